/*
 * Reports screenInfo to the metrics service each time the observed lifecycle resumes; when
 * provideMetricsService returns null, nothing is reported. Implementers must be registered as
 * lifecycle observers.
 */
package com.amazon.cosmos.features.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo

interface MetricFragment : LifecycleObserver {

    val screenInfo: ScreenInfo
    fun provideMetricsService() : MetricsService?

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMetricFragmentLifecycleResume() {
        provideMetricsService()?.apply {
            onScreenChanged(screenInfo)
        }
    }
}
