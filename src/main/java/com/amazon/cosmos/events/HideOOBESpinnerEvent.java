package com.amazon.cosmos.events;

/**
 * Sent to hide the spinner overlay on the OOBE screen
 */
public class HideOOBESpinnerEvent extends HideSpinnerEvent {
}
