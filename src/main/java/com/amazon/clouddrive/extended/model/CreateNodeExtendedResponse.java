package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.EditableNode;
import com.amazon.clouddrive.model.ObjectComparator;

/**
 * Represents the {@link EditableNodeExtended} object with the created node
 * data, including the location of the created node.
 * 
 */
public class CreateNodeExtendedResponse extends NodeExtended {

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
     * Equality follows compareTo, so the locations must match and the NodeExtended comparison must
     * also give 0.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof CreateNodeExtendedResponse) {
            return compareTo((CreateNodeExtendedResponse) obj) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Example: a null location gives (1 + 0) * 31 + super.hashCode(), which is 31 +
        // super.hashCode().
        return (1 +
                (getLocation() == null ? 0 : getLocation().hashCode())) * 31 +
                super.hashCode();
    }

    /**
     * Location is compared first. Only when the locations match does the NodeExtended comparison
     * decide. Anything that is not a CreateNodeExtendedResponse returns 1, and null returns -1.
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

        if (!(arg0 instanceof CreateNodeExtendedResponse)) {
            return 1;
        }

        CreateNodeExtendedResponse other = (CreateNodeExtendedResponse) arg0;

        String thisLocation = this.getLocation();
        String otherLocation = other.getLocation();

        result = ObjectComparator.compare(thisLocation, otherLocation);
        if (result != 0) {
            return result;
        }

        result = super.compareTo(arg0);
        if (result != 0) {
            return result;
        }

        return 0;
    }

}
