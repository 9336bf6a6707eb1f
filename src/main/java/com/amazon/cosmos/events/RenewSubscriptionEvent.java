/*
 * Event exposing a subscription plan id and a plan name through getters.
 */
package com.amazon.cosmos.events;

public class RenewSubscriptionEvent {
    private String planId;
    private String planName;

    public String getPlanId() {
        return planId;
    }
    public String getPlanName() {
        return planName;
    }
}
