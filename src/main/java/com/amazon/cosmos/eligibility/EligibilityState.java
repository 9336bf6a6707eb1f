/*
 * Holds a fixed set of twenty boolean flags and exposes them through getters, many of which are
 * aliases that return the same flag under another name. isEligible derives benefit eligibility
 * from the two prime benefit flags unless setEligible has stored an explicit answer. The
 * deprecation getters check the shared Companion first, so one override changes every instance at
 * once, and the single redirect override covers all four redirect flags. isDeprecated and
 * isAppDeprecated build on those overridden getters.
 */
package com.amazon.cosmos.eligibility;

import java.util.ArrayList;
import java.util.List;

/**
 * What the signed-in customer is eligible for, from the feature flags ACIS answers (see
 * EligibilityStateTransformer). The deprecation flags can be overridden from debug settings
 * through the Companion; a null override leaves the flag as ACIS sent it.
 */
public class EligibilityState {

    /**
     * A single static instance, so an override set on it applies to every EligibilityState,
     * including ones created earlier.
     */
    public static final Companion Companion = new Companion();

    private final boolean borealisPrimeBenefitEnabled;
    private final boolean polarisPrimeBenefitEnabled;
    private final boolean garageDoorAccessEnabled;
    private final boolean residenceEnabled;
    private final boolean vehicleEnabled;
    private final boolean videoUnavailableDeliveryEnabled;
    private final boolean multiOwnerEnabled;
    private final boolean addressEligibilityV2Enabled;
    private final boolean ringBaseStationV1Enabled;
    private final boolean chamberlainCameraEnabled;
    private final boolean keyBoxAccessEnabled;
    private final boolean polarisDeprecationAnnouncementEnabled;
    private final boolean polarisDeprecationShutdownEnabled;
    private final boolean hideDisablementButtonEnabled;
    private final boolean racpDeliverySettingHiddenEnabled;
    private final boolean keyAppDeprecationRedirectLockSetupEnabled;
    private final boolean keyAppDeprecationRedirectGdoSetupEnabled;
    private final boolean keyAppDeprecationRedirectSettingsEnabled;
    private final boolean keyAppDeprecationRedirectMultiownerEnabled;
    private final boolean keyAppDeprecationShutdownEnabled;

    /**
     * Created empty by the main constructor and filled only by the list constructor. The getter
     * returns this same list, so a caller's changes to it show up here.
     */
    private final List<Object> eligibilityStatus;
    /**
     * Boxed so that null can mean no explicit answer; setEligible takes a primitive, so once it
     * runs there is no way back to null.
     */
    private Boolean eligible;
    /** When the state was fetched; 0 marks a placeholder that must be fetched again. */
    private long timestamp;

