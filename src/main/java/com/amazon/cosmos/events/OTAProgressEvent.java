/*
 * Mutable record of one device's update in progress. The identifier is fixed, while the state, the
 * progress and the time of the last update are set as updates arrive.
 */
package com.amazon.cosmos.events;

import android.os.SystemClock;

import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.devices.model.PieDeviceState;

/**
 * Model object to use for in progress OTA updates.
 *
 */
public class OTAProgressEvent {
    private final PieDeviceIdentifier deviceIdentifier;
    private long lastUpdateTime;
    private PieDeviceState deviceState;
    /**
     * Stays at -1 until setProgress is called, so readers can tell that no value has been reported
     * yet.
     */
    private long progress = -1;

    public OTAProgressEvent(PieDeviceIdentifier deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
        // SystemClock.uptimeMillis counts time since boot and excludes deep sleep, so values
        // passed to setLastUpdateTime must use the same clock for comparisons to hold.
        this.lastUpdateTime = SystemClock.uptimeMillis();
    }

    public PieDeviceIdentifier getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public PieDeviceState getDeviceState() {
        return deviceState;
    }

    public long getProgress() {
        return progress;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setDeviceState(PieDeviceState deviceState) {
        this.deviceState = deviceState;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
