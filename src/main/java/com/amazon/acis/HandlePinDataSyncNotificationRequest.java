/*
 * Carries three nullable values, an access point id, a success flag and an owner customer id, in a
 * mutable bean usable as client input or output, with hashing and equality over all three.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class HandlePinDataSyncNotificationRequest  implements ClientInput, ClientOutput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.HandlePinDataSyncNotificationRequest");

    /* Access point id of the sync notification */
    private String accessPointId;

    /* Indicates whether the sync succeeded */
    private Boolean isSuccess;

    /* CustomerId of the owner */
    private String ownerCustomerId;

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public void setAccessPointId(final String accessPointId) {
        this.accessPointId = accessPointId;
    }

    /**
     * The flag is a Boolean, not a boolean, so it stays null until setIsSuccess is called;
     * unboxing that null, as in an if test, throws NullPointerException.
     */
    public Boolean isIsSuccess() {
        return this.isSuccess;
    }

    public void setIsSuccess(final Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOwnerCustomerId() {
        return this.ownerCustomerId;
    }

    public void setOwnerCustomerId(final String ownerCustomerId) {
        this.ownerCustomerId = ownerCustomerId;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointId, this.isSuccess, this.ownerCustomerId);
    }

    /**
     * Fields are compared in declaration order and && stops at the first mismatch; a null obj
     * fails the instanceof test and yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HandlePinDataSyncNotificationRequest)) {
            return false;
        }

        HandlePinDataSyncNotificationRequest that = (HandlePinDataSyncNotificationRequest) obj;
        return Helper.equals(this.accessPointId, that.accessPointId) && Helper.equals(this.isSuccess, that.isSuccess) && Helper.equals(this.ownerCustomerId, that.ownerCustomerId);
    }
}
