/*
 * Immutable holder for the five device information strings. The constructor takes them in field
 * order (manufacturer, serial, model, hardware revision, firmware revision), so swapping two
 * arguments still compiles and goes unnoticed.
 */
package com.amazon.whisperjoin.provisioning.identity;

/**
 * What the device information service tells of a device.
 */
public class DeviceDetails {
    public final String manufacturer;
    public final String serialNumber;
    public final String modelNumber;
    public final String hardwareRevision;
    public final String firmwareRevision;

    public DeviceDetails(String manufacturer, String serialNumber, String modelNumber,
                         String hardwareRevision, String firmwareRevision) {
        this.manufacturer = manufacturer;
        this.serialNumber = serialNumber;
        this.modelNumber = modelNumber;
        this.hardwareRevision = hardwareRevision;
        this.firmwareRevision = firmwareRevision;
    }
}
