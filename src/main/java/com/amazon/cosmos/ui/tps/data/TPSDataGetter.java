/*
 * Loads one activity event and its child events by id, and publishes the result as a status
 * message on a relay. Callers subscribe through getMessages and then call fetchDetails. The
 * repository query runs on the schedulers the SchedulerProvider supplies. Each outcome, success or
 * failure, becomes one TPSDataGetterMessage. A publish relay replays nothing, so only subscribers
 * attached before the load completes see its message.
 */
package com.amazon.cosmos.ui.tps.data;

import androidx.core.util.Pair;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.List;

/**
 * Dataview for TPS Details screen
 */

public class TPSDataGetter {
    private static final String logTag = LogUtils.getTag(TPSDataGetter.class);

    private final ActivityEventRepository activityEventRepository;

    // Output stream object
    private final PublishRelay<TPSDataGetterMessage> messageRelay = PublishRelay.create();
    private final SchedulerProvider schedulerProvider;

    public TPSDataGetter(final ActivityEventRepository activityEventRepository,
                         final SchedulerProvider schedulerProvider) {
        this.activityEventRepository = activityEventRepository;
        this.schedulerProvider = schedulerProvider;
    }

    public void fetchDetails(final String eventId) {
        // Null or empty ids are rejected before any repository call, so no message is published
        // for them.
        if (TextUtilsComppai.isEmpty(eventId)) {
            // Unexpected behavior
            throw new IllegalStateException("eventId cannot be empty");
        }

        loadEvent(eventId);
    }

    public Observable<TPSDataGetterMessage> getMessages() {
        // hide() hands out a plain Observable, so subscribers can read messages but cannot push
        // their own into the relay.
        return messageRelay.hide();
    }

    private void loadEvent(String eventId) {
        // Each call starts a new query. In the delivered pair, first is the parent event and
        // second is its list of child events.
        activityEventRepository.getEventWithChildren(eventId)
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::onEventLoaded, this::onLoadError);
    }

    private void onEventLoaded(final Pair<ActivityEvent, List<ActivityEvent>> data) {
        messageRelay.accept(new TPSDataGetterMessage(TPSDataGetterMessage.STATUS_OK, data.first, data.second));
    }

    private void onLoadError(final Throwable throwable) {
        LogUtils.error(logTag, "Error encountered while getting delivery details: ", throwable);
        // On error both payload fields are null, so consumers must check getStatus before reading
        // getEvent or getEvents.
        messageRelay.accept(new TPSDataGetterMessage(TPSDataGetterMessage.STATUS_ERR, null, null));
    }

    //To check if the data has been fetched successfully or not
    public static class TPSDataGetterMessage {
        public static final int STATUS_OK = 1;
        public static final int STATUS_ERR = 2;

        private final int status;
        private ActivityEvent event;

        private List<ActivityEvent> events;

        public TPSDataGetterMessage(final int status, final ActivityEvent event, final List<ActivityEvent> events) {
            this.status = status;
            this.event  = event;
            this.events = events;
        }

        public ActivityEvent getEvent() {
            return event;
        }

        public List<ActivityEvent> getEvents() {
            return events;
        }

        public int getStatus() {
            return status;
        }
    }
}
