/*
 * Prepares analytics events and queues them in a KinesisRecorder on the "stream_all_events"
 * stream. publishEvent stamps each event with an environment name derived from the debug endpoint
 * and a customer ID, then enqueueEvent converts it to JSON with Gson and saves it. When the
 * account has no customer ID, a generated ID is kept in persistent storage and reused, so
 * anonymous events share one ID across calls. This class only saves records; it never submits the
 * recorder.
 */
package com.amazon.cosmos.metrics.kinesis;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.metrics.kinesis.event.KinesisEvent;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.guestaccess.data.profiles.RoleId;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class KinesisHelper {
    private static final String logTag = LogUtils.getTag(KinesisHelper.class);
    private final Gson gson;
    private final DebugPreferences debugPreferences;
    private final PersistentStorageManager storageManager;
    private final KinesisRecorder kinesisRecorder;
    private final AccountManager accountManager;

    // Storage key for the generated ID used when no customer ID is available.
    private String unknownCustomerIdKey = "key_metric_unknown_customer_id_uuid";

    @SuppressWarnings("WeakerAccess")
    public KinesisHelper(final KinesisRecorder kinesisRecorder,
                         final AccountManager accountManager,
                         final Gson gson,
                         final DebugPreferences debugPreferences,
                         final PersistentStorageManager storageManager) {
        this.kinesisRecorder = kinesisRecorder;
        this.accountManager = accountManager;
        this.gson = gson;
        this.debugPreferences = debugPreferences;
        this.storageManager = storageManager;
    }

    private void enqueueEvent(final KinesisEvent kinesisEvent) {
        final String json;
        try {
            // Only JsonIOException is caught; any other runtime exception from Gson reaches the
            // caller of publishEvent.
            json = gson.toJson(kinesisEvent);
        } catch (JsonIOException exception) {
            LogUtils.exception(logTag, "Failed to convert event data to json string", exception);
            return;
        }

        // A blank result is dropped with an error log instead of being saved as an empty record.
        if (StringUtils.isBlank(json)) {
            LogUtils.error(logTag, "Event json string is null or empty");
            return;
        }
        kinesisRecorder.saveRecord(json, "stream_all_events");
        LogUtils.debug(logTag, String.format("Added '%s' event to queue.", kinesisEvent.getEventType()));
    }

    /**
     * Publishes an event to Kinesis after setting its environment and customer ID.
     * @param kinesisEvent is {@code KinesisEvent}
     */
    public void publishEvent(final KinesisEvent kinesisEvent) {
        if (kinesisEvent == null) {
            LogUtils.error(logTag, "cannot publish null event.");
            return;
        }

        // The environment is set before the customer ID, and both are set before serialization, so
        // they appear in the saved JSON.
        kinesisEvent.setEnvironment(getAdmsRegionName());

        String customerId = accountManager.getTrimmedCustomerId();

        if (StringUtils.isBlank(customerId)) {
            LogUtils.error(logTag, "failed to get customer id is null or empty");
            // The "" default means an absent key reads as empty, which triggers generating a new
            // ID.
            customerId = storageManager.getString(unknownCustomerIdKey, "");
            if(customerId.isEmpty()) {
                // Example result: "unknown_" followed by a 36-character random UUID. It is stored
                // so later events, including those after a restart, reuse the same value.
                customerId = "unknown_" + UUID.randomUUID().toString();
                storageManager.putString(unknownCustomerIdKey, customerId);
            }

            kinesisEvent.setCustomerId(customerId);
        } else {
            kinesisEvent.setCustomerId(customerId);
        }

        enqueueEvent(kinesisEvent);
    }

    /**
     * A null list throws NullPointerException when iterated; null entries are logged and skipped
     * by publishEvent, and the remaining events are still published.
     */
    public void publishEvents(final List<? extends KinesisEvent> kinesisEvents) {
        for (final KinesisEvent kinesisEvent: kinesisEvents) {
            publishEvent(kinesisEvent);
        }
    }

    private String getAdmsRegionName() {
        // Maps the endpoint chosen in debug preferences to an environment constant and uses that
        // constant's name.
        return AdmsUtils.environmentForEndpoint(debugPreferences.getEndpoint()).name();
    }

    public static String getRoleType(final String roleId) {
        // Only the full-access role ID maps to "SHARED_OWNER"; any other value is reported as
        // "GUEST".
        return RoleId.FULL_ACCESS.equalsRoleId(roleId) ? "SHARED_OWNER" : "GUEST";
    }
}
