/*
 * Holds a feedback submission tied to an access id: a free-text comment, a numeric rating, a set
 * of tagged choices and the customer id. All of these are set and read directly, with no range or
 * presence checks. Equality and hashing include every field.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class AddFeedbackByAccessIdRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.AddFeedbackByAccessIdRequest");
    private String accessId;
    private String comment;
    private String encryptedCustomerId;
    /**
     * A boxed Integer, so an unset rating is null rather than 0; assigning getRating() to an int
     * unboxes it and throws NullPointerException when no rating was set. No range is enforced, so
     * any int, including a negative one, is stored as given.
     */
    private Integer rating;
    /**
     * Kept as the caller's Set reference, so each choice appears at most once and later changes to
     * that set show through here.
     */
    private Set<String> taggedChoices;

    public AddFeedbackByAccessIdRequest() {
    }

    public String getAccessId() {
        return this.accessId;
    }

    public String getComment() {
        return this.comment;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public Integer getRating() {
        return this.rating;
    }

    public Set<String> getTaggedChoices() {
        return this.taggedChoices;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setTaggedChoices(Set<String> taggedChoices) {
        this.taggedChoices = taggedChoices;
    }

    public boolean equals(Object other) {
        if (!(other instanceof AddFeedbackByAccessIdRequest)) {
            return false;
        }
        AddFeedbackByAccessIdRequest rhs = (AddFeedbackByAccessIdRequest) other;
        // All five fields must match, comment and rating included, for two submissions to count as
        // equal.
        if (Helper.equals(this.accessId, rhs.accessId) && Helper.equals(this.comment, rhs.comment) && Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId) && Helper.equals(this.rating, rhs.rating) && Helper.equals(this.taggedChoices, rhs.taggedChoices)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessId, this.comment, this.encryptedCustomerId, this.rating, this.taggedChoices);
    }
}
