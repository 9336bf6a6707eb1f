package com.amazon.cosmos.ui.live.views.widgets.livestream

/**
 * The event that indicates that the stream has actually started flowing on the player.
 */
class LiveStreamStartedPlayingEvent
