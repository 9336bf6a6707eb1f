/*
 * Returns a map from string keys to lists of Access values, held in a mutable object implementing
 * ClientInput and ClientOutput. The map reference is stored and returned as is. Equality and
 * hashing therefore follow whatever is later put into the map or its lists.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class GetLocationUpcomingActivityResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetLocationUpcomingActivityResponse");
    /**
     * Null until setAccesses runs, so getAccesses returns null by default and callers should check
     * before iterating.
     */
    private Map<String, List<Access> > accesses;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetLocationUpcomingActivityResponse)) {
            return false;
        }
        GetLocationUpcomingActivityResponse other = (GetLocationUpcomingActivityResponse) o;
        if (!

                Helper.equals(this.accesses, other.accesses)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, accesses);
    }

    public Map<String, List<Access> > getAccesses() {
        return accesses;
    }

    /**
     * Keeps the caller's map itself; no copy is made.
     */
    public void setAccesses(final Map<String, List<Access> > accesses) {
        this.accesses = accesses;
    }
}
