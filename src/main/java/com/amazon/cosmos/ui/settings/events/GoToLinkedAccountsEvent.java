package com.amazon.cosmos.ui.settings.events;

/**
 * The event dispatched when navigating to the linked accounts.
 */
public class GoToLinkedAccountsEvent {}
