/*
 * Carries the settings and links for one device vendor and moves them between Android components
 * as a Parcelable. The object is filled through its setters after the no-argument constructor, or
 * rebuilt from a Parcel by CREATOR through the protected constructor. writeToParcel and that
 * constructor must handle the same 21 values in the same order: 19 strings, one int and one
 * boolean sent as a byte. Two helpers derive values from the stored fields: getPlayStoreUri turns
 * the store URL into a Uri, and hasOemDeepLink reports whether a deep link URL is set.
 */
package com.amazon.cosmos.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.utils.TextUtilsComppai;

public class VendorInfo implements Parcelable {
    private String vendorName;
    private String deviceType;
    private String vendorFriendlyName;
    private String subscriptionName;
    private String integrationType;
    private String playStoreURL;
    /**
     * Sent as a plain int through the parcel; it is 0 after the no-argument constructor until set.
     */
    private int oemLinkExpPeriodInSecond;
    /**
     * The flag crosses the parcel as one byte, 1 for true and 0 for false, and any non-zero byte
     * reads back as true.
     */
    private boolean isDeeplinkingSupported;
    private String signUpURL;
    private String redirectURL;
    private String oemCustomLinkURL;
    private String legalDescriptionURL;
    private String oemLinkURL;
    private String oemDeepLinkURL;
    private String legalTermsAndConditionsURL;
    private String deviceSetupDeepLinkURL;
    private String deviceViewDeepLinkURL;
    private String deviceSettingsDeepLinkURL;
    private String compatibilityPageDeepLinkURL;
    private String liveViewDeepLinkURL;
    private String videoSettingsDeepLinkURL;

    /**
     * Leaves every string null, the int 0 and the flag false; callers fill the fields through the
     * setters.
     */
    public VendorInfo() {}

    /**
     * Constructor to restore a VendorInfo instance from a parcel
     */
    protected VendorInfo(Parcel in) {
        // Reads must follow writeToParcel exactly: the parcel has no field names, so swapping or
        // dropping one read shifts every later value into the wrong field. For example, reading
        // deviceType before vendorName would swap the two strings.
        vendorName = in.readString();
        deviceType = in.readString();
        vendorFriendlyName = in.readString();
        subscriptionName = in.readString();
        integrationType = in.readString();
        playStoreURL = in.readString();
        // The int and the byte sit between the sixth and seventh strings, matching the write side;
        // reading a string at this point would misread the rest of the stream.
        oemLinkExpPeriodInSecond = in.readInt();
        isDeeplinkingSupported = in.readByte() != 0;
        signUpURL = in.readString();
        redirectURL = in.readString();
        oemCustomLinkURL = in.readString();
        legalDescriptionURL = in.readString();
        oemLinkURL = in.readString();
        oemDeepLinkURL = in.readString();
        legalTermsAndConditionsURL = in.readString();
        deviceSetupDeepLinkURL = in.readString();
        deviceViewDeepLinkURL = in.readString();
        deviceSettingsDeepLinkURL = in.readString();
        compatibilityPageDeepLinkURL = in.readString();
        liveViewDeepLinkURL = in.readString();
        videoSettingsDeepLinkURL = in.readString();
    }