    public EligibilityState(boolean borealisPrimeBenefitEnabled, boolean polarisPrimeBenefitEnabled,
                            boolean garageDoorAccessEnabled, boolean residenceEnabled, boolean vehicleEnabled,
                            boolean videoUnavailableDeliveryEnabled, boolean multiOwnerEnabled,
                            boolean addressEligibilityV2Enabled, boolean ringBaseStationV1Enabled,
                            boolean chamberlainCameraEnabled, boolean keyBoxAccessEnabled,
                            boolean polarisDeprecationAnnouncementEnabled, boolean polarisDeprecationShutdownEnabled,
                            boolean hideDisablementButtonEnabled, boolean racpDeliverySettingHiddenEnabled,
                            boolean keyAppDeprecationRedirectLockSetupEnabled,
                            boolean keyAppDeprecationRedirectGdoSetupEnabled,
                            boolean keyAppDeprecationRedirectSettingsEnabled,
                            boolean keyAppDeprecationRedirectMultiownerEnabled,
                            boolean keyAppDeprecationShutdownEnabled) {
        this.borealisPrimeBenefitEnabled = borealisPrimeBenefitEnabled;
        this.polarisPrimeBenefitEnabled = polarisPrimeBenefitEnabled;
        this.garageDoorAccessEnabled = garageDoorAccessEnabled;
        this.residenceEnabled = residenceEnabled;
        this.vehicleEnabled = vehicleEnabled;
        this.videoUnavailableDeliveryEnabled = videoUnavailableDeliveryEnabled;
        this.multiOwnerEnabled = multiOwnerEnabled;
        this.addressEligibilityV2Enabled = addressEligibilityV2Enabled;
        this.ringBaseStationV1Enabled = ringBaseStationV1Enabled;
        this.chamberlainCameraEnabled = chamberlainCameraEnabled;
        this.keyBoxAccessEnabled = keyBoxAccessEnabled;
        this.polarisDeprecationAnnouncementEnabled = polarisDeprecationAnnouncementEnabled;
        this.polarisDeprecationShutdownEnabled = polarisDeprecationShutdownEnabled;
        this.hideDisablementButtonEnabled = hideDisablementButtonEnabled;
        this.racpDeliverySettingHiddenEnabled = racpDeliverySettingHiddenEnabled;
        this.keyAppDeprecationRedirectLockSetupEnabled = keyAppDeprecationRedirectLockSetupEnabled;
        this.keyAppDeprecationRedirectGdoSetupEnabled = keyAppDeprecationRedirectGdoSetupEnabled;
        this.keyAppDeprecationRedirectSettingsEnabled = keyAppDeprecationRedirectSettingsEnabled;
        this.keyAppDeprecationRedirectMultiownerEnabled = keyAppDeprecationRedirectMultiownerEnabled;
        this.keyAppDeprecationShutdownEnabled = keyAppDeprecationShutdownEnabled;
        this.eligibilityStatus = new ArrayList<>();
        // Stamped with the current time, so every constructed state counts as valid until
        // setTimestamp(0) marks it as a placeholder.
        this.timestamp = System.currentTimeMillis();
    }

    /** The delivery and service flags given, every feature and deprecation flag off. */
    public EligibilityState(boolean borealisPrimeBenefitEnabled, boolean polarisPrimeBenefitEnabled,
                            boolean garageDoorAccessEnabled, boolean residenceEnabled, boolean vehicleEnabled) {
        this(borealisPrimeBenefitEnabled, polarisPrimeBenefitEnabled, garageDoorAccessEnabled, residenceEnabled,
                vehicleEnabled, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false);
    }

    /** A state with nothing enabled (e.g. for a signed-out user), carrying the given statuses. */
    public EligibilityState(List<?> eligibilityStatus) {
        // The eighth argument, addressEligibilityV2Enabled, is true, so getEligibilityStatus
        // returns true for this state while both prime benefits stay off.
        this(false, false, false, false, false, false, false, true, false, false, false,
                false, false, false, false, false, false, false, false, false);
        // Duplicates are kept, and a null list throws NullPointerException from addAll after the
        // fields are already set.
        this.eligibilityStatus.addAll(eligibilityStatus);
    }

