/*
 * Wraps one ActivityEvent, rootEvent, in a mutable object implementing ClientInput and
 * ClientOutput. equals passes that field to Helper.equals. hashCode passes it to Helper.hash
 * together with a class-name seed.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetRootActivityEventByEventIdResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetRootActivityEventByEventIdResponse");
    /**
     * Null until setRootEvent runs. The getter returns the stored object itself, not a copy.
     */
    private ActivityEvent rootEvent;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetRootActivityEventByEventIdResponse)) {
            return false;
        }
        GetRootActivityEventByEventIdResponse other = (GetRootActivityEventByEventIdResponse) o;
        if (!

                Helper.equals(this.rootEvent, other.rootEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, rootEvent);
    }

    public ActivityEvent getRootEvent() {
        return rootEvent;
    }

    public void setRootEvent(final ActivityEvent rootEvent) {
        this.rootEvent = rootEvent;
    }
}
