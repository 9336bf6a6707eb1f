/*
 * Carries an access point type and a set of zip code strings as two mutable fields, with getters,
 * setters and equals and hashCode over both.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class IsRegionSupportedRequest implements ClientOutput, ClientInput {
	private String accessPointType;
	/**
	 * Held as a Set, so a zip code added twice is stored once; the reference is kept as given, not
	 * copied.
	 */
	private Set<String> zipCodeSet;
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof IsRegionSupportedRequest))
			return false;
		final IsRegionSupportedRequest o2 = (IsRegionSupportedRequest) o;
		return
			Helper.equals(this.accessPointType, o2.accessPointType) &&
			Helper.equals(this.zipCodeSet, o2.zipCodeSet) &&
			true;
	}
	/**
	 * Uses the same two fields as equals, which keeps equal requests at equal hashes.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			accessPointType,
			zipCodeSet
		);
	}
	public String getAccessPointType() {
		return accessPointType;
	}
	public Set<String> getZipCodeSet() {
		return zipCodeSet;
	}
	public void setAccessPointType(String in) {
		accessPointType = in;
	}
	public void setZipCodeSet(Set<String> in) {
		zipCodeSet = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.IsRegionSupportedRequest");
}
