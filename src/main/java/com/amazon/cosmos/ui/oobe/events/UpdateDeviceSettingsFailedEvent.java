/*
 * Immutable event that pairs the request data of a failed device-settings update with the network
 * result it produced. A subscriber therefore has both the request and its outcome in hand.
 */
package com.amazon.cosmos.ui.oobe.events;

import com.amazon.cosmos.networking.NetworkOperationResult;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;

/**
 * 当上次设备设置更新不成功时发布的事件。
 */
public class UpdateDeviceSettingsFailedEvent {
    public final PieFSClient.UpdateDeviceSettingsRequestData requestData;
    public final NetworkOperationResult<Void> result;

    public UpdateDeviceSettingsFailedEvent(PieFSClient.UpdateDeviceSettingsRequestData data, NetworkOperationResult<Void> result) {
        this.requestData = data;
        this.result = result;
    }
}
