/*
 * Carries two maps: one from string keys to Boolean values and one from string keys to sets of zip
 * code strings. Each map has a getter and setter, and equals and hashCode cover both maps.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class IsRegionSupportedResponse implements ClientOutput, ClientInput {
	/**
	 * Boxed Boolean values may be null; reading one into a primitive boolean then throws
	 * NullPointerException.
	 */
	private Map<String,Boolean> statusMap;
	/**
	 * Each value is its own Set, so the same key can map to several zip codes, and no code string
	 * repeats under one key.
	 */
	private Map<String,Set<String>> supportedZipCodes;
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof IsRegionSupportedResponse))
			return false;
		final IsRegionSupportedResponse o2 = (IsRegionSupportedResponse) o;
		return
			Helper.equals(this.statusMap, o2.statusMap) &&
			Helper.equals(this.supportedZipCodes, o2.supportedZipCodes) &&
			true;
	}
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			statusMap,
			supportedZipCodes
		);
	}
	public Map<String,Boolean> getStatusMap() {
		return statusMap;
	}
	public Map<String,Set<String>> getSupportedZipCodes() {
		return supportedZipCodes;
	}
	public void setStatusMap(Map<String,Boolean> in) {
		statusMap = in;
	}
	public void setSupportedZipCodes(Map<String,Set<String>> in) {
		supportedZipCodes = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.IsRegionSupportedResponse");
}
