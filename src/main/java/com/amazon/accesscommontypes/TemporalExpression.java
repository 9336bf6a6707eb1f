/*
 * Abstract base for time expressions that holds only a type string. TimestampRangeTE extends it
 * and folds this equals and hashCode into its own.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public abstract class TemporalExpression
implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.TemporalExpression");
    private String type;

    public boolean equals(Object object) {
        if (!(object instanceof TemporalExpression)) {
            return false;
        }
        TemporalExpression temporalExpression = (TemporalExpression)object;
        // Accepts any TemporalExpression subclass, so two different subclasses with the same type
        // compare equal at this level.
        return Helper.equals(this.type, temporalExpression.type);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.type);
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
