package com.amazon.cosmos.events;

/**
 * Generic hide spinner event
 */
public class HideSpinnerEvent {
}
