package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/**
 * A class representing information about a mobile app instance,
 * such as its push settings and the state of the device it runs on.
 */
public class MobileAppInstanceInfo
    implements ClientOutput, ClientInput
{
    /**
     * The name is a fixed literal, so it does not follow the class if it is renamed or moved. It
     * is hashed once when the class loads and always passed first to Helper.hash in hashCode. No
     * constructor is declared, so a new instance starts with every field null.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.piefrontservice.MobileAppInstanceInfo");
    
    /**
     * Whether or not the high accuracy mode is enabled for the Android device.
     */
    private Boolean androidHighAccuracyModeEnabled;
    
    /**
     * The app version.
     */
    private String appVersion;
    
    /**
     * Whether or not background refresh is enabled for the device.
     */
    private Boolean backgroundRefreshEnabled;
    
    /**
     * Whether cellular data is enabled for the device.
     */
    private Boolean cellularDataEnabled;
    
    /**
     * The creation timestamp of the customer's mobile app instance.
     */
    private Long creationDate;
    
    /**
     * The customer ID of the customer's mobile app instance.
     */
    private String customerId;
    
    /**
     * The friendly mobile device name.
     */
    private String friendlyMobileDeviceName;
    
    /**
     * The mobile app instance ID.
     */
    private String instanceId;
    
    /**
     * The last modification timestamp of the customer's mobile app instance.
     */
    private Long lastModificationDate;
    
    /**
     * Whether location services are enabled for the device.
     */
    private Boolean locationServicesEnabled;
    
    /**
     * The notification preferences of the mobile app instance.
     */
    private Map<String, Object> notificationPreferenceMap;
    
    /**
     * The push platform.
     */
    private String pushPlatform;
    
    /**
     * The SNS endpoint.
     */
    private String snsEndpoint;
    
    /**
     * The token.
     */
    private String token;
    
    /**
     * Whether a customer is signed in.
     */
    private Boolean userSignedIn;
    
    /**
     * Whether WiFi is enabled for the device.
     */
    private Boolean wifiEnabled;
    
    /**
     * Compares all fields of this object with those of another
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     * @param toCompare : The object to compare with
     *
     * @return A bool value indicating if the objects are equal
     */
    public boolean equals(Object toCompare)
    {
        // instanceof yields false for null, so equals(null) returns false; an instance of any
        // subclass passes this check.
        if (!(toCompare instanceof MobileAppInstanceInfo))
        {
            return false;
        }
        MobileAppInstanceInfo casted = (MobileAppInstanceInfo) toCompare;
        // All sixteen fields are compared and joined with &&, so the result is false as soon as
        // one pair differs. A field added to the class has to be added here and in hashCode alike,
        // or two equal objects could report different hash codes.
        return
            Helper.equals(this.androidHighAccuracyModeEnabled, casted.androidHighAccuracyModeEnabled) &&
            Helper.equals(this.appVersion, casted.appVersion) &&
            Helper.equals(this.backgroundRefreshEnabled, casted.backgroundRefreshEnabled) &&
            Helper.equals(this.cellularDataEnabled, casted.cellularDataEnabled) &&
            Helper.equals(this.creationDate, casted.creationDate) &&
            Helper.equals(this.customerId, casted.customerId) &&
            Helper.equals(this.friendlyMobileDeviceName, casted.friendlyMobileDeviceName) &&
            Helper.equals(this.instanceId, casted.instanceId) &&
            Helper.equals(this.lastModificationDate, casted.lastModificationDate) &&
            Helper.equals(this.locationServicesEnabled, casted.locationServicesEnabled) &&
            Helper.equals(this.notificationPreferenceMap, casted.notificationPreferenceMap) &&
            Helper.equals(this.pushPlatform, casted.pushPlatform) &&
            Helper.equals(this.snsEndpoint, casted.snsEndpoint) &&
            Helper.equals(this.token, casted.token) &&
            Helper.equals(this.userSignedIn, casted.userSignedIn) &&
            Helper.equals(this.wifiEnabled, casted.wifiEnabled);
    }
    
    /**
     * A hash code generator for this object, built with the ClientBase Helper
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     *
     * @return An int value, representing the hash code for this object
     */
    public int hashCode()
    {
        // The same sixteen fields as in equals, after the class name hash. The result is worked
        // out again from the current values on each call, so setting a field while the instance
        // sits in a HashMap or HashSet can leave it where lookups no longer find it.
        return Helper.hash(
            MobileAppInstanceInfo.classNameHashCode,
            this.androidHighAccuracyModeEnabled,
            this.appVersion,
            this.backgroundRefreshEnabled,
            this.cellularDataEnabled,
            this.creationDate,
            this.customerId,
            this.friendlyMobileDeviceName,
            this.instanceId,
            this.lastModificationDate,
            this.locationServicesEnabled,
            this.notificationPreferenceMap,
            this.pushPlatform,
            this.snsEndpoint,
            this.token,
            this.userSignedIn,
            this.wifiEnabled);
    }
    
    /**
     * An accessor function for the appVersion property
     *
     * @return This functions returns a String object,
     * representing the app version of the mobile app instance
     */
    public String getAppVersion()
    {
        // Null until setAppVersion has been called; the text is returned exactly as it was set.
        return this.appVersion;
    }
    
    /**
     * An accessor function for the creationDate property
     *
     * @return This functions returns a Long object,
     * representing the timestamp of this mobile app instance's creation
     */
    public Long getCreationDate()
    {
        // Null until set. No unit is fixed here, and no check ties it to lastModificationDate.
        return this.creationDate;
    }
    
    /**
     * An accessor function for the customerId property
     *
     * @return This functions returns a String object,
     * representing the customer ID of the mobile app instance
     */
    public String getCustomerId()
    {
        // Null until set; stored as given, with no format check.
        return this.customerId;
    }
    
    /**
     * An accessor function for the friendlyMobileDeviceName property
     *
     * @return This functions returns a String object,
     * representing a friendly mobile device name
     */
    public String getFriendlyMobileDeviceName()
    {
        return this.friendlyMobileDeviceName;
    }
    
    /**
     * An accessor function for the instanceId property
     *
     * @return This functions returns a String object,
     * representing the instance ID of the mobile app instance
     */
    public String getInstanceId()
    {
        return this.instanceId;
    }
    
    /**
     * An accessor function for the lastModificationDate property
     *
     * @return This functions returns a Long object,
     * representing the timestamp of this mobile app instance's last modification
     */
    public Long getLastModificationDate()
    {
        // Null until set; nothing here keeps it at or after creationDate.
        return this.lastModificationDate;
    }
    
    /**
     * An accessor function for the notificationPreferenceMap property
     *
     * @return This functions returns a Map<String, Object> object,
     * representing the notification preferences
     */
    public Map<String, Object> getNotificationPreferenceMap()
    {
        // Returns the stored map itself, not a copy, so a change made through it alters this
        // object, including its equals and hashCode results. Null until set.
        return this.notificationPreferenceMap;
    }
    
    /**
     * An accessor function for the pushPlatform property
     *
     * @return This functions returns a String object,
     * representing the push platform of the mobile app instance
     */
    public String getPushPlatform()
    {
        return this.pushPlatform;
    }
    
    /**
     * An accessor function for the snsEndpoint property
     *
     * @return This functions returns a String object,
     * representing the SNS endpoint
     */
    public String getSnsEndpoint()
    {
        return this.snsEndpoint;
    }
    
    /**
     * An accessor function for the token property
     *
     * @return This functions returns a String object,
     * representing the token
     */
    public String getToken()
    {
        // Null until set; returned as stored.
        return this.token;
    }
    
    /**
     * An accessor function for the androidHighAccuracyModeEnabled property
     *
     * @return This functions returns a Boolean object,
     * representing whether or not the high accuracy mode is enabled
     * for the Android device
     */
    public Boolean isAndroidHighAccuracyModeEnabled()
    {
        // The Boolean getters return null when the value was never set, and null is not false:
        // unboxing the result into a boolean, as in an if condition, then throws
        // NullPointerException.
        return this.androidHighAccuracyModeEnabled;
    }
    
    /**
     * An accessor function for the backgroundRefreshEnabled property
     *
     * @return This functions returns a Boolean object,
     * representing whether or not background refresh is enabled for the device
     */
    public Boolean isBackgroundRefreshEnabled()
    {
        return this.backgroundRefreshEnabled;
    }
    
    /**
     * An accessor function for the cellularDataEnabled property
     *
     * @return This functions returns a Boolean object,
     * representing whether or not cellular data is enabled for the device
     */
    public Boolean isCellularDataEnabled()
    {
        return this.cellularDataEnabled;
    }
    
    /**
     * An accessor function for the locationServicesEnabled property
     *
     * @return This functions returns a Boolean object,
     * representing whether or not location services are enabled for the device
     */
    public Boolean isLocationServicesEnabled()
    {
        return this.locationServicesEnabled;
    }
    
    /**
     * An accessor function for the userSignedIn property
     *
     * @return This functions returns a Boolean object,
     * representing whether or not the user is signed in
     */
    public Boolean isUserSignedIn()
    {
        return this.userSignedIn;
    }
    
    /**
     * An accessor function for the wifiEnabled property
     *
     * @return This functions returns a Boolean object,
     * representing whether or not the WiFi is enabled
     */
    public Boolean isWifiEnabled()
    {
        return this.wifiEnabled;
    }
    
    
    
    /**
     * A mutator function for the androidHighAccuracyModeEnabled property
     * This method takes a Boolean object, and assigns it to this object's property
     * @param androidHighAccuracyModeEnabled : A Boolean value, representing whether or not the high accuracy mode is enabled for the Android device
     */
    public void setAndroidHighAccuracyModeEnabled(Boolean androidHighAccuracyModeEnabled)
    {
        // Every setter stores its argument as given, null included, with no check; passing null
        // returns the property to the unset state.
        this.androidHighAccuracyModeEnabled = androidHighAccuracyModeEnabled;
    }
    
    /**
     * A mutator function for the appVersion property
     * This method takes a String object, and assigns it to this object's property
     * @param appVersion : A String value, representing the app version of the mobile app instance
     */
    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }
    
    /**
     * A mutator function for the backgroundRefreshEnabled property
     * This method takes a Boolean object, and assigns it to this object's property
     * @param backgroundRefreshEnabled : A Boolean value, representing whether or not background refresh is enabled for the device
     */
    public void setBackgroundRefreshEnabled(Boolean backgroundRefreshEnabled)
    {
        this.backgroundRefreshEnabled = backgroundRefreshEnabled;
    }
    
    /**
     * A mutator function for the cellularDataEnabled property
     * This method takes a Boolean object, and assigns it to this object's property
     * @param cellularDataEnabled : A Boolean value, representing whether or not cellular data is enabled for the device
     */
    public void setCellularDataEnabled(Boolean cellularDataEnabled)
    {
        this.cellularDataEnabled = cellularDataEnabled;
    }
    
    /**
     * A mutator function for the creationDate property
     * This method takes a Long object, and assigns it to this object's property
     * @param creationDate : A Long value, representing the timestamp of this mobile app instance's creation
     */
    public void setCreationDate(Long creationDate)
    {
        // Any Long is accepted, zero and negative values included.
        this.creationDate = creationDate;
    }
    
    /**
     * A mutator function for the customerId property
     * This method takes a String object, and assigns it to this object's property
     * @param customerId : A String value, representing the customer ID of the mobile app instance
     */
    public void setCustomerId(String customerId)
    {
        this.customerId = customerId;
    }
    
    /**
     * A mutator function for the friendlyMobileDeviceName property
     * This method takes a String object, and assigns it to this object's property
     * @param friendlyMobileDeviceName : A String value, representing a friendly mobile device name
     */
    public void setFriendlyMobileDeviceName(String friendlyMobileDeviceName)
    {
        this.friendlyMobileDeviceName = friendlyMobileDeviceName;
    }
    
    /**
     * A mutator function for the instanceId property
     * This method takes a String object, and assigns it to this object's property
     * @param instanceId : A String value, representing the instance ID of the mobile app instance
     */
    public void setInstanceId(String instanceId)
    {
        this.instanceId = instanceId;
    }
    
    /**
     * A mutator function for the lastModificationDate property
     * This method takes a Long object, and assigns it to this object's property
     * @param lastModificationDate : A Long value, representing the timestamp of this mobile app instance's last modification
     */
    public void setLastModificationDate(Long lastModificationDate)
    {
        this.lastModificationDate = lastModificationDate;
    }
    
    /**
     * A mutator function for the locationServicesEnabled property
     * This method takes a Boolean object, and assigns it to this object's property
     * @param locationServicesEnabled : A Boolean value, representing whether or not location services are enabled for the device
     */
    public void setLocationServicesEnabled(Boolean locationServicesEnabled)
    {
        this.locationServicesEnabled = locationServicesEnabled;
    }
    
    /**
     * A mutator function for the notificationPreferenceMap property
     * This method takes a Map<String, Object> object, and assigns it to this object's property
     * @param notificationPreferenceMap : A Map<String, Object> value, representing the notification preferences
     */
    public void setNotificationPreferenceMap(Map<String, Object> notificationPreferenceMap)
    {
        // Keeps a reference to the caller's map rather than a copy, so later changes the caller
        // makes to that map show through here. Null clears the property.
        this.notificationPreferenceMap = notificationPreferenceMap;
    }
    
    /**
     * A mutator function for the pushPlatform property
     * This method takes a String object, and assigns it to this object's property
     * @param pushPlatform : A String value, representing the push platform of the mobile app instance
     */
    public void setPushPlatform(String pushPlatform)
    {
        this.pushPlatform = pushPlatform;
    }
    
    /**
     * A mutator function for the snsEndpoint property
     * This method takes a String object, and assigns it to this object's property
     * @param snsEndpoint : A String value, representing the SNS endpoint
     */
    public void setSnsEndpoint(String snsEndpoint)
    {
        this.snsEndpoint = snsEndpoint;
    }
    
    /**
     * A mutator function for the token property
     * This method takes a String object, and assigns it to this object's property
     * @param token : A String value, representing the token
     */
    public void setToken(String token)
    {
        // Stored as given; nothing here checks or trims it.
        this.token = token;
    }
    
    /**
     * A mutator function for the userSignedIn property
     * This method takes a Boolean object, and assigns it to this object's property
     * @param userSignedIn : A Boolean value, representing whether or not the user is signed in
     */
    public void setUserSignedIn(Boolean userSignedIn)
    {
        this.userSignedIn = userSignedIn;
    }
    
    /**
     * A mutator function for the wifiEnabled property
     * This method takes a Boolean object, and assigns it to this object's property
     * @param wifiEnabled : A Boolean value, representing whether or not the WiFi is enabled
     */
    public void setWifiEnabled(Boolean wifiEnabled)
    {
        this.wifiEnabled = wifiEnabled;
    }
}
