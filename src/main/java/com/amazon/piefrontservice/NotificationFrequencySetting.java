package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A class representing the notification frequency setting on a device.
 */
public class NotificationFrequencySetting
    extends DeviceSetting
{
    private static final int classNameHashCode =
        Helper.hash("com.amazon.piefrontservice.NotificationFrequencySetting");
    
    /**
     * The notification frequency setting on the device.
     */
    private Long notificationFrequency;
    
    /**
     * Compares all fields of this object with those of another
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     * @param toCompare : The object to compare with
     *
     * @return A bool value indicating if the objects are equal
     */
    public boolean equals(Object toCompare)
    {
        // instanceof accepts subclasses too and returns false for null.
        if (!(toCompare instanceof NotificationFrequencySetting))
        {
            return false;
        }
        NotificationFrequencySetting casted = (NotificationFrequencySetting) toCompare;
        // The DeviceSetting fields are compared first; notificationFrequency is only checked when
        // they match.
        return super.equals(toCompare) &&
            Helper.equals(this.notificationFrequency, casted.notificationFrequency);
    }
    
    /**
     * A hash code generator for this object, built with the ClientBase Helper
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     *
     * @return An int value, representing the hash code for this object
     */
    public int hashCode()
    {
        // Same parts as in equals: the parent hash, this class's name hash, then the field.
        return Helper.hash(
            super.hashCode(),
            NotificationFrequencySetting.classNameHashCode,
            this.notificationFrequency);
    }
    
    /**
     * An accessor function for the notificationFrequency property
     *
     * @return This functions returns a Long object,
     * representing the notification frequency setting on the device
     */
    public Long getNotificationFrequency()
    {
        // Null until set. No unit or range is fixed here; any Long, zero or negative included, is
        // stored as given.
        return this.notificationFrequency;
    }
    
    /**
     * A mutator function for the notificationFrequency property
     * This method takes a Long object, and assigns it to this object's property
     * @param notificationFrequency : A Long value, representing the notification frequency setting on the device
     */
    public void setNotificationFrequency(Long notificationFrequency)
    {
        this.notificationFrequency = notificationFrequency;
    }
}
