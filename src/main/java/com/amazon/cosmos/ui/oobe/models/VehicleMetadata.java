/*
 * Holds one vehicle's description as immutable strings plus an enabled flag, all set once in the
 * constructor. getAttributeValue lets a caller read the year, manufacturer or model through the
 * enum, so one code path can filter or group vehicles by whichever attribute it is given.
 */
package com.amazon.cosmos.ui.oobe.models;

/**
 * One supported vehicle: its label, manufacturer, model, year, serial number and whether it is enabled.
 */
public class VehicleMetadata {
  /**
   * The attributes a vehicle is picked by.
   */
  public enum VehicleTypeAttribute {
    YEAR,
    MANUFACTURER,
    MODEL
  }

  private final String accessPointLabel;
  private final String manufacturer;
  private final String model;
  private final String year;
  private final String serialNumber;
  private final boolean enabled;

  public VehicleMetadata(String accessPointLabel, String manufacturer, String model, String year,
      String serialNumber, boolean enabled) {
    this.accessPointLabel = accessPointLabel;
    this.manufacturer = manufacturer;
    this.model = model;
    this.year = year;
    this.serialNumber = serialNumber;
    this.enabled = enabled;
  }

  public String getAccessPointLabel() {
    return accessPointLabel;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getModel() {
    return model;
  }

  public String getYear() {
    return year;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * MODEL has no case of its own and is served by the default branch. A null attribute throws
   * NullPointerException at the switch, before any branch runs.
   */
  public String getAttributeValue(VehicleTypeAttribute attribute) {
    switch (attribute) {
      case YEAR:
        return year;
      case MANUFACTURER:
        return manufacturer;
      default:
        return model;
    }
  }
}
