/*
 * Describes an access point by its id, its address details and whether a shared-access invitation
 * was accepted, as a mutable value used as client input or output. equals compares all three
 * fields and hashCode hashes the same three, seeded with a class-name hash, so the two stay
 * consistent.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AccessPointInfo implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper
			.hash("com.amazon.accessfrontendservice.AccessPointInfo");

	private String accessPointId;

	private AddressInfo addressInfo;

	private Boolean isSharedAccessInvitationAccepted;

	public boolean equals(Object obj) {
		if (obj instanceof AccessPointInfo == false) {
			return false;
		}
		AccessPointInfo input = (AccessPointInfo) obj;
		return (Helper.equals(this.accessPointId, input.accessPointId)
				&& Helper.equals(this.addressInfo, input.addressInfo) && Helper
					.equals(this.isSharedAccessInvitationAccepted,
							input.isSharedAccessInvitationAccepted));
	}

	public int hashCode() {
		return Helper.hash(classNameHashCode, accessPointId, addressInfo,
				isSharedAccessInvitationAccepted);
	}

	public String getAccessPointId() {
		return accessPointId;
	}

	public AddressInfo getAddressInfo() {
		return addressInfo;
	}

	/**
	 * Returns the boxed flag, which is null when never set, and unboxing that null straight into a
	 * boolean throws NullPointerException.
	 */
	public Boolean isIsSharedAccessInvitationAccepted() {
		return isSharedAccessInvitationAccepted;
	}

	public void setAccessPointId(String arg) {
		accessPointId = arg;
	}

	public void setAddressInfo(AddressInfo arg) {
		addressInfo = arg;
	}

	public void setIsSharedAccessInvitationAccepted(Boolean arg) {
		isSharedAccessInvitationAccepted = arg;
	}
}
