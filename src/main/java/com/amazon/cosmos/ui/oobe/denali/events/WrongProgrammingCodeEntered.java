/*
 * Marker event with no fields, so its type alone tells subscribers what happened.
 */
package com.amazon.cosmos.ui.oobe.denali.events;

public class WrongProgrammingCodeEntered {
}
