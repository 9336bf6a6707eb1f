package com.amazon.cosmos.ui.feedback.events;

/**
 * Event posted to signal that the trials feedback app has been installed.
 */
public class FeedbackTrialsAppInstalledEvent {
}
