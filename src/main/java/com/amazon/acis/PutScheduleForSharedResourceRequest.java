/*
 * Carries the inputs for storing a schedule for a shared resource: an access point id, an owner
 * customer id, a profile id and a single Schedule. All four are mutable and stored without
 * copying, and equals and hashCode cover all four.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.Schedule;

public class PutScheduleForSharedResourceRequest implements ClientOutput, ClientInput {
	private String accessPointId;
	private String ownerCustomerId;
	private String profileId;
	/**
	 * A single Schedule object rather than a list; its own equality decides whether two requests
	 * with the same ids match.
	 */
	private Schedule schedule;
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PutScheduleForSharedResourceRequest))
			return false;
		final PutScheduleForSharedResourceRequest o2 = (PutScheduleForSharedResourceRequest) o;
		return
			Helper.equals(this.accessPointId, o2.accessPointId) &&
			Helper.equals(this.ownerCustomerId, o2.ownerCustomerId) &&
			Helper.equals(this.profileId, o2.profileId) &&
			Helper.equals(this.schedule, o2.schedule) &&
			true;
	}
	/**
	 * Hashes the class-name constant followed by the same four fields that equals compares.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			accessPointId,
			ownerCustomerId,
			profileId,
			schedule
		);
	}
	public String getAccessPointId() {
		return accessPointId;
	}
	public String getOwnerCustomerId() {
		return ownerCustomerId;
	}
	public String getProfileId() {
		return profileId;
	}
	public Schedule getSchedule() {
		return schedule;
	}
	public void setAccessPointId(String in) {
		accessPointId = in;
	}
	public void setOwnerCustomerId(String in) {
		ownerCustomerId = in;
	}
	public void setProfileId(String in) {
		profileId = in;
	}
	public void setSchedule(Schedule in) {
		schedule = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.PutScheduleForSharedResourceRequest");
}
