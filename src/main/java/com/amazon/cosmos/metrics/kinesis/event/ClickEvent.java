/*
 * Captures a user click as an analytics event naming the current screen, the screen it leads to
 * and a label. ClickEventBuilder collects ScreenInfo objects, an optional explicit screen id and
 * the label. build() hands the builder to the private constructor, which unpacks the ScreenInfo
 * values. The label is used as the event name.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

/**
 * Business logic event to capture click events.
 **/

public class ClickEvent extends KinesisEvent {
    @SerializedName("screenId")
    private String screenId;

    @SerializedName("screenName")
    private String screenName;

    @SerializedName("nextScreenId")
    private String nextScreenId;

    @SerializedName("nextScreenName")
    private String nextScreenName;

    @SerializedName("label")
    private String label;

    private ClickEvent(ClickEventBuilder builder) {
        ScreenInfo screenInfo = builder.screenInfo;
        // A missing ScreenInfo leaves both matching screen fields null rather than failing.
        if (screenInfo != null) {
            screenId = screenInfo.getScreenId();
            screenName = screenInfo.getScreenName();
        }
        ScreenInfo nextScreenInfo = builder.nextScreenInfo;
        if (nextScreenInfo != null) {
            nextScreenId = nextScreenInfo.getScreenId();
            nextScreenName = nextScreenInfo.getScreenName();
        }
        label = builder.label;
        // An explicit screen id set on the builder wins over the one taken from ScreenInfo, while
        // the screen name still comes from ScreenInfo. For example, a ScreenInfo id of home
        // combined with setScreenId("settings") reports settings.
        if (builder.screenId != null) {
            screenId = builder.screenId;
        }
    }

    @Override
    public String getEventName() {
        // Null when no label was set.
        return label;
    }

    @Override
    public String getEventType() {
        return "click";
    }

    /**
     * Click event builder.
     *
     */
    public static final class ClickEventBuilder {
        private ScreenInfo screenInfo;
        private ScreenInfo nextScreenInfo;
        private String label;
        private String screenId;

        public ClickEventBuilder() {
            // empty
        }

        public ClickEventBuilder setScreenInfo(ScreenInfo screenInfo) {
            this.screenInfo = screenInfo;
            return this;
        }

        public ClickEventBuilder setNextScreenInfo(ScreenInfo nextScreenInfo) {
            this.nextScreenInfo = nextScreenInfo;
            return this;
        }

        public ClickEventBuilder setScreenId(String screenId) {
            this.screenId = screenId;
            return this;
        }

        public ClickEventBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public ClickEvent build() {
            return new ClickEvent(this);
        }
    }
}
