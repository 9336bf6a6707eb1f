package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Request object for SetDNE request.
 */
public class SetDNERequest implements ClientOutput, ClientInput {
	/**
	 * All fields start null until their setters run.
	 */
	private String accessPointId;

	private String apiVersion;

	/**
	 * DNESetting is held as passed to the setter, not copied. It takes part in equals and
	 * hashCode.
	 */
	private DNESetting dneSetting;

	private String encryptedCustomerId;

	/**
	 * Computed once when the class loads.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetDNERequest");
	
	/**
	 * Equal only when all four fields match. The instanceof test returns false for null.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetDNERequest)) {
			return false;
		}
		final SetDNERequest other = (SetDNERequest) obj;
		if (Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.apiVersion, other.apiVersion) && Helper.equals(this.dneSetting, other.dneSetting) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId)) {
			return true;
		}
		return false;
	}

	/**
	 * Must hash the same four fields that equals compares, seeded with the class-name hash, so
	 * equal requests share a hash code.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, accessPointId,
		                   apiVersion, dneSetting, encryptedCustomerId);
	}
	
	
	/**
	 * Gets the accessPointId field for this SetDNERequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @return the accessPointId value.
	 */
	public String getAccessPointId() {
		return this.accessPointId;
	}

	
	
	/**
	 * Gets the apiVersion field for this SetDNERequest.
	 * 
	 * The current API version of the <PRODUCT> middle tier web service.
	 * 
	 * @return the apiVersion value.
	 */
	public String getApiVersion() {
		return this.apiVersion;
	}

	
	
	/**
	 * Gets the dneSetting field for this SetDNERequest.
	 * 
	 * The DNE setting to apply.
	 * 
	 * @return the dneSetting value.
	 */
	public DNESetting getDneSetting() {
		return this.dneSetting;
	}

	
	
	/**
	 * Gets the encryptedCustomerId field for this SetDNERequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Sets the accessPointId field for this SetDNERequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @param accessPointId value to set.
	 */
	public void setAccessPointId(final String accessPointId) {
		this.accessPointId = accessPointId;
	}

	
	
	/**
	 * Sets the apiVersion field for this SetDNERequest.
	 * 
	 * The current API version of the <PRODUCT> middle tier web service.
	 * 
	 * @param apiVersion value to set.
	 */
	public void setApiVersion(final String apiVersion) {
		this.apiVersion = apiVersion;
	}

	
	
	/**
	 * Sets the dneSetting field for this SetDNERequest.
	 * 
	 * The DNE setting to apply.
	 * 
	 * @param dneSetting value to set.
	 */
	public void setDneSetting(final DNESetting dneSetting) {
		// Stores null as readily as a setting. Nothing here requires one before the request is
		// used.
		this.dneSetting = dneSetting;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SetDNERequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

}
