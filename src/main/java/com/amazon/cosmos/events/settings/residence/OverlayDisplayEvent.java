package com.amazon.cosmos.events.settings.residence;

/**
 * Read-only view of overlay state: the getters expose the fields below and nothing here changes
 * them.
 */
public class OverlayDisplayEvent {
    /** Defines if the Overlay to be made visible*/
    private boolean overlayVisible;

    /** Text to be displayed on the overlay */
    private String overlayText;

    /** Determines if the Overlay can be dismissed by the user*/
    private boolean overlayDismissible;

    /**
     * May return null, since the field has no initializer.
     */
    public String getOverlayText() {
        return overlayText;
    }

    public boolean getOverlayDismissible() {
        return overlayDismissible;
    }

    public boolean getOverlayVisible() {
        return overlayVisible;
    }
}
