package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A class representing whether notifications are enabled on a device.
 */
public class NotificationEnabledSetting
    extends DeviceSetting
{
    private static final int classNameHashCode =
        Helper.hash("com.amazon.piefrontservice.NotificationEnabledSetting");
    
    /**
     * Whether notifications are enabled on the device.
     */
    private Boolean notificationEnabled;
    
    /**
     * Compares all fields of this object with those of another
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     * @param toCompare : The object to compare with
     *
     * @return A bool value indicating if the objects are equal
     */
    public boolean equals(Object toCompare)
    {
        // Any subclass instance passes this check, since instanceof accepts subclasses; null gives
        // false.
        if (!(toCompare instanceof NotificationEnabledSetting))
        {
            return false;
        }
        NotificationEnabledSetting casted = (NotificationEnabledSetting) toCompare;
        // The DeviceSetting comparison runs first, and notificationEnabled is only compared when
        // it succeeds.
        return super.equals(toCompare) &&
            Helper.equals(this.notificationEnabled, casted.notificationEnabled);
    }
    
    /**
     * A hash code generator for this object, built with the ClientBase Helper
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     *
     * @return An int value, representing the hash code for this object
     */
    public int hashCode()
    {
        // Combines the DeviceSetting hash, this class's name hash and the field; a field added to
        // equals belongs here too.
        return Helper.hash(
            super.hashCode(),
            NotificationEnabledSetting.classNameHashCode,
            this.notificationEnabled);
    }
    
    /**
     * An accessor function for the notificationEnabled property
     *
     * @return This functions returns a Boolean object,
     * representing whether notifications are enabled on the device
     */
    public Boolean isNotificationEnabled()
    {
        // Null when never set; unboxing it into a boolean then throws NullPointerException.
        return this.notificationEnabled;
    }
    
    /**
     * A mutator function for the notificationEnabled property
     * This method takes a Boolean object, and assigns it to this object's property
     * @param notificationEnabled : A Boolean value, representing whether notifications are enabled on the device
     */
    public void setNotificationEnabled(Boolean notificationEnabled)
    {
        this.notificationEnabled = notificationEnabled;
    }
}
