package com.amazon.cosmos.events;

/**
 * Produced when the account being created already exists.
 */
public class AccountAlreadyExistsEvent {
}
