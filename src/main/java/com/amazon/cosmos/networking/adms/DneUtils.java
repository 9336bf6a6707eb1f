package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.devices.model.DneSetting;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.feeds.model.ActivityEvent;

/**
 * This class supports the determination of whether DNE is enabled for an access point.
 */
public class DneUtils {

  private final DneSettingStorage dneSettingStorage;

  public DneUtils(DneSettingStorage storage) {
    dneSettingStorage = storage;
  }

  /**
   * @param accessPointId ID for which to check DNE
   * @return true if a DNE setting is stored for the ID and it is active
   */
  public boolean isDneEnabled(String accessPointId) {
    // Assume normal operation if there for some reason there is no record
    DneSetting record = dneSettingStorage.get(accessPointId);
    // A missing record means DNE is off.
    return record != null && record.isActive();
  }

  /**
   * The result comes straight from storage and may be null when nothing is stored for the ID.
   */
  public DneSetting getDneSetting(String deviceId) {
    return dneSettingStorage.get(deviceId);
  }

  /**
   * The check is keyed on the event's access point ID.
   */
  public boolean isDneEnabledForEvent(ActivityEvent event) {
    return isDneEnabled(event.getAccessPointId());
  }
}
