package com.amazon.cosmos.events;

/**
 * Provides a way to terminate a garage adding workflow
 */
public class CompleteGarageFlowEvent {
}
