package com.amazon.cosmos.ui.settings.events;

import io.reactivex.Single;

/**
 * Asks the screen that shows a remove dialog to run the removal. The events are posted on the bus
 * as the request starts, when it finishes and when it fails.
 */
public class RemoveSettingEvent {
    public final Single<Boolean> unlinkRequest;
    public final Object startedEvent;
    public final Object finishedEvent;
    public final Object failedEvent;

    public RemoveSettingEvent(final Single<Boolean> unlinkRequest, final Object startedEvent,
                              final Object finishedEvent, final Object failedEvent) {
        this.unlinkRequest = unlinkRequest;
        this.startedEvent = startedEvent;
        this.finishedEvent = finishedEvent;
        this.failedEvent = failedEvent;
    }
}
