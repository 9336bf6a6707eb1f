package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Request object for SetDNRP request.
 */
public class SetDNRPRequest implements ClientOutput, ClientInput {
	private String accessPointId;

	private String apiVersion;

	/**
	 * Boxed, so null is a third state besides true and false. equals treats null as distinct from
	 * false.
	 */
	private Boolean enable;

	private String encryptedCustomerId;

	/**
	 * Boxed so it can stay null when unset. The class does not check that endTimeMillis comes
	 * after startTimeMillis.
	 */
	private Long endTimeMillis;

	/**
	 * Milliseconds, per the name. A 30-minute window has end minus start equal to 1800000.
	 */
	private Long startTimeMillis;

	/**
	 * Computed once per class load as the hash seed.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetDNRPRequest");
	
	/**
	 * Equality needs all six fields to match, the times and the flag included.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetDNRPRequest)) {
			return false;
		}
		final SetDNRPRequest other = (SetDNRPRequest) obj;
		if (Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.apiVersion, other.apiVersion) && Helper.equals(this.enable, other.enable) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.endTimeMillis, other.endTimeMillis) && Helper.equals(this.startTimeMillis, other.startTimeMillis)) {
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same six fields as equals. Add a new field to both or neither.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, accessPointId,
		                   apiVersion, enable, encryptedCustomerId,
		                   endTimeMillis, startTimeMillis);
	}
	
	
	/**
	 * Gets the accessPointId field for this SetDNRPRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @return the accessPointId value.
	 */
	public String getAccessPointId() {
		return this.accessPointId;
	}

	
	
	/**
	 * Gets the apiVersion field for this SetDNRPRequest.
	 * 
	 * The current API version of the <PRODUCT> middle tier web service
	 * 
	 * @return the apiVersion value.
	 */
	public String getApiVersion() {
		return this.apiVersion;
	}

	
	
	/**
	 * Gets the encryptedCustomerId field for this SetDNRPRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Gets the endTimeMillis field for this SetDNRPRequest.
	 * 
	 * End time to apply do not respond status.
	 * 
	 * @return the endTimeMillis value.
	 */
	public Long getEndTimeMillis() {
		// Returns a Long that may be null. Unboxing an unset value throws NullPointerException.
		return this.endTimeMillis;
	}

	
	
	/**
	 * Gets the startTimeMillis field for this SetDNRPRequest.
	 * 
	 * Start time to apply do not respond status.
	 * 
	 * @return the startTimeMillis value.
	 */
	public Long getStartTimeMillis() {
		return this.startTimeMillis;
	}

	
	
	/**
	 * Gets the enable field for this SetDNRPRequest.
	 * 
	 * do not respond active state is the value of this flag.
	 * 
	 * @return the enable value.
	 */
	public Boolean isEnable() {
		// May return null. Assigning the result to a primitive boolean then throws
		// NullPointerException.
		return this.enable;
	}

	
	
	/**
	 * Sets the accessPointId field for this SetDNRPRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @param accessPointId value to set.
	 */
	public void setAccessPointId(final String accessPointId) {
		this.accessPointId = accessPointId;
	}

	
	
	/**
	 * Sets the apiVersion field for this SetDNRPRequest.
	 * 
	 * The current API version of the <PRODUCT> middle tier web service
	 * 
	 * @param apiVersion value to set.
	 */
	public void setApiVersion(final String apiVersion) {
		this.apiVersion = apiVersion;
	}

	
	
	/**
	 * Sets the enable field for this SetDNRPRequest.
	 * 
	 * do not respond active state is the value of this flag.
	 * 
	 * @param enable value to set.
	 */
	public void setEnable(final Boolean enable) {
		this.enable = enable;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SetDNRPRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	
	
	/**
	 * Sets the endTimeMillis field for this SetDNRPRequest.
	 * 
	 * End time to apply do not respond status.
	 * 
	 * @param endTimeMillis value to set.
	 */
	public void setEndTimeMillis(final Long endTimeMillis) {
		this.endTimeMillis = endTimeMillis;
	}

	
	
	/**
	 * Sets the startTimeMillis field for this SetDNRPRequest.
	 * 
	 * Start time to apply do not respond status.
	 * 
	 * @param startTimeMillis value to set.
	 */
	public void setStartTimeMillis(final Long startTimeMillis) {
		this.startTimeMillis = startTimeMillis;
	}

}