    public EligibilityState() {
        // Delegates with an empty list, so the address V2 flag is on here too.
        this(new ArrayList<>());
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Setting 0 makes isValid return false; any other value, even a negative one, counts as valid.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Whether this state came from ACIS rather than standing in after a failed fetch. */
    public boolean isValid() {
        return timestamp != 0L;
    }

    /** Whether addresses are checked with the V2 address eligibility. */
    public boolean getEligibilityStatus() {
        return isAddressEligibilityV2Enabled();
    }

    public List<Object> getEligibilityStatusList() {
        return eligibilityStatus;
    }

    // ---- benefits and features

    public boolean isBorealisPrimeBenefitEnabled() {
        return borealisPrimeBenefitEnabled;
    }

    public boolean isPolarisPrimeBenefitEnabled() {
        return polarisPrimeBenefitEnabled;
    }

    public boolean isGarageDoorAccessEnabled() {
        return garageDoorAccessEnabled;
    }

    public boolean isResidenceEnabled() {
        return residenceEnabled;
    }

    public boolean isVehicleEnabled() {
        return vehicleEnabled;
    }

    /**
     * isServiceResidenceEnabled and isServiceVehicleEnabled return the same fields as
     * isResidenceEnabled and isVehicleEnabled, so each pair always agrees.
     */
    public boolean isServiceResidenceEnabled() {
        return residenceEnabled;
    }

    public boolean isServiceVehicleEnabled() {
        return vehicleEnabled;
    }

    public boolean isVideoUnavailableDeliveryEnabled() {
        return videoUnavailableDeliveryEnabled;
    }

    /**
     * Same value as isVideoUnavailableDeliveryEnabled.
     */
    public boolean isVideolessDeliveryEligible() {
        return videoUnavailableDeliveryEnabled;
    }

    public boolean isMultiOwnerEnabled() {
        return multiOwnerEnabled;
    }

    public boolean isAddressEligibilityV2Enabled() {
        return addressEligibilityV2Enabled;
    }

    public boolean isRingBaseStationV1Enabled() {
        return ringBaseStationV1Enabled;
    }

    public boolean isChamberlainCameraEnabled() {
        return chamberlainCameraEnabled;
    }

    public boolean isKeyBoxAccessEnabled() {
        return keyBoxAccessEnabled;
    }

    public boolean isRacpDeliverySettingHiddenEnabled() {
        return racpDeliverySettingHiddenEnabled;
    }

    /** Eligible for a delivery benefit; setEligible overrides the flags. */
    public boolean isEligible() {
        // For example, with polarisPrimeBenefitEnabled true and borealisPrimeBenefitEnabled false
        // this returns true; after setEligible(false) it returns false whatever the flags are.
        return eligible != null ? eligible : polarisPrimeBenefitEnabled || borealisPrimeBenefitEnabled;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    /**
     * isPrimeEligible, isEntitled and isInSupportedGeoState all return isEligible, so an answer
     * stored through setEligible reaches each of them.
     */
    public boolean isPrimeEligible() {
        return isEligible();
    }

    public boolean isEntitled() {
        return isEligible();
    }

    /** In-home and in-garage delivery. */
    public boolean isDeliveryEligible() {
        // Reads only the borealis flag, unlike isEligible, which also counts the polaris flag and
        // any setEligible answer.
        return borealisPrimeBenefitEnabled;
    }

    /** Delivery to a residence; read where a residence is being set. */
    public boolean isResidenceNotSet() {
        // Returns the same flag as isDeliveryEligible.
        return borealisPrimeBenefitEnabled;
    }

    /** In-car delivery. */
    public boolean isVehicleEligible() {
        return polarisPrimeBenefitEnabled;
    }

    public boolean isGarageEligible() {
        return garageDoorAccessEnabled;
    }

    public boolean isInBoxEligible() {
        return keyBoxAccessEnabled;
    }

    public boolean isCgiCameraEligible() {
        return chamberlainCameraEnabled;
    }

    /**
     * isAlarmEligible, isSecurityPanelEligible and isAlarmEnforced all return
     * ringBaseStationV1Enabled.
     */
    public boolean isAlarmEligible() {
        return ringBaseStationV1Enabled;
    }

    public boolean isSecurityPanelEligible() {
        return ringBaseStationV1Enabled;
    }

    public boolean isAlarmEnforced() {
        return ringBaseStationV1Enabled;
    }

    public boolean isInSupportedGeoState() {
        return isEligible();
    }

    // ---- deprecation, with the debug overrides

    public boolean isPolarisDeprecationAnnouncementEnabled() {
        // For example, a stored true with an override of FALSE returns false, and a stored false
        // with TRUE returns true.
        return Companion.apply(Companion.polarisDeprecationAnnouncementOverride, polarisDeprecationAnnouncementEnabled);
    }

    public boolean isPolarisDeprecationShutdownEnabled() {
        return Companion.apply(Companion.polarisDeprecationShutdownOverride, polarisDeprecationShutdownEnabled);
    }

    public boolean isHideDisablementButtonEnabled() {
        return Companion.apply(Companion.hideDisablementButtonOverride, hideDisablementButtonEnabled);
    }

    public boolean isKeyAppDeprecationRedirectLockSetupEnabled() {
        // The four redirect getters share keyAppDeprecationRedirectOverride, so setting it to true
        // turns on all four redirects at once even when their stored flags differ.
        return Companion.apply(Companion.keyAppDeprecationRedirectOverride, keyAppDeprecationRedirectLockSetupEnabled);
    }

    public boolean isKeyAppDeprecationRedirectGdoSetupEnabled() {
        return Companion.apply(Companion.keyAppDeprecationRedirectOverride, keyAppDeprecationRedirectGdoSetupEnabled);
    }

    public boolean isKeyAppDeprecationRedirectSettingsEnabled() {
        return Companion.apply(Companion.keyAppDeprecationRedirectOverride, keyAppDeprecationRedirectSettingsEnabled);
    }

    public boolean isKeyAppDeprecationRedirectMultiownerEnabled() {
        return Companion.apply(Companion.keyAppDeprecationRedirectOverride, keyAppDeprecationRedirectMultiownerEnabled);
    }

    public boolean isKeyAppDeprecationShutdownEnabled() {
        return Companion.apply(Companion.keyAppDeprecationShutdownOverride, keyAppDeprecationShutdownEnabled);
    }

    /** The app is shut down in favour of its successor. */
    public boolean isAppDeprecated() {
        // Follows keyAppDeprecationShutdownOverride whenever that override is set.
        return isKeyAppDeprecationShutdownEnabled();
    }

    /** Some part of the app redirects to its successor. */
    public boolean isDeprecated() {
        // Stops at the first true getter. With the redirect override set to TRUE this is true
        // whatever the stored flags are; with it set to FALSE only the shutdown getter can make it
        // true.
        return isKeyAppDeprecationRedirectLockSetupEnabled() || isKeyAppDeprecationRedirectGdoSetupEnabled()
                || isKeyAppDeprecationRedirectSettingsEnabled() || isKeyAppDeprecationRedirectMultiownerEnabled()
                || isAppDeprecated();
    }

    public boolean isSettingDeprecated() {
        return isKeyAppDeprecationRedirectSettingsEnabled();
    }

    public boolean isGarageSetupDeprecated() {
        return isKeyAppDeprecationRedirectGdoSetupEnabled();
    }

    /**
     * Same flag as isGarageSetupDeprecated, so the two can never differ.
     */
    public boolean isGarageCameraReconnectDeprecated() {
        return isKeyAppDeprecationRedirectGdoSetupEnabled();
    }

    public boolean isCompleteHomeSetupDeprecated() {
        return isKeyAppDeprecationRedirectLockSetupEnabled();
    }

    /**
     * True when the multi-owner redirect is on; it does not read multiOwnerEnabled.
     */
    public boolean requiresMultiOwnerSetup() {
        return isKeyAppDeprecationRedirectMultiownerEnabled();
    }

    /** The debug overrides, shared by every state. */
    public static final class Companion {
        /**
         * Each override is volatile, so a value set on one thread is seen by the next getter call
         * on any other thread without locking.
         */
        private volatile Boolean keyAppDeprecationRedirectOverride;
        private volatile Boolean keyAppDeprecationShutdownOverride;
        private volatile Boolean polarisDeprecationShutdownOverride;
        private volatile Boolean polarisDeprecationAnnouncementOverride;
        private volatile Boolean hideDisablementButtonOverride;

        /**
         * Private, so the static Companion field holds the one instance used.
         */
        private Companion() {
        }

        /**
         * Unboxes the override when present. For example, apply(null, true) returns true and
         * apply(FALSE, true) returns false.
         */
        boolean apply(Boolean override, boolean value) {
            return override != null ? override : value;
        }

        /**
         * Passing null clears the override, and the getters return to the stored flags.
         */
        public void setKeyAppDeprecationRedirectOverride(Boolean override) {
            keyAppDeprecationRedirectOverride = override;
        }

        public void setKeyAppDeprecationShutdownOverride(Boolean override) {
            keyAppDeprecationShutdownOverride = override;
        }

        public void setPolarisDeprecationShutdownOverride(Boolean override) {
            polarisDeprecationShutdownOverride = override;
        }

        public void setPolarisDeprecationAnnouncementOverride(Boolean override) {
            polarisDeprecationAnnouncementOverride = override;
        }

        public void setHideDisablementButtonOverride(Boolean override) {
            hideDisablementButtonOverride = override;
        }
    }
}
