/*
 * Event carrying a nudge id, a message and a required flag that defaults to false. Its action
 * string is not stored; it is always the TAKE value read from AdmsUtils.NudgeAction.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.networking.adms.AdmsUtils;

public class TakeActionNudgeEvent {
    private String nudgeId;
    private String nudgeMessage;
    private boolean required;

    public TakeActionNudgeEvent(final String nudgeId, final String message) {
        this(nudgeId, message, false);
    }

    public TakeActionNudgeEvent(final String nudgeId, final String message, boolean required) {
        this.nudgeId = nudgeId;
        this.nudgeMessage = message;
        this.required = required;
    }

    public String getNudgeMessage() {
        return nudgeMessage;
    }

    public String getNudgeAction() {
        return AdmsUtils.NudgeAction.TAKE.getNudgeAction();
    }

    public String getNudgeId() { return nudgeId; }

    public boolean isRequired() { return required; }
}
