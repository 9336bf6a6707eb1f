package com.amazon.cosmos.ota;

/**
 * Model for managing the OTA workflow.
 */
public interface OTAModel {

    /**
     * Cancel any OTA operations in progress.
     */
    void stop();

}
