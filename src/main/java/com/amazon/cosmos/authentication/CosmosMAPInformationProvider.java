/*
 * Gives MAP an override child device type read from a string resource, logging each time MAP asks.
 */
package com.amazon.cosmos.authentication;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.identity.auth.device.api.MAPInformationProvider;

public class CosmosMAPInformationProvider extends MAPInformationProvider {

    private static final String TAG = LogUtils.getTag(CosmosMAPInformationProvider.class);

    @Override
    public String getOverrideChildDeviceType() {
        LogUtils.info(TAG, "providing device type to map");

        // Read through ResourceHelper on every call, not cached here.
        return ResourceHelper.getString(R.string.cosmos_map_information_provider_text);
    }
}
