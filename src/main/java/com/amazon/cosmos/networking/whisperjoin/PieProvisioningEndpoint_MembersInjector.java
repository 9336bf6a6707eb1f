/*
 * Fills the package-visible endpointResolver field of a PieProvisioningEndpoint from a Dagger
 * Provider: injectMembers takes one resolver from the provider on each call and hands it to the
 * static setter.
 */
package com.amazon.cosmos.networking.whisperjoin;

import com.amazon.whisperjoin.provisioning.EndpointResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PieProvisioningEndpoint_MembersInjector implements MembersInjector<PieProvisioningEndpoint> {

    private final Provider<EndpointResolver> endpointResolverProvider;

    public PieProvisioningEndpoint_MembersInjector(Provider<EndpointResolver> endpointResolverProvider) {
        this.endpointResolverProvider = endpointResolverProvider;
    }

    @Override
    public void injectMembers(PieProvisioningEndpoint instance) {
        injectEndpointResolver(instance, endpointResolverProvider.get());
    }

    public static void injectEndpointResolver(
            PieProvisioningEndpoint instance,
            EndpointResolver endpointResolver) {
        // Assigns the field directly, which works only because the field is not private and this
        // class shares its package.
        instance.endpointResolver = endpointResolver;
    }
}
