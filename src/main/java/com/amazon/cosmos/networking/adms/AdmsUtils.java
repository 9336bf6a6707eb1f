/*
 * Static helpers for ADMS data: they map a configured endpoint string back to its environment,
 * build DNE settings and new-device requests, and read fields from a GetDeviceStatusResponse. The
 * status readers treat the device status as a list of string maps. Some of them look only at the
 * first map, while the per-field getters scan every map in order and fall back to a default
 * supplied by the caller.
 */
package com.amazon.cosmos.networking.adms;

import android.text.TextUtils;

import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accessdevicemanagementservice.DNESetting;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.accessdevicemanagementservice.NewDeviceInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Map;

public class AdmsUtils {

  public static final String DEVICE_CONNECTIVITY_STATE = "deviceConnectivityState";
  public static final String DEVICE_CONNECTIVITY_STATE_ONLINE = "ONLINE";

  // Lock device fields
  public static final String STATE = "state";
  public static final String LOCK_CONNECTIVITY_STATUS = "lockConnectivityStatus";
  public static final String LOCK_STATE_UPDATE_STATUS = "lockStateUpdateStatus";
  public static final String LAST_ACTION_STATUS = "lastActionStatus";

  /**
   * The ADMS environments, each with an endpoint, a display color and a key.
   */
  public enum AdmsEnvironment {
    BETA(R.string.adms_endpoint_beta, R.color.adms_endpoint_display_beta, "BETA"),
    GAMMA(R.string.adms_endpoint_gamma, R.color.adms_endpoint_display_gamma, "GAMMA"),
    PREPROD(R.string.adms_endpoint_preprod, R.color.adms_endpoint_display_preprod, "PREPROD"),
    PROD(R.string.adms_endpoint_prod, R.color.adms_endpoint_display_prod, "PROD"),
    /**
     * TRIALS_PROD and TRIALS_PREPROD reuse the PROD and PREPROD endpoint strings.
     * environmentForEndpoint therefore never returns them, because PROD and PREPROD come first in
     * values().
     */
    TRIALS_PROD(R.string.adms_endpoint_prod, R.color.adms_endpoint_display_prod, "TRIALS_PROD"),
    TRIALS_PREPROD(R.string.adms_endpoint_preprod, R.color.adms_endpoint_display_preprod,
                   "TRIALS_PREPROD"),
    FAKE(R.string.adms_endpoint_fake, R.color.adms_endpoint_display_fake, "FAKE");

    private final String endpoint;
    private final int color;
    public final String key;

    AdmsEnvironment(int endpointRes, int color, String key) {
      // The endpoint is resolved through ResourceHelper when the enum class is first initialized,
      // so string resources must be reachable by then. The color is kept as a resource ID.
      endpoint = ResourceHelper.getString(endpointRes);
      this.color = color;
      this.key = key;
    }

    public int getColor() {
      return color;
    }
  }

  /**
   * NudgeActions are actions a user can take on a nudge.
   */
  public enum NudgeAction {
    DISMISS("dismiss"),
    TAKE("take");

    private final String nudgeAction;

    NudgeAction(String nudge) {
      nudgeAction = nudge;
    }

    public String getNudgeAction() {
      return nudgeAction;
    }
  }


  /**
   * Finds the ADMS environment whose endpoint matches the given string.
   * @param endpoint the endpoint string to match
   * @return the matched AdmsEnvironment
   */
  public static AdmsEnvironment environmentForEndpoint(String endpoint) {
    // Checks each environment in declaration order and returns the first one whose endpoint is
    // equal. A null or unknown endpoint matches nothing and ends in the IllegalStateException
    // below.
    for (AdmsEnvironment env : AdmsEnvironment.values()) {
      if (env.endpoint.equals(endpoint)) {
        return env;
      }
    }

    throw new IllegalStateException("Invalid ADMS endpoint: " + endpoint);
  }

  public static DNESetting createDneSetting(long startTime, long endTime) {
    // Both times are stored as given; nothing checks that startTime comes before endTime.
    DNESetting newSetting = new DNESetting();
    newSetting.setStartTimeMillis(startTime);
    newSetting.setEndTimeMillis(endTime);
    return newSetting;
  }

  /**
   * Copies five identity fields, and the source's vendorDeviceData goes into the request's
   * vendorData field. A null deviceInfo throws a NullPointerException.
   */
  public static NewDeviceInfo toNewDeviceInfo(DeviceInfo deviceInfo) {
    NewDeviceInfo newDeviceInfo = new NewDeviceInfo();
    newDeviceInfo.setDeviceName(deviceInfo.getDeviceName());
    newDeviceInfo.setDeviceType(deviceInfo.getDeviceType());
    newDeviceInfo.setVendorData(deviceInfo.getVendorDeviceData());
    newDeviceInfo.setVendorDeviceId(deviceInfo.getVendorDeviceId());
    newDeviceInfo.setVendorName((deviceInfo.getVendorName()));

    return newDeviceInfo;
  }

