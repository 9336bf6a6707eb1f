/*
 * Node returned by a successful overwrite. It adds no fields, so equality and hashing defer to
 * Node once compareTo confirms the other object is an OverwriteFileResponse.
 */
package com.amazon.clouddrive.model;

/**
 * Response of a successful OverwriteFileRequest.
 **/
public class OverwriteFileResponse extends Node {

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof OverwriteFileResponse) {
            return compareTo((OverwriteFileResponse)object) == 0;
        }else {
            return false;
        }
    }

    @Override
    public int compareTo(EditableNode that) {
        if (that == null) {
            return -1;
        }
        if (that == this) {
            return 0;
        }
        // Other node types never compare as 0, so equals stays false across types.
        if (!(that instanceof OverwriteFileResponse)) {
            return 1;
        }
        return super.compareTo(that);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
