/*
 * A trash request identified only by node id; these requests order by id, with a null id first.
 */
package com.amazon.clouddrive.model;

/**
 * Moves a node to the trash by id.
 */
public class MoveNodeToTrashRequest implements CloudDriveRequest {

    private String mId;

    public MoveNodeToTrashRequest(final String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    @Override
    public int compareTo(final CloudDriveRequest object) {
        // Null gives -1 and other request types give 1, so they never tie with this one.
        if (!(object instanceof MoveNodeToTrashRequest)) {
            return object == null ? -1 : 1;
        }
        return ObjectComparator.compare(getId(), ((MoveNodeToTrashRequest) object).getId());
    }
}
