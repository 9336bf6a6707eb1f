/*
 * Holds one feedback record as plain mutable fields, each null until its setter runs, and gives it
 * value-based equality. equals and hashCode cover the same six fields, so records that compare
 * equal also hash alike. Changing any field after the record is placed in a hash-based collection
 * changes its hash, and the collection can then fail to find it.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class AccessFeedback implements ClientOutput, ClientInput {
    private String accessId;
    private String comment;
    private Long creationDate;
    private String encryptedCustomerId;
    private Integer rating;
    private Set<String> taggedChoices;

    /**
     * Per-class seed computed once from the fully qualified class name string and mixed into every
     * hash below. Renaming the class without editing this string leaves the seed unchanged.
     */
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessdevicemanagementservice.AccessFeedback");

    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false before any field check runs.
        // Subclass instances pass this test.
        if (!(obj instanceof AccessFeedback)) {
            return false;
        }

        AccessFeedback other = (AccessFeedback) obj;

        // The && chain stops at the first field that differs, so field order affects only how much
        // work a mismatch costs, not the result.
        return Helper.equals(this.accessId, other.accessId)
                && Helper.equals(this.comment, other.comment)
                && Helper.equals(this.creationDate, other.creationDate)
                && Helper.equals(this.encryptedCustomerId,
                        other.encryptedCustomerId)
                && Helper.equals(this.rating, other.rating)
                && Helper.equals(this.taggedChoices, other.taggedChoices);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessId, this.comment,
                this.creationDate, this.encryptedCustomerId, this.rating,
                this.taggedChoices);
    }

    public String getAccessId() {
        return accessId;
    }

    public String getComment() {
        return comment;
    }

    public Long getCreationDate() {
        return creationDate;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public Integer getRating() {
        return rating;
    }

    public Set<String> getTaggedChoices() {
        return taggedChoices;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreationDate(Long creationDate) {
        this.creationDate = creationDate;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    /**
     * Keeps the caller's set itself, not a copy, so later edits to that set change this record's
     * equality and hash without another setter call.
     */
    public void setTaggedChoices(Set<String> taggedChoices) {
        this.taggedChoices = taggedChoices;
    }
}
