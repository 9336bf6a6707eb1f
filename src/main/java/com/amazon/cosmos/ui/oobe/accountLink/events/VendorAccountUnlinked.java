/*
 * Empty event class whose receivers can tell it apart only by its type.
 */
package com.amazon.cosmos.ui.oobe.accountLink.events;

public class VendorAccountUnlinked {
}
