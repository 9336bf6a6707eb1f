/*
 * Abstract base for a place an action leads to, holding only a tag. Each concrete target kind
 * extends it and folds this tag into its own equality and hash.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public abstract class ActionTarget implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.ActionTarget");

    // Coral fields.
    private String tag;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof ActionTarget)) {
            return false;
        }
        ActionTarget o = (ActionTarget) other;
        // Subclasses reach this through super.equals, so the tag is compared for every concrete
        // target before its own fields are.
        return Helper.equals(tag, o.tag);
    }

    @Override // Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, tag);
    }

    //
    // Getters and setters for Coral fields.
    //

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
