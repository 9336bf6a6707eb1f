/*
 * Connects one LockOperationViewModel to lock status traffic and to user taps. bind attaches the
 * view model and subscribes to lockQueryManager status updates, start registers on the EventBus
 * and issues a shallow poll, and stop and unbind reverse these steps. Status events are filtered
 * by device id and mapped to view model states in handleStatusUpdate. Taps arrive through
 * onStateAction, which first moves the view model into a transitional state and then builds a lock
 * action or poll command. The viewModel field is shared by every path and is null before bind and
 * after unbind.
 */
package com.amazon.cosmos.ui.common.views.widgets.lockoperation;

import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.lockstates.LockCommand;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.lockstates.LockStatusUpdateEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockOperationController implements LockOperationViewModel.LockController {
    private static final String TAG = LogUtils.getTag(LockOperationController.class);

    private final EventBus eventBus;
    private final MetricsService metricsService;
    private final LockQueryManager lockQueryManager;
    private LockOperationViewModel viewModel;
    /**
     * Holds the status-update subscription created in bind; unbind disposes it through RxUtils.
     */
    private Disposable disposable;

    public LockOperationController(EventBus eventBus, MetricsService metricsService, LockQueryManager lockQueryManager) {
        this.eventBus = eventBus;
        this.metricsService = metricsService;
        this.lockQueryManager = lockQueryManager;
    }

    /**
     * Builds a LockCommand for the bound device and passes it to lockQueryManager.isQueued. Only
     * LOCK_ACTION carries a direction ("LOCK" or "UNLOCK"); both poll types pass null. It needs
     * viewModel to be bound.
     */
    private void sendCommand(LockCommand.Type type, String lockActionDirection) {
        LockCommand command;
        LockDevice lockDevice = viewModel.getDevice();
        switch (type) {
            case LOCK_ACTION:
                command = new LockCommand(lockDevice, lockActionDirection, type);
                lockQueryManager.isQueued(command);
                break;
            case DEEP_POLL:
                command = new LockCommand(lockDevice, null, type);
                lockQueryManager.isQueued(command);
                break;
            case SHALLOW_POLL:
                command = new LockCommand(lockDevice, null, type);
                lockQueryManager.isQueued(command);
                break;
        }
    }

    /**
     * Any mode other than exactly "DEEP" yields a shallow poll, so "deep" in lower case gives
     * SHALLOW_POLL. No command is built while the view model shows STATE_NOT_CONNECTED.
     */
    private void poll(String mode) {
        if (viewModel.getState() == LockOperationViewModel.LockOperationState.STATE_NOT_CONNECTED) {
            return;
        }
        sendCommand(mode.equals("DEEP") ?
            LockCommand.Type.DEEP_POLL : LockCommand.Type.SHALLOW_POLL, null);
    }

    /**
     * Maps result strings to view model states. A result string not listed here leaves the state
     * unchanged.
     */
    private void handleStatusUpdate(LockStatusUpdateEvent lockStatus) {
        if (viewModel == null) {
            return;
        }
        LockDevice device = viewModel.getDevice();
        switch (lockStatus.getResult()) {
            case "success":
                // The reported lock state is copied onto the device, and updateFromDevice picks
                // the matching state, including the OOBE variant.
                device.setLockStatus(lockStatus.getLockState());
                viewModel.updateFromDevice(device);
                break;
            case "offline": {
                LockOperationViewModel.LockOperationState state =
                        viewModel.isOobe()
                        ? LockOperationViewModel.LockOperationState.STATE_OFFLINE_OOBE
                        : LockOperationViewModel.LockOperationState.STATE_OFFLINE;
                viewModel.setState(state);
                break;
            }
            case "get_device_status_exception":
            case "perform_action_failed": {
                LockOperationViewModel.LockOperationState state;
                // A failure reporting "LOCKED" is shown as unlock failed, and one reporting
                // "UNLOCKED" as lock failed. Any other value, null included, becomes not fully
                // locked, and the device status is overwritten so the device record matches the
                // shown state.
                if ("LOCKED".equals(lockStatus.getLockState())) {
                    state = LockOperationViewModel.LockOperationState.STATE_UNLOCK_FAILED;
                } else if ("UNLOCKED".equals(lockStatus.getLockState())) {
                    state = LockOperationViewModel.LockOperationState.STATE_LOCK_FAILED;
                } else {
                    state = LockOperationViewModel.LockOperationState.STATE_NOT_FULLY_LOCKED;
                    device.setLockStatus("NOT_FULLY_LOCKED");
                }
                viewModel.setState(state);
                break;
            }
            case "get_device_status_timeout":
            case "poll_failed": {
                // Timeouts and failed polls share one timeout state, in its OOBE or plain variant.
                LockOperationViewModel.LockOperationState state =
                        viewModel.isOobe()
                                ? LockOperationViewModel.LockOperationState.STATE_LOCK_STATUS_TIMEOUT_OOBE
                                : LockOperationViewModel.LockOperationState.STATE_LOCK_STATUS_TIMEOUT;
                viewModel.setState(state);
                break;
            }
        }
    }

    @Override
    public void onStateAction(LockOperationViewModel.LockOperationState state) {
        // The current state decides the action. Locked-like states, including unlock failed and
        // not fully locked, send UNLOCK; unlocked-like states send LOCK. The transitional state is
        // set before the command is built. States not listed here, such as LOCKING, CONNECTING,
        // OFFLINE or STATE_LOCK_STATUS_TIMEOUT, ignore the tap.
        switch (state) {
            case STATE_LOCKED:
            case STATE_LOCKED_OOBE:
            case STATE_UNLOCK_FAILED:
            case STATE_NOT_FULLY_LOCKED:
                metricsService.recordClick("LOCK_OPERATION_UNLOCK_BUTTON");
                viewModel.setState(LockOperationViewModel.LockOperationState.STATE_UNLOCKING);
                sendCommand(LockCommand.Type.LOCK_ACTION, "UNLOCK");
                break;

            case STATE_UNLOCKED:
            case STATE_UNLOCKED_OOBE:
            case STATE_LOCK_FAILED:
                metricsService.recordClick("LOCK_OPERATION_LOCK_BUTTON");
                viewModel.setState(LockOperationViewModel.LockOperationState.STATE_LOCKING);
                sendCommand(LockCommand.Type.LOCK_ACTION, "LOCK");
                break;

            case STATE_LOCK_STATUS_TIMEOUT_OOBE:
            case STATE_OFFLINE_OOBE:
            case STATE_UNKNOWN_OOBE:
                metricsService.recordClick("LOCK_OPERATION_QUERY_STATUS_BUTTON");
                // CONNECTING is not STATE_NOT_CONNECTED, so the deep poll that follows is still
                // issued.
                viewModel.setState(LockOperationViewModel.LockOperationState.STATE_CONNECTING);
                poll("DEEP");
                break;

            case STATE_UNKNOWN:
                metricsService.recordClick("LOCK_OPERATION_QUERY_STATUS_BUTTON");
                // Unlike the OOBE cases, the shown state is left as is while the shallow poll
                // runs.
                poll("SHALLOW");
                break;
        }
    }

    /**
     * Delivered on the main thread. Losing the network drops the view model to an unknown state;
     * regaining it changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChangeEvent(NetworkStateChangeEvent event) {
        if (!event.networkAvailable) {
            LockOperationViewModel.LockOperationState state = viewModel.isOobe() ?
                    LockOperationViewModel.LockOperationState.STATE_UNKNOWN_OOBE :
                    LockOperationViewModel.LockOperationState.STATE_UNKNOWN;
            viewModel.setState(state);
        }
    }

    /**
     * Clearing the view model's controller stops its taps from reaching this object. A second call
     * skips the view model part.
     */
    public void unbind() {
        if (viewModel != null) {
            viewModel.setController(null);
            viewModel = null;
        }
        RxUtils.dispose(disposable);
    }

    public void onLockStatusUpdate(LockStatusUpdateEvent event) {
        if (viewModel == null) {
            return;
        }
        Device device = viewModel.getDevice();
        // Updates for any other device id are ignored.
        if (device == null ||
                !device.getDeviceId().equals(event.getDeviceId())) {
            return;
        }

        boolean offline = LockOperationViewModel.LockOperationState.STATE_OFFLINE
                .equals(viewModel.getState())
                || LockOperationViewModel.LockOperationState.STATE_OFFLINE_OOBE
                .equals(viewModel.getState());
        // While the view model shows an offline state, a poll_failed result is dropped, so offline
        // is not replaced by the timeout state.
        if (offline && "poll_failed".equals(event.getResult())) {
            return;
        }

        handleStatusUpdate(event);
    }

    /**
     * The null checks make this entry point a no-op before bind or for a view model without a
     * device.
     */
    public void requestPoll(String mode) {
        if (viewModel == null || viewModel.getDevice() == null) {
            return;
        }
        poll(mode);
    }

    /**
     * Must run before start, because start polls through viewModel. The subscription stays live
     * until unbind disposes it.
     */
    public void bind(LockOperationViewModel viewModel) {
        this.viewModel = viewModel;
        viewModel.setController(this);
        disposable = lockQueryManager.statusUpdates()
                .subscribe(this::onLockStatusUpdate);
    }

    public void start() {
        eventBus.register(this);
        poll("SHALLOW");
    }

    /**
     * Only leaves the EventBus; status updates from lockQueryManager keep arriving until unbind.
     */
    public void stop() {
        eventBus.unregister(this);
    }
}
