/*
 * Records a visit to one screen and the screen it came from, built from two ScreenInfo values by
 * VisitEventBuilder. The constructor copies ids and names, leaving fields null when a screen is
 * absent. Duration is filled in later through setDuration. The event name includes the screen
 * name, while the type stays visit.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

public class VisitEvent extends KinesisEvent {
    @SuppressWarnings("unused")
    @SerializedName("screenId")
    private String screenId;

    @SuppressWarnings("unused")
    @SerializedName("screenName")
    private String screenName;

    @SerializedName("duration")
    private long duration;

    @SuppressWarnings("unused")
    @SerializedName("prevScreenId")
    private String prevScreenId;

    @SuppressWarnings("unused")
    @SerializedName("prevScreenName")
    private String prevScreenName;

    @SuppressWarnings("unused")
    @SerializedName("timeout")
    private boolean timeout;

    private VisitEvent(VisitEventBuilder builder) {
        ScreenInfo screen = builder.screen;
        // A missing current screen leaves screenId and screenName null, which also affects the
        // event name.
        if (screen != null) {
            this.screenId = screen.getScreenId() != null ?
                    screen.getScreenId() :
                    null;
            this.screenName = screen.getScreenName();
        }

        ScreenInfo prevScreen = builder.prevScreen;

        if (prevScreen != null) {
            this.prevScreenId = prevScreen.getScreenId() != null ?
                    prevScreen.getScreenId() :
                    null;
            this.prevScreenName = prevScreen.getScreenName();
        }

        // Every built event starts with timeout set to false.
        this.timeout = false;
    }

    @Override
    public String getEventName() {
        // Joins with an underscore, so the screen name Home gives visit_Home. Commons-lang treats
        // a null element as empty text, which gives visit_ when no screen was set.
        return StringUtils.join(new Object[]{"visit", this.screenName}, "_");
    }

    @Override
    public String getEventType() {
        return "visit";
    }

    /**
     * Duration stays 0 until this is called; it is the only field changed after construction.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public static final class VisitEventBuilder {
        private ScreenInfo screen;
        private ScreenInfo prevScreen;

        public VisitEventBuilder() {
        }

        public VisitEvent build() {
            return new VisitEvent(this);
        }

        public VisitEventBuilder withScreen(final ScreenInfo screen) {
            this.screen = screen;
            return this;
        }

        public VisitEventBuilder withPrevScreen(final ScreenInfo prevScreen) {
            this.prevScreen = prevScreen;
            return this;
        }
    }
}
