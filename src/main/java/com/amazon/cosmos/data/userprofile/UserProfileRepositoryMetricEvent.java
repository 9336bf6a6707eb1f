/*
 * Names the four metrics kept for each guest-profile operation: a success counter, a failure
 * counter, a latency timer and a timeout counter. UserProfileRepositoryMetricsHelper records
 * successMetric when a wrapped stream completes and failMetric on any error, plus timeoutMetric
 * when that error is a TimeoutException. It uses latencyMetric both as the timer name and as the
 * key of its pending timers.
 */
package com.amazon.cosmos.data.userprofile;

public enum UserProfileRepositoryMetricEvent {
    CREATE_GUEST_PROFILE("CREATE_GUEST_PROFILE_SUCCESS",
            "CREATE_GUEST_PROFILE_FAIL",
            "CREATE_GUEST_PROFILE_LATENCY",
            "CREATE_GUEST_PROFILE_TIMEOUT"),
    DELETE_GUEST_PROFILE("DELETE_GUEST_PROFILE_SUCCESS",
            "DELETE_GUEST_PROFILE_FAIL",
            "DELETE_GUEST_PROFILE_LATENCY",
            "DELETE_GUEST_PROFILE_TIMEOUT"),
    /**
     * Used for bulk guest deletion, one timer spanning the whole batch.
     */
    DELETE_GUEST_PROFILES("DELETE_GUESTS_PROFILE_SUCCESS",
            "DELETE_GUESTS_PROFILE_FAIL",
            "DELETE_GUESTS_PROFILE_LATENCY",
            "DELETE_GUESTS_PROFILE_TIMEOUT"),
    UPDATE_GUEST_PROFILE("UPDATE_GUEST_PROFILE_SUCCESS",
            "UPDATE_GUEST_PROFILE_FAIL",
            "UPDATE_GUEST_PROFILE_LATENCY",
            "UPDATE_GUEST_PROFILE_TIMEOUT"),
    UPDATE_SHARED_RESOURCE("UPDATE_SHARED_RESOURCE_SUCCESS",
            "UPDATE_SHARED_RESOURCE_FAIL",
            "UPDATE_SHARED_RESOURCE_LATENCY",
            "UPDATE_SHARED_RESOURCE_TIMEOUT");

    public final String successMetric;
    public final String failMetric;
    public final String latencyMetric;
    public final String timeoutMetric;

    UserProfileRepositoryMetricEvent(final String successMetric, final String failMetric, final String latencyMetric, final String timeoutMetric) {
        this.successMetric = successMetric;
        this.failMetric = failMetric;
        this.latencyMetric = latencyMetric;
        this.timeoutMetric = timeoutMetric;
    }
}
