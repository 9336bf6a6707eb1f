package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/**
 * Response object for SetDeviceSettings request.
 */
public class SetDeviceSettingsResponse implements ClientOutput, ClientInput {
	/**
	 * Held by reference as set. It is null until the setter runs.
	 */
	private Map<String, String> changeStatusMap;

	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetDeviceSettingsResponse");
	
	/**
	 * Two responses are equal when their status maps match, so the map contents decide equality.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetDeviceSettingsResponse)) {
			return false;
		}
		final SetDeviceSettingsResponse other = (SetDeviceSettingsResponse) obj;
		if (Helper.equals(this.changeStatusMap, other.changeStatusMap)) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, changeStatusMap);
	}
	
	
	/**
	 * Gets the changeStatusMap field for this SetDeviceSettingsResponse.
	 * 
	 * A map of from setting type to update job status
	 * 
	 * @return the changeStatusMap value.
	 */
	public Map<String, String> getChangeStatusMap() {
		// Returns the stored map, not a copy. Edits made through it change this response and its
		// hash.
		return this.changeStatusMap;
	}

	
	
	/**
	 * Sets the changeStatusMap field for this SetDeviceSettingsResponse.
	 * 
	 * A map of from setting type to update job status
	 * 
	 * @param changeStatusMap value to set.
	 */
	public void setChangeStatusMap(final Map<String, String> changeStatusMap) {
		this.changeStatusMap = changeStatusMap;
	}

}
