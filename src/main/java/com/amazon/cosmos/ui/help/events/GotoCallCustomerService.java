package com.amazon.cosmos.ui.help.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * This event is broadcasted when user prefers to call the customer service directly
 */
public class GotoCallCustomerService extends GoToEvent {
}