  public static String getDeviceConnectivityState(GetDeviceStatusResponse resp) {
    if (resp == null) {
      return null;
    }

    // Only the first status map is consulted. A null or empty list yields null here, and so does a
    // null first entry below.
    Map<String,String> stat = CollectionUtils.isNullOrEmptyCollection(resp.getDeviceStatus()) ?
        null : resp.getDeviceStatus().get(0);

    if (stat == null) {
      return null;
    }

    return stat.containsKey(DEVICE_CONNECTIVITY_STATE) ? stat.get(DEVICE_CONNECTIVITY_STATE) : null;
  }

  public static boolean isDeviceOnline(GetDeviceStatusResponse resp) {
    if (resp == null) {
      return false;
    }

    Map<String,String> stat = CollectionUtils.isNullOrEmptyCollection(resp.getDeviceStatus()) ?
        null : resp.getDeviceStatus().get(0);

    if (stat == null) {
      return false;
    }

    // The device counts as online only on an exact, case-sensitive match with "ONLINE". Any other
    // value, a missing key, or the null cases above give false.
    return stat.containsKey(DEVICE_CONNECTIVITY_STATE) &&
        DEVICE_CONNECTIVITY_STATE_ONLINE.equals(stat.get(DEVICE_CONNECTIVITY_STATE));
  }

  /**
   * Scans every status map in list order and returns the value from the first map holding the key,
   * even when that value is null. val comes back only when no map has the key or there is no
   * status list. getLastActionStatus, getState and getLockStateUpdateStatus follow the same
   * pattern.
   */
  public static String getLockConnectivityStatus(
      final GetDeviceStatusResponse resp, final String val) {
    if (resp == null || resp.getDeviceStatus() == null) {
      return val;
    }

    for (Map<String,String> stat : resp.getDeviceStatus()) {
      if (stat.containsKey(LOCK_CONNECTIVITY_STATUS)) {
        return stat.get(LOCK_CONNECTIVITY_STATUS);
      }
    }

    return val;
  }

  public static String getLastActionStatus(GetDeviceStatusResponse resp, String val) {
    if (resp == null || resp.getDeviceStatus() == null) {
      return val;
    }

    for (Map<String,String> stat : resp.getDeviceStatus()) {
      if (stat.containsKey(LAST_ACTION_STATUS)) {
        return stat.get(LAST_ACTION_STATUS);
      }
    }

    return val;
  }

  public static String getState(GetDeviceStatusResponse resp, String val) {
    if (resp == null || resp.getDeviceStatus() == null) {
      return val;
    }

    for (Map<String,String> stat : resp.getDeviceStatus()) {
      if (stat.containsKey(STATE)) {
        return stat.get(STATE);
      }
    }

    return val;
  }

  public static String getLockStateUpdateStatus(GetDeviceStatusResponse resp, String val) {
    if (resp == null || resp.getDeviceStatus() == null) {
      return val;
    }

    for (Map<String,String> stat : resp.getDeviceStatus()) {
      if (stat.containsKey(LOCK_STATE_UPDATE_STATUS)) {
        return stat.get(LOCK_STATE_UPDATE_STATUS);
      }
    }

    return val;
  }

  /**
   * Returns true only when the first status map holds all three of STATE, LOCK_CONNECTIVITY_STATUS
   * and LOCK_STATE_UPDATE_STATUS. Keys found only in later maps do not count, although the getters
   * above would find them.
   */
  public static boolean hasLockStatusFields(GetDeviceStatusResponse resp) {
    if (resp == null) {
      return false;
    }

    Map<String,String> stat = CollectionUtils.isNullOrEmptyCollection(resp.getDeviceStatus()) ?
        null : resp.getDeviceStatus().get(0);

    if (stat == null) {
      return false;
    }

    return stat.containsKey(STATE) &&
        stat.containsKey(LOCK_CONNECTIVITY_STATUS) &&
        stat.containsKey(LOCK_STATE_UPDATE_STATUS);
  }

  public static boolean isValidPollingInterval(String interval) {
    if (TextUtils.isEmpty(interval)) {
      return false;
    }

    // Accepts only these exact strings, so "15" passes but " 15" or "015" do not. Null and empty
    // values already fail at the TextUtils check.
    switch(interval) {
      case "15":
      case "30":
      case "60":
      case "120":
      case "180":
      case "0":
        return true;
      default:
        return false;
    }
  }

  /**
   * Builds a new DeviceSetting by passing each of the nine listed fields from copy through its
   * setter. A null copy throws a NullPointerException.
   */
  public static DeviceSetting copyDeviceSetting(DeviceSetting copy) {
    DeviceSetting newSetting = new DeviceSetting();
    newSetting.setChoices(copy.getChoices());
    newSetting.setDefaultValue(copy.getDefaultValue());
    newSetting.setIsNullable(copy.isIsNullable());
    newSetting.setMaximumValue(copy.getMaximumValue());
    newSetting.setMinimumValue(copy.getMinimumValue());
    newSetting.setSettingAccessType(copy.getSettingAccessType());
    newSetting.setSettingName(copy.getSettingName());
    newSetting.setSettingValue(copy.getSettingValue());
    newSetting.setSettingValueType(copy.getSettingValueType());

    return newSetting;
  }
}
