/*
 * Records which group of a named experiment the user falls into. ExperimentDataEventBuilder takes
 * the experiment and group names. The private constructor copies them and reuses the event's own
 * id as the request id.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

/**
 * Analytics event to capture feature experiments.
 **/

public class ExperimentDataEvent extends KinesisEvent {
    @SerializedName("groupName")
    private String groupName;

    @SerializedName("experimentName")
    private String experimentName;

    @SerializedName("requestId")
    private String requestId;

    private ExperimentDataEvent(ExperimentDataEventBuilder builder) {
        groupName = builder.groupName;
        experimentName = builder.experimentName;
        // The base class field initializers run before this constructor body, so eventId already
        // holds its random UUID and requestId ends up equal to the event's id.
        requestId = eventId;
    }

    @Override
    public String getEventName() {
        return "experimentData";
    }

    @Override
    public String getEventType() {
        return "experimentData";
    }

    /**
     * Builder for {@link ExperimentDataEvent}.
     *
     */

    public static final class ExperimentDataEventBuilder {
        private String experimentName;
        private String groupName;


        public ExperimentDataEventBuilder() {
        // empty
        }


        public ExperimentDataEventBuilder setExperimentName(String experimentName) {
            this.experimentName = experimentName;
            return this;
        }

        public ExperimentDataEventBuilder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public ExperimentDataEvent build() {
            return new ExperimentDataEvent(this);
        }
    }
}
