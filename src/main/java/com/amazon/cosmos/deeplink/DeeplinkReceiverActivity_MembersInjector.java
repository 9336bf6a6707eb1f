/*
 * Fills the two dependency fields of DeeplinkReceiverActivity. injectMembers pulls one instance
 * from each provider and writes it into the activity. DeeplinkReceiverActivity.onCreate calls the
 * app component's inject before using either field.
 */
package com.amazon.cosmos.deeplink;

import com.amazon.cosmos.eligibility.EligibilityStateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeeplinkReceiverActivity_MembersInjector implements MembersInjector<DeeplinkReceiverActivity> {
    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

    private final Provider<IncomingDeepLinkHandler> incomingDeepLinkHandlerProvider;

    public DeeplinkReceiverActivity_MembersInjector(Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
            Provider<IncomingDeepLinkHandler> incomingDeepLinkHandlerProvider) {
        this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
        this.incomingDeepLinkHandlerProvider = incomingDeepLinkHandlerProvider;
    }

    @Override
    public void injectMembers(DeeplinkReceiverActivity instance) {
        // Each call fetches from the providers again, so whether instances are shared depends on
        // how the providers are bound. The two writes are independent of each other.
        injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
        injectIncomingDeepLinkHandler(instance, incomingDeepLinkHandlerProvider.get());
    }


    /**
     * Writes the protected field directly, which works because this class is in the same package
     * as the activity.
     */
    public static void injectEligibilityStateRepository(DeeplinkReceiverActivity instance, EligibilityStateRepository eligibilityStateRepository) {
        instance.eligibilityStateRepository = eligibilityStateRepository;
    }

    public static void injectIncomingDeepLinkHandler(DeeplinkReceiverActivity instance, IncomingDeepLinkHandler incomingDeepLinkHandler) {
        instance.incomingDeepLinkHandler = incomingDeepLinkHandler;
    }
}
