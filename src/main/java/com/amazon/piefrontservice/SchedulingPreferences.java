/*
 * Holds whether scheduling is on and a TimeZone value; with no java.util import, TimeZone resolves
 * to a type in this package. equals and hashCode both use exactly these two fields, with a
 * class-name seed mixed into the hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SchedulingPreferences implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SchedulingPreferences");
  private Boolean schedulingEnabled;
  private TimeZone timeZone;

  public boolean equals(Object other) {
    if (!(other instanceof SchedulingPreferences)) {
      return false;
    }
    other = (SchedulingPreferences)other;
    if ((Helper.equals(this.schedulingEnabled, ((SchedulingPreferences)other).schedulingEnabled)) && (Helper.equals(this.timeZone, ((SchedulingPreferences)other).timeZone))) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.schedulingEnabled, this.timeZone);
  }

  public TimeZone getTimeZone() {
    return this.timeZone;
  }

  /**
   * May return null until setSchedulingEnabled runs; unboxing that null throws
   * NullPointerException.
   */
  public Boolean isSchedulingEnabled() {
    return this.schedulingEnabled;
  }

  public void setSchedulingEnabled(Boolean schedulingEnabled) {
    this.schedulingEnabled = schedulingEnabled;
  }

  public void setTimeZone(TimeZone timeZone) {
    this.timeZone = timeZone;
  }
}
