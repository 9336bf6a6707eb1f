/*
 * Carries the settings returned for a device as a map from setting key to DeviceSetting, compared
 * and hashed by that map alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.DeviceSetting;

import java.util.Map;

public class GetDeviceSettingsResponse implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDeviceSettingsResponse");

    /**
     * Stored by reference, so entries added after setSettingValues show up in equals and hashCode.
     */
    private Map<String, DeviceSetting> settingValues;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetDeviceSettingsResponse))
        {
            return false;
        }
        GetDeviceSettingsResponse other = (GetDeviceSettingsResponse)obj;
        return Helper.equals(settingValues, other.settingValues);
    }

    @Override
    public int hashCode()
    {
        // If this object sits in a HashSet or serves as a HashMap key, mutating the map changes
        // this hash and the entry can no longer be found.
        return Helper.hash(classNameHashCode, settingValues);
    }


    public Map<String, DeviceSetting> getSettingValues() {
        return settingValues;
    }


    public void setSettingValues(Map<String, DeviceSetting> settingValues) {
        this.settingValues = settingValues;
    }
}
