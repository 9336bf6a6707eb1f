/*
 * Fills five fields of BorealisOOBEManagerActivity from Dagger providers. injectMembers takes one
 * instance from each Provider and hands it to a static setter that writes the activity's
 * package-visible field directly. errorManager is not among them; the activity builds it itself in
 * onCreate after inject returns.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupFlowFactory;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BorealisOOBEManagerActivity_MembersInjector implements
        MembersInjector<BorealisOOBEManagerActivity> {
    @Override
    public void injectMembers(BorealisOOBEManagerActivity instance) {
        // Each get() call asks the binding for an instance, so scoping decides whether a shared or
        // new object is injected. The order of these calls does not matter because each setter
        // writes a separate field.
        injectSchedulerProvider(instance, schedulerProvider.get());
        injectSetupCompletionNavigator(instance, setupCompletionNavigatorProvider.get());
        injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
        injectSetupFlowFactory(instance, setupFlowFactoryProvider.get());
        injectSetupInfoProvider(instance, setupInfoProvider.get());
    }

    /**
     * One provider is held per injected field, fixed at construction.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BorealisOOBEManagerActivity.SetupCompletionNavigator> setupCompletionNavigatorProvider;

    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

    private final Provider<ResidenceSetupFlowFactory> setupFlowFactoryProvider;

    private final Provider<ResidenceSetupInfoProvider> setupInfoProvider;

    /**
     * Only stores the providers; no instance is requested until injectMembers runs.
     */
    public BorealisOOBEManagerActivity_MembersInjector(
        Provider<SchedulerProvider> schedulerProvider,
        Provider<BorealisOOBEManagerActivity.SetupCompletionNavigator> setupCompletionNavigatorProvider,
        Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
        Provider<ResidenceSetupFlowFactory> setupFlowFactoryProvider,
        Provider<ResidenceSetupInfoProvider> setupInfoProvider) {
        this.schedulerProvider = schedulerProvider;
        this.setupCompletionNavigatorProvider = setupCompletionNavigatorProvider;
        this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
        this.setupFlowFactoryProvider = setupFlowFactoryProvider;
        this.setupInfoProvider = setupInfoProvider;
    }

    /**
     * The static setters let each field be assigned directly, with or without an injector
     * instance.
     */
    public static void injectSchedulerProvider(BorealisOOBEManagerActivity instance,
            SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectSetupCompletionNavigator(BorealisOOBEManagerActivity instance,
            BorealisOOBEManagerActivity.SetupCompletionNavigator setupCompletionNavigator) {
        instance.setupCompletionNavigator = setupCompletionNavigator;
    }

    public static void injectEligibilityStateRepository(BorealisOOBEManagerActivity instance,
            EligibilityStateRepository eligibilityStateRepository) {
        instance.eligibilityStateRepository = eligibilityStateRepository;
    }

    public static void injectSetupFlowFactory(BorealisOOBEManagerActivity instance,
            ResidenceSetupFlowFactory setupFlowFactory) {
        instance.setupFlowFactory = setupFlowFactory;
    }

    public static void injectSetupInfoProvider(BorealisOOBEManagerActivity instance,
            ResidenceSetupInfoProvider setupInfoProvider) {
        instance.setupInfoProvider = setupInfoProvider;
    }
}
