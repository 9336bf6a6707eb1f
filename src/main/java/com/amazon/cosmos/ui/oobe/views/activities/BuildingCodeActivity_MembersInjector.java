/*
 * Sets the serviceConfigurations field of BuildingCodeActivity from a Dagger provider. Each call
 * to injectMembers requests one instance and writes it through the static setter.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.data.ServiceConfigurations;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BuildingCodeActivity_MembersInjector implements
        MembersInjector<BuildingCodeActivity> {
    @Override
    public void injectMembers(BuildingCodeActivity instance) {
        // Requests a ServiceConfigurations each time an activity is injected.
        injectServiceConfigurations(instance, serviceConfigurationsProvider.get());
    }

    private final Provider<ServiceConfigurations> serviceConfigurationsProvider;

    public BuildingCodeActivity_MembersInjector(
        Provider<ServiceConfigurations> serviceConfigurationsProvider) {
        this.serviceConfigurationsProvider = serviceConfigurationsProvider;
    }

    public static void injectServiceConfigurations(BuildingCodeActivity instance,
            ServiceConfigurations serviceConfigurations) {
        instance.serviceConfigurations = serviceConfigurations;
    }
}
