/*
 * Names each help topic and pairs the string under which its url is configured with a title
 * resource. Constants built from a key alone take the generic title. Static lookups turn an enum
 * name, a residence switch reason or a vehicle switch reason into a constant, and return null when
 * nothing matches. The Parcelable part writes and reads only the ordinal, so a parcel is valid
 * only while the constant order stays the same.
 */
package com.amazon.cosmos.ui.help.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.amazon.cosmos.R;

/**
 * Enum containing various help keys. These keys will be used to locate the url in the service configuration.
 */
public enum HelpKey implements Parcelable {
    TODO("HELP_KEY_TODO"),
    APP_ELIGIBLE_CITIES("App_Url_EligibleCities"),
    APP_ZIP_CODE_ELIGIBILITY("App_Url_ZipCodeEligibility"),
    APP_HAPPINESS_GUARANTEE("App_Url_HappinessGuarantee"),
    APP_AMAZON_CONDITION_OF_USE("App_Url_AmazonConditionOfUse"),
    APP_AMAZON_KEY_TERMS("App_Url_AmazonKeyTerms"),
    APP_VIDEOLESS_DELIVERY("App_Url_VideolessDelivery"),
    APP_PRIME_ELIGIBLE("App_Url_PrimeEligibility"),

    IN_HOME_ROOT_NODE("InHome_Url_RootNode"),
    IN_HOME_USER_GUIDE_LOCK_LINKING("InHome_UserGuide_Url_LockLinking"),
    IN_HOME_ADDRESSES("InHome_Url_Addresses"),
    IN_HOME_BLE_PAIRING("InHome_Url_BLEPairing"),
    IN_HOME_CHERRY_CABLE("InHome_Url_CherryCable"),
    IN_HOME_LOCK_OFFLINE("InHome_Url_LockOffline"),
    IN_HOME_LOCK_PAIRING("InHome_Url_LockPairing"),
    IN_HOME_LOCK_TESTING("InHome_Url_LockTesting"),
    IN_HOME_LOCK_KEYPAD("InHome_Url_LockKeypad"),
    IN_HOME_LOCK_DELETE("InHome_Url_LockDeletion"),
    IN_HOME_AUTO_RELOCK("InHome_Url_AutoRelock"),
    IN_HOME_CAMERA_OFF("InHome_Url_CameraOff"),
    IN_HOME_WIFI_CONNECT("InHome_Url_WifiConnect"),
    IN_HOME_WIFI_CONNECTION("InHome_Url_WifiConnection"),
    IN_HOME_STORE_PASSWORD("InHome_Url_StorePassword"),
    IN_HOME_ADDRESSES_REQUIREMENT("InHome_Url_AddressesRequirement"),
    IN_HOME_CAMERA_CLOUD_USAGE("InHome_Url_CameraCloudUsage"),
    IN_HOME_UNSAFE_TO_DELIVER("InHome_Url_UnsafeDelivery"),
    IN_HOME_ADDITIONAL_LOCK("InHome_Url_AdditionalLock"),
    IN_HOME_HOW_IN_HOME_DELIVERY_WORKS("InHome_Url_HowInHomeDeliveryWorks"),
    IN_HOME_WIFI_SETUP_LOCKER_HELP("InHome_Url_Wifi_Setup_Locker_Help"),

    IN_GARAGE_ROOT_NODE("InGarage_Url_RootNode"),
    IN_GARAGE_CHAMBERLAIN_CHOOSE_DEVICE("InGarage_Chamberlain_Url_ChooseDevice"),
    IN_GARAGE_ENABLE_DELIVERY("InGarage_Url_EnableDelivery"),
    IN_GARAGE_URL_HALF_CLOSED("InGarage_Url_GarageHalfClosed"),
    IN_GARAGE_GARAGE_DOOR_OFFLINE("InGarage_Url_GarageDoorOffline"),
    IN_GARAGE_CANT_ACCESS_DOOR("InGarage_Url_CannotAccessDoor"),
    IN_GARAGE_DELIVERY_WITHOUT_CAMERA("InGarage_Url_DeliveryWithoutCamera"),

    IN_BOX_ROOT_NODE("Box_Url_RootNode"),

