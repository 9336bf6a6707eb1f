/*
 * Connects one garage door widget's view model to GarageDoorQueryManager. attach links the two,
 * and startListening subscribes to the manager's event relay and requests a shallow poll. Each
 * event for this door is turned into an operation state from its device status response and pushed
 * into the view model. Clicks on the widget come back through onOperationStateAction: known states
 * record a metric and open a device deep link, while the unknown state polls again. Event handling
 * and deep links read the view model directly, so they expect attach to have run and detach to
 * come after stopListening.
 */
package com.amazon.cosmos.ui.common.views.widgets.garagedooroperation;

import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * The GarageDoorOperationController is responsible for receiving events from the user
 * and updating the GarageDoorOperationViewModel based on GarageDoorEvents emitted by the
 * GarageDoorQueryManager.
 */
public class GarageDoorOperationController implements GarageDoorOperationViewModel.GarageDoorController {

    private final GarageDoorQueryManager garageDoorQueryManager;
    private final OutgoingDeepLinkHandler deepLinkHandler;
    private final MetricsService metricsService;

    private GarageDoorOperationViewModel viewModel;
    /**
     * Subscription to the query manager's event relay; stopListening releases it.
     */
    private Disposable eventSubscription;

    public GarageDoorOperationController(GarageDoorQueryManager garageDoorQueryManager, OutgoingDeepLinkHandler deepLinkHandler, MetricsService metricsService) {
        this.garageDoorQueryManager = garageDoorQueryManager;
        this.deepLinkHandler = deepLinkHandler;
        this.metricsService = metricsService;
    }

    /**
     * Call this before startListening, which does nothing while no view model is attached.
     */
    public void attach(GarageDoorOperationViewModel viewModel) {
        this.viewModel = viewModel;
        // Lets the UI delegate events back to this controller for processing.
        this.viewModel.setController(this);
    }

    public void startListening() {
        if (viewModel == null) {
            return;
        }
        // The relay can carry events for other doors, which onGarageDoorEvent drops. The
        // subscription is made before the poll is submitted, so a response to that poll can reach
        // this controller.
        eventSubscription = garageDoorQueryManager
                .getEventRelay()
                .subscribe(this::onGarageDoorEvent);
        sendPollCommand("SHALLOW");
    }

    public void stopListening() {
        // Only event delivery stops; the view model stays attached until detach.
        RxUtils.dispose(eventSubscription);
    }

    public void detach() {
        // Drop the references between the view model and this controller.
        if (viewModel != null) {
            // Once the controller is cleared, later clicks on the view model do nothing.
            viewModel.setController(null);
            viewModel = null;
        }
    }

    // Requests a poll of the garage door's state.
    public void requestPoll(String pollType) {
        // The request is ignored while detached, because the command needs the attached view
        // model's garage door. pollType "SHALLOW" gives a shallow poll; any other string,
        // including null, gives a deep poll.
        if (viewModel != null) {
            sendPollCommand(pollType);
        }
    }

    @Override
    public void onOperationStateAction(GarageDoorOperationViewModel.GarageDoorOperationState state) {
        // Open, closed, not fully closed and offline each record their own click metric and then
        // open the device view. STATE_UNKNOWN polls again instead. STATE_OPENING and STATE_CLOSING
        // reach the default branch and do nothing.
        switch (state) {
            case STATE_OPEN:
                metricsService.recordClick("GARAGE_DOOR_DEEP_LINK_OP_OPEN_BUTTON");
                sendDeviceViewDeepLink();
                break;
            case STATE_CLOSED:
                metricsService.recordClick("GARAGE_DOOR_DEEP_LINK_OP_CLOSED_BUTTON");
                sendDeviceViewDeepLink();
                break;
            case STATE_NOT_FULLY_CLOSED:
                metricsService.recordClick("GARAGE_DOOR_DEEP_LINK_OP_NOT_FULLY_CLOSED_BUTTON");
                sendDeviceViewDeepLink();
                break;
            case STATE_OFFLINE:
                metricsService.recordClick("GARAGE_DOOR_DEEP_LINK_OP_OFFLINE_BUTTON");
                sendDeviceViewDeepLink();
                break;
            case STATE_UNKNOWN:
                sendPollCommand("SHALLOW");
                break;
            default:
                break;
        }
    }

