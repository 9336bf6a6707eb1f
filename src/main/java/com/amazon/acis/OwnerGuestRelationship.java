/*
 * Holds one owner and guest pairing: five guest contact and identity strings, the owner's profile
 * id, a list of SharedResource entries, a status string and an optional invitation expiration
 * timestamp. Every field is mutable through its setter, stored without copying, and included in
 * both equals and hashCode, so changing any one of them changes whether two relationships compare
 * equal.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class OwnerGuestRelationship implements ClientOutput, ClientInput {
	private String guestEmailAddress;
	private String guestEncryptedCustomerId;
	private String guestMobileNumber;
	private String guestProfileId;
	private String guestProfileName;
	/**
	 * A boxed Long, so it is null until set; calling longValue or unboxing it while null throws
	 * NullPointerException.
	 */
	private Long invitationExpirationTimestamp;
	private String ownerProfileId;
	/**
	 * The list is compared and hashed as a whole, so two relationships with the same resources in
	 * a different order depend on Helper.equals for the list to decide equality.
	 */
	private List<SharedResource> resourceList;
	private String status;
	/**
	 * The instanceof check also rejects null, so a null argument returns false before any field is
	 * read.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof OwnerGuestRelationship))
			return false;
		final OwnerGuestRelationship o2 = (OwnerGuestRelationship) o;
		return
			Helper.equals(this.guestEmailAddress, o2.guestEmailAddress) &&
			Helper.equals(this.guestEncryptedCustomerId, o2.guestEncryptedCustomerId) &&
			Helper.equals(this.guestMobileNumber, o2.guestMobileNumber) &&
			Helper.equals(this.guestProfileId, o2.guestProfileId) &&
			Helper.equals(this.guestProfileName, o2.guestProfileName) &&
			Helper.equals(this.invitationExpirationTimestamp, o2.invitationExpirationTimestamp) &&
			Helper.equals(this.ownerProfileId, o2.ownerProfileId) &&
			Helper.equals(this.resourceList, o2.resourceList) &&
			Helper.equals(this.status, o2.status) &&
			true;
	}
	/**
	 * Lists the same nine fields that equals compares, keeping the equals and hashCode pair
	 * consistent.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			guestEmailAddress,
			guestEncryptedCustomerId,
			guestMobileNumber,
			guestProfileId,
			guestProfileName,
			invitationExpirationTimestamp,
			ownerProfileId,
			resourceList,
			status
		);
	}
	public String getGuestEmailAddress() {
		return guestEmailAddress;
	}
	public String getGuestEncryptedCustomerId() {
		return guestEncryptedCustomerId;
	}
	public String getGuestMobileNumber() {
		return guestMobileNumber;
	}
	public String getGuestProfileId() {
		return guestProfileId;
	}
	public String getGuestProfileName() {
		return guestProfileName;
	}
	public Long getInvitationExpirationTimestamp() {
		return invitationExpirationTimestamp;
	}
	public String getOwnerProfileId() {
		return ownerProfileId;
	}
	public List<SharedResource> getResourceList() {
		return resourceList;
	}
	public String getStatus() {
		return status;
	}
	public void setGuestEmailAddress(String in) {
		guestEmailAddress = in;
	}
	public void setGuestEncryptedCustomerId(String in) {
		guestEncryptedCustomerId = in;
	}
	public void setGuestMobileNumber(String in) {
		guestMobileNumber = in;
	}
	public void setGuestProfileId(String in) {
		guestProfileId = in;
	}
	public void setGuestProfileName(String in) {
		guestProfileName = in;
	}
	public void setInvitationExpirationTimestamp(Long in) {
		invitationExpirationTimestamp = in;
	}
	public void setOwnerProfileId(String in) {
		ownerProfileId = in;
	}
	public void setResourceList(List<SharedResource> in) {
		resourceList = in;
	}
	public void setStatus(String in) {
		status = in;
	}
	/**
	 * Puts the class name into every hash, so it is fixed for the class and computed once.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.OwnerGuestRelationship");
}
