/*
 * Holds three strings, iv, symmetricKey and uRL, as a mutable value object. Each field is set and
 * read on its own, but equals and hashCode read all three together.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDownloadPresignedURLResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDownloadPresignedURLResponse");

	private String iv;
	
	private String symmetricKey;
	
	private String uRL;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetDownloadPresignedURLResponse))
            return false;
        
        GetDownloadPresignedURLResponse cmp = (GetDownloadPresignedURLResponse) other;
        // Equality treats the three fields as one unit: two responses with the same uRL but a
        // different iv or symmetricKey are not equal.
        boolean isEqual =
            Helper.equals(this.iv, cmp.iv) &&
            Helper.equals(this.symmetricKey, cmp.symmetricKey) &&
            Helper.equals(this.uRL, cmp.uRL) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		// Covers the same three fields as equals. Adding a field here without also adding it to
		// equals would let equal objects hash differently.
		int hash = Helper.hash(classNameHashCode, iv, symmetricKey, uRL);
        return hash;
    }
	
	public String getIv () {
		return this.iv;
	}
	
	public String getSymmetricKey () {
		return this.symmetricKey;
	}
	
	public String getURL () {
		return this.uRL;
	}
	
	public void setIv (String iv) {
		this.iv = iv;
	}
	
	public void setSymmetricKey (String symmetricKey) {
		this.symmetricKey = symmetricKey;
	}
	
	public void setURL (String uRL) {
		this.uRL = uRL;
	}

}
