/*
 * Wraps one Schedule as the only field, with a getter, a setter and equals and hashCode that
 * depend on that schedule and the class-name constant.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.Schedule;

public class PutScheduleForSharedResourceResponse implements ClientOutput, ClientInput {
	/**
	 * Null until setSchedule is called; the getter then returns the same reference that was set.
	 */
	private Schedule schedule;
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PutScheduleForSharedResourceResponse))
			return false;
		final PutScheduleForSharedResourceResponse o2 = (PutScheduleForSharedResourceResponse) o;
		return
			Helper.equals(this.schedule, o2.schedule) &&
			true;
	}
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			schedule
		);
	}
	public Schedule getSchedule() {
		return schedule;
	}
	public void setSchedule(Schedule in) {
		schedule = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.PutScheduleForSharedResourceResponse");
}
