package com.amazon.cosmos.events;

/**
 * Posted to EventBus when the DnE setting is updated
 */
public class DneSettingUpdatedEvent {
}
