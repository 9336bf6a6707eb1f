/*
 * Base for the Kinesis analytics events, supplying the shared envelope of id, type, timestamp,
 * producer, platform and customer fields that Gson serializes next to each subclass's own fields.
 * Field initializers set all envelope values when the event is constructed, except customer and
 * environment, which callers set afterwards through the setters.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.amazon.cosmos.metrics.kinesis.KinesisConstants;
import com.amazon.cosmos.networking.CommonConstants;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Base class for Kinesis based analytics event.
 **/

public abstract class KinesisEvent {
    @SerializedName("id")
    protected String eventId = UUID.randomUUID().toString();

    /**
     * Runs during base construction, before any subclass field or constructor has run, so
     * getEventType must return a value that does not depend on subclass state.
     */
    @SerializedName("eventType")
    protected String eventType = getEventType();

    @SerializedName("timestampInMillis")
    private long timestampInMillis = System.currentTimeMillis();

    @SerializedName("environment")
    private String environment;

    @SerializedName("producerName")
    private String producerName = "COSMOS_MOBILE_APP";

    @SerializedName("producerVersion")
    private String producerVersion = "2.0.3367.1";

    @SerializedName("schemaVersion")
    private String schemaVersion = "1.0";

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("marketplaceId")
    private String marketplaceId = CommonConstants.getLocalizedText();

    @SerializedName("userId")
    private String userId;

    /**
     * Package-private so subclasses in this package can replace the owner default with their own
     * role.
     */
    @SerializedName("userRole")
    String userRole = "owner";

    @SerializedName("hardwareId")
    private String hardwareId = KinesisConstants.deviceInfo;

    @SerializedName("osName")
    private String osName = "Android";

    @SerializedName("osVersion")
    private String osVersion = KinesisConstants.osVersion;

    /**
     * The same id is written to both customerId and userId.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
        this.userId = customerId;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public abstract String getEventName();

    public abstract String getEventType();
}
