/*
 * Lists lifecycle, visibility, configuration and audio-permission events for a stream.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream;

public enum StreamLifecycleEvent {
    STOP,
    START,
    RESUME,
    DESTROY,
    BECAME_VISIBLE,
    BECAME_INVISIBLE,
    CONFIGURATION_CHANGE,
    AUDIO_PERMISSION_GRANTED,
    AUDIO_PERMISSION_DENIED
}
