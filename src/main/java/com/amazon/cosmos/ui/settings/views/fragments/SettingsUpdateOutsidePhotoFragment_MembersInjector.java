/*
 * Dagger members injector that fills the six dependency fields of the outside photo fragment.
 * injectMembers calls get() on each provider once per call, in a fixed order, and passes each
 * result to a static setter that writes the package-visible field directly. Because the setters
 * are static, a single field can also be set alone, for example in a test. The fragment calls into
 * this through its app component in onCreateView.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.ResidencePhotoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingsUpdateOutsidePhotoFragment_MembersInjector implements MembersInjector<SettingsUpdateOutsidePhotoFragment> {
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<AdmsClient> admsClientProvider;

    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AccessPointLanguageUtil> accessPointLanguageUtilProvider;

    private final Provider<ResidencePhotoHelper> residencePhotoHelperProvider;

    /**
     * Only stores the providers; no dependency is created until injectMembers runs.
     */
    public SettingsUpdateOutsidePhotoFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<AdmsClient> admsClientProvider,
            Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AccessPointLanguageUtil> accessPointLanguageUtilProvider,
            Provider<ResidencePhotoHelper> residencePhotoHelperProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.admsClientProvider = admsClientProvider;
        this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.accessPointLanguageUtilProvider = accessPointLanguageUtilProvider;
        this.residencePhotoHelperProvider = residencePhotoHelperProvider;
    }

    /**
     * Each call fetches fresh values from every provider, so injecting again, as happens each time
     * the fragment's view is recreated, may give new objects, depending on the provider's scope.
     */
    @Override
    public void injectMembers(SettingsUpdateOutsidePhotoFragment instance) {
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectAdmsClient(instance, admsClientProvider.get());
        injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectAccessPointLanguageUtil(instance, accessPointLanguageUtilProvider.get());
        injectResidencePhotoHelper(instance, residencePhotoHelperProvider.get());
    }

    /**
     * Writes the field with no checks, so a null argument leaves the fragment's field null.
     */
    public static void injectAccessPointUtils(SettingsUpdateOutsidePhotoFragment instance,
            AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectAdmsClient(SettingsUpdateOutsidePhotoFragment instance,
            AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectEligibilityStateRepository(
            SettingsUpdateOutsidePhotoFragment instance,
            EligibilityStateRepository eligibilityStateRepository) {
        instance.eligibilityStateRepository = eligibilityStateRepository;
    }

    public static void injectEventBus(SettingsUpdateOutsidePhotoFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAccessPointLanguageUtil(SettingsUpdateOutsidePhotoFragment instance,
            AccessPointLanguageUtil accessPointLanguageUtil) {
        instance.accessPointLanguageUtil = accessPointLanguageUtil;
    }

    public static void injectResidencePhotoHelper(SettingsUpdateOutsidePhotoFragment instance,
            ResidencePhotoHelper residencePhotoHelper) {
        instance.residencePhotoHelper = residencePhotoHelper;
    }
}
