package com.amazon.cosmos.features.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo

/**
 * Implementers report their screen to metrics on every resume.
 */
interface MetricFragment : LifecycleObserver {

    fun getScreenInfo() : ScreenInfo
    fun getMetricsService() : MetricsService?

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMetricFragmentLifecycleResume() {
        // Nothing is reported when the metrics service is null.
        getMetricsService()?.apply {
            onScreenChanged(getScreenInfo())
        }
    }
}
