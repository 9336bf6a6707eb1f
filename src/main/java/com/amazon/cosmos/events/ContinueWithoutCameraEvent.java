package com.amazon.cosmos.events;

/**
 * Event that is triggered when the user chooses to continue without the camera
 */
public class ContinueWithoutCameraEvent {
}
