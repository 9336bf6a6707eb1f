/*
 * Tracks, per access point and banner type, whether a banner has been dismissed and when. buildKey
 * turns the id and type into one string key, and getKey produces the same string for the same
 * pair, so callers can store and look up states by that key.
 */
package com.amazon.cosmos.banners;

/**
 * This class helps keep track of state of banners.
 */

public class BannerState {
    private static final String UNDERSCORE = "_";

    private boolean bannerDismissed = false;
    private long bannerDismissedTime = 0L;
    private final String accessPointId;
    private final String bannerType;

    public BannerState(String accessPointId, String bannerType) {
        this.accessPointId = accessPointId;
        this.bannerType = bannerType;
    }

    /**
     * Dismissing records the current wall-clock time in milliseconds, and clearing the flag resets
     * the time to 0, so a nonzero time is only seen while the banner is dismissed.
     */
    public void setBannerDismissed(boolean bannerDismissed) {
        this.bannerDismissed = bannerDismissed;
        this.bannerDismissedTime = bannerDismissed ? System.currentTimeMillis() : 0L;
    }

    /**
     * Joins the two parts with an underscore, for example "ap1" and "PRIME_INELIGIBLE" give
     * "ap1_PRIME_INELIGIBLE".
     */
    public static String buildKey(String accessPointId, String bannerType) {
        return accessPointId + UNDERSCORE + bannerType;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public long getBannerDismissedTime() {
        return bannerDismissedTime;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getKey() {
        return buildKey(accessPointId, bannerType);
    }

    public boolean isBannerDismissed() {
        return bannerDismissed;
    }
}
