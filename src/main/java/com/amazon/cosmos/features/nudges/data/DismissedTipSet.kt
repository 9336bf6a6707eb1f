package com.amazon.cosmos.features.nudges.data

/**
 * Model object for local storage of Delivery Tips. 1 entry per AP, keyed by the AP ID
 */
class DismissedTipSet(val accessPointId: String, val dismissedTips: Set<String>)
