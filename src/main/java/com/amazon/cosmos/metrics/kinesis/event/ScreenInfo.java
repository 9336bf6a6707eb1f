/*
 * Holds a screen's name, an optional id, and the clock time in milliseconds when the object was
 * created; VisitEvent uses it to describe the current and previous screen of a visit.
 */
package com.amazon.cosmos.metrics.kinesis.event;

public class ScreenInfo {
    private String screenName;
    private String screenId;
    private long timestamp;

    /**
     * Leaves the screen id null.
     */
    public ScreenInfo(final String screenName) {
        this(null, screenName);
    }

    public ScreenInfo(final String screenId, final String screenName) {
        this.screenId = screenId;
        this.screenName = screenName;
        this.timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getScreenId() {
        return this.screenId;
    }

    public String getScreenName() {
        return this.screenName;
    }
}
