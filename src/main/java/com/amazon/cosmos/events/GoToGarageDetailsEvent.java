/*
 * A GoToEvent subtype with no fields, so receivers act on its type only.
 */
package com.amazon.cosmos.events;

public class GoToGarageDetailsEvent extends GoToEvent {
}
