/*
 * A linear layout that turns mute-state events from the event bus into BatteryUserInteraction
 * values and pushes them into a relay. Callers read that relay as an Observable. The handler only
 * runs while the view is registered with an EventBus.
 */
package com.amazon.cosmos.ui.live.views.widgets.battery;

import android.view.View;
import android.widget.LinearLayout;

import com.amazon.cosmos.events.VolumeMuteStateChangedEvent;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;

public class BatteryCameraControlsView extends LinearLayout {

    protected PublishRelay<Object> interactionRelay;

    protected BatteryCameraControlsView() {
        super(null);
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onVolumeMuteStateChangedEvent(VolumeMuteStateChangedEvent event) {
        // The interaction code is picked by the event's muted flag alone.
        emitInteraction(BatteryUserInteraction.of(event.muted ? 3 : 4));
    }

    public View getView() {
        return this;
    }

    public Observable<Object> getUserInteractionsObservable() {
        // hide() exposes only the Observable side, so subscribers cannot push values into the
        // relay.
        return interactionRelay.hide();
    }

    private void emitInteraction(BatteryUserInteraction interaction) {
        interactionRelay.accept(interaction);
    }
}
