/*
 * Wraps a list of search results typed only as Object, with equality and hash based on that list
 * alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class SearchForAccessesResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SearchForAccessesResponse");
    /**
     * Entries are untyped, so callers have to cast each one; the list is stored and returned by
     * reference, not copied.
     */
    private List<Object> accesses;

    public boolean equals(Object obj) {
        if (!(obj instanceof SearchForAccessesResponse)) {
            return false;
        }
        SearchForAccessesResponse other = (SearchForAccessesResponse) obj;
        return Helper.equals(this.accesses, other.accesses);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accesses);
    }

    public List<Object> getAccesses() {
        return this.accesses;
    }

    public void setAccesses(List<Object> accesses) {
        this.accesses = accesses;
    }
}
