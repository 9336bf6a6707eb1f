package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/**
 * A class representing the request model of a CV event
 * notification to PIE
 */
public class NotifyCVEventRequest
    implements ClientOutput, ClientInput
{
    /**
     * Fixed literal, hashed once at class load and passed first to Helper.hash. No constructor is
     * declared, so all twenty-six fields start null and each is filled only through its setter.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.piefrontservice.NotifyCVEventRequest");
    
    /**
     * The start recording timestamp
     */
    private Long borealisStartRecordingTimestamp;
    
    /**
     * The stop recording timestamp
     */
    private Long borealisStopRecordingTimestamp;
    
    /**
     * The Borealis token
     */
    private String borealisToken;
    
    /**
     * The response message of the clip upload
     */
    private String clipUploadResponseMessage;
    
    /**
     * A flag indicating whether the clip upload was successful.
     */
    private Boolean clipUploadSuccess;
    
    /**
     * The event time stamp
     */
    private Long eventDate;
    
    /**
     * The event duration
     */
    private Long eventDuration;
    
    /**
     * The event ID
     */
    private String eventId;
    
    /**
     * The type of the event
     */
    private String eventType;
    
    /**
     * The maximum duration of consecutively dropped video
     */
    private Long maxConsecutiveDroppedVideoDuration;
    
    /**
     * The metadata associated with the CV Event
     */
    private Map<String, String> metadataMap;
    
    /**
     * Event-specific attributes related to motion events.
     */
    private MotionEventAttributes motionAttributes;
    
    /**
     * The motion event ID
     */
    private String motionId;
    
    /**
     * The person ID
     */
    private String personId;
    
    /**
     * The PIE authentication token
     */
    private String pieAuth;
    
    /**
     * The PIE CV EC2 account ID
     */
    private String pieCVEc2AccountId;
    
    /**
     * The private PIE CV EC2 IP address
     */
    private String pieCVPrivateEc2IpAddress;
    
    /**
     * The public PIE CV EC2 IP address
     */
    private String pieCVPublicEc2IpAddress;
    
    /**
     * The PIE request ID
     */
    private String pieReqId;
    
    /**
     * The time stamp of the request
     */
    private Long pieReqTime;
    
    /**
     * The session token
     */
    private String sessionToken;
    
    /**
     * The thumbnail ID
     */
    private String thumbnailId;
    
    /**
     * The total duration of dropped video
     */
    private Long totalDroppedVideoDuration;
    
    /**
     * A flag indicating whether the person in the event has been verified.
     */
    private Boolean verifiedPerson;
    
    /**
     * The video ID
     */
    private String videoId;
    
    /**
     * The type of video recording
     */
    private String videoType;
    
    /**
     * Compares all fields of this object with those of another
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     * @param toCompare : The object to compare with
     *
     * @return A bool value indicating if the objects are equal
     */
    public boolean equals(Object toCompare)
    {
        // instanceof gives false for null and for other types, and lets subclass instances
        // through.
        if (!(toCompare instanceof NotifyCVEventRequest))
        {
            return false;
        }
        NotifyCVEventRequest casted = (NotifyCVEventRequest) toCompare;
        // All twenty-six fields take part, the nested motionAttributes and the metadata map
        // included, so two notifications with the same eventId but different pieReqTime values are
        // not equal. Any new field must be added here and in hashCode together.
        return
            Helper.equals(this.borealisStartRecordingTimestamp, casted.borealisStartRecordingTimestamp) &&
            Helper.equals(this.borealisStopRecordingTimestamp, casted.borealisStopRecordingTimestamp) &&
            Helper.equals(this.borealisToken, casted.borealisToken) &&
            Helper.equals(this.clipUploadResponseMessage, casted.clipUploadResponseMessage) &&
            Helper.equals(this.clipUploadSuccess, casted.clipUploadSuccess) &&
            Helper.equals(this.eventDate, casted.eventDate) &&
            Helper.equals(this.eventDuration, casted.eventDuration) &&
            Helper.equals(this.eventId, casted.eventId) &&
            Helper.equals(this.eventType, casted.eventType) &&
            Helper.equals(this.maxConsecutiveDroppedVideoDuration, casted.maxConsecutiveDroppedVideoDuration) &&
            Helper.equals(this.metadataMap, casted.metadataMap) &&
            Helper.equals(this.motionAttributes, casted.motionAttributes) &&
            Helper.equals(this.motionId, casted.motionId) &&
            Helper.equals(this.personId, casted.personId) &&
            Helper.equals(this.pieAuth, casted.pieAuth) &&
            Helper.equals(this.pieCVEc2AccountId, casted.pieCVEc2AccountId) &&
            Helper.equals(this.pieCVPrivateEc2IpAddress, casted.pieCVPrivateEc2IpAddress) &&
            Helper.equals(this.pieCVPublicEc2IpAddress, casted.pieCVPublicEc2IpAddress) &&
            Helper.equals(this.pieReqId, casted.pieReqId) &&
            Helper.equals(this.pieReqTime, casted.pieReqTime) &&
            Helper.equals(this.sessionToken, casted.sessionToken) &&
            Helper.equals(this.thumbnailId, casted.thumbnailId) &&
            Helper.equals(this.totalDroppedVideoDuration, casted.totalDroppedVideoDuration) &&
            Helper.equals(this.verifiedPerson, casted.verifiedPerson) &&
            Helper.equals(this.videoId, casted.videoId) &&
            Helper.equals(this.videoType, casted.videoType);
    }
    
    /**
     * A hash code generator for this object, built with the ClientBase Helper
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     *
     * @return An int value, representing the hash code for this object
     */
    public int hashCode()
    {
        // Same twenty-six fields in the same order as equals, after the class name hash. The value
        // is recomputed from the current fields on each call, so setting any field while the
        // request sits in a hash-based collection can hide it from lookups.
        return Helper.hash(
            NotifyCVEventRequest.classNameHashCode,
            this.borealisStartRecordingTimestamp,
            this.borealisStopRecordingTimestamp,
            this.borealisToken,
            this.clipUploadResponseMessage,
            this.clipUploadSuccess,
            this.eventDate,
            this.eventDuration,
            this.eventId,
            this.eventType,
            this.maxConsecutiveDroppedVideoDuration,
            this.metadataMap,
            this.motionAttributes,
            this.motionId,
            this.personId,
            this.pieAuth,
            this.pieCVEc2AccountId,
            this.pieCVPrivateEc2IpAddress,
            this.pieCVPublicEc2IpAddress,
            this.pieReqId,
            this.pieReqTime,
            this.sessionToken,
            this.thumbnailId,
            this.totalDroppedVideoDuration,
            this.verifiedPerson,
            this.videoId,
            this.videoType);
    }
    
    /**
     * An accessor function for the borealisStartRecordingTimestamp property
     *
     * @return This functions returns a Long object,
     * representing the start recording timestamp
     */
    public Long getBorealisStartRecordingTimestamp()
    {
        // Null until set. Nothing here checks that the stop timestamp comes after this one.
        return this.borealisStartRecordingTimestamp;
    }
    
    /**
     * An accessor function for the borealisStopRecordingTimestamp property
     *
     * @return This functions returns a Long object,
     * representing the stop recording timestamp
     */
    public Long getBorealisStopRecordingTimestamp()
    {
        // No check ties this value to the start timestamp or to eventDuration; each of the three
        // is stored as set.
        return this.borealisStopRecordingTimestamp;
    }
    
    /**
     * An accessor function for the borealisToken property
     *
     * @return This functions returns a String object,
     * representing the Borealis token
     */
    public String getBorealisToken()
    {
        // Returned exactly as stored; null until set.
        return this.borealisToken;
    }
    
    /**
     * An accessor function for the clipUploadResponseMessage property
     *
     * @return This functions returns a String object,
     * representing the response message of the clip upload
     */
    public String getClipUploadResponseMessage()
    {
        // Free text stored as given; it is kept apart from clipUploadSuccess, and nothing here
        // requires the two to agree.
        return this.clipUploadResponseMessage;
    }
    
    /**
     * An accessor function for the eventDate property
     *
     * @return This functions returns a Long object,
     * representing the event time stamp
     */
    public Long getEventDate()
    {
        // Null until set; no unit is fixed here.
        return this.eventDate;
    }
    
    /**
     * An accessor function for the eventDuration property
     *
     * @return This functions returns a Long object,
     * representing the event duration
     */
    public Long getEventDuration()
    {
        // Null until set. Any Long is accepted, zero and negative included, and no check compares
        // it with the recording timestamps.
        return this.eventDuration;
    }
    
    /**
     * An accessor function for the eventId property
     *
     * @return This functions returns a String object,
     * representing the event ID
     */
    public String getEventId()
    {
        return this.eventId;
    }
    
    /**
     * An accessor function for the eventType property
     *
     * @return This functions returns a String object,
     * representing the type of the event
     */
    public String getEventType()
    {
        // Any string is accepted; the set of event types is not limited here.
        return this.eventType;
    }
    
    /**
     * An accessor function for the maxConsecutiveDroppedVideoDuration property
     *
     * @return This functions returns a Long object,
     * representing the maximum duration of consecutively dropped video
     */
    public Long getMaxConsecutiveDroppedVideoDuration()
    {
        // No check keeps this at or below totalDroppedVideoDuration; both are stored as set.
        return this.maxConsecutiveDroppedVideoDuration;
    }
    
    /**
     * An accessor function for the metadataMap property
     *
     * @return This functions returns a Map<String, String> object,
     * representing the metadata associated with the CV Event
     */
    public Map<String, String> getMetadataMap()
    {
        // Returns the stored map itself, not a copy, so changes made through it alter this request
        // and its equals and hashCode results. Null until set.
        return this.metadataMap;
    }
    
    /**
     * An accessor function for the motionAttributes property
     *
     * @return This functions returns a MotionEventAttributes object,
     * representing event-specific attributes related to motion events
     */
    public MotionEventAttributes getMotionAttributes()
    {
        // Returns the nested object itself; setting its zone list afterwards changes what this
        // request holds.
        return this.motionAttributes;
    }
    
    /**
     * An accessor function for the motionId property
     *
     * @return This functions returns a String object,
     * representing the motion event ID
     */
    public String getMotionId()
    {
        // Held apart from eventId; nothing here links the two IDs.
        return this.motionId;
    }
    
    /**
     * An accessor function for the personId property
     *
     * @return This functions returns a String object,
     * representing the person ID
     */
    public String getPersonId()
    {
        return this.personId;
    }
    
    /**
     * An accessor function for the pieAuth property
     *
     * @return This functions returns a String object,
     * representing the PIE authentication token
     */
    public String getPieAuth()
    {
        // Returned exactly as stored; this class neither checks nor masks the value.
        return this.pieAuth;
    }
    
    /**
     * An accessor function for the pieCVEc2AccountId property
     *
     * @return This functions returns a String object,
     * representing the PIE CV EC2 account ID
     */
    public String getPieCVEc2AccountId()
    {
        return this.pieCVEc2AccountId;
    }
    
    /**
     * An accessor function for the pieCVPrivateEc2IpAddress property
     *
     * @return This functions returns a String object,
     * representing the private PIE CV EC2 IP address
     */
    public String getPieCVPrivateEc2IpAddress()
    {
        // Kept as a plain string; the address is not parsed or checked here, and an empty or
        // malformed value is stored as given.
        return this.pieCVPrivateEc2IpAddress;
    }
    
    /**
     * An accessor function for the pieCVPublicEc2IpAddress property
     *
     * @return This functions returns a String object,
     * representing the public PIE CV EC2 IP address
     */
    public String getPieCVPublicEc2IpAddress()
    {
        return this.pieCVPublicEc2IpAddress;
    }
    
    /**
     * An accessor function for the pieReqId property
     *
     * @return This functions returns a String object,
     * representing the PIE request ID
     */
    public String getPieReqId()
    {
        return this.pieReqId;
    }
    
    /**
     * An accessor function for the pieReqTime property
     *
     * @return This functions returns a Long object,
     * representing the time stamp of the request
     */
    public Long getPieReqTime()
    {
        // Null until set; no unit is fixed here.
        return this.pieReqTime;
    }
    
    /**
     * An accessor function for the sessionToken property
     *
     * @return This functions returns a String object,
     * representing the session token
     */
    public String getSessionToken()
    {
        return this.sessionToken;
    }
    
    /**
     * An accessor function for the thumbnailId property
     *
     * @return This functions returns a String object,
     * representing the thumbnail ID
     */
    public String getThumbnailId()
    {
        return this.thumbnailId;
    }
    
    /**
     * An accessor function for the totalDroppedVideoDuration property
     *
     * @return This functions returns a Long object,
     * representing the total duration of dropped video
     */
    public Long getTotalDroppedVideoDuration()
    {
        // Any Long is accepted; nothing checks it against maxConsecutiveDroppedVideoDuration.
        return this.totalDroppedVideoDuration;
    }
    
    /**
     * An accessor function for the videoId property
     *
     * @return This functions returns a String object,
     * representing the video ID
     */
    public String getVideoId()
    {
        return this.videoId;
    }
    
    /**
     * An accessor function for the videoType property
     *
     * @return This functions returns a String object,
     * representing the type of video recording
     */
    public String getVideoType()
    {
        return this.videoType;
    }
    
    /**
     * An accessor function for the clipUploadSuccess property
     *
     * @return This functions returns a Boolean object,
     * representing a flag indicating whether the clip
     * upload was successful.
     */
    public Boolean isClipUploadSuccess()
    {
        // Null when never set, which is not the same as false; unboxing the null into a boolean
        // throws NullPointerException.
        return this.clipUploadSuccess;
    }
    
    /**
     * An accessor function for the verifiedPerson property
     *
     * @return This functions returns a Boolean object,
     * representing a flag indicating whether the person in 
     * the event has been verified.
     */
    public Boolean isVerifiedPerson()
    {
        // As with isClipUploadSuccess, null means unset, and unboxing it throws
        // NullPointerException.
        return this.verifiedPerson;
    }
    
    
    
    /**
     * A mutator function for the borealisStartRecordingTimestamp property
     * This method takes a Long object, and assigns it to this object's property
     * @param borealisStartRecordingTimestamp : A Long value, representing the start recording timestamp
     */
    public void setBorealisStartRecordingTimestamp(Long borealisStartRecordingTimestamp)
    {
        // Each setter stores its argument as given, null included, with no range or format check;
        // null returns the field to its unset state.
        this.borealisStartRecordingTimestamp = borealisStartRecordingTimestamp;
    }
    
    /**
     * A mutator function for the borealisStopRecordingTimestamp property
     * This method takes a Long object, and assigns it to this object's property
     * @param borealisStopRecordingTimestamp : A Long value, representing the stop recording timestamp
     */
    public void setBorealisStopRecordingTimestamp(Long borealisStopRecordingTimestamp)
    {
        this.borealisStopRecordingTimestamp = borealisStopRecordingTimestamp;
    }
    
    /**
     * A mutator function for the borealisToken property
     * This method takes a String object, and assigns it to this object's property
     * @param borealisToken : A String value, representing the Borealis token
     */
    public void setBorealisToken(String borealisToken)
    {
        this.borealisToken = borealisToken;
    }
    
    /**
     * A mutator function for the clipUploadResponseMessage property
     * This method takes a String object, and assigns it to this object's property
     * @param clipUploadResponseMessage : A String value, representing the response message of the clip upload
     */
    public void setClipUploadResponseMessage(String clipUploadResponseMessage)
    {
        this.clipUploadResponseMessage = clipUploadResponseMessage;
    }
    
    /**
     * A mutator function for the clipUploadSuccess property
     * This method takes a Boolean object, and assigns it to this object's property
     * @param clipUploadSuccess : A Boolean value, representing a flag indicating whether the clip upload was successful.
     */
    public void setClipUploadSuccess(Boolean clipUploadSuccess)
    {
        this.clipUploadSuccess = clipUploadSuccess;
    }
    
    /**
     * A mutator function for the eventDate property
     * This method takes a Long object, and assigns it to this object's property
     * @param eventDate : A Long value, representing the event time stamp
     */
    public void setEventDate(Long eventDate)
    {
        this.eventDate = eventDate;
    }
    
    /**
     * A mutator function for the eventDuration property
     * This method takes a Long object, and assigns it to this object's property
     * @param eventDuration : A Long value, representing the event duration
     */
    public void setEventDuration(Long eventDuration)
    {
        this.eventDuration = eventDuration;
    }
    
    /**
     * A mutator function for the eventId property
     * This method takes a String object, and assigns it to this object's property
     * @param eventId : A String value, representing the event ID
     */
    public void setEventId(String eventId)
    {
        this.eventId = eventId;
    }
    
    /**
     * A mutator function for the eventType property
     * This method takes a String object, and assigns it to this object's property
     * @param eventType : A String value, representing the type of the event
     */
    public void setEventType(String eventType)
    {
        this.eventType = eventType;
    }
    
    /**
     * A mutator function for the maxConsecutiveDroppedVideoDuration property
     * This method takes a Long object, and assigns it to this object's property
     * @param maxConsecutiveDroppedVideoDuration : A Long value, representing the maximum duration of consecutively dropped video
     */
    public void setMaxConsecutiveDroppedVideoDuration(Long maxConsecutiveDroppedVideoDuration)
    {
        this.maxConsecutiveDroppedVideoDuration = maxConsecutiveDroppedVideoDuration;
    }
    
    /**
     * A mutator function for the metadataMap property
     * This method takes a Map<String, String> object, and assigns it to this object's property
     * @param metadataMap : A Map<String, String> value, representing the metadata associated with the CV Event
     */
    public void setMetadataMap(Map<String, String> metadataMap)
    {
        // Keeps a reference to the caller's map, not a copy, so later edits to that map by the
        // caller show up in this request.
        this.metadataMap = metadataMap;
    }
    
    /**
     * A mutator function for the motionAttributes property
     * This method takes a MotionEventAttributes object, and assigns it to this object's property
     * @param motionAttributes : A MotionEventAttributes value, representing event-specific attributes related to motion events
     */
    public void setMotionAttributes(MotionEventAttributes motionAttributes)
    {
        // The object is stored by reference, so later changes to it show through this request.
        this.motionAttributes = motionAttributes;
    }
    
    /**
     * A mutator function for the motionId property
     * This method takes a String object, and assigns it to this object's property
     * @param motionId : A String value, representing the motion event ID
     */
    public void setMotionId(String motionId)
    {
        this.motionId = motionId;
    }
    
    /**
     * A mutator function for the personId property
     * This method takes a String object, and assigns it to this object's property
     * @param personId : A String value, representing the person ID
     */
    public void setPersonId(String personId)
    {
        this.personId = personId;
    }
    
    /**
     * A mutator function for the pieAuth property
     * This method takes a String object, and assigns it to this object's property
     * @param pieAuth : A String value, representing the PIE authentication token
     */
    public void setPieAuth(String pieAuth)
    {
        this.pieAuth = pieAuth;
    }
    
    /**
     * A mutator function for the pieCVEc2AccountId property
     * This method takes a String object, and assigns it to this object's property
     * @param pieCVEc2AccountId : A String value, representing the PIE CV EC2 account ID
     */
    public void setPieCVEc2AccountId(String pieCVEc2AccountId)
    {
        // Stored as given; no format check is made.
        this.pieCVEc2AccountId = pieCVEc2AccountId;
    }
    
    /**
     * A mutator function for the pieCVPrivateEc2IpAddress property
     * This method takes a String object, and assigns it to this object's property
     * @param pieCVPrivateEc2IpAddress : A String value, representing the private PIE CV EC2 IP address
     */
    public void setPieCVPrivateEc2IpAddress(String pieCVPrivateEc2IpAddress)
    {
        this.pieCVPrivateEc2IpAddress = pieCVPrivateEc2IpAddress;
    }
    
    /**
     * A mutator function for the pieCVPublicEc2IpAddress property
     * This method takes a String object, and assigns it to this object's property
     * @param pieCVPublicEc2IpAddress : A String value, representing the public PIE CV EC2 IP address
     */
    public void setPieCVPublicEc2IpAddress(String pieCVPublicEc2IpAddress)
    {
        this.pieCVPublicEc2IpAddress = pieCVPublicEc2IpAddress;
    }
    
    /**
     * A mutator function for the pieReqId property
     * This method takes a String object, and assigns it to this object's property
     * @param pieReqId : A String value, representing the PIE request ID
     */
    public void setPieReqId(String pieReqId)
    {
        this.pieReqId = pieReqId;
    }
    
    /**
     * A mutator function for the pieReqTime property
     * This method takes a Long object, and assigns it to this object's property
     * @param pieReqTime : A Long value, representing the time stamp of the request
     */
    public void setPieReqTime(Long pieReqTime)
    {
        this.pieReqTime = pieReqTime;
    }
    
    /**
     * A mutator function for the sessionToken property
     * This method takes a String object, and assigns it to this object's property
     * @param sessionToken : A String value, representing the session token
     */
    public void setSessionToken(String sessionToken)
    {
        this.sessionToken = sessionToken;
    }
    
    /**
     * A mutator function for the thumbnailId property
     * This method takes a String object, and assigns it to this object's property
     * @param thumbnailId : A String value, representing the thumbnail ID
     */
    public void setThumbnailId(String thumbnailId)
    {
        this.thumbnailId = thumbnailId;
    }
    
    /**
     * A mutator function for the totalDroppedVideoDuration property
     * This method takes a Long object, and assigns it to this object's property
     * @param totalDroppedVideoDuration : A Long value, representing the total duration of dropped video
     */
    public void setTotalDroppedVideoDuration(Long totalDroppedVideoDuration)
    {
        this.totalDroppedVideoDuration = totalDroppedVideoDuration;
    }
    
    /**
     * A mutator function for the verifiedPerson property
     * This method takes a Boolean object, and assigns it to this object's property
     * @param verifiedPerson : A Boolean value, representing a flag indicating whether the person in the event has been verified.
     */
    public void setVerifiedPerson(Boolean verifiedPerson)
    {
        // Null is accepted and puts the flag back to unset, which is distinct from false.
        this.verifiedPerson = verifiedPerson;
    }
    
    /**
     * A mutator function for the videoId property
     * This method takes a String object, and assigns it to this object's property
     * @param videoId : A String value, representing the video ID
     */
    public void setVideoId(String videoId)
    {
        this.videoId = videoId;
    }
    
    /**
     * A mutator function for the videoType property
     * This method takes a String object, and assigns it to this object's property
     * @param videoType : A String value, representing the type of video recording
     */
    public void setVideoType(String videoType)
    {
        // Any string is accepted; the allowed values are not limited here.
        this.videoType = videoType;
    }
}
