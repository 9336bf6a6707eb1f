/*
 * Request that names a customer, a nudge id and an access point id, plus a forbidDups flag. All
 * four fields are nullable and set independently, and equals and hashCode cover exactly these
 * four.
 */
package com.amazon.acis.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateUserNudgeRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.nudge.coral.CreateUserNudgeRequest");
    private String accessPointId;
    private String customerId;
    /**
     * Boxed Boolean, so it has three states, with null meaning it was never set; unboxing the
     * result of isForbidDups into a boolean throws NullPointerException in that case.
     */
    private Boolean forbidDups;
    private String nudgeId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CreateUserNudgeRequest)) {
            return false;
        }
        CreateUserNudgeRequest other = (CreateUserNudgeRequest) obj;
        return Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.customerId, other.customerId) && Helper.equals(this.forbidDups, other.forbidDups) && Helper.equals(this.nudgeId, other.nudgeId);
    }

    @Override
    public int hashCode() {
        // A field added to this class must be added here and in equals together, or two equal
        // requests could produce different hash codes.
        return Helper.hash(classNameHashCode, this.accessPointId, this.customerId, this.forbidDups, this.nudgeId);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getNudgeId() {
        return this.nudgeId;
    }

    public Boolean isForbidDups() {
        return this.forbidDups;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setForbidDups(Boolean forbidDups) {
        this.forbidDups = forbidDups;
    }

    public void setNudgeId(String nudgeId) {
        this.nudgeId = nudgeId;
    }
}
