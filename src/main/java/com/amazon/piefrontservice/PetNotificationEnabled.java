/*
 * A setting subtype with no fields of its own. Equality and hashing defer to
 * NotificationEnabledSetting, with an instanceof check and this class's name hash added on top.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PetNotificationEnabled extends NotificationEnabledSetting
{
    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof PetNotificationEnabled))
        {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(super.hashCode(), classNameHashCode);
    }

    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.PetNotificationEnabled");
}
