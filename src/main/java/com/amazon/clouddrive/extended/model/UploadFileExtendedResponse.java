/*
 * Adds a location string to the upload response built on NodeExtended, and folds it into hashCode,
 * compareTo and equals. Location is compared or hashed before the inherited fields. Equality means
 * compareTo returns zero, so a response matches only another UploadFileExtendedResponse with an
 * equal location and equal parent state.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.EditableNode;
import com.amazon.clouddrive.model.ObjectComparator;

/**
 * Class that follows the structure constructed for {@link NodeExtended} to implement
 * the extended response for file uploads.
 */
public class UploadFileExtendedResponse extends NodeExtended {

    private String mLocation;

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        final Object location = getLocation();
        // For example, a location whose hashCode is 7 gives result 8, and the final hash is 248
        // plus the parent's hash.
        result += (location == null ? 0 : location.hashCode());
        return prime * result + super.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(final EditableNode t) {
        if (t == null) {
            return -1;
        } else if (t == this) {
            return 0;
        } else if (!(t instanceof UploadFileExtendedResponse)) {
            // A non-null node of another type always orders after this response.
            return 1;
        }

        final UploadFileExtendedResponse o = (UploadFileExtendedResponse) t;

        int nr = ObjectComparator.compare(this.getLocation(), o.getLocation());
        if (nr != 0) {
            return nr;
        }

        return super.compareTo(t);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UploadFileExtendedResponse)) {
            return false;
        } else {
            return compareTo((UploadFileExtendedResponse) obj) == 0;
        }
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }
}
