/*
 * RemoveSettingEvent subtype whose constructor is private, so fromRemoveSettingEvent is the only
 * way to create one, by copying another event's four fields.
 */
package com.amazon.cosmos.ui.settings.events;

import io.reactivex.Single;

public class UnlinkAccountEvent extends RemoveSettingEvent {

    private UnlinkAccountEvent(final Single<Boolean> completable, final Object eventLabel,
                               final Object eventSubLabel, final Object eventOptionalMetaInfo) {
        super(completable, eventLabel, eventSubLabel, eventOptionalMetaInfo);
    }

    public static UnlinkAccountEvent fromRemoveSettingEvent(final RemoveSettingEvent removeSettingsEvent) {
        // unlinkRequest, startedEvent, finishedEvent and failedEvent fill the completable, label,
        // sub-label and meta-info parameters in that order.
        return new UnlinkAccountEvent(removeSettingsEvent.unlinkRequest, removeSettingsEvent.startedEvent,
                removeSettingsEvent.finishedEvent, removeSettingsEvent.failedEvent);
    }
}
