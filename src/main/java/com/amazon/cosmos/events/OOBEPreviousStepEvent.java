package com.amazon.cosmos.events;

/**
 * Produced to trigger the previous stage in OOBE when triggered from a different
 * activity
 */
public class OOBEPreviousStepEvent {
}
