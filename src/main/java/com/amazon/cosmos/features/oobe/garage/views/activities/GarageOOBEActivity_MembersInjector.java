/*
 * Fills a GarageOOBEActivity's help router and state manager from two providers, which are fetched
 * anew on every injectMembers call. Each static setter writes one activity field directly.
 */
package com.amazon.cosmos.features.oobe.garage.views.activities;

import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager;
import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarageOOBEActivity_MembersInjector implements MembersInjector<GarageOOBEActivity> {
    /**
     * The help router is injected before the state manager. Because the setters touch separate
     * fields, this order has no effect on the result.
     */
    @Override
    public void injectMembers(GarageOOBEActivity garageOOBEActivity) {
        GarageOOBEActivity_MembersInjector.injectHelpRouter(garageOOBEActivity, this.helpRouterProvider.get());
        GarageOOBEActivity_MembersInjector.injectGarageOobeStateManager(garageOOBEActivity, this.garageOobeStateManagerProvider.get());
    }

    private final Provider<GarageOOBEStateManager> garageOobeStateManagerProvider;
    private final Provider<HelpRouter> helpRouterProvider;

    public GarageOOBEActivity_MembersInjector(Provider<HelpRouter> provider, Provider<GarageOOBEStateManager> provider2) {
        this.helpRouterProvider = provider;
        this.garageOobeStateManagerProvider = provider2;
    }

    public static void injectHelpRouter(GarageOOBEActivity instance, HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }

    /**
     * Writes the activity's stateManager field. The field name differs from the method name, so
     * search for stateManager when tracing this dependency.
     */
    public static void injectGarageOobeStateManager(GarageOOBEActivity instance, GarageOOBEStateManager garageOOBEStateManager) {
        instance.stateManager = garageOOBEStateManager;
    }
}
