/*
 * Carries a Throwable so receivers can react to or log the failure.
 */
package com.amazon.cosmos.events;

public class OpenGLExceptionEvent {
    public final Throwable throwable;

    public OpenGLExceptionEvent(Throwable throwable) {
        this.throwable = throwable;
    }
}
