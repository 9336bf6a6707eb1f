/*
 * Sets the IN_HOME_DELIVERY_DECLINED attribute of an access point: the flag is written into an
 * attribute map and sent to the server through AdmsClient. The access point is stored locally once
 * the server call completes.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Completable;

import java.util.HashMap;
import java.util.Map;

public class UpdateDeliveryPreferenceTask {

    private static final String logTag = LogUtils.tagFor(UpdateDeliveryPreferenceTask.class);

    private final AccessPointStorage accessPointStorage;
    private final AdmsClient client;

    public UpdateDeliveryPreferenceTask(final AdmsClient client,
                                        final AccessPointStorage accessPointStorage) {
        this.client = client;
        this.accessPointStorage = accessPointStorage;
    }

    public Completable updateDeliveryPreference(String apId, boolean isDeclined) {
        // Read from storage as soon as the method is called, not when the Completable is
        // subscribed.
        final AccessPoint accessPoint = accessPointStorage.get(apId);

        final Map<String, String> attributes = (accessPoint.getAttributesMap() == null)
                        ? new HashMap<>()
                        : accessPoint.getAttributesMap();

        // Stored as the text true or false from Boolean.toString; any earlier value under this key
        // is overwritten.
        attributes.put("IN_HOME_DELIVERY_DECLINED", Boolean.toString(isDeclined));

        // Only the attribute map is sent along with the id; local storage is written only on
        // completion, and errors are logged yet still passed on to the subscriber.
        return client.updateAccessPointRx(apId, null, null, attributes, null, true)
                .doOnComplete(() -> saveAccessPoint(accessPoint))
                .doOnError(UpdateDeliveryPreferenceTask::logDeliveryError);
    }

    private void saveAccessPoint(AccessPoint accessPoint) throws Exception {
        accessPointStorage.put(accessPoint);
    }

    private static void logDeliveryError(Throwable throwable) throws Exception {
        LogUtils.logThrowable(logTag, "Error encountered while delivery preference: ", throwable);
    }
}
