/*
 * Describes an overlay to show or hide, with an optional main message and an optional secondary
 * message.
 */
package com.amazon.cosmos.events;

public class OverlayEvent {

    /**
     * Shared instances cover the two cases without messages; the other actions need a new event.
     */
    public static final OverlayEvent LOADING = new OverlayEvent(Action.SHOW_LOADING);
    public static final OverlayEvent HIDE = new OverlayEvent(Action.HIDE);

    public final Action action;
    public final String message;
    public final String secondaryMessage;

    /**
     * The shorter constructors pass null for any omitted message, so receivers must handle null
     * text.
     */
    public OverlayEvent(Action action) {
        this(action, null, null);
    }

    public OverlayEvent(Action action, String message) {
        this(action, message, null);
    }

    public OverlayEvent(Action action, String message, String secondaryMessage) {
        this.action = action;
        this.message = message;
        this.secondaryMessage = secondaryMessage;
    }

    public enum Action {
        SHOW_LOADING,
        SHOW_WORKING,
        SHOW_SUCCESS,
        HIDE
    }
}
