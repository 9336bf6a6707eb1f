/*
 * Carries the type and id of a nudge together with a flag saying whether it was dismissed.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.networking.adms.AdmsUtils;

/***
 Sent to notify when the user wants to dismiss a nudge
 */
public class DismissActionNudgeEvent {
    private String nudgeType;
    private String nudgeId;
    private boolean dismissed;

    public DismissActionNudgeEvent(String type, String nudgeId, boolean isDismissed) {
        nudgeType = type;
        this.nudgeId = nudgeId;
        dismissed = isDismissed;
    }

    public String getNudgeId() {
        return nudgeId;
    }

    /**
     * Every instance returns the same action string from AdmsUtils.NudgeAction.DISMISS, whatever
     * the dismissed flag holds.
     */
    public String getDismissAction() {
        return AdmsUtils.NudgeAction.DISMISS.getNudgeAction();
    }

    public String getNudgeType() {
        return nudgeType;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
