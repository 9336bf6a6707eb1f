/*
 * Marker event with no fields, so receiving it is the only information it conveys.
 */
package com.amazon.cosmos.ui.oobe.denali.events;

public class LockPairingFailedEvent {
}