    IN_VEHICLE_ROOT_NODE("InVehicle_Url_RootNode"),
    IN_VEHICLE_VENDOR_ACCOUNT("InVehicle_Url_VendorAccount"),
    IN_VEHICLE_ADDRESSES("InVehicle_Url_Addresses"),
    IN_VEHICLE_UNSUPPORTED_VEHICLE("InVehicle_Url_UnsupportedVehicle"),
    IN_VEHICLE_PRELINK("InVehicle_Url_Prelink"),
    IN_VEHICLE_LICENSE_PLATE("InVehicle_Url_LicensePlate"),
    IN_VEHICLE_PARK_INSTRUCTIONS("InVehicle_Url_ParkInstructions"),
    IN_VEHICLE_DELIVERY_BACKUP("InVehicle_Url_DeliveryBackup"),
    IN_VEHICLE_OUT_OF_RANGE("InVehicle_Url_Reason_VehicleOutOfRange"),
    IN_VEHICLE_DNE_ON("InVehicle_Url_Reason_DNEOn"),
    IN_VEHICLE_IN_GARAGE("InVehicle_Url_Reason_VehicleInGarage"),
    IN_VEHICLE_CONNECTIVITY_ISSUE("InVehicle_Url_Reason_VehicleConnectivityIssue"),
    IN_VEHICLE_GET_VEHICLE_LOCATION_FAILED("InVehicle_Url_Reason_GetVehicleLocationFailed"),
    IN_VEHICLE_TRUNK_SPACE_INSUFFICIENT("InVehicle_Url_Reason_TrunkSpaceInsufficient"),
    IN_VEHICLE_USER_CANNOT_FIND_VEHICLE("InVehicle_Url_Reason_UserCannotFindVehicle"),
    IN_VEHICLE_URL_ELIGIBLE_CITIES("InVehicle_Url_EligibleCities"),
    IN_VEHICLE_URL_HAPPINESS_GUARANTEE("InVehicle_Url_HappinessGuarantee"),

    /**
     * Keys given a second argument carry their own title resource instead of the shared generic
     * one.
     */
    RING_RACP_INSTALL("Ring_Url_RACP_Install", R.string.help_key_ring_racp_install),
    RING_RACP_LEARN_MORE("Ring_Url_RACP_LearnMore", R.string.empty),

    GUESTS_ROOT_NODE("Guests_Url_RootNode"),
    GUESTS_TEXT_ACCESS("Guests_Url_TextAccess"),
    GUESTS_LOCK_KEYPAD("Guests_Url_LockKeypad"),
    GUESTS_FTUE("Guests_Url_FTUE"),

    // CANTILEVER URLs are looked up in the contact links of the service configuration.
    CANTILEVER_CUSTOMER_SERVICE("Cantilever_Customer_Service_Url_Android", R.string.help_key_cantilever_customer_service),
    /**
     * All five contact-link keys reuse the customer-service title.
     */
    CANTILEVER_PROVIDE_FEEDBACK("Cantilever_Provide_Feedback_Url_Android", R.string.help_key_cantilever_customer_service),
    CANTILEVER_CALL_C_S_URL("Cantilever_CallCS_Url", R.string.help_key_cantilever_customer_service),
    CANTILEVER_EMAIL_C_S_URL("Cantilever_EmailCS_Url", R.string.help_key_cantilever_customer_service),
    CANTILEVER_DELIVERY_ISSUES_WORKFLOW_URL("Cantilever_DeliveryIssuesWorkflow_Url", R.string.help_key_cantilever_customer_service),

    LEGAL_ROOT_NODE("Legal_Url_RootNode", R.string.help_key_legal_root_node),
    /**
     * Terms and conditions reuse the legal root title rather than having a title of their own.
     */
    LEGAL_TERMS_CONDITIONS("Legal_Url_TermsConditions", R.string.help_key_legal_root_node),
    LEGAL_PRIVACY("Legal_Url_Privacy", R.string.help_key_legal_privacy),
    LEGAL_SAFETY_COMPLIANCE("Legal_Url_SafetyCompliance", R.string.help_key_legal_safety_compliance),
    LEGAL_LEGAL_NOTICES("Legal_Url_LegalNotices", R.string.help_key_legal_legal_notices),
    LEGAL_RING_TERMS("Legal_Url_RingTerms", R.string.help_key_legal_ring_terms),
    LEGAL_RING_PRIVACY("Legal_Url_RingPrivacy", R.string.help_key_legal_ring_privacy),
    ;

    /**
     * Delegates to the two-argument constructor with R.string.help_key_text, which
     * HelpConfiguration.getTitle then resolves for every key declared this way.
     */
    HelpKey(@NonNull final String key) {
        this(key, R.string.help_key_text);
    }

    /**
     * The key is not used as written. HelpConfiguration upper-cases it before each map lookup, so
     * configuration entries must use the upper-case form, for example GUESTS_URL_FTUE.
     */
    HelpKey(final String key, final int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }

    /**
     * The key under which the url is looked up in the service configuration (upper-cased).
     */
    @NonNull
    public final String key;

