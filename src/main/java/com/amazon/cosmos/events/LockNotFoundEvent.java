package com.amazon.cosmos.events;

/**
 * Event when we are trying to detect a Lock but failing
 */
public class LockNotFoundEvent {
}
