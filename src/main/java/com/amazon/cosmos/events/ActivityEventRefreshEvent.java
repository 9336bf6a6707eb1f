package com.amazon.cosmos.events;

/**
 * Produced when we should refresh the activity list
 */
public class ActivityEventRefreshEvent {
}
