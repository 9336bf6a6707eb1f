/*
 * Computes the box's battery display once, at construction. The alert level comes from the service
 * configuration and falls back to 20 when that value isn't an integer. The text and the
 * low-battery flag come from the box's reported percentage. A click toggles a highlight that is
 * cleared after five seconds.
 */
package com.amazon.cosmos.features.box.feed.widget

import android.os.Handler
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.devices.model.Box

open class BoxBatteryLevelViewModel(private val box: Box, private val serviceConfigurations: ServiceConfigurations) : BaseObservable() {
    private var alertLevel: Int = serviceConfigurations.lockBatteryAlertLevel.toIntOrNull()
            ?: DEFAULT_ALERT_LEVEL

    // Low when the reported percentage is at or below the alert level; unknown counts as not low
    private val isLowBattery: Boolean = box.batteryPercentageRemaining?.toIntOrNull()?.let {
        it <= alertLevel
    } ?: false

    val lowBatteryAlert = ObservableBoolean(isLowBattery)

    val isHighlighted = ObservableBoolean(false)

    /**
     * For a reported "15" the text is "15% remaining"; with no reported value it is "Battery level
     * unknown".
     */
    val batteryText = ObservableField<String>(box.batteryPercentageRemaining?.let { "$it% remaining" } ?: "Battery level unknown")

    fun onClick(view: View?) {
        isHighlighted.set(!isHighlighted.get())

        // Each click posts its own reset, which always sets false rather than toggling.
        Handler().postDelayed({
            resetHighlight(this)
        }, RESET_DELAY_MS)
    }

    companion object {
        private val RESET_DELAY_MS = 5000L;
        private val DEFAULT_ALERT_LEVEL = 20;

        private fun resetHighlight(item: BoxBatteryLevelViewModel) {
            item.isHighlighted.set(false)
        }
    }
}
