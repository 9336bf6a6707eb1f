package com.amazon.cosmos.ui.settings.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * The {@link GoToEvent} dispatched when navigating to the device address.
 */
public class GoToDeviceAddressEvent extends GoToEvent {}
