/*
 * Holds the node fields a client may set, each as a plain getter and setter pair, and ties equals
 * and hashCode to compareTo so the three agree. Node extends this comparison with its own fields
 * after these four, so changing the order here shifts the order of every node.
 */
package com.amazon.clouddrive.model;

/**
 * The fields of a node that a client may set. Nodes compare field by field: kind, name, status, content properties.
 */
public class EditableNode implements Comparable<EditableNode> {

    private String mKind;
    private String mName;
    private String mStatus;
    private ContentProperties mContentProperties;

    public String getKind() {
        return mKind;
    }

    public void setKind(final String kind) {
        mKind = kind;
    }

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        mName = name;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(final String status) {
        mStatus = status;
    }

    public ContentProperties getContentProperties() {
        return mContentProperties;
    }

    public void setContentProperties(final ContentProperties contentProperties) {
        mContentProperties = contentProperties;
    }

    @Override
    public int compareTo(final EditableNode that) {
        // A null argument sorts after this node (the result is -1) instead of throwing.
        if (that == null) {
            return -1;
        }
        // The same instance is equal at once, without walking the fields.
        if (that == this) {
            return 0;
        }
        int result = ObjectComparator.compare(getKind(), that.getKind());
        // Each later field is read only while all earlier ones tie; for example, two nodes of the
        // same kind named "a" and "b" order by name alone.
        if (result == 0) {
            result = ObjectComparator.compare(getName(), that.getName());
        }
        if (result == 0) {
            result = ObjectComparator.compare(getStatus(), that.getStatus());
        }
        if (result == 0) {
            result = ObjectComparator.compare(getContentProperties(), that.getContentProperties());
        }
        return result;
    }

    @Override
    public boolean equals(final Object object) {
        return object == this || object instanceof EditableNode && compareTo((EditableNode) object) == 0;
    }

    @Override
    public int hashCode() {
        // Seeded with 1 and folded with 31 over the same four fields that compareTo reads, with
        // null as 0.
        int hash = 1;
        hash = hash * 31 + (getKind() == null ? 0 : getKind().hashCode());
        hash = hash * 31 + (getName() == null ? 0 : getName().hashCode());
        hash = hash * 31 + (getStatus() == null ? 0 : getStatus().hashCode());
        return hash * 31 + (getContentProperties() == null ? 0 : getContentProperties().hashCode());
    }
}
