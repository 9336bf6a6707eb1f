package com.amazon.cosmos.events;

/**
 * Produced when the user clicks on the AmazonCloudDrive link.
 */
public class AmazonCloudDriveLinkClickedEvent {
}
