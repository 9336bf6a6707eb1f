/*
 * Wraps the single flag returned after a shared resource update. The object is compared and hashed
 * on that flag alone, with the class-name hash also passed to hashCode.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateSharedResourceResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.acis.UpdateSharedResourceResponse");

    private Boolean skipNotification;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof UpdateSharedResourceResponse)) return false;
        UpdateSharedResourceResponse other = ( UpdateSharedResourceResponse ) obj;
        return Helper.equals(skipNotification, other.skipNotification);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, skipNotification);

    }

    /**
     * Returns the boxed value, which is null if it was never set. Unboxing it in a condition such
     * as if (r.isSkipNotification()) would then throw NullPointerException.
     */
    public Boolean isSkipNotification() {
        return this.skipNotification;
    }

    public void setSkipNotification(Boolean skipNotification) {
         this.skipNotification = skipNotification;
    }

}
