package com.amazon.cosmos.events;

/**
 * A base event that needs to be used to goto specific Activities
 */
public class GoToEvent {
    // Intentionally empty
}
