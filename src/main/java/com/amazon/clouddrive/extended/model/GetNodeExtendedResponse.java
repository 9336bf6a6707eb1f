package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.EditableNode;
import com.amazon.clouddrive.model.ObjectComparator;

/**
 * Represents the {@link EditableNodeExtended} object with the node
 * data, including the location of the node.
 * 
 */
public class GetNodeExtendedResponse extends NodeExtended {

    /**
     * Location Field of response.
     */
    private String mLocation;
    
    /**
     * Gets the node location.
     * 
     * @return The node {@link String} location.
     */
    public String getLocation() {
        return mLocation;
    }

    /**
     * Sets the node location.
     * 
     * @param location The node {@link String} location.
     */
    public void setLocation(String location) {
        this.mLocation = location;
    }

    /**
     * True only when compareTo returns 0, which needs the same location and a zero result from the
     * NodeExtended comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof GetNodeExtendedResponse) {
            return compareTo((GetNodeExtendedResponse) obj) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Example: location "a" (hash 97) gives (1 + 97) * 31 = 3038, plus super.hashCode().
        return (1 +
                (getLocation() == null ? 0 : getLocation().hashCode())) * 31 +
                super.hashCode();
    }

    /**
     * A null argument returns -1, and any other node type returns 1. Otherwise the location
     * decides first, then NodeExtended's compareTo.
     */
    @Override
    public int compareTo(EditableNode arg0) {
        int result = 0;

        if (arg0 == null) {
            return -1;
        }
        if (arg0 == this) {
            return 0;
        }

        if (!(arg0 instanceof GetNodeExtendedResponse)) {
            return 1;
        }

        GetNodeExtendedResponse other = (GetNodeExtendedResponse) arg0;

        String thisLocation = this.getLocation();
        String otherLocation = other.getLocation();

        result = ObjectComparator.compare(thisLocation, otherLocation);
        if (result != 0) {
            return result;
        }

        result = super.compareTo(arg0);
        if(result != 0) {
            return result;
        }

        return 0;
    }

}
