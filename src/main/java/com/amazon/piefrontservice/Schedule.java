/*
 * Data object for a schedule: a creation date as a Long, a list of day spans, an enabled flag, a
 * name, on and off times as HourMinute values, and a schedule id. equals and hashCode both cover
 * all seven fields, so two schedules differing only in creationDate are not equal. Every field
 * starts null until its setter runs.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class Schedule implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.Schedule");
  private Long creationDate;
  private List<Object> daySpans;
  private Boolean enabled;
  private String name;
  private HourMinute offTime;
  private HourMinute onTime;
  private String scheduleId;

  public boolean equals(Object other) {
    if (!(other instanceof Schedule)) {
      return false;
    }
    other = (Schedule)other;
    // The seven fields checked here are the same seven hashed in hashCode; keep the two lists in
    // step when changing fields.
    if ((Helper.equals(this.creationDate, ((Schedule)other).creationDate)) && (Helper.equals(this.daySpans, ((Schedule)other).daySpans)) && (Helper.equals(this.enabled, ((Schedule)other).enabled)) && (Helper.equals(this.name, ((Schedule)other).name)) && (Helper.equals(this.offTime, ((Schedule)other).offTime)) && (Helper.equals(this.onTime, ((Schedule)other).onTime)) && (Helper.equals(this.scheduleId, ((Schedule)other).scheduleId))) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.creationDate, this.daySpans, this.enabled, this.name, this.offTime, this.onTime, this.scheduleId);
  }

  public Long getCreationDate() {
    return this.creationDate;
  }

  public List<Object> getDaySpans() {
    return this.daySpans;
  }

  public String getName() {
    return this.name;
  }

  public HourMinute getOffTime() {
    return this.offTime;
  }

  public HourMinute getOnTime() {
    return this.onTime;
  }

  public String getScheduleId() {
    return this.scheduleId;
  }

  /**
   * Returns the Boolean wrapper, which is null until setEnabled runs, so unboxing it to a boolean
   * without a check throws NullPointerException.
   */
  public Boolean isEnabled() {
    return this.enabled;
  }

  public void setCreationDate(Long creationDate) {
    this.creationDate = creationDate;
  }

  /**
   * The list is kept by reference, so the caller's later changes alter this schedule's equality
   * and hash.
   */
  public void setDaySpans(List<Object> daySpans) {
    this.daySpans = daySpans;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOffTime(HourMinute offTime) {
    this.offTime = offTime;
  }

  public void setOnTime(HourMinute onTime) {
    this.onTime = onTime;
  }

  public void setScheduleId(String scheduleId) {
    this.scheduleId = scheduleId;
  }
}
