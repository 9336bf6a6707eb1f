package com.amazon.cosmos.ui.guestaccess.data;

import com.amazon.accesscommontypes.SharedResourceBaseItem;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.data.schedules.AlwaysSchedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.RecurringSchedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.TemporarySchedule;
import com.amazonaws.services.kinesis.model.InvalidArgumentException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks temporary changes made to a schedule and handles
 * the replacement and restore operations.
 */
public class EditScheduleDelegate extends BaseProfileDelegate {
  /**
   * Holds unsaved schedule lists by access point id until they are applied, reverted or cleared.
   */
  private final Map<String, List<Schedule>> pendingSchedules = new HashMap<>();

  public EditScheduleDelegate(ProfileChangeModel model) {
    super(model);
  }

  public List<Schedule> getSchedules(String accessPointId) {
    // Throws rather than returning null for an id with no pending list.
    if (!pendingSchedules.containsKey(accessPointId)) {
      throw new InvalidArgumentException("Schedule not found");
    }
    return pendingSchedules.get(accessPointId);
  }

  /**
   * Returns whether or not a given schedule differs from the one in the profile.
   *
   * @return whether the schedule has changed
   */
  public boolean isScheduleChanged(String accessPointId) {
    final List<Schedule> pending = pendingSchedules.get(accessPointId);
    if (pending == null) {
      return false;
    }

    // List equality compares element by element in order, using Schedule.equals.
    List<Schedule> current = getModel().getSchedules(accessPointId);

    // use deep equals to detect any changes
    return current == null || !current.equals(pending);
  }

  /**
   * Returns whether or not a given pending schedule is valid.
   *
   * @return whether a schedule is valid
   */
  public boolean isScheduleValid(String accessPointId) {

    final List<Schedule> pendingList = pendingSchedules.get(accessPointId);
    // check if not null or empty
    if (pendingList == null || pendingList.isEmpty()) {
      return false;
    }

    // assert start date comes before end date
    for (Schedule pendingSchedule : pendingList) {
      // Only always, temporary and recurring schedules are accepted. Any other type makes the list
      // invalid.
      if (pendingSchedule instanceof AlwaysSchedule) {
        // assume this schedule is valid
        continue;
      }

      if (pendingSchedule instanceof TemporarySchedule) {
        TemporarySchedule temporarySchedule = (TemporarySchedule) pendingSchedule;
        Date startTime = temporarySchedule.getStartDate();
        Date endTime = temporarySchedule.getEndDate();
        // The end must be strictly after the start, so a start and end both at 10:00 is invalid.
        // Both dates must be non-null.
        if (!endTime.after(startTime)) {
          return false;
        }
        continue;
      }

      if (pendingSchedule instanceof RecurringSchedule) {
        RecurringSchedule recurringSchedule = (RecurringSchedule) pendingSchedule;
        Date startTime = recurringSchedule.getStartDate();
        Date endTime = recurringSchedule.getEndDate();
        if (!endTime.after(startTime)) {
          return false;
        }
        continue;
      }

      // any other schedule type is invalid
      return false;
    }
    // otherwise, true
    return true;
  }

  /**
   * Applies the pending schedules to the profile.
   */
  public void applySchedules(String accessPointId) {
    // The pending list is consumed here. The access point must already be in resourceMap.
    getModel().resourceMap.get(accessPointId).setScheduleList(Schedule.toAccessSchedules(pendingSchedules.remove(accessPointId)));
  }

  /**
   * Reverts the schedules to their original state.
   */
  public void revertSchedules(String accessPointId) {
    // clear any pending changes
    pendingSchedules.remove(accessPointId);

    UserProfile baseProfile = getModel().baseProfile;
    if (baseProfile == null) return;

    // The pending list is cleared even when the revert stops early for lack of a base profile,
    // schedules or resource.
    List<Schedule> oldSchedules = baseProfile.getSchedules(accessPointId);
    if (oldSchedules == null) return;

    SharedResourceBaseItem resource = getModel().getResourceById(accessPointId);
    if (resource == null) return;

    resource.setScheduleList(Schedule.toAccessSchedules(oldSchedules));
  }

  /**
   * Sets or updates the pending value for a particular schedule
   *
   * @param value the updated schedule
   */
  public void setPendingSchedules(String accessPointId, List<Schedule> value) {
    // Null clears the entry, so isScheduleChanged and isScheduleValid then see no pending list.
    if (value == null) {
      pendingSchedules.remove(accessPointId);
    } else {
      pendingSchedules.put(accessPointId, value);
    }
  }

  /**
   * Returns the stored schedules, regardless if they have changed.
   *
   * @return the stored schedules
   */
  public List<Schedule> getStoredSchedules(String accessPointId) {
    return getModel().getSchedules(accessPointId);
  }

  /**
   * Returns whether a schedule has not yet been assigned.
   *
   * @return whether a schedule has been assigned.
   */
  public boolean isUnassigned(String accessPointId) {
    return !getModel().hasValidSchedules(accessPointId);
  }

  /**
   * Returns whether the schedules can be removed. Schedules
   * cannot be removed if the profile is read-only
   * or the access point is not in the profile.
   *
   * @return whether the schedules are removable
   */
  public boolean canRemoveSchedules(String accessPointId) {
    // When the profile is not read-only, baseProfile must be non-null.
    return !isReadOnly() && getModel().baseProfile.hasResource(accessPointId);
  }
}
