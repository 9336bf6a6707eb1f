/*
 * Device record carried by DeviceInfoResponse and DeviceListResponse, extending the editable
 * device info with identity, connectivity, timing and network-health fields plus a group of
 * cherry-prefixed fields. equals first defers to the parent and then compares all 27 fields
 * declared here. hashCode starts from the parent hash and mixes in the class-name constant and the
 * same 27 fields in the same order, which keeps the two methods consistent. Every field is written
 * and read through plain accessors with no checks, so any value is accepted, including null for
 * every field except cherryFwVersion.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class DeviceInfo
  extends EditableDeviceInfo
{
  /**
   * Built from this class's own name string; it is private to this class, so the parent's constant
   * of the same name stays separate.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceInfo");
  /**
   * Boxed Boolean fields like this one hold three states. A null means the value was never set,
   * and unboxing it into a primitive boolean throws NullPointerException.
   */
  private Boolean cherryConnected;
  private String cherryDSN;
  private String cherryDeviceType;
  private Boolean cherryEndToEndEncryption;
  /**
   * This is the only primitive field. It cannot be null and is 0 until set, so a record whose
   * version was never supplied looks the same as one holding 0.
   */
  private long cherryFwVersion;
  private String cherryMAC;
  private Boolean cherryNetworkKeyRotation;
  private Boolean cherryOfflineLockControl;
  private String cherryPairingStatus;
  /**
   * The dates are boxed Long values, so an absent date stays null rather than becoming 0.
   */
  private Long creationDate;
  /**
   * Held by reference: the setter stores the given object and the getter returns that same object,
   * not a copy.
   */
  private DeviceState currentState;
  private String customerId;
  private String deviceOnlineState;
  private String deviceSoftwareVersion;
  private String deviceType;
  private String dsn;
  /**
   * featureFlags and networkHealthBitmap are boxed Long values, so unset (null) stays distinct
   * from 0; nothing here reads or interprets their bits.
   */
  private Long featureFlags;
  private Long lastModificationDate;
  private String macAddress;
  private Boolean motionSensitivityDisabledByUser;
  private Long networkHealthBitmap;
  /**
   * Both grades are boxed Integer values with no range check when they are set.
   */
  private Integer networkHealthGrade;
  private Integer networkStrengthRSSIGrade;
  private Boolean primary;
  private Boolean settingsInitialized;
  private String timezoneOffset;
  /**
   * The setter keeps the caller's list itself, so later changes to that list also change what
   * equals and hashCode read from this record.
   */
  private List<String> whitelistFlags;
  
  public boolean equals(Object object)
  {
    // Rejects null and unrelated types; instances of DeviceInfo subclasses pass.
    if (!(object instanceof DeviceInfo)) {
      return false;
    }
    DeviceInfo other = (DeviceInfo)object;
    // Parent fields are checked first through super.equals, and the chain stops at the first
    // mismatch. cherryFwVersion is boxed with Long.valueOf so it can go through the same
    // Helper.equals call as the object fields.
    return (super.equals(object)) && (Helper.equals(this.cherryConnected, other.cherryConnected)) && (Helper.equals(this.cherryDeviceType, other.cherryDeviceType)) && (Helper.equals(this.cherryDSN, other.cherryDSN)) && (Helper.equals(this.cherryEndToEndEncryption, other.cherryEndToEndEncryption)) && (Helper.equals(Long.valueOf(this.cherryFwVersion), Long.valueOf(other.cherryFwVersion))) && (Helper.equals(this.cherryMAC, other.cherryMAC)) && (Helper.equals(this.cherryNetworkKeyRotation, other.cherryNetworkKeyRotation)) && (Helper.equals(this.cherryOfflineLockControl, other.cherryOfflineLockControl)) && (Helper.equals(this.cherryPairingStatus, other.cherryPairingStatus)) && (Helper.equals(this.creationDate, other.creationDate)) && (Helper.equals(this.currentState, other.currentState)) && (Helper.equals(this.customerId, other.customerId)) && (Helper.equals(this.deviceOnlineState, other.deviceOnlineState)) && (Helper.equals(this.deviceSoftwareVersion, other.deviceSoftwareVersion)) && (Helper.equals(this.deviceType, other.deviceType)) && (Helper.equals(this.dsn, other.dsn)) && (Helper.equals(this.featureFlags, other.featureFlags)) && (Helper.equals(this.lastModificationDate, other.lastModificationDate)) && (Helper.equals(this.macAddress, other.macAddress)) && (Helper.equals(this.motionSensitivityDisabledByUser, other.motionSensitivityDisabledByUser)) && (Helper.equals(this.networkHealthBitmap, other.networkHealthBitmap)) && (Helper.equals(this.networkHealthGrade, other.networkHealthGrade)) && (Helper.equals(this.networkStrengthRSSIGrade, other.networkStrengthRSSIGrade)) && (Helper.equals(this.primary, other.primary)) && (Helper.equals(this.settingsInitialized, other.settingsInitialized)) && (Helper.equals(this.timezoneOffset, other.timezoneOffset)) && (Helper.equals(this.whitelistFlags, other.whitelistFlags));
  }
  
  public int hashCode()
  {
    // Order is super.hashCode(), then the class-name constant, then the fields in the same order
    // as equals. cherryFwVersion is passed here as a primitive rather than boxed explicitly.
    return Helper.hash(super.hashCode(), classNameHashCode, this.cherryConnected, this.cherryDeviceType, this.cherryDSN, this.cherryEndToEndEncryption, this.cherryFwVersion, this.cherryMAC, this.cherryNetworkKeyRotation, this.cherryOfflineLockControl, this.cherryPairingStatus, this.creationDate, this.currentState, this.customerId, this.deviceOnlineState, this.deviceSoftwareVersion, this.deviceType, this.dsn, this.featureFlags, this.lastModificationDate, this.macAddress, this.motionSensitivityDisabledByUser, this.networkHealthBitmap, this.networkHealthGrade, this.networkStrengthRSSIGrade, this.primary, this.settingsInitialized, this.timezoneOffset, this.whitelistFlags);
  }
  
  public String getCherryDSN()
  {
    return this.cherryDSN;
  }
  
  public String getCherryDeviceType()
  {
    return this.cherryDeviceType;
  }
  
  /**
   * Returns 0 when never set, since the field is primitive.
   */
  public long getCherryFwVersion()
  {
    return this.cherryFwVersion;
  }
  
  public String getCherryMAC()
  {
    return this.cherryMAC;
  }
  
  public String getCherryPairingStatus()
  {
    return this.cherryPairingStatus;
  }
  
  public Long getCreationDate()
  {
    return this.creationDate;
  }
  
  public DeviceState getCurrentState()
  {
    return this.currentState;
  }
  
  public String getCustomerId()
  {
    return this.customerId;
  }
  
  public String getDeviceOnlineState()
  {
    return this.deviceOnlineState;
  }
  
  public String getDeviceSoftwareVersion()
  {
    return this.deviceSoftwareVersion;
  }
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public String getDsn()
  {
    return this.dsn;
  }
  
  public Long getFeatureFlags()
  {
    return this.featureFlags;
  }
  
  public Long getLastModificationDate()
  {
    return this.lastModificationDate;
  }
  
  public String getMacAddress()
  {
    return this.macAddress;
  }
  
  public Long getNetworkHealthBitmap()
  {
    return this.networkHealthBitmap;
  }
  
  public Integer getNetworkHealthGrade()
  {
    return this.networkHealthGrade;
  }
  
  public Integer getNetworkStrengthRSSIGrade()
  {
    return this.networkStrengthRSSIGrade;
  }
  
  public String getTimezoneOffset()
  {
    return this.timezoneOffset;
  }
  
  /**
   * Returns the stored list itself, or null if none was set.
   */
  public List<String> getWhitelistFlags()
  {
    return this.whitelistFlags;
  }
  
  /**
   * Like the other is-getters here, this returns the boxed value, which is null when unset.
   */
  public Boolean isCherryConnected()
  {
    return this.cherryConnected;
  }
  
  public Boolean isCherryEndToEndEncryption()
  {
    return this.cherryEndToEndEncryption;
  }
  
  public Boolean isCherryNetworkKeyRotation()
  {
    return this.cherryNetworkKeyRotation;
  }
  
  public Boolean isCherryOfflineLockControl()
  {
    return this.cherryOfflineLockControl;
  }
  
  public Boolean isMotionSensitivityDisabledByUser()
  {
    return this.motionSensitivityDisabledByUser;
  }
  
  public Boolean isPrimary()
  {
    return this.primary;
  }
  
  public Boolean isSettingsInitialized()
  {
    return this.settingsInitialized;
  }
  
  public void setCherryConnected(Boolean cherryConnected)
  {
    this.cherryConnected = cherryConnected;
  }
  
  public void setCherryDSN(String cherryDSN)
  {
    this.cherryDSN = cherryDSN;
  }
  
  public void setCherryDeviceType(String cherryDeviceType)
  {
    this.cherryDeviceType = cherryDeviceType;
  }
  
  public void setCherryEndToEndEncryption(Boolean cherryEndToEndEncryption)
  {
    this.cherryEndToEndEncryption = cherryEndToEndEncryption;
  }
  
  /**
   * Takes a primitive, so the field cannot be reset to an unset state. Passing a null Long would
   * throw NullPointerException on unboxing before this line runs.
   */
  public void setCherryFwVersion(long cherryFwVersion)
  {
    this.cherryFwVersion = cherryFwVersion;
  }
  
  public void setCherryMAC(String cherryMAC)
  {
    this.cherryMAC = cherryMAC;
  }
  
  public void setCherryNetworkKeyRotation(Boolean cherryNetworkKeyRotation)
  {
    this.cherryNetworkKeyRotation = cherryNetworkKeyRotation;
  }
  
  public void setCherryOfflineLockControl(Boolean cherryOfflineLockControl)
  {
    this.cherryOfflineLockControl = cherryOfflineLockControl;
  }
  
  public void setCherryPairingStatus(String cherryPairingStatus)
  {
    this.cherryPairingStatus = cherryPairingStatus;
  }
  
  public void setCreationDate(Long creationDate)
  {
    this.creationDate = creationDate;
  }
  
  /**
   * No copy is made, so the caller and this record share one DeviceState object.
   */
  public void setCurrentState(DeviceState currentState)
  {
    this.currentState = currentState;
  }
  
  public void setCustomerId(String customerId)
  {
    this.customerId = customerId;
  }
  
  public void setDeviceOnlineState(String deviceOnlineState)
  {
    this.deviceOnlineState = deviceOnlineState;
  }
  
  public void setDeviceSoftwareVersion(String deviceSoftwareVersion)
  {
    this.deviceSoftwareVersion = deviceSoftwareVersion;
  }
  
  public void setDeviceType(String deviceType)
  {
    this.deviceType = deviceType;
  }
  
  public void setDsn(String dsn)
  {
    this.dsn = dsn;
  }
  
  public void setFeatureFlags(Long featureFlags)
  {
    this.featureFlags = featureFlags;
  }
  
  public void setLastModificationDate(Long lastModificationDate)
  {
    this.lastModificationDate = lastModificationDate;
  }
  
  public void setMacAddress(String macAddress)
  {
    this.macAddress = macAddress;
  }
  
  public void setMotionSensitivityDisabledByUser(Boolean motionSensitivityDisabledByUser)
  {
    this.motionSensitivityDisabledByUser = motionSensitivityDisabledByUser;
  }
  
  public void setNetworkHealthBitmap(Long networkHealthBitmap)
  {
    this.networkHealthBitmap = networkHealthBitmap;
  }
  
  public void setNetworkHealthGrade(Integer networkHealthGrade)
  {
    this.networkHealthGrade = networkHealthGrade;
  }
  
  public void setNetworkStrengthRSSIGrade(Integer networkStrengthRSSIGrade)
  {
    this.networkStrengthRSSIGrade = networkStrengthRSSIGrade;
  }
  
  public void setPrimary(Boolean primary)
  {
    this.primary = primary;
  }
  
  public void setSettingsInitialized(Boolean settingsInitialized)
  {
    this.settingsInitialized = settingsInitialized;
  }
  
  public void setTimezoneOffset(String timezoneOffset)
  {
    this.timezoneOffset = timezoneOffset;
  }
  
  /**
   * No copy is made, so a list the caller keeps changing changes this record too.
   */
  public void setWhitelistFlags(List<String> whitelistFlags)
  {
    this.whitelistFlags = whitelistFlags;
  }
}
