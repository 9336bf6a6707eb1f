/*
 * Carries the result of the banner configuration query into the factory. It holds eligibility, the
 * address and OTA flags, and the vendor account statuses paired with vendor info.
 * BannerConfigDataProvider builds it through a constructor reference inside a zip, so the
 * constructor parameter order must stay aligned with that zip's source order.
 */
package com.amazon.cosmos.banners;

import com.amazon.accesscommontypes.VendorAccountStatus;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.eligibility.EligibilityState;

import java.util.List;

/**
 * Defines Banner Configuration Data
 */
public class BannerConfigurationData {
    public final EligibilityState eligibilityState;
    public final boolean eligibleAddress;
    /**
     * Set when the access point could not be found, and makes the factory return no banners.
     */
    public final boolean skipBanners;
    /**
     * True when at least one address of the access point fails eligibility. This field and the
     * ones after it are not final, so they can be reassigned after construction.
     */
    public boolean hasDisabledAddress;
    public boolean accessPointEnabled;
    public boolean cameraOtaAvailable;
    public List<VendorAccountStatusAndInfo> vendorAccountStatuses;

    /**
     * Banner configuration data object constructor.
     */
    public BannerConfigurationData (final EligibilityState eligibilityState,
                                    final boolean eligibleAddress,
                                    final boolean skipBanners,
                                    final boolean hasDisabledAddress,
                                    final boolean accessPointEnabled,
                                    final boolean cameraOtaAvailable,
                                    final List<VendorAccountStatusAndInfo> vendorAccountStatuses) {
        this.eligibilityState = eligibilityState;
        this.eligibleAddress = eligibleAddress;
        this.skipBanners = skipBanners;
        this.hasDisabledAddress = hasDisabledAddress;
        this.accessPointEnabled = accessPointEnabled;
        this.cameraOtaAvailable = cameraOtaAvailable;
        this.vendorAccountStatuses = vendorAccountStatuses;
    }

    /**
     * Pairs a vendor account id from the status map with its looked-up vendor info and its status,
     * in the argument order the provider's zip supplies.
     */
    public static class VendorAccountStatusAndInfo {
        public final String accountId;
        public final VendorInfo vendorInfo;
        public final VendorAccountStatus accountStatus;

        public VendorAccountStatusAndInfo(final String accountId,
                                          final VendorInfo vendorInfo,
                                          final VendorAccountStatus accountStatus) {
            this.accountId = accountId;
            this.vendorInfo = vendorInfo;
            this.accountStatus = accountStatus;
        }
    }
}
