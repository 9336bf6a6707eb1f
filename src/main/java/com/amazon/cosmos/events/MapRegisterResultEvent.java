/*
 * Outcome of a registration attempt, built only through its two factories.
 */
package com.amazon.cosmos.events;

public class MapRegisterResultEvent {
    public final boolean success;
    public final int errorCode;
    public final String errorMessage;

    private MapRegisterResultEvent(boolean success, int errorCode, String errorMessage) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Success uses error code -1 and an empty message, so receivers should check success before
     * reading either field.
     */
    public static MapRegisterResultEvent success() {
        return new MapRegisterResultEvent(true, -1, "");
    }

    public static MapRegisterResultEvent failure(int errorCode, String errorMessage) {
        return new MapRegisterResultEvent(false, errorCode, errorMessage);
    }
}
