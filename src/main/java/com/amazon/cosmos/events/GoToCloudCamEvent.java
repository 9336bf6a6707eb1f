package com.amazon.cosmos.events;

/**
 * Provides a way to use EventBus system to navigate to CloudCam activity.
 */
public class GoToCloudCamEvent extends GoToEvent {
}
