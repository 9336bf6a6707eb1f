/*
 * A GoToEvent subtype carrying nothing; receivers distinguish it by class alone.
 */
package com.amazon.cosmos.events;

public class GoToLockDetailsEvent extends GoToEvent {
}