    /**
     * The string resource of the help page title
     */
    @StringRes
    public final int titleRes;

    /**
     * Method to get the HelpKey enum by its enum name, ignoring case
     * @param name A String representation of the key
     * @return The help key if present otherwise null
     */
    @Nullable
    public static HelpKey from(final String name) {
        // Compares against the constant name, not the key string. "guests_ftue" returns
        // GUESTS_FTUE, but "Guests_Url_FTUE" returns null. A null name matches nothing and also
        // returns null.
        for (HelpKey helpKey : HelpKey.values()) {
            if (helpKey.name().equalsIgnoreCase(name)) {
                return helpKey;
            }
        }

        return null;
    }

    /**
     * @param reason the name of the residence switch reason
     * @return the {@link HelpKey} for the reason, or {@code null} if there isn't one
     */
    @Nullable
    public static HelpKey fromResidenceSwitchReason(final String reason) {
        HelpKey returnValue = null;

        // Matching is exact and case-sensitive. An unknown reason leaves the result null, while a
        // null reason throws NullPointerException, because a switch on a String dereferences it.
        switch (reason) {
            case "CAMERA_OFFLINE":
                returnValue = HelpKey.IN_HOME_CAMERA_OFF;
                break;
            case "GARAGE_DOOR_OFFLINE":
                returnValue = HelpKey.IN_GARAGE_GARAGE_DOOR_OFFLINE;
                break;
            case "LOCK_OFFLINE":
                returnValue = HelpKey.IN_HOME_LOCK_OFFLINE;
                break;
            case "ADDITIONAL_LOCK":
                returnValue = HelpKey.IN_HOME_ADDITIONAL_LOCK;
                break;
            case "PETS_MAY_ESCAPE": // Fall through is intended here
            // Both reasons in this group open the same unsafe-to-deliver help page.
            case "UNSAFE_TO_DELIVER":
                returnValue = HelpKey.IN_HOME_UNSAFE_TO_DELIVER;
                break;
        }

        return returnValue;
    }

    /**
     * @param reason the name of the vehicle switch reason
     * @return the {@link HelpKey} for the reason, or {@code null} if there isn't one
     */
    @Nullable
    public static HelpKey fromVehicleSwitchReason(final String reason) {
        HelpKey returnValue = null;

        // Same contract as the residence lookup: exact match, null for unknown reasons, and
        // NullPointerException for a null reason. Both the connectivity reason and the sleep-mode
        // reason open the connectivity page.
        switch (reason) {
            case "VEHICLE_CONNECTIVITY_ISSUE": // Fall through is intended here
            case "VEHICLE_IN_SLEEP_MODE":
                returnValue = HelpKey.IN_VEHICLE_CONNECTIVITY_ISSUE;
                break;
            case "VEHICLE_IN_GARAGE":
                returnValue = HelpKey.IN_VEHICLE_IN_GARAGE;
                break;
            case "TRUNK_SPACE_INSUFFICIENT":
                returnValue = HelpKey.IN_VEHICLE_TRUNK_SPACE_INSUFFICIENT;
                break;
            case "DNE_ON":
                returnValue = HelpKey.IN_VEHICLE_DNE_ON;
                break;
            case "VEHICLE_OUT_OF_RANGE":
                returnValue = HelpKey.IN_VEHICLE_OUT_OF_RANGE;
                break;
            case "USER_CANT_FIND_VEHICLE":
                // The reason string USER_CANT_FIND_VEHICLE differs from the constant name, so
                // from() would return null for it.
                returnValue = HelpKey.IN_VEHICLE_USER_CANNOT_FIND_VEHICLE;
                break;
            case "GET_VEHICLE_LOCATION_FAILED":
                returnValue = HelpKey.IN_VEHICLE_GET_VEHICLE_LOCATION_FAILED;
                break;
        }

        return returnValue;
    }

    //
    // Parcelable implementation
    //

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Only the ordinal is written. Reordering, inserting or removing constants changes which
        // key a previously written parcel restores.
        dest.writeInt(ordinal());
    }

    /**
     * Rebuilds the same constant instance from the ordinal, so identity comparisons with == keep
     * working after unparcelling.
     */
    public static final Creator<HelpKey> CREATOR = new Creator<HelpKey>() {
        @Override
        public HelpKey createFromParcel(final Parcel parcel) {
            // Indexes values() with the stored ordinal. A value outside 0 to values().length - 1
            // throws ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()];
        }

        @Override
        public HelpKey[] newArray(final int size) {
            return new HelpKey[size];
        }
    };
}
