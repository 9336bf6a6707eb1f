package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Request object for SetSharedResourceStatus request.
 */
public class SetSharedResourceStatusRequest implements ClientOutput, ClientInput {
	/**
	 * Every field starts null and is set only through its setter.
	 */
	private String accessPointId;

	private String encryptedCustomerId;

	/**
	 * Owner and guest profile IDs are separate fields of the same type. Swapping them produces a
	 * different request under equals.
	 */
	private String guestProfileId;

	private String ownerProfileId;

	/**
	 * Kept as a plain string with no fixed set of values. Any string, null included, is stored and
	 * compared as is.
	 */
	private String status;

	/**
	 * Computed once when the class loads and shared by all instances.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetSharedResourceStatusRequest");
	
	/**
	 * Equal only when all five fields match. The instanceof test returns false for null.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetSharedResourceStatusRequest)) {
			return false;
		}
		final SetSharedResourceStatusRequest other = (SetSharedResourceStatusRequest) obj;
		if (Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.guestProfileId, other.guestProfileId) && Helper.equals(this.ownerProfileId, other.ownerProfileId) && Helper.equals(this.status, other.status)) {
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same five fields as equals, seeded with the class-name hash. Keep both lists in
	 * step.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, accessPointId,
		                   encryptedCustomerId, guestProfileId,
		                   ownerProfileId, status);
	}
	
	
	/**
	 * Gets the accessPointId field for this SetSharedResourceStatusRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @return the accessPointId value.
	 */
	public String getAccessPointId() {
		return this.accessPointId;
	}

	
	
	/**
	 * Gets the encryptedCustomerId field for this SetSharedResourceStatusRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Gets the guestProfileId field for this SetSharedResourceStatusRequest.
	 * 
	 * Encrypted profile ID for the guest user.
	 * 
	 * @return the guestProfileId value.
	 */
	public String getGuestProfileId() {
		return this.guestProfileId;
	}

	
	
	/**
	 * Gets the ownerProfileId field for this SetSharedResourceStatusRequest.
	 * 
	 * Encrypted profile ID for the owner user.
	 * 
	 * @return the ownerProfileId value.
	 */
	public String getOwnerProfileId() {
		return this.ownerProfileId;
	}

	
	
	/**
	 * Gets the status field for this SetSharedResourceStatusRequest.
	 * 
	 * The status of the given shared resource.
	 * 
	 * @return the status value.
	 */
	public String getStatus() {
		return this.status;
	}

	
	
	/**
	 * Sets the accessPointId field for this SetSharedResourceStatusRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @param accessPointId value to set.
	 */
	public void setAccessPointId(final String accessPointId) {
		this.accessPointId = accessPointId;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SetSharedResourceStatusRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	
	
	/**
	 * Sets the guestProfileId field for this SetSharedResourceStatusRequest.
	 * 
	 * Encrypted profile ID for the guest user.
	 * 
	 * @param guestProfileId value to set.
	 */
	public void setGuestProfileId(final String guestProfileId) {
		this.guestProfileId = guestProfileId;
	}

	
	
	/**
	 * Sets the ownerProfileId field for this SetSharedResourceStatusRequest.
	 * 
	 * Encrypted profile ID for the owner user.
	 * 
	 * @param ownerProfileId value to set.
	 */
	public void setOwnerProfileId(final String ownerProfileId) {
		this.ownerProfileId = ownerProfileId;
	}

	
	
	/**
	 * Sets the status field for this SetSharedResourceStatusRequest.
	 * 
	 * The status of the given shared resource.
	 * 
	 * @param status value to set.
	 */
	public void setStatus(final String status) {
		// Stores the value unchanged, keeping case and spacing.
		this.status = status;
	}

}
