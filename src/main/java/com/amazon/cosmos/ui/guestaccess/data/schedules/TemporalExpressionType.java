/*
 * Pairs each temporal expression kind with the short name that schedule parsing and serialization
 * compare against and set as the type string, and with a second, qualified name. It also hands out
 * a type adapter factory.
 */
package com.amazon.cosmos.ui.guestaccess.data.schedules;

/**
 * An enumeration of acis schedule temporal expression type names.
 */
public enum TemporalExpressionType {
    TIMESTAMP_RANGE("TIMESTAMP_RANGE", "com.amazon.accesscommontypes#TimestampRangeTE"),
    EVERY_WEEK("EVERY_WEEK", "com.amazon.accesscommontypes#EveryWeekTE"),
    EVERY_DAY("EVERY_DAY", "com.amazon.accesscommontypes#EveryDayTE"),
    INTERSECTION_TE("INTERSECTION_TE", "com.amazon.accesscommontypes#IntersectionTE"),
    DATETIME_RANGE("DATETIME_RANGE", "com.amazon.accesscommontypes#DateTimeRangeTE");

    public final String typeName;
    /**
     * Holds the qualified form containing a '#', kept alongside typeName.
     */
    public final String __typeName;

    TemporalExpressionType(String typeName, String _typeName) {
        this.typeName = typeName;
        this.__typeName = _typeName;
    }

    public static TemporalExpressionTypeAdapterFactory getTypeAdapterFactory() {
        // Returns a new factory on every call.
        return new TemporalExpressionTypeAdapterFactory();
    }
}
