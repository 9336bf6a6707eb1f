package com.amazon.cosmos.ui.oobe.accountLink.events

/**
 * A bus event which indicate start native setup
 */
class PerformNativeSetup