    public Uri getPlayStoreUri() {
        // Returns null instead of parsing when the helper reports the URL blank, so callers must
        // null-check; otherwise the Uri comes from Uri.parse on the stored string.
        return TextUtilsComppai.isBlank(getPlayStoreURL()) ? null : Uri.parse(getPlayStoreURL());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to the field list must be made here and in the parcel constructor together,
        // at the same position in both.
        dest.writeString(vendorName);
        dest.writeString(deviceType);
        dest.writeString(vendorFriendlyName);
        dest.writeString(subscriptionName);
        dest.writeString(integrationType);
        dest.writeString(playStoreURL);
        dest.writeInt(oemLinkExpPeriodInSecond);
        // Encodes the flag as 1 or 0, the form the parcel constructor reads back.
        dest.writeByte((byte) (isDeeplinkingSupported ? 1 : 0));
        dest.writeString(signUpURL);
        dest.writeString(redirectURL);
        dest.writeString(oemCustomLinkURL);
        dest.writeString(legalDescriptionURL);
        dest.writeString(oemLinkURL);
        dest.writeString(oemDeepLinkURL);
        dest.writeString(legalTermsAndConditionsURL);
        dest.writeString(deviceSetupDeepLinkURL);
        dest.writeString(deviceViewDeepLinkURL);
        dest.writeString(deviceSettingsDeepLinkURL);
        dest.writeString(compatibilityPageDeepLinkURL);
        dest.writeString(liveViewDeepLinkURL);
        dest.writeString(videoSettingsDeepLinkURL);
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceViewDeepLinkURL(String deviceViewDeepLinkURL) {
        this.deviceViewDeepLinkURL = deviceViewDeepLinkURL;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public void setLegalDescriptionURL(String legalDescriptionURL) {
        this.legalDescriptionURL = legalDescriptionURL;
    }

    public void setLegalTermsAndConditionsURL(String legalTermsAndConditionsURL) {
        this.legalTermsAndConditionsURL = legalTermsAndConditionsURL;
    }

    public void setLiveViewDeepLinkURL(String liveViewDeepLinkURL) {
        this.liveViewDeepLinkURL = liveViewDeepLinkURL;
    }

    public void setOemCustomLinkURL(String oemCustomLinkURL) {
        this.oemCustomLinkURL = oemCustomLinkURL;
    }

    public void setOemDeepLinkURL(String oemDeepLinkURL) {
        this.oemDeepLinkURL = oemDeepLinkURL;
    }

    public void setOemLinkExpPeriodInSecond(int oemLinkExpPeriodInSecond) {
        this.oemLinkExpPeriodInSecond = oemLinkExpPeriodInSecond;
    }

    public void setOemLinkURL(String oemLinkURL) {
        this.oemLinkURL = oemLinkURL;
    }

    public void setPlayStoreURL(String playStoreURL) {
        this.playStoreURL = playStoreURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setSignUpURL(String signUpURL) {
        this.signUpURL = signUpURL;
    }

    public void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public void setVendorFriendlyName(String vendorFriendlyName) {
        this.vendorFriendlyName = vendorFriendlyName;
    }

    /**
     * No setter checks its argument; a null string is written to the parcel and reads back as
     * null.
     */
    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVideoSettingsDeepLinkURL(String videoSettingsDeepLinkURL) {
        this.videoSettingsDeepLinkURL = videoSettingsDeepLinkURL;
    }

    /**
     * Android looks up this public static field by name to rebuild instances, so it must keep this
     * name and stay public static final.
     */
    public static final Creator<VendorInfo> CREATOR = new Creator<VendorInfo>() {
        @Override
        public VendorInfo createFromParcel(Parcel in) {
            return new VendorInfo(in);
        }

        @Override
        public VendorInfo[] newArray(int size) {
            // Gives an array of nulls of the requested size for the framework to fill.
            return new VendorInfo[size];
        }
    };

    public String getCompatibilityPageDeepLinkURL() {
        return compatibilityPageDeepLinkURL;
    }

    public String getDeviceSettingsDeepLinkURL() {
        return deviceSettingsDeepLinkURL;
    }

    public String getDeviceSetupDeepLinkURL() {
        return deviceSetupDeepLinkURL;
    }

    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which holds here since every field is a
        // string or a primitive.
        return 0;
    }

    public String getDeviceViewDeepLinkURL() {
        return deviceViewDeepLinkURL;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public String getLegalDescriptionURL() {
        return legalDescriptionURL;
    }

    public String getLegalTermsAndConditionsURL() {
        return legalTermsAndConditionsURL;
    }

    public String getLiveViewDeepLinkURL() {
        return liveViewDeepLinkURL;
    }

    public String getOemCustomLinkURL() {
        return oemCustomLinkURL;
    }

    public String getOemDeepLinkURL() {
        return oemDeepLinkURL;
    }

    public boolean hasOemDeepLink() {
        // Reports true when the helper's isEmpty check fails on the stored deep link URL; this
        // check differs from the isBlank check used by getPlayStoreUri.
        return !TextUtilsComppai.isEmpty(oemDeepLinkURL);
    }

    public int getOemLinkExpPeriodInSecond() {
        return oemLinkExpPeriodInSecond;
    }

    public String getOemLinkURL() {
        return oemLinkURL;
    }

    public String getPlayStoreURL() {
        return playStoreURL;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getSignUpURL() {
        return signUpURL;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public String getVendorFriendlyName() {
        return vendorFriendlyName;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVideoSettingsDeepLinkURL() {
        return videoSettingsDeepLinkURL;
    }


    public boolean isDeeplinkingSupported() {
        return isDeeplinkingSupported;
    }

    public void setCompatibilityPageDeepLinkURL(String compatibilityPageDeepLinkURL) {
        this.compatibilityPageDeepLinkURL = compatibilityPageDeepLinkURL;
    }

    /**
     * Sets the flag that the parcel sends as a single byte.
     */
    public void setDeeplinkingSupported(boolean deepLinkingSupported) {
        isDeeplinkingSupported = deepLinkingSupported;
    }

    public void setDeviceSettingsDeepLinkURL(String deviceSettingsDeepLinkURL) {
        this.deviceSettingsDeepLinkURL = deviceSettingsDeepLinkURL;
    }

    public void setDeviceSetupDeepLinkURL(String deviceSetupDeepLinkURL) {
        this.deviceSetupDeepLinkURL = deviceSetupDeepLinkURL;
    }
}
