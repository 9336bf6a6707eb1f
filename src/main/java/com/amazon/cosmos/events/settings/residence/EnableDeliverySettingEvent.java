/*
 * Immutable message pairing a residence ID with delivery and reminder enabled flags; receivers
 * read the public final fields directly, as there are no getters.
 */
package com.amazon.cosmos.events.settings.residence;

public class EnableDeliverySettingEvent {
    public final String residenceId;
    public final boolean deliveryEnabled;
    public final boolean reminderEnabled;

    public EnableDeliverySettingEvent(String residenceId, boolean deliveryEnabled, boolean reminderEnabled) {
        this.residenceId = residenceId;
        this.deliveryEnabled = deliveryEnabled;
        this.reminderEnabled = reminderEnabled;
    }
}
