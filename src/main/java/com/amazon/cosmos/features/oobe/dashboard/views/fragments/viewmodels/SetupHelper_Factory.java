/*
 * Produces SetupHelper objects from providers of a residence setup repository, an eligibility
 * state repository and OOBE metrics. get fetches the three values in that order and passes them to
 * newInstance, which constructs a fresh SetupHelper on every call.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels;

import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupHelper_Factory implements Factory<SetupHelper> {
    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;
    private final Provider<OOBEMetrics> oobeMetricsProvider;
    private final Provider<ResidenceSetupRepository> residenceSetupRepositoryProvider;

    public SetupHelper_Factory(Provider<ResidenceSetupRepository> provider, Provider<EligibilityStateRepository> provider2, Provider<OOBEMetrics> provider3) {
        this.residenceSetupRepositoryProvider = provider;
        this.eligibilityStateRepositoryProvider = provider2;
        this.oobeMetricsProvider = provider3;
    }

    /**
     * Each call consults the providers again. Repeated calls therefore share dependencies only if
     * the providers return the same objects.
     */
    @Override
    public SetupHelper get() {
        return newInstance(this.residenceSetupRepositoryProvider.get(), this.eligibilityStateRepositoryProvider.get(), this.oobeMetricsProvider.get());
    }

    public static SetupHelper_Factory create(Provider<ResidenceSetupRepository> provider, Provider<EligibilityStateRepository> provider2, Provider<OOBEMetrics> provider3) {
        return new SetupHelper_Factory(provider, provider2, provider3);
    }

    /**
     * Parameter order (residence setup repository, eligibility state repository, metrics) must
     * stay aligned with the SetupHelper constructor.
     */
    public static SetupHelper newInstance(ResidenceSetupRepository residenceSetupRepository, EligibilityStateRepository eligibilityStateRepository, OOBEMetrics oobeMetrics) {
        return new SetupHelper(residenceSetupRepository, eligibilityStateRepository, oobeMetrics);
    }
}
