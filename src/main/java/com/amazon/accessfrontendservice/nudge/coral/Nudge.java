/*
 * Abstract base for a nudge shown to users: its text, images, actions, scheduling bounds,
 * dismissal rules, rank and states. Concrete nudge kinds extend it and combine its equality and
 * hash with their own class constant. Every field is a reference type, with numbers and flags
 * boxed, so null stands for a value that was never set. The class only stores values: start and
 * stop times, period and states are kept as strings, and nothing here parses or checks them.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public abstract class Nudge implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.Nudge");

    // Coral fields.
    private List<Action> actions;
    private String body;
    /**
     * Boxed Long, so an absent limit stays null instead of reading as 0.
     */
    private Long dismissLimit;
    /**
     * Read through isDismissable, which returns null rather than false when the value is unset, so
     * callers that unbox it must handle that case.
     */
    private Boolean dismissable;
    /**
     * Held exactly as given; nothing here checks that it is positive or finite.
     */
    private Double imageAspectRatio;
    private Map<String, String> imageUrls;
    private String nudgeId;
    private String period;
    private Long rank;
    /**
     * Stored as raw text in whatever format the sender supplied, with the same holding for stopAt.
     */
    private String startAt;
    private List<String> states;
    private String stopAt;
    private Map<String, String> textMap;
    private String title;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof Nudge)) {
            return false;
        }
        Nudge o = (Nudge) other;
        // All fourteen fields take part. dismissable is checked before dismissLimit here and is
        // hashed in the same order in hashCode, so a new field must be added to both methods.
        return Helper.equals(actions, o.actions) &&
                Helper.equals(body, o.body) &&
                Helper.equals(dismissable, o.dismissable) &&
                Helper.equals(dismissLimit, o.dismissLimit) &&
                Helper.equals(imageAspectRatio, o.imageAspectRatio) &&
                Helper.equals(imageUrls, o.imageUrls) &&
                Helper.equals(nudgeId, o.nudgeId) &&
                Helper.equals(period, o.period) &&
                Helper.equals(rank, o.rank) &&
                Helper.equals(startAt, o.startAt) &&
                Helper.equals(states, o.states) &&
                Helper.equals(stopAt, o.stopAt) &&
                Helper.equals(textMap, o.textMap) &&
                Helper.equals(title, o.title);
    }

    @Override // Object
    public int hashCode() {
        // The hash covers mutable fields, so changing any of them after the nudge is placed in a
        // hash-based set or map changes its hash, and the entry can then no longer be found.
        return Helper.hash(classNameHashCode, actions, body, dismissable, dismissLimit, imageAspectRatio, imageUrls, nudgeId, period, rank, startAt, states, stopAt, textMap, title);
    }

    //
    // Getters and setters for Coral fields.
    //

    public List<Action> getActions() {
        return actions;
    }

    public String getBody() {
        return body;
    }

    public Long getDismissLimit() {
        return dismissLimit;
    }

    public Double getImageAspectRatio() {
        return imageAspectRatio;
    }

    public Map<String, String> getImageUrls() {
        return imageUrls;
    }

    public String getNudgeId() {
        return nudgeId;
    }

    public String getPeriod() {
        return period;
    }

    public Long getRank() {
        return rank;
    }

    public String getStartAt() {
        return startAt;
    }

    public List<String> getStates() {
        return states;
    }

    public String getStopAt() {
        return stopAt;
    }

    public Map<String, String> getTextMap() {
        return textMap;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Named with "is" rather than "get", but it returns the boxed value, so null is possible.
     */
    public Boolean isDismissable() {
        return dismissable;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDismissLimit(Long dismissLimit) {
        this.dismissLimit = dismissLimit;
    }

    public void setDismissable(Boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void setImageAspectRatio(Double imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    public void setImageUrls(Map<String, String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setNudgeId(String nudgeId) {
        this.nudgeId = nudgeId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRank(Long rank) {
        this.rank = rank;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStates(List<String> states) {
        this.states = states;
    }

    public void setStopAt(String stopAt) {
        this.stopAt = stopAt;
    }

    public void setTextMap(Map<String, String> textMap) {
        this.textMap = textMap;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
