package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/**
 * Request object for SetDeviceSettings request.
 */
public class SetDeviceSettingsRequest implements ClientOutput, ClientInput {
	private String deviceId;

	private String encryptedCustomerId;

	/**
	 * The map is stored as passed, not copied. Later changes by the caller show up in this request
	 * and in its equals and hashCode results.
	 */
	private Map<String, String> settingsMap;

	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetDeviceSettingsRequest");
	
	/**
	 * Equal only when deviceId, encryptedCustomerId and settingsMap all match.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetDeviceSettingsRequest)) {
			return false;
		}
		final SetDeviceSettingsRequest other = (SetDeviceSettingsRequest) obj;
		if (Helper.equals(this.deviceId, other.deviceId) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.settingsMap, other.settingsMap)) {
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same three fields as equals, seeded with the class-name hash.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, deviceId,
		                   encryptedCustomerId, settingsMap);
	}
	
	
	/**
	 * Gets the deviceId field for this SetDeviceSettingsRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @return the deviceId value.
	 */
	public String getDeviceId() {
		return this.deviceId;
	}

	
	
	/**
	 * Gets the encryptedCustomerId field for this SetDeviceSettingsRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Gets the settingsMap field for this SetDeviceSettingsRequest.
	 * 
	 * A map of from setting type to setting value
	 * 
	 * @return the settingsMap value.
	 */
	public Map<String, String> getSettingsMap() {
		// Returns the stored map itself, so changes made through it alter this request.
		return this.settingsMap;
	}

	
	
	/**
	 * Sets the deviceId field for this SetDeviceSettingsRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @param deviceId value to set.
	 */
	public void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SetDeviceSettingsRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	
	
	/**
	 * Sets the settingsMap field for this SetDeviceSettingsRequest.
	 * 
	 * A map of from setting type to setting value
	 * 
	 * @param settingsMap value to set.
	 */
	public void setSettingsMap(final Map<String, String> settingsMap) {
		// Null and empty maps are stored alike. Nothing here requires any entry.
		this.settingsMap = settingsMap;
	}

}
