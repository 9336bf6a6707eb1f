package com.ralrora.denali.model;

import java.io.Serializable;

/**
 * A Denali lock as the app knows it: its serial number and whether it reaches the cloud over
 * Wi-Fi or only over Bluetooth. Setters return this for chaining.
 */
public class RalroraLock implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum LockType {
        BLE,
        WIFI
    }

    private final String serialNumber;
    private LockType type = LockType.BLE;

    private RalroraLock(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * A null serial number is kept as an empty one.
     */
    public static RalroraLock withSerialNumber(String serialNumber) {
        return new RalroraLock(serialNumber == null ? "" : serialNumber);
    }

    public String serialNumber() {
        return serialNumber;
    }

    public LockType type() {
        return type;
    }

    public RalroraLock setType(LockType type) {
        this.type = type;
        return this;
    }
}
