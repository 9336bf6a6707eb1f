/*
 * Polls garage door status and broadcasts each outcome on a relay. submitCommand passes a command
 * to a CommandDispatcher that keeps one poll per door, deep outranking shallow; if accepted, the
 * dispatcher calls process to start the request. A success is validated by publishResponse and
 * sent as an event carrying the response or an error, a failure as an event carrying the
 * throwable, and when the poll ends or is disposed its dispatcher entry is cleared.
 */
package com.amazon.cosmos.lockstates;

import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class GarageDoorQueryManager
        implements CommandDispatcher.CommandProcessor<GarageDoorQueryManager.GarageDoorCommand> {
    private static final String TAG = LogUtils.getTag(GarageDoorQueryManager.class);

    private final AdmsClient admsClient;
    private final SchedulerProvider schedulerProvider;
    /**
     * Created with this as its processor, so the dispatcher calls back into process for every
     * accepted command.
     */
    private final CommandDispatcher<GarageDoorCommand> dispatcher;
    /**
     * Subscribers see only events emitted after they subscribe; the relay itself never terminates,
     * so errors travel inside events.
     */
    private PublishRelay<GarageDoorEvent> eventRelay;
    private final DeviceActionMetrics deviceActionMetrics;

    public GarageDoorQueryManager(AdmsClient admsClient,
                                  SchedulerProvider schedulerProvider,
                                  DeviceActionMetrics deviceActionMetrics) {
        this.admsClient = admsClient;
        this.schedulerProvider = schedulerProvider;
        this.deviceActionMetrics = deviceActionMetrics;
        dispatcher = new CommandDispatcher<>(this);
        eventRelay = PublishRelay.create();
    }

    private Disposable poll(GarageDoorCommand command) {
        // Any type other than SHALLOW_POLL, that is DEEP_POLL, is sent as DEEP.
        final String pollRequestType = GarageDoorCommand.Type.SHALLOW_POLL.equals(command.getType())
                ? "SHALLOW" : "DEEP";

        return admsClient.getDeviceStatusRx(command.getId(), pollRequestType)
                .compose(schedulerProvider.observableSchedulers())
                .doFinally(() -> finishPoll(command))
                .subscribe(response -> onPollSuccess(command, response),
                        throwable -> onPollError(command, throwable));
    }

    private void onPollError(GarageDoorCommand command, Throwable throwable) throws Exception {
        LogUtils.errorWithCause(TAG, "Could not retrieve lock status with shallow poll", throwable);
        // Errors reach subscribers as events with a null response rather than terminating the
        // relay.
        eventRelay.accept(new GarageDoorEvent(command.door, null, throwable));
    }

    /**
     * Sends a response to RxRelay event or an error if the status is incomplete.
     */
    protected void publishResponse(final GarageDoor door, final GetDeviceStatusResponse response) {
        if (response == null) {
            eventRelay.accept(new GarageDoorEvent(door, null,
                    new IllegalStateException("Response cannot be null")));
            return;
        }

        // Only the first status map in the list is examined; a null or empty list counts as
        // missing status.
        Map<String, String> status = CollectionUtils.isNullOrEmptyCollection(response.getDeviceStatus())
                ? null : response.getDeviceStatus().get(0);
        if (status == null) {
            eventRelay.accept(new GarageDoorEvent(door, null,
                    new IllegalStateException("Status in GetDeviceStatusResponse cannot be null")));
            return;
        }

        // Checks run in order and the first failure wins: a first map lacking both keys reports
        // only the missing connectivityStatus.
        if (!status.containsKey("connectivityStatus")) {
            eventRelay.accept(new GarageDoorEvent(door, null,
                    new IllegalArgumentException("Response is missing required key connectivityStatus")));
            return;
        }

        if (!status.containsKey("state")) {
            eventRelay.accept(new GarageDoorEvent(door, null,
                    new IllegalArgumentException("Response is missing required key state")));
            return;
        }

        eventRelay.accept(new GarageDoorEvent(door, response));
    }

    private void finishPoll(GarageDoorCommand command) throws Exception {
        dispatcher.cancel(command);
    }

    private void onPollSuccess(GarageDoorCommand command, GetDeviceStatusResponse response) throws Exception {
        publishResponse(command.door, response);
    }

    public PublishRelay<GarageDoorEvent> getEventRelay() {
        return eventRelay;
    }

    public boolean submitCommand(GarageDoorCommand command) {
        return dispatcher.submit(command);
    }

    @Override
    public Disposable process(GarageDoorCommand command) {
        return poll(command);
    }

    public static class GarageDoorCommand implements CommandDispatcher.Command<GarageDoorCommand> {
        private final Type type;
        private final GarageDoor door;

        public GarageDoorCommand(GarageDoor door, Type type) {
            this.door = door;
            this.type = type;
        }

        public enum Type {
            SHALLOW_POLL(5),
            DEEP_POLL(10);
            private final int priority;

            Type(int priority) {
                this.priority = priority;
            }
        }

        @Override
        public int compareTo(GarageDoorCommand o) {
            // Ordering is by priority alone: DEEP_POLL (10) compares greater than SHALLOW_POLL
            // (5), so a deep poll displaces a running shallow one for the same door, not the
            // reverse.
            return Integer.compare(type.priority, o.type.priority);
        }

        @Override
        public Type getType() {
            return type;
        }

        @Override
        public String getId() {
            // The door's device id is the conflict key, so every command for one door shares one
            // dispatcher slot.
            return door.getDeviceId();
        }
    }

    public static class GarageDoorEvent {
        public GarageDoor door;
        public GetDeviceStatusResponse response;
        public Throwable error = null;

        public GarageDoorEvent(GarageDoor door, GetDeviceStatusResponse response) {
            this.door = door;
            this.response = response;
        }

        public GarageDoorEvent(GarageDoor door, GetDeviceStatusResponse response, Throwable error) {
            this.door = door;
            this.response = response;
            this.error = error;
        }
    }

}
