/*
 * Event holding one zoomed-in flag, set in the constructor and read only.
 */
package com.amazon.cosmos.events;

public class ZoomEvent {

    public boolean isZoomedIn() {
        return zoomedIn;
    }

    private boolean zoomedIn;

    public ZoomEvent(boolean zoomedIn) {
        this.zoomedIn = zoomedIn;
    }
}
