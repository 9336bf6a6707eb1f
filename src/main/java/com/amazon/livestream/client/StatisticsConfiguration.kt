package com.amazon.livestream.client

import java.util.concurrent.TimeUnit

/**
 * Configurations for reporting statistics.
 *
 * @param enabled Whether reporting statistics is enabled
 * @param initialDelayMillis The initial delay before reporting the first statistic, default is 5 seconds
 * @param intervalMillis The time interval at which the statistics are reported, default is 30 seconds
 */
class StatisticsConfiguration(
    val enabled: Boolean = false,
    val initialDelayMillis: Long = TimeUnit.SECONDS.toMillis(5),
    val intervalMillis: Long = TimeUnit.SECONDS.toMillis(30)
)
