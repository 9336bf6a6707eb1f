/*
 * Holds the delivery flags for one access point. Instances are made only through forAccessPoint,
 * so the id is fixed for life, and both flags start true.
 */
package com.amazon.cosmos.devices.model;

/**
 * A model class to capture the delivery settings for an access point.
 */

public class DeliverySetting {

    private boolean showCameralessGarageDeliveryConfirmation = true;
    /**
     * Stays true until setShowMicroKitSetupFlow changes it.
     */
    private boolean showMicroKitSetupFlow = true;

    private final String accessPointId;

    private DeliverySetting(final String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public static DeliverySetting forAccessPoint(final String accessPointId) {
        return new DeliverySetting(accessPointId);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setShowMicroKitSetupFlow(boolean showMicroKitSetupFlow) {
        this.showMicroKitSetupFlow = showMicroKitSetupFlow;
    }

    public boolean isShowMicroKitSetupFlow() {
        return showMicroKitSetupFlow;
    }

}
