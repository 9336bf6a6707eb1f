package com.amazon.cosmos.ui.oobe.common

import com.amazon.cosmos.ui.help.model.HelpKey

/**
 * A class that contains the settings for the help widget of a screen:
 * 1. Whether that widget should be supported.
 * 2. What HelpKey value should be passed to the widget.
 */
class HelpSetting(val isSupported : Boolean, val helpKey: HelpKey?)
