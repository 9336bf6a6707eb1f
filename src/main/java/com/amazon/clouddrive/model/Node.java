package com.amazon.clouddrive.model;

/**
 * A node as the service returns it: the editable fields plus its id and, when asked for, a temporary link to its
 * content.
 */
public class Node extends EditableNode {

    private String mId;
    private String mTempLink;

    public String getId() {
        return mId;
    }

    public void setId(final String id) {
        mId = id;
    }

    public String getTempLink() {
        return mTempLink;
    }

    public void setTempLink(final String tempLink) {
        mTempLink = tempLink;
    }

    @Override
    public int compareTo(final EditableNode that) {
        int result = super.compareTo(that);
        if (result == 0 && that instanceof Node) {
            result = ObjectComparator.compare(getId(), ((Node) that).getId());
            if (result == 0) {
                result = ObjectComparator.compare(getTempLink(), ((Node) that).getTempLink());
            }
        }
        return result;
    }

    @Override
    public boolean equals(final Object object) {
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (getId() == null ? 0 : getId().hashCode());
    }
}
