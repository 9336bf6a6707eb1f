/*
 * Collects six values in a mutable object implementing ClientOutput and ClientInput: accountType,
 * friendlyVendorName, linkedTimestamp, vendorAccountId, vendorName and vendorUserId. Every field
 * takes part in equals and in hashCode, so two instances with the same vendorAccountId still
 * differ if only friendlyVendorName differs. Each field has a plain getter and setter and no
 * checks.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class LinkedAccountResponse implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.LinkedAccountResponse");

    private String accountType;

    private String friendlyVendorName;

    /**
     * A boxed Long stays null until set; this class fixes no unit for it, and callers unboxing it
     * must handle null.
     */
    private Long linkedTimestamp;

    private String vendorAccountId;

    private String vendorName;

    private String vendorUserId;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LinkedAccountResponse)) {
            return false;
        }
        LinkedAccountResponse other = (LinkedAccountResponse) o;
        // Compares the six fields in declaration order and stops at the first mismatch; no single
        // id field decides equality on its own.
        return Helper.equals(this.accountType, other.accountType)
            && Helper.equals(this.friendlyVendorName, other.friendlyVendorName)
            && Helper.equals(this.linkedTimestamp, other.linkedTimestamp)
            && Helper.equals(this.vendorAccountId, other.vendorAccountId)
            && Helper.equals(this.vendorName, other.vendorName)
            && Helper.equals(this.vendorUserId, other.vendorUserId);
    }

    @Override
    public int hashCode() {
        // Combines the class seed with all six fields; keep this list aligned with equals when
        // adding or removing a field.
        return Helper.hash(LinkedAccountResponse.classNameHashCode, accountType, friendlyVendorName, linkedTimestamp, vendorAccountId, vendorName, vendorUserId);
    }

    public String getAccountType() {
        return accountType;
    }

    public String getFriendlyVendorName() {
        return friendlyVendorName;
    }

    public Long getLinkedTimestamp() {
        return linkedTimestamp;
    }

    public String getVendorAccountId() {
        return vendorAccountId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorUserId() {
        return vendorUserId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setFriendlyVendorName(String friendlyVendorName) {
        this.friendlyVendorName = friendlyVendorName;
    }

    /**
     * Stores the value as passed, with no range check, so negative or null values are kept.
     */
    public void setLinkedTimestamp(Long linkedTimestamp) {
        this.linkedTimestamp = linkedTimestamp;
    }

    public void setVendorAccountId(String vendorAccountId) {
        this.vendorAccountId = vendorAccountId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendorUserId(String vendorUserId) {
        this.vendorUserId = vendorUserId;
    }
}
