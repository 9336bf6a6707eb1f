/*
 * Implements Dagger's MembersInjector for OOBELockCodeSaveFragment, copying one value from each of
 * two providers into the fragment's package-visible event bus and user profile repository fields.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.data.userprofile.UserProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps only the providers, so one instance can inject many fragments.
 */
public final class OOBELockCodeSaveFragment_MembersInjector implements MembersInjector<OOBELockCodeSaveFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UserProfileRepository> userProfileRepositoryProvider;

    public OOBELockCodeSaveFragment_MembersInjector(Provider<EventBus> eventBusProvider,
                                                    Provider<UserProfileRepository> userProfileRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    }

    /**
     * The event bus is set before the repository; a provider that throws leaves the later field
     * unset, and the fragment builds its save request from the repository.
     */
    @Override
    public void injectMembers(OOBELockCodeSaveFragment fragment) {
        injectEventBus(fragment, eventBusProvider.get());
        injectUserProfileRepository(fragment, userProfileRepositoryProvider.get());
    }

    public static void injectEventBus(OOBELockCodeSaveFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectUserProfileRepository(OOBELockCodeSaveFragment fragment, UserProfileRepository userProfileRepository) {
        fragment.userProfileRepository = userProfileRepository;
    }
}
