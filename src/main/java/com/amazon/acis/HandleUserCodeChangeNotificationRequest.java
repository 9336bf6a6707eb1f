/*
 * Holds the values of one user-code change notification in nine mutable fields, each with a plain
 * getter and setter, and compares instances by value. Fields start as null and change only through
 * their setters, which store the given reference with no checks or copies. equals and hashCode
 * read the same nine fields in the same order, so instances that compare equal pass identical
 * inputs to Helper.hash.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.Schedule;

import java.util.List;

public class HandleUserCodeChangeNotificationRequest implements ClientOutput, ClientInput {
	private String accessPointId;
	/**
	 * The stored list is the caller's own reference, so changing that list later also changes what
	 * equals and hashCode see for this object.
	 */
	private List<Schedule> accessScheduleList;
	private String changeType;
	private String deviceId;
	private String lockSlotNumber;
	private String ownerCustomerId;
	private String userCode;
	private String userProfileId;
	private String userProfileName;
	/**
	 * Returns false for null or any object that is not this type, since instanceof is false for
	 * null, then compares the nine fields pairwise through Helper.equals; the trailing true only
	 * closes the chain of && terms.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof HandleUserCodeChangeNotificationRequest))
			return false;
		final HandleUserCodeChangeNotificationRequest o2 = (HandleUserCodeChangeNotificationRequest) o;
		return
			Helper.equals(this.accessPointId, o2.accessPointId) &&
			Helper.equals(this.accessScheduleList, o2.accessScheduleList) &&
			Helper.equals(this.changeType, o2.changeType) &&
			Helper.equals(this.deviceId, o2.deviceId) &&
			Helper.equals(this.lockSlotNumber, o2.lockSlotNumber) &&
			Helper.equals(this.ownerCustomerId, o2.ownerCustomerId) &&
			Helper.equals(this.userCode, o2.userCode) &&
			Helper.equals(this.userProfileId, o2.userProfileId) &&
			Helper.equals(this.userProfileName, o2.userProfileName) &&
			true;
	}
	/**
	 * Any field added to equals must also be added here, or objects that compare equal could hash
	 * differently.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			accessPointId,
			accessScheduleList,
			changeType,
			deviceId,
			lockSlotNumber,
			ownerCustomerId,
			userCode,
			userProfileId,
			userProfileName
		);
	}
	public String getAccessPointId() {
		return accessPointId;
	}
	public List<Schedule> getAccessScheduleList() {
		return accessScheduleList;
	}
	public String getChangeType() {
		return changeType;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getLockSlotNumber() {
		return lockSlotNumber;
	}
	public String getOwnerCustomerId() {
		return ownerCustomerId;
	}
	public String getUserCode() {
		return userCode;
	}
	public String getUserProfileId() {
		return userProfileId;
	}
	public String getUserProfileName() {
		return userProfileName;
	}
	public void setAccessPointId(String in) {
		accessPointId = in;
	}
	public void setAccessScheduleList(List<Schedule> in) {
		accessScheduleList = in;
	}
	public void setChangeType(String in) {
		changeType = in;
	}
	public void setDeviceId(String in) {
		deviceId = in;
	}
	public void setLockSlotNumber(String in) {
		lockSlotNumber = in;
	}
	public void setOwnerCustomerId(String in) {
		ownerCustomerId = in;
	}
	public void setUserCode(String in) {
		userCode = in;
	}
	public void setUserProfileId(String in) {
		userProfileId = in;
	}
	public void setUserProfileName(String in) {
		userProfileName = in;
	}
	/**
	 * Computed once at class initialization, before any instance can call hashCode, and passed to
	 * Helper.hash ahead of the fields.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.HandleUserCodeChangeNotificationRequest");
}
