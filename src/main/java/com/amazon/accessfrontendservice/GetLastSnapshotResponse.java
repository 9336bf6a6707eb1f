/*
 * Response holding a snapshot location and its time, where the time is a boxed Long that stays
 * null until set. Unlike its siblings, its accessors come before equals and hashCode, but both
 * methods still cover the same two fields.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.URI;

public class GetLastSnapshotResponse implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetLastSnapshotResponse");

    /**
     * This URI is the com.amazon.accesscommontypes type, not java.net.URI, so equality on this
     * field depends on that class.
     */
    private URI snapshotURI;
    private Long timeOfSnapshot;


    public URI getSnapshotURI() {
        return snapshotURI;
    }


    /**
     * Returns the boxed value; unboxing it to a long throws NullPointerException when no time was
     * set.
     */
    public Long getTimeOfSnapshot() {
        return timeOfSnapshot;
    }

    public void setSnapshotURI(URI snapshotURI) {
        this.snapshotURI = snapshotURI;
    }

    public void setTimeOfSnapshot(Long timeOfSnapshot) {
        this.timeOfSnapshot = timeOfSnapshot;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetLastSnapshotResponse))
        {
            return false;
        }
        GetLastSnapshotResponse other = (GetLastSnapshotResponse)obj;
        return Helper.equals(snapshotURI, other.snapshotURI) &&
               Helper.equals(timeOfSnapshot, other.timeOfSnapshot);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, snapshotURI, timeOfSnapshot);
    }
}
