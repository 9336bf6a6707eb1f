/*
 * Sends camera settings through AfsClient and runs the privacy-mode change flow. setPrivacyMode
 * builds a one-entry settings map, sends it, and passes the response to handlePrivacyModeResponse,
 * which reads the change status for that setting. On SUCCESS the device is updated, persisted to
 * CameraDeviceStorage and announced with a PieDevicePrivacyModeUpdatedEvent. Any other status, or
 * a stream error, goes to onPrivacyModeUpdateFailed, which records metrics and posts a failure
 * event. The returned Observable emits true or false for a response, and errors still propagate to
 * the subscriber.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.accessfrontendservice.SetDeviceSettingsResponse;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.events.PieDevicePrivacyModeUpdatedEvent;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CameraSettingsClient {
  private static final String TAG = LogUtils.getTag(CameraSettingsClient.class);

  private final AfsClient          afsClient;
  private final CameraDeviceStorage cameraDeviceStorage;
  private final LiveStreamMetrics liveStreamMetrics;
  private final AccessPointUtils accessPointUtils;
  private final EventBus eventBus;

  /**
   * Collects setting names with their values as strings; for example, setViewRotationDegrees(90)
   * stores "viewRotationDegrees" -> "90". Setting the same key twice keeps the last value.
   */
  public static class DeviceSettingsBuilder {
    private final Map<String, String> settings = new HashMap<>();

    /**
     * Returns the builder's own map rather than a copy, so later setter calls on this builder
     * change a map that has already been handed out.
     */
    public Map<String, String> build() {
      return settings;
    }

    public DeviceSettingsBuilder setZonesEnabled(boolean enabled) {
      settings.put("zonesEnabled",
                   String.valueOf(enabled));
      return this;
    }

    public DeviceSettingsBuilder setViewRotationDegrees(int viewRotationDegrees) {
      settings.put("viewRotationDegrees",
                   String.valueOf(viewRotationDegrees));
      return this;
    }

    public DeviceSettingsBuilder setPrivacyModeEnabled(boolean enabled) {
      settings.put("privacyModeEnabled",
                   String.valueOf(enabled));
      return this;
    }
  }

  public CameraSettingsClient(AfsClient afsClient, CameraDeviceStorage cameraDeviceStorage,
                              LiveStreamMetrics liveStreamMetrics, AccessPointUtils accessPointUtils,
                              EventBus eventBus) {
    this.afsClient = afsClient;
    this.cameraDeviceStorage = cameraDeviceStorage;
    this.liveStreamMetrics = liveStreamMetrics;
    this.accessPointUtils = accessPointUtils;
    this.eventBus = eventBus;
  }

  /**
   * Logs and returns null when the map is null or empty or lacks the key; callers treat that null
   * as a failed change.
   */
  private String getChangeStatus(SetDeviceSettingsResponse response, String key) {
    Map<String, String> changeStatusMap = response.getChangeStatusMap();
    if (CollectionUtils.isNullOrEmptyMap(changeStatusMap)) {
      LogUtils.error(TAG, "Empty change status map found!");
      return null;
    } else if (!changeStatusMap.containsKey(key)) {
      LogUtils.error(TAG, "Change status map does not contain entry for " + key);
      return null;
    } else {
      return changeStatusMap.get(key);
    }
  }

  private Boolean handlePrivacyModeResponse(
      PieDevice device, boolean privacyModeEnabled, SetDeviceSettingsResponse response)
      throws Exception {
    String changeStatus = getChangeStatus(response, "privacyModeEnabled");
    // Only the exact string SUCCESS counts. A null status from getChangeStatus also takes the
    // failure path and emits false rather than an error.
    if ("SUCCESS".equals(changeStatus)) {
      onPrivacyModeUpdated(device, privacyModeEnabled);
      return true;
    } else {
      LogUtils.error(TAG, "Privacy mode update failed with change status: " + changeStatus);
      onPrivacyModeUpdateFailed(device,privacyModeEnabled,null);
      return false;
    }
  }

  private void handlePrivacyModeError(
      PieDevice device, boolean privacyModeEnabled, Throwable error) throws Exception {
    onPrivacyModeUpdateFailed(device,privacyModeEnabled,error);
  }

  private void onPrivacyModeUpdated(
      PieDevice device, boolean privacyModeEnabled) {
    LogUtils.debug(TAG, String.format(
        Locale.US, "Privacy mode change succeeded for %s, is now %b",
        LogUtils.sanitize(device.getSerialNumber()), privacyModeEnabled));
    liveStreamMetrics.trackPrivacyModeStop(privacyModeEnabled,true);
    device.setPrivacyModeEnabled(privacyModeEnabled);
    // The device is stored before the event is posted, so subscribers that read
    // CameraDeviceStorage see the new value.
    cameraDeviceStorage.put(device);

    eventBus.post(
        new PieDevicePrivacyModeUpdatedEvent(
            device.getDeviceIdentifier(), privacyModeEnabled));
  }

  /**
   * Both callers pass the requested value as originalPrivacyMode, so the event reports its
   * negation; for example, a failed request to enable posts false. Neither the device object nor
   * storage is changed on this path.
   */
  private void onPrivacyModeUpdateFailed(
      PieDevice device, boolean originalPrivacyMode, Throwable throwable) {
    if (throwable != null) {
      LogUtils.error(TAG, String.format(
          Locale.US, "Privacy mode update failed for %s: %s",
          LogUtils.sanitize(device.getSerialNumber()), throwable.getMessage()));
    } else {
      LogUtils.error(TAG, String.format(
          Locale.US, "Privacy mode update failed for %s:",
          LogUtils.sanitize(device.getSerialNumber())));
    }
    liveStreamMetrics.onCameraToggleFailed(originalPrivacyMode);
    liveStreamMetrics.trackPrivacyModeStop(originalPrivacyMode,false);
    if (throwable != null) {
      eventBus.post(
          new PieDevicePrivacyModeUpdatedEvent(
              device.getDeviceIdentifier(), !originalPrivacyMode, new Exception(throwable)));
    } else {
      eventBus.post(
          new PieDevicePrivacyModeUpdatedEvent(
              device.getDeviceIdentifier(), !originalPrivacyMode));
    }
  }

  public Observable<Boolean> setPrivacyMode(
      PieDevice device, boolean privacyModeEnabled) {
    String vendorName = device.getVendorName();
    // The vendor check runs before any Observable exists, so a non-PIE or null vendor throws
    // IllegalArgumentException directly to the caller rather than through onError.
    if ("PIE".equals(vendorName)) {
      return sendDeviceSettings(device.getDeviceId(),
          new DeviceSettingsBuilder().setPrivacyModeEnabled(privacyModeEnabled).build())
          .map(response -> handlePrivacyModeResponse(device, privacyModeEnabled, response))
          .doOnError(throwable -> handlePrivacyModeError(device, privacyModeEnabled, throwable));
    } else {
      throw new IllegalArgumentException(
          "Trying to update update a setting that does not belong to camera device of the " +
              "Vendor type: " + vendorName);
    }
  }

  /**
   * Forwards the map unchanged to AfsClient; no vendor check or response handling applies on this
   * path.
   */
  public Observable<SetDeviceSettingsResponse> sendDeviceSettings(
      String deviceId, Map<String, String> settings) {
    return afsClient.setDeviceSettings(deviceId, settings);
  }
}
