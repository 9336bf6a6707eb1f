/*
 * Pairs a schedule type string with an optional TemporalExpression and a status string, each with
 * its own getter and setter.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * An access schedule: its type (ALWAYS, TEMPORARY, RECURRING) and, except for ALWAYS, the temporal
 * expression that bounds it.
 */
public class Schedule implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.Schedule");
    /**
     * Held by reference. Its own class decides how it compares and hashes inside this object's
     * equals and hashCode.
     */
    private TemporalExpression temporalExpression;
    private String type;
    private String status;

    public boolean equals(Object object) {
        if (!(object instanceof Schedule)) {
            return false;
        }
        Schedule schedule = (Schedule) object;
        // status is left out of equality, so two schedules with the same type and expression
        // compare equal even when their statuses differ.
        return Helper.equals(this.temporalExpression, schedule.temporalExpression) && Helper.equals(this.type, schedule.type);
    }

    public int hashCode() {
        // status is left out here as well, which keeps the hash consistent with equals, and a
        // status change does not move the hash.
        return Helper.hash(classNameHashCode, this.temporalExpression, this.type);
    }

    public TemporalExpression getTemporalExpression() {
        return this.temporalExpression;
    }

    public String getType() {
        return this.type;
    }

    public void setTemporalExpression(TemporalExpression temporalExpression) {
        this.temporalExpression = temporalExpression;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
