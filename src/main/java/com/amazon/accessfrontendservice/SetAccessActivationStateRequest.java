package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Request object for SetAccessActivationState request.
 */
public class SetAccessActivationStateRequest implements ClientOutput, ClientInput {
	/**
	 * Every field starts null until set. The class fills in none of them itself.
	 */
	private String accessPointId;

	private String apiVersion;

	/**
	 * Boxed, so null is a third state distinct from true and false. equals and hashCode treat it
	 * as such.
	 */
	private Boolean enable;

	private String encryptedCustomerId;

	private String marketplaceId;

	/**
	 * Computed once when the class loads and shared by all instances.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetAccessActivationStateRequest");
	
	/**
	 * Compares all five fields. Two requests that differ only in enable, for example true against
	 * null, are not equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetAccessActivationStateRequest)) {
			return false;
		}
		final SetAccessActivationStateRequest other = (SetAccessActivationStateRequest) obj;
		if (Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.apiVersion, other.apiVersion) && Helper.equals(this.enable, other.enable) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.marketplaceId, other.marketplaceId)) {
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same five fields as equals, seeded with the class-name hash. Keep the two lists
	 * in step.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, accessPointId,
		                   apiVersion, enable, encryptedCustomerId,
		                   marketplaceId);
	}
	
	
	/**
	 * Gets the accessPointId field for this SetAccessActivationStateRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @return the accessPointId value.
	 */
	public String getAccessPointId() {
		return this.accessPointId;
	}

	
	
	/**
	 * Gets the apiVersion field for this SetAccessActivationStateRequest.
	 * 
	 * The current API version of the <PRODUCT> middle tier web service
	 * 
	 * @return the apiVersion value.
	 */
	public String getApiVersion() {
		return this.apiVersion;
	}

	
	
	/**
	 * Gets the encryptedCustomerId field for this SetAccessActivationStateRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Gets the marketplaceId field for this SetAccessActivationStateRequest.
	 * 
	 * Marketplace ID from which the request received.
	 * 
	 * @return the marketplaceId value.
	 */
	public String getMarketplaceId() {
		return this.marketplaceId;
	}

	
	
	/**
	 * Gets the enable field for this SetAccessActivationStateRequest.
	 * 
	 * Enable (true)/Disable(false) the Hands-free Service
	 * 
	 * @return the enable value.
	 */
	public Boolean isEnable() {
		// The returned Boolean may be null. Unboxing it into a primitive boolean throws
		// NullPointerException.
		return this.enable;
	}

	
	
	/**
	 * Sets the accessPointId field for this SetAccessActivationStateRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @param accessPointId value to set.
	 */
	public void setAccessPointId(final String accessPointId) {
		this.accessPointId = accessPointId;
	}

	
	
	/**
	 * Sets the apiVersion field for this SetAccessActivationStateRequest.
	 * 
	 * The current API version of the <PRODUCT> middle tier web service
	 * 
	 * @param apiVersion value to set.
	 */
	public void setApiVersion(final String apiVersion) {
		this.apiVersion = apiVersion;
	}

	
	
	/**
	 * Sets the enable field for this SetAccessActivationStateRequest.
	 * 
	 * Enable (true)/Disable(false) the Hands-free Service
	 * 
	 * @param enable value to set.
	 */
	public void setEnable(final Boolean enable) {
		// Stores the value as passed, null included. Nothing here checks it.
		this.enable = enable;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SetAccessActivationStateRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	
	
	/**
	 * Sets the marketplaceId field for this SetAccessActivationStateRequest.
	 * 
	 * Marketplace ID from which the request received.
	 * 
	 * @param marketplaceId value to set.
	 */
	public void setMarketplaceId(final String marketplaceId) {
		this.marketplaceId = marketplaceId;
	}

}