    private void sendDeviceViewDeepLink() {
        // Sends the attached door under the key "deviceViewDeepLinkURL"; what that key resolves to
        // is decided by OutgoingDeepLinkHandler.
        deepLinkHandler.sendDeviceLink(
                "deviceViewDeepLinkURL",
                viewModel.getGarageDoor()
        );
    }

    private void onGarageDoorEvent(GarageDoorQueryManager.GarageDoorEvent garageDoorEvent) {
        // Device ids are compared with equals called on the view model's door, so that door's id
        // must be non-null.
        if (!viewModel.getGarageDoor().getDeviceId().equals(garageDoorEvent.door.getDeviceId())) {
            // the event is for another garage door, so we can ignore it
            return;
        }

        // The view model's setOperationState also resets progress visibility and schedules the
        // hide for open or closed states.
        viewModel.setOperationState(toOperationState(garageDoorEvent));
    }

    private void sendPollCommand(String pollType) {

        // Only the exact string "SHALLOW" selects SHALLOW_POLL; "shallow" and "DEEP" both give
        // DEEP_POLL.
        GarageDoorQueryManager.GarageDoorCommand.Type commandType =
                "SHALLOW".equals(pollType) ?
                        GarageDoorQueryManager.GarageDoorCommand.Type.SHALLOW_POLL :
                        GarageDoorQueryManager.GarageDoorCommand.Type.DEEP_POLL;

        GarageDoorQueryManager.GarageDoorCommand command =
                new GarageDoorQueryManager.GarageDoorCommand(viewModel.getGarageDoor(), commandType);
        garageDoorQueryManager.submitCommand(command);
    }

    private GarageDoorOperationViewModel.GarageDoorOperationState toOperationState(GarageDoorQueryManager.GarageDoorEvent garageDoorEvent) {
        // A disconnected connectivityStatus wins over any door state. After that, state OPEN,
        // CLOSED or STOPPED maps to open, closed or not fully closed. A missing response, an empty
        // status list, missing keys or any other state value gives STATE_UNKNOWN. Example:
        // {connectivityStatus=DISCONNECTED, state=OPEN} gives STATE_OFFLINE.
        GetDeviceStatusResponse status = garageDoorEvent.response;
        if (status == null || CollectionUtils.isEmpty(status.getDeviceStatus())) {
            return GarageDoorOperationViewModel.GarageDoorOperationState.STATE_UNKNOWN;
        }

        // Only the first map in the status list is read; later entries are ignored.
        Map<String, String> statusElements = status.getDeviceStatus().get(0);

        if (!CollectionUtils.isEmpty(statusElements) && statusElements.containsKey("connectivityStatus")) {
            String connectivityStatus = statusElements.get("connectivityStatus");

            // Any connectivity value other than "DISCONNECTED" falls through to the door state
            // check.
            if (connectivityStatus.equals("DISCONNECTED")) {
                return GarageDoorOperationViewModel.GarageDoorOperationState.STATE_OFFLINE;
            }
        }

        if (!CollectionUtils.isEmpty(statusElements) && statusElements.containsKey("state")) {
            String state = statusElements.get("state");
            // "STOPPED" maps to the not fully closed state, which is shown with the ajar text.
            switch (state) {
                case "OPEN":
                    return GarageDoorOperationViewModel.GarageDoorOperationState.STATE_OPEN;
                case "CLOSED":
                    return GarageDoorOperationViewModel.GarageDoorOperationState.STATE_CLOSED;
                case "STOPPED":
                    return GarageDoorOperationViewModel.GarageDoorOperationState.STATE_NOT_FULLY_CLOSED;
                default:
                    return GarageDoorOperationViewModel.GarageDoorOperationState.STATE_UNKNOWN;
            }
        }

        return GarageDoorOperationViewModel.GarageDoorOperationState.STATE_UNKNOWN;
    }

}
