/*
 * Holds the editable settings of one mobile app instance as a mutable bean: twenty-three private
 * fields, each read by a getter and written by a setter that assigns the given reference. The five
 * plain Boolean fields use is-prefixed getters, and the rest use get-prefixed ones. equals and
 * hashCode both walk the same field list in the same order through Helper. hashCode is also seeded
 * with a per-class constant, so the two methods stay consistent only while every field appears in
 * both. No call order is required, and any field may be left unset.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Implements both ClientOutput and ClientInput, so one instance can be passed wherever either
 * interface is expected. There is no constructor, so every field starts as null until its setter
 * runs.
 */
public class EditableMobileAppInstance
  implements ClientOutput, ClientInput
{
  /**
   * Hash of the fully qualified class name, computed once when the class loads and placed first in
   * the hashCode array so the class itself, not only the field values, feeds the result.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.EditableMobileAppInstance");
  /**
   * Boolean wrapper with three states: true, false, or null when never set. The is-getters return
   * the wrapper, so assigning the result to a primitive boolean throws NullPointerException when
   * it is null.
   */
  private Boolean androidHighAccuracyModeEnabled;
  private String appVersion;
  /**
   * The notification fields from here on are held as their own setting objects rather than flags.
   * GeofenceForNotificationEnabled and GeofenceForPrivacyModeEnabled, below, show such objects
   * carrying extra state like insideGeofence.
   */
  private AudioAnomalyNotificationsEnabled audioAnomalyNotificationsEnabled;
  private BabyCryNotificationsEnabled babyCryNotificationsEnabled;
  private Boolean backgroundRefreshEnabled;
  private Boolean cellularDataEnabled;
  /**
   * Typed as DeviceIdentifier, while its getter and setter keep the name deviceSetting.
   */
  private DeviceIdentifier deviceSetting;
  private DogBarkNotificationsEnabled dogBarkNotificationsEnabled;
  private String friendlyMobileDeviceName;
  private GeofenceForNotificationEnabled geofenceForNotificationEnabled;
  private GeofenceForPrivacyModeEnabled geofenceForPrivacyModeEnabled;
  private GlassBreakNotificationsEnabled glassBreakNotificationsEnabled;
  private HumanNotificationEnabled humanNotificationsEnabled;
  private Boolean locationServicesEnabled;
  private MotionNotificationEnabled motionNotificationsEnabled;
  private NotificationFrequencySetting notificationFrequency;
  private NotificationEnabledSetting notificationsEnabled;
  private PetNotificationEnabled petNotificationsEnabled;
  private String pushPlatform;
  private SmokeAlarmNotificationsEnabled smokeAlarmNotificationsEnabled;
  private String token;
  private UnfamiliarOnlyFaceNotifications unfamiliarOnlyFaceNotifications;
  private Boolean wifiEnabled;

  /**
   * Returns false for anything that is not an EditableMobileAppInstance, including null, since
   * instanceof is false for null. Otherwise it requires all twenty-three fields to match pairwise
   * through Helper.equals. The && chain stops at the first mismatch, so field order affects only
   * how much work is done, not the result.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof EditableMobileAppInstance))
      return false;
    EditableMobileAppInstance instance = (EditableMobileAppInstance)other;
    // When adding a field, add it both to this chain and to the hashCode array. A field that is
    // hashed but not compared would let two equal instances produce different hash codes. For
    // example, two instances that differ only in token are unequal here.
    return (Helper.equals(this.androidHighAccuracyModeEnabled, instance.androidHighAccuracyModeEnabled)) && (Helper.equals(this.appVersion, instance.appVersion)) && (Helper.equals(this.audioAnomalyNotificationsEnabled, instance.audioAnomalyNotificationsEnabled)) && (Helper.equals(this.babyCryNotificationsEnabled, instance.babyCryNotificationsEnabled)) && (Helper.equals(this.backgroundRefreshEnabled, instance.backgroundRefreshEnabled)) && (Helper.equals(this.cellularDataEnabled, instance.cellularDataEnabled)) && (Helper.equals(this.deviceSetting, instance.deviceSetting)) && (Helper.equals(this.dogBarkNotificationsEnabled, instance.dogBarkNotificationsEnabled)) && (Helper.equals(this.friendlyMobileDeviceName, instance.friendlyMobileDeviceName)) && (Helper.equals(this.geofenceForNotificationEnabled, instance.geofenceForNotificationEnabled)) && (Helper.equals(this.geofenceForPrivacyModeEnabled, instance.geofenceForPrivacyModeEnabled)) && (Helper.equals(this.glassBreakNotificationsEnabled, instance.glassBreakNotificationsEnabled)) && (Helper.equals(this.humanNotificationsEnabled, instance.humanNotificationsEnabled)) && (Helper.equals(this.locationServicesEnabled, instance.locationServicesEnabled)) && (Helper.equals(this.motionNotificationsEnabled, instance.motionNotificationsEnabled)) && (Helper.equals(this.notificationFrequency, instance.notificationFrequency)) && (Helper.equals(this.notificationsEnabled, instance.notificationsEnabled)) && (Helper.equals(this.petNotificationsEnabled, instance.petNotificationsEnabled)) && (Helper.equals(this.pushPlatform, instance.pushPlatform)) && (Helper.equals(this.smokeAlarmNotificationsEnabled, instance.smokeAlarmNotificationsEnabled)) && (Helper.equals(this.token, instance.token)) && (Helper.equals(this.unfamiliarOnlyFaceNotifications, instance.unfamiliarOnlyFaceNotifications)) && (Helper.equals(this.wifiEnabled, instance.wifiEnabled));
  }

  public String getAppVersion()
  {
    return this.appVersion;
  }

  public AudioAnomalyNotificationsEnabled getAudioAnomalyNotificationsEnabled()
  {
    return this.audioAnomalyNotificationsEnabled;
  }

  public BabyCryNotificationsEnabled getBabyCryNotificationsEnabled()
  {
    return this.babyCryNotificationsEnabled;
  }

  public DeviceIdentifier getDeviceSetting()
  {
    return this.deviceSetting;
  }

  public DogBarkNotificationsEnabled getDogBarkNotificationsEnabled()
  {
    return this.dogBarkNotificationsEnabled;
  }

  public String getFriendlyMobileDeviceName()
  {
    return this.friendlyMobileDeviceName;
  }

  public GeofenceForNotificationEnabled getGeofenceForNotificationEnabled()
  {
    return this.geofenceForNotificationEnabled;
  }

  public GeofenceForPrivacyModeEnabled getGeofenceForPrivacyModeEnabled()
  {
    return this.geofenceForPrivacyModeEnabled;
  }

  public GlassBreakNotificationsEnabled getGlassBreakNotificationsEnabled()
  {
    return this.glassBreakNotificationsEnabled;
  }

  public HumanNotificationEnabled getHumanNotificationsEnabled()
  {
    return this.humanNotificationsEnabled;
  }

  public MotionNotificationEnabled getMotionNotificationsEnabled()
  {
    return this.motionNotificationsEnabled;
  }

  public NotificationFrequencySetting getNotificationFrequency()
  {
    return this.notificationFrequency;
  }

  public NotificationEnabledSetting getNotificationsEnabled()
  {
    return this.notificationsEnabled;
  }

  public PetNotificationEnabled getPetNotificationsEnabled()
  {
    return this.petNotificationsEnabled;
  }

  public String getPushPlatform()
  {
    return this.pushPlatform;
  }

  public SmokeAlarmNotificationsEnabled getSmokeAlarmNotificationsEnabled()
  {
    return this.smokeAlarmNotificationsEnabled;
  }

  public String getToken()
  {
    return this.token;
  }

  public UnfamiliarOnlyFaceNotifications getUnfamiliarOnlyFaceNotifications()
  {
    return this.unfamiliarOnlyFaceNotifications;
  }

  /**
   * Hashes an array whose first element is the class-name constant, followed by the fields in the
   * same order as equals. Every field is mutable, so changing one after the instance is stored in
   * a HashSet or used as a HashMap key leaves it in the wrong bucket, and lookups then miss it.
   */
  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.androidHighAccuracyModeEnabled, this.appVersion, this.audioAnomalyNotificationsEnabled, this.babyCryNotificationsEnabled, this.backgroundRefreshEnabled, this.cellularDataEnabled, this.deviceSetting, this.dogBarkNotificationsEnabled, this.friendlyMobileDeviceName, this.geofenceForNotificationEnabled, this.geofenceForPrivacyModeEnabled, this.glassBreakNotificationsEnabled, this.humanNotificationsEnabled, this.locationServicesEnabled, this.motionNotificationsEnabled, this.notificationFrequency, this.notificationsEnabled, this.petNotificationsEnabled, this.pushPlatform, this.smokeAlarmNotificationsEnabled, this.token, this.unfamiliarOnlyFaceNotifications, this.wifiEnabled });
  }

  /**
   * Returns the wrapper unchanged, so null means the value was never set or was set to null.
   */
  public Boolean isAndroidHighAccuracyModeEnabled()
  {
    return this.androidHighAccuracyModeEnabled;
  }

  public Boolean isBackgroundRefreshEnabled()
  {
    return this.backgroundRefreshEnabled;
  }

  public Boolean isCellularDataEnabled()
  {
    return this.cellularDataEnabled;
  }

  public Boolean isLocationServicesEnabled()
  {
    return this.locationServicesEnabled;
  }

  public Boolean isWifiEnabled()
  {
    return this.wifiEnabled;
  }

  /**
   * Plain assignment with no validation, as in every setter here. Passing null is accepted and
   * clears the field.
   */
  public void setAndroidHighAccuracyModeEnabled(Boolean androidHighAccuracyModeEnabled)
  {
    this.androidHighAccuracyModeEnabled = androidHighAccuracyModeEnabled;
  }

  public void setAppVersion(String appVersion)
  {
    this.appVersion = appVersion;
  }

  public void setAudioAnomalyNotificationsEnabled(AudioAnomalyNotificationsEnabled audioAnomalyNotificationsEnabled)
  {
    this.audioAnomalyNotificationsEnabled = audioAnomalyNotificationsEnabled;
  }

  public void setBabyCryNotificationsEnabled(BabyCryNotificationsEnabled babyCryNotificationsEnabled)
  {
    this.babyCryNotificationsEnabled = babyCryNotificationsEnabled;
  }

  public void setBackgroundRefreshEnabled(Boolean backgroundRefreshEnabled)
  {
    this.backgroundRefreshEnabled = backgroundRefreshEnabled;
  }

  public void setCellularDataEnabled(Boolean cellularDataEnabled)
  {
    this.cellularDataEnabled = cellularDataEnabled;
  }

  /**
   * Stores the reference itself, so if that object is mutated later, this instance's equals and
   * hashCode results change with it.
   */
  public void setDeviceSetting(DeviceIdentifier deviceSetting)
  {
    this.deviceSetting = deviceSetting;
  }

  public void setDogBarkNotificationsEnabled(DogBarkNotificationsEnabled dogBarkNotificationsEnabled)
  {
    this.dogBarkNotificationsEnabled = dogBarkNotificationsEnabled;
  }

  public void setFriendlyMobileDeviceName(String friendlyMobileDeviceName)
  {
    this.friendlyMobileDeviceName = friendlyMobileDeviceName;
  }

  public void setGeofenceForNotificationEnabled(GeofenceForNotificationEnabled geofenceForNotificationEnabled)
  {
    this.geofenceForNotificationEnabled = geofenceForNotificationEnabled;
  }

  public void setGeofenceForPrivacyModeEnabled(GeofenceForPrivacyModeEnabled geofenceForPrivacyModeEnabled)
  {
    this.geofenceForPrivacyModeEnabled = geofenceForPrivacyModeEnabled;
  }

  public void setGlassBreakNotificationsEnabled(GlassBreakNotificationsEnabled glassBreakNotificationsEnabled)
  {
    this.glassBreakNotificationsEnabled = glassBreakNotificationsEnabled;
  }

  public void setHumanNotificationsEnabled(HumanNotificationEnabled humanNotificationsEnabled)
  {
    this.humanNotificationsEnabled = humanNotificationsEnabled;
  }

  public void setLocationServicesEnabled(Boolean locationServicesEnabled)
  {
    this.locationServicesEnabled = locationServicesEnabled;
  }

  public void setMotionNotificationsEnabled(MotionNotificationEnabled motionNotificationsEnabled)
  {
    this.motionNotificationsEnabled = motionNotificationsEnabled;
  }

  public void setNotificationFrequency(NotificationFrequencySetting notificationFrequency)
  {
    this.notificationFrequency = notificationFrequency;
  }

  public void setNotificationsEnabled(NotificationEnabledSetting notificationsEnabled)
  {
    this.notificationsEnabled = notificationsEnabled;
  }

  public void setPetNotificationsEnabled(PetNotificationEnabled petNotificationsEnabled)
  {
    this.petNotificationsEnabled = petNotificationsEnabled;
  }

  public void setPushPlatform(String pushPlatform)
  {
    this.pushPlatform = pushPlatform;
  }

  public void setSmokeAlarmNotificationsEnabled(SmokeAlarmNotificationsEnabled smokeAlarmNotificationsEnabled)
  {
    this.smokeAlarmNotificationsEnabled = smokeAlarmNotificationsEnabled;
  }

  /**
   * Stores the token exactly as given. It takes part in equals and hashCode like every other
   * field.
   */
  public void setToken(String token)
  {
    this.token = token;
  }

  public void setUnfamiliarOnlyFaceNotifications(UnfamiliarOnlyFaceNotifications unfamiliarOnlyFaceNotifications)
  {
    this.unfamiliarOnlyFaceNotifications = unfamiliarOnlyFaceNotifications;
  }

  public void setWifiEnabled(Boolean wifiEnabled)
  {
    this.wifiEnabled = wifiEnabled;
  }
}
