package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

/**
 * Holds a list of integer zones for a motion event; it has no other field, so equals and hashCode
 * depend on the list alone.
 */
public class MotionEventAttributes
    implements ClientOutput, ClientInput
{
    private static final int classNameHashCode =
        Helper.hash("com.amazon.piefrontservice.MotionEventAttributes");
    
    private List<Integer> zoneList;
    
    /**
     * Compares all fields of this object with those of another
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     * @param toCompare : The object to compare with
     *
     * @return A bool value indicating if the objects are equal
     */
    public boolean equals(Object toCompare)
    {
        if (!(toCompare instanceof MotionEventAttributes))
        {
            return false;
        }
        MotionEventAttributes casted = (MotionEventAttributes) toCompare;
        return
            Helper.equals(this.zoneList, casted.zoneList);
    }
    
    /**
     * A hash code generator for this object, built with the ClientBase Helper
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     *
     * @return An int value, representing the hash code for this object
     */
    public int hashCode()
    {
        return Helper.hash(
            MotionEventAttributes.classNameHashCode,
            this.zoneList);
    }
    
    /**
     * An accessor function for the zoneList property
     *
     * @return This functions returns a List<Integer> object,
     * representing the list of zones of the motion event
     */
    public List<Integer> getZoneList()
    {
        // The same list object that was set is returned, not a copy; edits through it change this
        // object's equals and hashCode. Null until set.
        return this.zoneList;
    }
    
    /**
     * A mutator function for the zoneList property
     * This method takes a List<Integer> object, and assigns it to this object's property
     * @param zoneList : A List<Integer> value, representing the list of zones of the motion event
     */
    public void setZoneList(List<Integer> zoneList)
    {
        // Stores the caller's list by reference; null is accepted.
        this.zoneList = zoneList;
    }
}
