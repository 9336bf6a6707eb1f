/*
 * Models a bulk request that carries a parent id, a list of node ids, an op string and an optional
 * resource version. The constructor sets the first three. The resource version stays null until
 * its setter is called. equals, hashCode and compareTo all read these four fields through the
 * getters, and compareTo passes each pair to ObjectComparator in a fixed order.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveRequest;
import com.amazon.clouddrive.model.ObjectComparator;

import java.util.List;

/**
 * Represents a bulk add-child / remove-child request to a specific parent node.
 * It contains a list of node IDs which the user wants to associate (i.e. add
 * parent) or disassociate (i.e. delete parent).
 * 
 */
public class BulkAddRemoveChildRequest implements BulkAddRemoveRequest {

    private String       parentId;

    /**
     * Not set by the constructor, so it is null until setResourceVersion is called.
     */
    private String       resourceVersion;

    private List<String> nodeIds;

    private String       op;

    /**
     * The list is stored by reference, so later changes the caller makes to it also change this
     * request's node ids and its hash.
     */
    public BulkAddRemoveChildRequest(String parentId, List<String> nodeIds, String op) {
        this.parentId = parentId;
        this.nodeIds = nodeIds;
        this.op = op;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof BulkAddRemoveChildRequest) {
            return compareTo((BulkAddRemoveChildRequest) obj) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Null fields add 0. The list's hash depends on element order, so the same ids in a
        // different order usually give a different hash.
        return 1 +
                (getParentId() == null ? 0 : getParentId().hashCode()) +
                (getNodeIds() == null ? 0 : getNodeIds().hashCode()) +
                (getOp() == null ? 0 : getOp().hashCode()) +
                (getResourceVersion() == null ? 0 : getResourceVersion().hashCode());
    }

    /**
     * Fields are compared as parent id, node ids, op, then resource version, and the first
     * non-zero result is returned. A null argument gives -1, the same instance gives 0, and a
     * request of any other type gives 1.
     */
    @Override
    public int compareTo(CloudDriveRequest arg0) {

        if (arg0 == null) {
            return -1;
        }
        if (arg0 == this) {
            return 0;
        }
        // The type test keeps the cast below from throwing ClassCastException when a different
        // CloudDriveRequest is passed in.
        if (!(arg0 instanceof BulkAddRemoveChildRequest)) {
            return 1;
        }
        BulkAddRemoveChildRequest other = (BulkAddRemoveChildRequest) arg0;

        String thisParentId = getParentId();
        String otherParentId = other.getParentId();

        int c = ObjectComparator.compare(thisParentId, otherParentId);
        if (c != 0) {
            return c;
        }

        List<String> thisNodeIds = getNodeIds();
        List<String> otherNodeIds = other.getNodeIds();

        c = ObjectComparator.compare(thisNodeIds, otherNodeIds);
        if (c != 0) {
            return c;
        }

        String thisOp = getOp();
        String otherOp = other.getOp();

        c = ObjectComparator.compare(thisOp, otherOp);
        if (c != 0) {
            return c;
        }
        
        String thisResourVersion = getResourceVersion();
        String otherResourVersion = other.getResourceVersion();

        c = ObjectComparator.compare(thisResourVersion, otherResourVersion);
        if (c != 0) {
            return c;
        }

        // All four fields tie, which is the only case in which equals holds for two distinct
        // instances.
        return 0;
    }

    @Override
    public List<String> getNodeIds() {
        return nodeIds;
    }

    @Override
    public String getOp() {
        return op;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public String getResourceVersion() {
        return resourceVersion;
    }

    @Override
    public void setNodeIds(List<String> nodeIds) {
        // Replaces the stored reference outright; the new list is not copied.
        this.nodeIds = nodeIds;
    }

    @Override
    public void setOp(String op) {
        this.op = op;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public void setResourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
    }
}
