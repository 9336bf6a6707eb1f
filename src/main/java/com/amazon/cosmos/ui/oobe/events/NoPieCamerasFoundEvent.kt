package com.amazon.cosmos.ui.oobe.events

/**
 * Event indicating that no Pie cameras were found.
 */
class NoPieCamerasFoundEvent
