/*
 * Implements Dagger's MembersInjector for OOBELockAddKeypadCodeFragment, holding four providers
 * and writing one value from each into the fragment's package-visible field of the same type.
 * injectMembers calls every provider once per fragment, and each static setter can also fill one
 * field by itself.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.ScreenshotStopper;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state beyond the providers, so one instance can serve every fragment it injects.
 */
public final class OOBELockAddKeypadCodeFragment_MembersInjector implements MembersInjector<OOBELockAddKeypadCodeFragment> {
    private final Provider<AlertDialogBuilderFactory> dialogBuilderFactoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ScreenshotStopper> screenshotStopperProvider;
    private final Provider<UIUtils> uiUtilsProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public OOBELockAddKeypadCodeFragment_MembersInjector(Provider<AlertDialogBuilderFactory> dialogBuilderFactoryProvider,
                                                         Provider<EventBus> eventBusProvider,
                                                         Provider<ScreenshotStopper> screenshotStopperProvider,
                                                         Provider<UIUtils> uiUtilsProvider) {
        this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.screenshotStopperProvider = screenshotStopperProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    /**
     * Fields are filled in a fixed order; a provider that throws stops the pass and leaves the
     * remaining fields unset.
     */
    @Override
    public void injectMembers(OOBELockAddKeypadCodeFragment fragment) {
        injectDialogBuilderFactory(fragment, dialogBuilderFactoryProvider.get());
        injectEventBus(fragment, eventBusProvider.get());
        injectScreenshotStopper(fragment, screenshotStopperProvider.get());
        injectUiUtils(fragment, uiUtilsProvider.get());
    }

    /**
     * Fills the factory the fragment's ViewModel uses to build its confirmation dialog on submit.
     */
    public static void injectDialogBuilderFactory(OOBELockAddKeypadCodeFragment fragment, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        fragment.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectEventBus(OOBELockAddKeypadCodeFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    /**
     * Fills the helper that onCreateView calls before inflating, so it must be set before the view
     * is created.
     */
    public static void injectScreenshotStopper(OOBELockAddKeypadCodeFragment fragment, ScreenshotStopper screenshotStopper) {
        fragment.screenshotStopper = screenshotStopper;
    }

    public static void injectUiUtils(OOBELockAddKeypadCodeFragment fragment, UIUtils uiUtils) {
        fragment.uiUtils = uiUtils;
    }
}
