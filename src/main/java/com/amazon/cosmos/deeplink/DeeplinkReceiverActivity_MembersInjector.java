package com.amazon.cosmos.deeplink;

import com.amazon.cosmos.eligibility.EligibilityStateRepository;

import dagger.MembersInjector;

/**
 * Sets the fields directly. This is why they are protected rather than private and live in the
 * same package.
 */
public final class DeeplinkReceiverActivity_MembersInjector implements MembersInjector<DeeplinkReceiverActivity> {

    public static void injectEligibilityStateRepository(DeeplinkReceiverActivity instance, EligibilityStateRepository eligibilityStateRepository) {
        instance.eligibilityStateRepository = eligibilityStateRepository;
    }

    public static void injectIncomingDeepLinkHandler(DeeplinkReceiverActivity instance, IncomingDeepLinkHandler incomingDeepLinkHandler) {
        instance.incomingDeepLinkHandler = incomingDeepLinkHandler;
    }
}
