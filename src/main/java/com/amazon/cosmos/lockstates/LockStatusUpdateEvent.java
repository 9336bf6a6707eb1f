/*
 * Immutable result of a lock command, holding a result string, the device id, a lock state and the
 * command type, which LockQueryManager publishes to its observers. The two static builders derive
 * the event from a status response or an error, comparing the reported state against the state
 * stored on the device; neither changes the device.
 */
package com.amazon.cosmos.lockstates;

import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask;

import java.util.concurrent.TimeoutException;

public class LockStatusUpdateEvent {

    private final String result;
    private final String deviceId;
    private final String lockState;
    private final LockCommand.Type type;

    public LockStatusUpdateEvent(final String result,
                                 final String deviceId,
                                 final String lockState,
                                 final LockCommand.Type type) {
        this.result = result;
        this.deviceId = deviceId;
        this.lockState = lockState;
        this.type = type;
    }

    /**
     * Checks run in order and the first match wins. Example: a connected lock stored as LOCKED
     * that reports UNLOCKED, with no FAILURE last action, yields success with UNLOCKED; if it
     * still reports LOCKED, the unchanged state yields perform_action_failed.
     */
    public static LockStatusUpdateEvent fromStatusResponse(
            LockDevice device,
            GetDeviceStatusResponse response,
            LockCommand.Type type) {
        // Without lock fields the event reports failure with the stored state and no command type,
        // so getType returns null for it.
        if (!AdmsUtils.hasLockStatusFields(response)) {
            return new LockStatusUpdateEvent(
                    "perform_action_failed",
                    device.getDeviceId(),
                    device.getLockStatus(),
                    null
            );
        }

        String lastActionStatus = AdmsUtils.getLastActionStatus(
                response, "UNKNOWN");
        String lockState = AdmsUtils.getState(response, device.getLockStatus());

        String connectivityState = AdmsUtils.getLockConnectivityStatus(
                response, "DISCONNECTED");

        // Offline is checked before the jammed and failure cases and carries the reported state,
        // not the stored one.
        if (!"CONNECTED".equals(connectivityState)) {
            return new LockStatusUpdateEvent(
                    "offline",
                    device.getDeviceId(),
                    lockState,
                    type);
        } else if ("NOT_FULLY_LOCKED".equals(lockState)) {
            return new LockStatusUpdateEvent(
                    "perform_action_failed", device.getDeviceId(), lockState, type);
        } else if ("FAILURE".equals(lastActionStatus)) {
            return new LockStatusUpdateEvent(
                    "perform_action_failed", device.getDeviceId(), device.getLockStatus(), type);
        } else if (!lockState.equals(device.getLockStatus())) {
            return new LockStatusUpdateEvent(
                    "success", device.getDeviceId(), lockState, type);
        } else {
            return new LockStatusUpdateEvent(
                    "perform_action_failed", device.getDeviceId(), device.getLockStatus(), type);
        }
    }

    /**
     * Constructs an event from a response or error.
     *
     * @param response The response to parse.
     * @param error    The error to parse.
     * @param type     The type to include in the event.
     */
    public static LockStatusUpdateEvent fromResponseOrError(
            LockDevice device,
            GetDeviceStatusResponse response,
            Throwable error,
            LockCommand.Type type) {
        // An error wins even when a response is also given; any error other than a timeout or
        // DeviceStatusThrowable, including the manager's PerformActionOnDeviceThrowable, becomes
        // perform_action_failed, and the stored state is kept.
        if (error != null) {
            String result;
            if (error instanceof TimeoutException) {
                result = "get_device_status_timeout";
            } else if (error instanceof QueryLockForStatusChangeTask.DeviceStatusThrowable) {
                result = "get_device_status_exception";
            } else {
                result = "perform_action_failed";
            }

            return new LockStatusUpdateEvent(result, device.getDeviceId(),
                    device.getLockStatus(), type);
        } else {
            return LockStatusUpdateEvent.fromStatusResponse(device, response, type);
        }
    }

    /**
     * May be null for events built from a response without lock fields.
     */
    public LockCommand.Type getType() {
        return type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLockState() {
        return lockState;
    }

    /**
     * One of the fixed strings set by the builders and LockQueryManager, such as success, offline
     * or poll_failed.
     */
    public String getResult() {
        return result;
    }
}
