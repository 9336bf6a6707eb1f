package com.amazon.cosmos.ui.help.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * This event is broadcasted when user prefers to contact customer service via email
 */
public class GotoEmailCustomerService extends GoToEvent {
}
