/*
 * Abstract view model listing the battery, connectivity and audio state that a battery camera's
 * controls can bind to. It inherits stream-state callback handling from ControlsViewModel.
 */
package com.amazon.cosmos.ui.live.views.widgets.battery;

import com.amazon.cosmos.ui.live.views.widgets.controls.ControlsViewModel;

/**
 * Bound with Object as the type parameter, so nothing narrows the generic type here.
 */
public abstract class BatteryCameraControlsViewModel extends ControlsViewModel<Object> {

    public abstract String getBatteryLabel();
    public abstract int getBatteryIconRes();
    public abstract String getBatteryStatusText();
    public abstract boolean isCameraOnline();
    public abstract boolean isBatteryCharging();
    public abstract boolean isBatteryLow();
    public abstract boolean isMuted();
    public abstract boolean isRecordingEnabled();
    public abstract boolean isSpeakerEnabled();
    public abstract boolean isPlayAudioEnabled();
    public abstract boolean isNightVisionOn();
}
