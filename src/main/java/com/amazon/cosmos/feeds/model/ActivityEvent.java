/*
 * Models one feed event and builds it from the frontend service's event type. Child events are
 * converted recursively, and the attributes and address of TYPE_PACKAGE children are merged into
 * the parent. fromFrontendEvent fills the fields, then parses package item details from the
 * already merged attributes. The Parcelable code writes and reads fields in one fixed order, and
 * re-derives package item details on read instead of storing them. equals and hashCode cover ids,
 * dates, tags, both attribute maps and children, but not accessPointType, package item details or
 * the encrypted customer id. Natural ordering defers to ActivityEventUtil.oldestFirst.
 */
package com.amazon.cosmos.feeds.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ParcelUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A model class representing an ActivityEvent.
 */
public class ActivityEvent implements Parcelable, Comparable<ActivityEvent> {
    private String eventId;
    private String parentEventId;
    private String accessPointId;
    private String accessPointType;
    private String addressId;
    private Date lastUpdatedDate;
    private Date createdDate;
    /**
     * Falls back to lastUpdatedDate when the frontend event carries no diff timestamp.
     */
    private Date diffTimestamp;
    /**
     * equals and hashCode dereference this without a null check, so it must be set before either
     * is called.
     */
    private EnumSet<EventType> eventTags;
    /**
     * Holds the event's own attributes merged with those of its TYPE_PACKAGE children; on a key
     * clash the parent's value wins.
     */
    private Map<String, String> attributesMap;
    private Map<String, String> secureAttributesMap;
    /**
     * Starts as an empty list so fromFrontendEvent can append converted children directly.
     */
    private List<ActivityEvent> childEvents = new ArrayList<>();
    /**
     * Derived from the PACKAGE_ITEM_DETAILS JSON in attributesMap; it is never written to a
     * parcel.
     */
    private List<PackageItemDetail> packageItemDetails;
    private String encryptedCustomerId;

    /**
     * Creates a new instance of {@link  ActivityEvent} by parsing a {@link com.amazon.accessfrontendservice.ActivityEvent}
     * @param frontendActivityEvent Activity Event from AFS
     * @return parsed {@link ActivityEvent}
     */
    public static ActivityEvent fromFrontendEvent(final com.amazon.accessfrontendservice.ActivityEvent frontendActivityEvent) {
        final ActivityEvent activityEvent = new ActivityEvent();
        activityEvent.eventId = frontendActivityEvent.getEventId();
        activityEvent.parentEventId = frontendActivityEvent.getParentEventId();
        activityEvent.accessPointId = frontendActivityEvent.getAccessPointId();
        activityEvent.accessPointType = frontendActivityEvent.getAccessPointType();
        activityEvent.addressId = extractAddressId(frontendActivityEvent);
        // Date(long) reads the timestamp as milliseconds since the epoch.
        activityEvent.lastUpdatedDate = new Date(frontendActivityEvent.getLastUpdateTimestamp());
        activityEvent.createdDate = new Date(frontendActivityEvent.getCreationTimestamp());
        activityEvent.diffTimestamp = frontendActivityEvent.getDiffTimestamp() != null
                ? new Date(frontendActivityEvent.getDiffTimestamp())
                : activityEvent.lastUpdatedDate;
        // The frontend's tag strings become an EventType set here.
        activityEvent.eventTags = ActivityEventUtil.toEventTypes(frontendActivityEvent.getEventTags());
        activityEvent.attributesMap = collectAttributes(frontendActivityEvent);
        activityEvent.secureAttributesMap = collectSecureAttributes(frontendActivityEvent);

        final List<com.amazon.accessfrontendservice.ActivityEvent> childEvents = frontendActivityEvent.getChildEvents();
        if (childEvents != null) {
            for (com.amazon.accessfrontendservice.ActivityEvent childEvent : childEvents) {
                // Each child goes through this same method, so grandchildren are converted too.
                // Each level merges only its own direct package children.
                activityEvent.childEvents.add(fromFrontendEvent(childEvent));
            }
        }

        // Must run after attributesMap is assigned, because parsing reads PACKAGE_ITEM_DETAILS
        // from the merged map.
        activityEvent.packageItemDetails = activityEvent.parsePackageItemDetails();
        activityEvent.encryptedCustomerId = frontendActivityEvent.getEncryptedCustomerId();

        return activityEvent;
    }

