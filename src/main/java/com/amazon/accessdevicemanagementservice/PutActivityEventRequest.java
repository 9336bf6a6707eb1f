package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

/**
 * This class has the attributes which captures the Activity Event information.
 */
public class PutActivityEventRequest implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.PutActivityEventRequest");

    /**
     * The location ID of the access point.
     */
    private String accessPointId;

    /**
     * The type of the access point.
     */
    private String accessPointType;

    /**
     * The physical location of the access point.
     */
    private String addressId;

    /**
     * The mapping of attributes to their values.
     */
    private Map<String, String> attributesMap;

    /**
     * The list of event IDs of child events.
     */
    private Set<String> childEventIdSet;

    /**
     * The encrypted customer ID of the customer attached to the location of the
     * access point that generated this event.
     */
    private String encryptedCustomerId;

    /**
     * The unique identifier for the event.
     */
    private String eventId;

    /**
     * The list of string tags assigned to an event.
     */
    private Set<String> eventTags;

    /**
     * The event ID of this event's parent.
     */
    private String parentEventId;

    /**
     * The mapping of secure attributes to their values.
     */
    private Map<String, String> secureAttributesMap;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public PutActivityEventRequest()
    {
    }

    /**
     * JAVA HELPER: Equals routine (frequently not modifiable).
     */
    @Override
    public boolean equals(final Object other)
    {
        // A null argument fails the instanceof test, so equals returns false instead of throwing.
        // The test also accepts subclasses, so a subclass instance holding the same values
        // compares equal to this one.
        if (!(other instanceof PutActivityEventRequest))
        {
            return false;
        }
        final PutActivityEventRequest real = (PutActivityEventRequest) other;
        // All ten fields decide equality. A field added to the class has to be added here and to
        // hashCode together, or two equal requests could hash differently.
        return (
                    Helper.equals(this.accessPointId, real.accessPointId) &&
                    Helper.equals(this.accessPointType, real.accessPointType) &&
                    Helper.equals(this.addressId, real.addressId) &&
                    Helper.equals(this.attributesMap, real.attributesMap) &&
                    Helper.equals(this.childEventIdSet, real.childEventIdSet) &&
                    Helper.equals(this.encryptedCustomerId, real.encryptedCustomerId) &&
                    Helper.equals(this.eventId, real.eventId) &&
                    Helper.equals(this.eventTags, real.eventTags) &&
                    Helper.equals(this.parentEventId, real.parentEventId) &&
                    Helper.equals(this.secureAttributesMap, real.secureAttributesMap)
                );
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // The class-name hash goes in first, so the result depends on this type as well as on the
        // field values. Every field is mutable and hashed, so changing one after the request is
        // put in a hashed collection leaves it filed under its old hash.
        return Helper.hash(PutActivityEventRequest.classNameHashCode, this.accessPointId, this.accessPointType, this.addressId, this.attributesMap, this.childEventIdSet, this.encryptedCustomerId, this.eventId, this.eventTags, this.parentEventId, this.secureAttributesMap);
    }

    /**
     * Returns the location ID of the access point.
     * @return Returns the accessPointId.
     */
    public String getAccessPointId()
    {
        return (this.accessPointId);
    }

    /**
     * Returns the type of the access point.
     * @return Returns the accessPointType.
     */
    public String getAccessPointType()
    {
        return (this.accessPointType);
    }

    /**
     * Returns the physical location of the access point.
     * @return Returns the addressId.
     */
    public String getAddressId()
    {
        return (this.addressId);
    }

    /**
     * Returns the mapping of attributes to their values.
     * @return Returns the attributesMap.
     */
    public Map<String, String> getAttributesMap()
    {
        // Returns the map held by this request, not a copy, so changes made through it alter this
        // request's equality and hash.
        return (this.attributesMap);
    }

    /**
     * Returns the list of event IDs of child events.
     * @return Returns the childEventIdSet.
     */
    public Set<String> getChildEventIdSet()
    {
        // Returns the held set itself; adding or removing child IDs through it changes this
        // request directly.
        return (this.childEventIdSet);
    }

    /**
     * Returns the encrypted customer ID of the customer attached to the location of the access point that generated this event.
     * @return Returns the encryptedCustomerId.
     */
    public String getEncryptedCustomerId()
    {
        return (this.encryptedCustomerId);
    }

    /**
     * Returns the unique identifier for the event.
     * @return Returns the eventId.
     */
    public String getEventId()
    {
        return (this.eventId);
    }

    /**
     * Returns the list of string tags assigned to an event.
     * @return Returns the eventTags.
     */
    public Set<String> getEventTags()
    {
        // Returns the held set itself, so tag changes made through it show up in this request.
        return (this.eventTags);
    }

    /**
     * Returns the event ID of this event's parent.
     * @return Returns the parentEventId.
     */
    public String getParentEventId()
    {
        return (this.parentEventId);
    }

    /**
     * Returns the mapping of secure attributes to their values.
     * @return Returns the secureAttributesMap.
     */
    public Map<String, String> getSecureAttributesMap()
    {
        // Returns the held map itself, not a copy; callers that edit it edit this request.
        return (this.secureAttributesMap);
    }

    /**
     * Sets the location ID of the access point.
     * @param inAccessPointId The accessPointId to set.
     */
    public void setAccessPointId(final String inAccessPointId)
    {
        this.accessPointId = inAccessPointId;
    }

    /**
     * Sets the type of the access point.
     * @param inAccessPointType The accessPointType to set.
     */
    public void setAccessPointType(final String inAccessPointType)
    {
        this.accessPointType = inAccessPointType;
    }

    /**
     * Sets the physical location of the access point.
     * @param inAddressId The addressId to set.
     */
    public void setAddressId(final String inAddressId)
    {
        this.addressId = inAddressId;
    }

    /**
     * Sets the mapping of attributes to their values.
     * @param inAttributesMap The attributesMap to set.
     */
    public void setAttributesMap(final Map<String, String> inAttributesMap)
    {
        // Keeps the caller's map by reference, so later edits by the caller show up in this
        // request.
        this.attributesMap = inAttributesMap;
    }

    /**
     * Sets the list of event IDs of child events.
     * @param inChildEventIdSet The childEventIdSet to set.
     */
    public void setChildEventIdSet(final Set<String> inChildEventIdSet)
    {
        // Keeps the caller's set by reference, so no separate copy of the child IDs exists.
        this.childEventIdSet = inChildEventIdSet;
    }

    /**
     * Sets the encrypted customer ID of the customer attached to the location of the access point that generated this event.
     * @param inEncryptedCustomerId The encryptedCustomerId to set.
     */
    public void setEncryptedCustomerId(final String inEncryptedCustomerId)
    {
        this.encryptedCustomerId = inEncryptedCustomerId;
    }

    /**
     * Sets the unique identifier for the event.
     * @param inEventId The eventId to set.
     */
    public void setEventId(final String inEventId)
    {
        this.eventId = inEventId;
    }

    /**
     * Sets the list of string tags assigned to an event.
     * @param inEventTags The eventTags to set.
     */
    public void setEventTags(final Set<String> inEventTags)
    {
        // Keeps the caller's set by reference, so later edits by the caller change this request's
        // tags.
        this.eventTags = inEventTags;
    }

    /**
     * Sets the event ID of this event's parent.
     * @param inParentEventId The parentEventId to set.
     */
    public void setParentEventId(final String inParentEventId)
    {
        this.parentEventId = inParentEventId;
    }

    /**
     * Sets the mapping of secure attributes to their values.
     * @param inSecureAttributesMap The secureAttributesMap to set.
     */
    public void setSecureAttributesMap(final Map<String, String> inSecureAttributesMap)
    {
        // Keeps the caller's map by reference, so later edits by the caller change this request.
        this.secureAttributesMap = inSecureAttributesMap;
    }
}
