/*
 * Holds accessPointId and imageSubject as a mutable request value object; equality and hashing
 * cover exactly these two strings, in the same order in both methods.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDownloadPresignedURLRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDownloadPresignedURLRequest");

	private String accessPointId;
	
	private String imageSubject;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetDownloadPresignedURLRequest))
            return false;
        
        GetDownloadPresignedURLRequest cmp = (GetDownloadPresignedURLRequest) other;
        // Returns false at once when accessPointId differs, without comparing imageSubject; both
        // fields must match for a true result.
        boolean isEqual =
            Helper.equals(this.accessPointId, cmp.accessPointId) &&
            Helper.equals(this.imageSubject, cmp.imageSubject) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// The class-name seed comes first, so two different request types holding the same two
		// strings do not start from the same hash input.
		int hash = Helper.hash(classNameHashCode, accessPointId, imageSubject);
        return hash;
    }
	
	public String getAccessPointId () {
		return this.accessPointId;
	}
	
	public String getImageSubject () {
		return this.imageSubject;
	}
	
	public void setAccessPointId (String accessPointId) {
		this.accessPointId = accessPointId;
	}
	
	public void setImageSubject (String imageSubject) {
		this.imageSubject = imageSubject;
	}

}
