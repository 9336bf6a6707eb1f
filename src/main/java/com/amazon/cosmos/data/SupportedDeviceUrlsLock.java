/*
 * Copies five image and instruction URLs from the URL map of a supported-device response into
 * final string fields, with null as the fallback for each key. Serializable so SupportedDeviceLock
 * can write it into a Parcel.
 */
package com.amazon.cosmos.data;

import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;
import com.amazon.cosmos.utils.CollectionUtils;

import java.io.Serializable;

public class SupportedDeviceUrlsLock implements Serializable {
    public final String batteryCoverRemoveUrl;
    public final String installationUrl;
    public final String lockModelImageUrl;
    public final String lockPairingImageUrl;
    public final String lockPairingResetInstructionUrl;

    public SupportedDeviceUrlsLock(final GetSupportedDeviceByModelResponse response) {
        // Map keys end in uppercase URL while the fields end in Url; a response key spelled any
        // other way leaves its field at the null fallback.
        batteryCoverRemoveUrl = CollectionUtils.getValueOrDefault(response.getUrls(),
                "batteryCoverRemoveURL", null);
        installationUrl = CollectionUtils.getValueOrDefault(response.getUrls(), "installationURL",
                null);
        lockModelImageUrl = CollectionUtils.getValueOrDefault(response.getUrls(), "lockModelImageURL",
                null);
        lockPairingImageUrl = CollectionUtils.getValueOrDefault(response.getUrls(),
                "lockPairingImageURL", null);
        lockPairingResetInstructionUrl = CollectionUtils.getValueOrDefault(response.getUrls(),
                "lockPairingResetInstructionURL", null);
    }
}
