/*
 * Sets four dependencies of a CheckGarageAccountLinkFragment: an outgoing deep link handler, an
 * event bus, an alert dialog factory and a view-model factory. Each injectMembers call draws one
 * value per provider and hands it to a static setter that writes the fragment field directly.
 */
package com.amazon.cosmos.features.oobe.garage.views.fragments;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CheckGarageAccountLinkFragment_MembersInjector implements MembersInjector<CheckGarageAccountLinkFragment> {
    /**
     * Order is deep link handler, event bus, dialog factory, view-model factory. This differs from
     * constructor order, but each setter writes its own field, so the final state is the same
     * either way.
     */
    @Override
    public void injectMembers(CheckGarageAccountLinkFragment checkGarageAccountLinkFragment) {
        CheckGarageAccountLinkFragment_MembersInjector.injectOutgoingDeepLinkHandler(checkGarageAccountLinkFragment, this.outgoingDeepLinkHandlerProvider.get());
        CheckGarageAccountLinkFragment_MembersInjector.injectEventBus(checkGarageAccountLinkFragment, this.eventBusProvider.get());
        CheckGarageAccountLinkFragment_MembersInjector.injectDialogFactory(checkGarageAccountLinkFragment, this.dialogFactoryProvider.get());
        CheckGarageAccountLinkFragment_MembersInjector.injectViewModelFactory(checkGarageAccountLinkFragment, this.viewModelFactoryProvider.get());
    }

    private final Provider<AlertDialogBuilderFactory> dialogFactoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<OutgoingDeepLinkHandler> outgoingDeepLinkHandlerProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Constructor order is deep link handler, view-model factory, event bus, alert dialog factory.
     * The fourth provider is stored as dialogFactoryProvider.
     */
    public CheckGarageAccountLinkFragment_MembersInjector(Provider<OutgoingDeepLinkHandler> provider, Provider<ViewModelFactory> provider2, Provider<EventBus> provider3, Provider<AlertDialogBuilderFactory> provider4) {
        this.outgoingDeepLinkHandlerProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.eventBusProvider = provider3;
        this.dialogFactoryProvider = provider4;
    }

    /**
     * Writes the fragment's deepLinkHandler field, whose name differs from this method's name.
     */
    public static void injectOutgoingDeepLinkHandler(CheckGarageAccountLinkFragment instance, OutgoingDeepLinkHandler outgoingDeepLinkHandler) {
        instance.deepLinkHandler = outgoingDeepLinkHandler;
    }

    public static void injectViewModelFactory(CheckGarageAccountLinkFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectEventBus(CheckGarageAccountLinkFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Writes the fragment's dialogFactory field, not a field named alertDialogBuilderFactory.
     */
    public static void injectDialogFactory(CheckGarageAccountLinkFragment instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.dialogFactory = alertDialogBuilderFactory;
    }
}
