/*
 * Data object with seventeen nullable fields: nine strings (title, body, nudgeId, period, startAt,
 * stopAt and three links), the imageUrls and textMap string maps, the dismissLimit and rank Longs,
 * the imageAspectRatio Double, the dismissable flag, a states list and an untyped actions list. It
 * is sent inside requests such as CreateNudgeRequest and SetNudgeRequest and returned inside
 * responses such as GetNudgeResponse and GetNudgesResponse. Setters store references as given and
 * getters return them unchanged. equals compares every field, and hashCode hashes the same
 * seventeen in the same order, so a new field must go into both.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class Nudge implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.Nudge");
    /**
     * Typed as List<Object>, so elements carry no compile-time type, and code reading them must
     * check and cast each element itself.
     */
    private List<Object> actions;
    private String androidLink;
    private String body;
    /**
     * Boxed Long, so it can be null; assigning the result of getDismissLimit to a long throws
     * NullPointerException when the field was never set.
     */
    private Long dismissLimit;
    /**
     * Three-state flag read through isDismissable; callers need a null check before treating it as
     * a boolean.
     */
    private Boolean dismissable;
    /**
     * Stored as a boxed Double with no range check. Nothing here derives it from imageUrls, so it
     * holds only what a setter last put there.
     */
    private Double imageAspectRatio;
    private Map<String, String> imageUrls;
    private String iosLink;
    private String nudgeId;
    /**
     * Kept as an unparsed string, like startAt and stopAt; this class never converts or validates
     * these values.
     */
    private String period;
    /**
     * Boxed Long with no bounds and null when unset, so any comparison of two ranks must handle
     * null.
     */
    private Long rank;
    private String startAt;
    /**
     * Held by reference, and getStates returns the same list, so a caller's edits change this
     * nudge.
     */
    private List<String> states;
    private String stopAt;
    private Map<String, String> textMap;
    private String title;
    private String webLink;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Nudge)) {
            return false;
        }
        Nudge other = (Nudge) obj;
        // Every field takes part, so two nudges with the same nudgeId that differ in any other
        // field, such as title, are not equal.
        return Helper.equals(this.actions, other.actions) && Helper.equals(this.androidLink, other.androidLink) && Helper.equals(this.body, other.body) && Helper.equals(this.dismissable, other.dismissable) && Helper.equals(this.dismissLimit, other.dismissLimit) && Helper.equals(this.imageAspectRatio, other.imageAspectRatio) && Helper.equals(this.imageUrls, other.imageUrls) && Helper.equals(this.iosLink, other.iosLink) && Helper.equals(this.nudgeId, other.nudgeId) && Helper.equals(this.period, other.period) && Helper.equals(this.rank, other.rank) && Helper.equals(this.startAt, other.startAt) && Helper.equals(this.states, other.states) && Helper.equals(this.stopAt, other.stopAt) && Helper.equals(this.textMap, other.textMap) && Helper.equals(this.title, other.title) && Helper.equals(this.webLink, other.webLink);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.actions, this.androidLink, this.body, this.dismissable, this.dismissLimit, this.imageAspectRatio, this.imageUrls, this.iosLink, this.nudgeId, this.period, this.rank, this.startAt, this.states, this.stopAt, this.textMap, this.title, this.webLink);
    }

    public List<Object> getActions() {
        return this.actions;
    }

    public String getAndroidLink() {
        return this.androidLink;
    }

    public String getBody() {
        return this.body;
    }

    public Long getDismissLimit() {
        return this.dismissLimit;
    }

    public Double getImageAspectRatio() {
        return this.imageAspectRatio;
    }

    public Map<String, String> getImageUrls() {
        return this.imageUrls;
    }

    public String getIosLink() {
        return this.iosLink;
    }

    public String getNudgeId() {
        return this.nudgeId;
    }

    public String getPeriod() {
        return this.period;
    }

    public Long getRank() {
        return this.rank;
    }

    public String getStartAt() {
        return this.startAt;
    }

    public List<String> getStates() {
        return this.states;
    }

    public String getStopAt() {
        return this.stopAt;
    }

    public Map<String, String> getTextMap() {
        return this.textMap;
    }

    public String getTitle() {
        return this.title;
    }

    public String getWebLink() {
        return this.webLink;
    }

    public Boolean isDismissable() {
        return this.dismissable;
    }

    public void setActions(List<Object> actions) {
        this.actions = actions;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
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

    public void setIosLink(String iosLink) {
        this.iosLink = iosLink;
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

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
