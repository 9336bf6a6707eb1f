package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A class representing whether motion notifications are enabled on a device.
 */
public class MotionNotificationEnabled
    extends NotificationEnabledSetting
{
    private static final int classNameHashCode =
        Helper.hash("com.amazon.piefrontservice.MotionNotificationEnabled");
    
    /**
     * Compares all fields of this object with those of another
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     * @param toCompare : The object to compare with
     *
     * @return A bool value indicating if the objects are equal
     */
    public boolean equals(Object toCompare)
    {
        // Accepts only another MotionNotificationEnabled; the field comparison is left to
        // NotificationEnabledSetting.
        if (!(toCompare instanceof MotionNotificationEnabled))
        {
            return false;
        }
        return super.equals(toCompare);
    }
    
    /**
     * A hash code generator for this object, built with the ClientBase Helper
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     *
     * @return An int value, representing the hash code for this object
     */
    public int hashCode()
    {
        // No fields are declared here, so beyond the parent's hash only this class's name hash is
        // added.
        return Helper.hash(
            super.hashCode(),
            MotionNotificationEnabled.classNameHashCode);
    }
}