    private List<PackageItemDetail> parsePackageItemDetails() {
        final String itemDetailsJson = CollectionUtils.getValueOrDefault(attributesMap, "PACKAGE_ITEM_DETAILS", null);
        // A missing key (default null) or an empty string both yield an empty list without
        // touching Gson.
        if (TextUtilsComppai.isEmpty(itemDetailsJson)) {
            return Collections.emptyList();
        } else {
            try {
                final Gson gson = new Gson();
                // The TypeToken keeps the generic element type, so Gson builds PackageItemDetail
                // objects rather than raw maps.
                final Type listOfItemsType = new TypeToken<List<PackageItemDetail>>() {}.getType();
                return gson.fromJson(itemDetailsJson, listOfItemsType);
            } catch (Exception e) {
                // Malformed JSON is logged and treated as no items, so one bad attribute does not
                // stop the event from being built.
                LogUtils.error("Unable to parse item level details from string: " + itemDetailsJson
                        + " for ActivityEvent with id: " + this.getEventId());
                return Collections.emptyList();
            }
        }
    }

    /**
     * Resolution order: the event's own address id, then the first TYPE_PACKAGE child with a
     * non-null address id, else null. Example: parent null, children [package without id, package
     * "A2"] gives "A2".
     */
    private static String extractAddressId(final com.amazon.accessfrontendservice.ActivityEvent activityEvent) {
        if(activityEvent.getAddressId() != null) {
            return activityEvent.getAddressId();
        } else if (activityEvent.getChildEvents() == null) {
            return null;
        }

        for (final com.amazon.accessfrontendservice.ActivityEvent child : activityEvent.getChildEvents()) {
            // The tags here are the frontend's raw strings, so the match is against "TYPE_PACKAGE"
            // rather than an EventType constant.
            if (child.getEventTags().contains("TYPE_PACKAGE") && child.getAddressId() != null) {
                return child.getAddressId();
            }
        }

        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ActivityEvent))
            return false;

        final ActivityEvent rhs = (ActivityEvent) other;
        return eventTags.equals(rhs.eventTags)
                && (eventId != null ? eventId.equals(rhs.eventId) : rhs.eventId == null)
                && (parentEventId != null ? parentEventId.equals(rhs.parentEventId)
                        : rhs.parentEventId == null)
                && (accessPointId != null ? accessPointId.equals(rhs.accessPointId)
                        : rhs.accessPointId == null)
                && (addressId != null ? addressId.equals(rhs.addressId) : rhs.addressId == null)
                && (lastUpdatedDate != null ? lastUpdatedDate.equals(rhs.lastUpdatedDate)
                        : rhs.lastUpdatedDate == null)
                && (createdDate != null ? createdDate.equals(rhs.createdDate)
                        : rhs.createdDate == null)
                && (diffTimestamp != null ? diffTimestamp.equals(rhs.diffTimestamp)
                        : rhs.diffTimestamp == null)
                && (attributesMap != null ? attributesMap.equals(rhs.attributesMap)
                        : rhs.attributesMap == null)
                && (secureAttributesMap != null ? secureAttributesMap.equals(rhs.secureAttributesMap)
                : rhs.secureAttributesMap == null)
                && (childEvents != null ? childEvents.equals(rhs.childEvents)
                        : rhs.childEvents == null);

    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, using the usual 31 multiplier, so equal events
        // get equal hashes.
        int result = (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (parentEventId != null ? parentEventId.hashCode() : 0);
        result = 31 * result + (accessPointId != null ? accessPointId.hashCode() : 0);
        result = 31 * result + (addressId != null ? addressId.hashCode() : 0);
        result = 31 * result + (lastUpdatedDate != null ? lastUpdatedDate.hashCode() : 0);
        result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
        result = 31 * result + (diffTimestamp != null ? diffTimestamp.hashCode() : 0);
        result = 31 * result + eventTags.hashCode();
        result = 31 * result + (attributesMap != null ? attributesMap.hashCode() : 0);
        result = 31 * result + (secureAttributesMap != null ? secureAttributesMap.hashCode() : 0);
        result = 31 * result + (childEvents != null ? childEvents.hashCode() : 0);
        return result;
    }

    /**
     * Parcelable requires CREATOR, which hands each parcel to the private reading constructor.
     */
    public static final Creator<ActivityEvent> CREATOR = new Creator<ActivityEvent>() {
        @Override
        public ActivityEvent createFromParcel(Parcel parcel) {
            return new ActivityEvent(parcel);
        }

        @Override
        public ActivityEvent[] newArray(int size) {
            return new ActivityEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes here must match the reads in the parcel constructor field for
        // field; reordering either side corrupts every later field.
        dest.writeString(eventId);
        dest.writeString(parentEventId);
        dest.writeString(accessPointId);
        dest.writeString(accessPointType);
        dest.writeString(addressId);
        // Dates travel as epoch milliseconds, so all three must be non-null when writing.
        dest.writeLong(lastUpdatedDate.getTime());
        dest.writeLong(createdDate.getTime());
        dest.writeLong(diffTimestamp.getTime());
        // The EnumSet travels as a Serializable and is cast back on read.
        dest.writeSerializable(eventTags);
        ParcelUtils.writeStringMap(dest, attributesMap);
        ParcelUtils.writeStringMap(dest, secureAttributesMap);
        // Children are written as Parcelables and read back with this class's loader.
        dest.writeList(childEvents);
        dest.writeString(encryptedCustomerId);
    }

    /**
     * Leaves every field null except childEvents, which starts empty.
     */
    public ActivityEvent() {}

    private ActivityEvent(Parcel parcel) {
        this.eventId = parcel.readString();
        this.parentEventId = parcel.readString();
        this.accessPointId = parcel.readString();
        this.accessPointType = parcel.readString();
        this.addressId = parcel.readString();
        this.lastUpdatedDate = new Date(parcel.readLong());
        this.createdDate = new Date(parcel.readLong());
        this.diffTimestamp = new Date(parcel.readLong());
        this.eventTags = (EnumSet<EventType>) parcel.readSerializable();
        this.attributesMap = ParcelUtils.readStringMap(parcel);
        this.secureAttributesMap = ParcelUtils.readStringMap(parcel);
        // readList appends into an existing list, so a fresh one is created first.
        this.childEvents = new ArrayList<>();
        parcel.readList(childEvents, ActivityEvent.class.getClassLoader());
        // Package items are rebuilt from the restored attributes, not read. This consumes nothing
        // from the parcel, so the read order still matches writeToParcel.
        this.packageItemDetails = parsePackageItemDetails();
        // The encrypted customer id was written last, so it is read last.
        this.encryptedCustomerId = parcel.readString();
    }

    public void setDiffTimestamp(Date diffTimestamp) {
        this.diffTimestamp = diffTimestamp;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Stores the given reference as is; equals and hashCode need it non-null.
     */
    public void setEventTags(EnumSet<EventType> eventTags) {
        this.eventTags = eventTags;
    }

    public void setLastUpdatedDate(Date lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    /**
     * Does not update attributesMap, so the two can disagree after this call.
     */
    public void setPackageItemDetails(List<PackageItemDetail> packageItemDetails) {
        this.packageItemDetails = packageItemDetails;
    }

    public void setParentEventId(String parentEventId) {
        this.parentEventId = parentEventId;
    }

    public void setSecureAttributesMap(Map<String, String> secureAttributesMap) {
        this.secureAttributesMap = secureAttributesMap;
    }

    public enum EventType {
        EVENT_TYPE_UNSPECIFIED,
        EVENT_TYPE_MOTION,
        EVENT_TYPE_PERSON,
        EVENT_TYPE_VIDEO,
        EVENT_TYPE_DELIVERY,
        EVENT_TYPE_DELIVERY_CANCELED,
        EVENT_TYPE_LOCK,
        EVENT_TYPE_LOCK_JAMMED,
        EVENT_TYPE_UNLOCK,
        EVENT_TYPE_OPEN,
        EVENT_TYPE_CLOSE,
        EVENT_TYPE_STOPPED,
        EVENT_TYPE_DELIVERY_SCHEDULED,
        EVENT_TYPE_DELIVERY_DISPATCHED,
        EVENT_TYPE_DELIVERY_ATTEMPTED,
        EVENT_TYPE_DELIVERY_DELAYED,
        EVENT_TYPE_DELIVERY_COMPLETED,
        EVENT_TYPE_DELIVERY_FAILED,
        EVENT_TYPE_PACKAGE,
        EVENT_TYPE_PACKAGE_GROUP,
        EVENT_TYPE_ACCESS,
        EVENT_TYPE_FEEDBACK,
        EVENT_TYPE_SERVICE,
        EVENT_TYPE_SERVICE_SCHEDULED,
        EVENT_TYPE_SERVICE_DISPATCHED,
        EVENT_TYPE_SERVICE_ATTEMPTED,
        EVENT_TYPE_SERVICE_COMPLETED,
        EVENT_TYPE_SERVICE_FAILED,
        EVENT_TYPE_STATUS_DELETED,
        EVENT_TYPE_SERVICE_IN_PROGRESS,
        EVENT_TYPE_SERVICE_EXPIRED,
        EVENT_TYPE_PROGRESS_IN_PROGRESS,
        EVENT_TYPE_PROGRESS_COMPLETED,
        EVENT_TYPE_ARM,
        EVENT_TYPE_DISARM,
        EVENT_TYPE_DEVICE_STATUS,
        EVENT_TYPE_ALARMING,
        EVENT_TYPE_AJAR,
    }

    public String getEventId() {
        return eventId;
    }

    public String getParentEventId() {
        return parentEventId;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public Date getDiffTimestamp() {
        return diffTimestamp;
    }

    public String getAccessPointType() {
        return accessPointType;
    }

    public String getAddressId() {
        return addressId;
    }

    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public EnumSet<EventType> getEventTags() {
        // Returns the stored set itself, so changes made by callers show up in equality and
        // hashing.
        return eventTags;
    }

    public Map<String, String> getAttributesMap() {
        return attributesMap;
    }

    public Map<String, String> getSecureAttributesMap() {
        return secureAttributesMap;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public List<ActivityEvent> getChildEvents() {
        return childEvents;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public List<PackageItemDetail> getPackageItemDetails() {
        return packageItemDetails;
    }

    @Override
    public String toString() {
        // Leaves out accessPointType, package item details and the encrypted customer id.
        return "ActivityEvent{" + "eventId='" + eventId + '\''
                + ", parentEventId='" + parentEventId + '\'' + ", accessPointId='" + accessPointId
                + '\'' + ", addressId='" + addressId + '\'' + ", lastUpdatedDate=" + lastUpdatedDate
                + ", createdDate=" + createdDate + ", diffTimestamp=" + diffTimestamp
                + ", EventType=" + eventTags + ", attributesMap=" + attributesMap
                + ", secureAttributesMap=" + secureAttributesMap
                + ", childEvents=" + childEvents + '}';
    }

    public void setAccessPointType(String accessPointType) {
        this.accessPointType = accessPointType;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAttributesMap(Map<String, String> attributesMap) {
        this.attributesMap = attributesMap;
    }

    public void setChildEvents(List<ActivityEvent> childEvents) {
        this.childEvents = childEvents;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public int compareTo(ActivityEvent other) {
        // Sorting uses the shared oldestFirst comparator rather than any field here.
        return ActivityEventUtil.oldestFirst.compare(this, other);
    }


    private static Map<String, String> collectAttributes(
            final com.amazon.accessfrontendservice.ActivityEvent activityEvent) {

        // Starts from a copy of the parent's attributes, or an empty map when there are none.
        final Map<String, String> attributes = activityEvent.getAttributesMap() != null ?
                CollectionUtils.copyMap(activityEvent.getAttributesMap()) :
                new HashMap<>();

        // With no children, only the parent's own attributes are kept.
        if (activityEvent.getChildEvents() == null)
            return attributes;

        final Map<String, String> childAttributes = new HashMap<>();

        // Collect child event attributes that are Package events. Parent Event attributes take precedence.
        for (final com.amazon.accessfrontendservice.ActivityEvent childEvent : activityEvent.getChildEvents()) {
            // Only children tagged TYPE_PACKAGE that carry a map contribute. When two children
            // share a key, the later child's value wins.
            if (childEvent.getEventTags().contains("TYPE_PACKAGE") && childEvent.getAttributesMap() != null) {
                childAttributes.putAll(CollectionUtils.copyMap(childEvent.getAttributesMap()));
            }
        }

        // The parent map goes in last so its keys override the children's. Example: children give
        // {A:1, B:2} and the parent has {A:9}, so the result is {A:9, B:2}.
        childAttributes.putAll(attributes);

        return childAttributes;
    }

    private static Map<String, String> collectSecureAttributes(
            final com.amazon.accessfrontendservice.ActivityEvent activityEvent) {

        final Map<String, String> secureAttributes = activityEvent.getSecureAttributesMap() != null ?
                CollectionUtils.copyMap(activityEvent.getSecureAttributesMap()) :
                new HashMap<>();

        // With no children, only the parent's own secure attributes are kept.
        if (activityEvent.getChildEvents() == null)
            return secureAttributes;

        final Map<String, String> childSecureAttributes = new HashMap<>();

        // Collect child event secure attributes that are Package events. Parent Event secure attributes take precedence.
        for (final com.amazon.accessfrontendservice.ActivityEvent childEvent : activityEvent.getChildEvents()) {
            // Mirrors the plain-attribute merge: only package-tagged children with a secure map
            // contribute, and later children override earlier ones.
            if (childEvent.getEventTags().contains("TYPE_PACKAGE") && childEvent.getSecureAttributesMap() != null) {
                childSecureAttributes.putAll(CollectionUtils.copyMap(childEvent.getSecureAttributesMap()));
            }
        }

        // The parent's secure values are applied last, so they take precedence on shared keys.
        childSecureAttributes.putAll(secureAttributes);

        return childSecureAttributes;
    }

}
