/*
 * Wires up the objects used by the change-address activity and its fragments. A Builder takes a
 * required AppComponent, adds a default ChangeAddressModule, and creates
 * ChangeAddressComponentImpl. That implementation wraps eight AppComponent accessors in small
 * Provider adapters and passes them to the module's interactor factory. It caches the factory
 * result with DoubleCheck, so every activity and fragment injected through one component instance
 * shares a single ChangeAddressInteractor. Each public inject method hands its target to a private
 * helper, which writes fields through the matching MembersInjector static setters and reads other
 * services from AppComponent at the moment of injection.
 */
package com.amazon.cosmos.features.accesspoint.address.di;

import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressActivity;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressActivity_MembersInjector;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor;
import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressConfirmationFragment;
import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressConfirmationFragment_MembersInjector;
import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressSaveFragment;
import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressSaveFragment_MembersInjector;
import com.amazon.cosmos.features.accesspoint.address.views.MovingChecklistFragment;
import com.amazon.cosmos.features.accesspoint.address.views.MovingChecklistFragment_MembersInjector;
import com.amazon.cosmos.features.accesspoint.address.views.SwitchDeliveryFragment;
import com.amazon.cosmos.features.accesspoint.address.views.SwitchDeliveryFragment_MembersInjector;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.ScreenshotStopper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerChangeAddressComponent {

    /**
     * Each call returns a fresh Builder holding no AppComponent, so setAppComponent must be called
     * on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No setter assigns this field, so it is null until build() fills it with a new
         * ChangeAddressModule.
         */
        private ChangeAddressModule changeAddressModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument fails here, when it is passed in, rather than later inside build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ChangeAddressComponent build() {
            // Without this default, the module handed to the interactor factory would be null.
            if (changeAddressModule == null) {
                this.changeAddressModule = new ChangeAddressModule();
            }
            // Throws if setAppComponent was never called, because every provider and injection
            // helper reads from appComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ChangeAddressComponentImpl(changeAddressModule, appComponent);
        }
    }

    /**
     * Holds the provider chain for one component instance. The interactor cache lives in the field
     * providesChangeAddressInteractorProvider, so two components built separately give out two
     * different interactors.
     */
    private static final class ChangeAddressComponentImpl implements ChangeAddressComponent {
        /**
         * These adapter providers call their AppComponent accessor on every get(). Assigning them
         * in initialize() resolves nothing until the interactor is first requested.
         */
        private Provider<AddressRepository> getAddressRepositoryProvider;

        private Provider<AccessPointStorage> getAccessPointStorageProvider;

        private Provider<AdmsClient> getAdmsClientProvider;

        private Provider<SchedulerProvider> getScheduleProviderProvider;

        private Provider<EventBus> getEventBusProvider;

        private Provider<AccessPointUtils> getAccessPointUtilsProvider;

        private Provider<KinesisHelper> getKinesisHelperProvider;

        private Provider<EligibilityStateRepository> getEligibilityStateRepositoryProvider;

        /**
         * Wrapped by DoubleCheck, so the first get() builds the interactor from the eight
         * providers and each later get() returns that same instance.
         */
        private Provider<ChangeAddressInteractor> providesChangeAddressInteractorProvider;

        private final AppComponent appComponent;
        private final ChangeAddressComponentImpl changeAddressComponentImpl = this;

        /**
         * Builds a new ScreenshotStopper from the debug preferences on each call, so each injected
         * activity gets its own stopper.
         */
        private ScreenshotStopper createScreenshotStopper() {
            return new ScreenshotStopper(Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
        }

        /**
         * Fills the base-class fields first (AbstractActivity, then AbstractMetricsActivity), then
         * the activity's own. Every AppComponent value passes checkNotNullFromComponent, so a null
         * service throws here instead of being stored. The AlertDialogBuilderFactory is created
         * new for each activity, while the interactor comes from the shared cached provider.
         */
        private ChangeAddressActivity injectChangeAddressActivity(ChangeAddressActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
            AbstractActivity_MembersInjector.injectFingerprintService(instance, Preconditions.checkNotNullFromComponent(appComponent.fingerprintService()));
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, Preconditions.checkNotNullFromComponent(appComponent.metricsService()));
            ChangeAddressActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            ChangeAddressActivity_MembersInjector.injectChangeAddressInteractor(instance, providesChangeAddressInteractorProvider.get());
            // Read directly from appComponent rather than through getAccessPointUtilsProvider, but
            // both paths call the same accessor.
            ChangeAddressActivity_MembersInjector.injectAccessPointUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.accessPointUtils()));
            return instance;
        }

        /**
         * The confirmation fragment receives only the metrics service and the shared interactor.
         */
        private ChangeAddressConfirmationFragment injectChangeAddressConfirmationFragment(ChangeAddressConfirmationFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, Preconditions.checkNotNullFromComponent(appComponent.metricsService()));
            ChangeAddressConfirmationFragment_MembersInjector.injectInteractor(instance, providesChangeAddressInteractorProvider.get());
            return instance;
        }

        /**
         * Like the activity, this fragment gets its own new AlertDialogBuilderFactory but the
         * cached interactor.
         */
        private ChangeAddressSaveFragment injectChangeAddressSaveFragment(ChangeAddressSaveFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, Preconditions.checkNotNullFromComponent(appComponent.metricsService()));
            ChangeAddressSaveFragment_MembersInjector.injectInteractor(instance, providesChangeAddressInteractorProvider.get());
            ChangeAddressSaveFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * Receives the most dependencies of the fragments here: metrics, interactor, UI utils, a
         * new dialog factory and AccessPointUtils.
         */
        private MovingChecklistFragment injectMovingChecklistFragment(MovingChecklistFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, Preconditions.checkNotNullFromComponent(appComponent.metricsService()));
            MovingChecklistFragment_MembersInjector.injectInteractor(instance, providesChangeAddressInteractorProvider.get());
            MovingChecklistFragment_MembersInjector.injectUiUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.uiUtils()));
            MovingChecklistFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            MovingChecklistFragment_MembersInjector.injectAccessPointUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.accessPointUtils()));
            return instance;
        }

        /**
         * Sets the interactor and AccessPointUtils after the metrics service.
         */
        private SwitchDeliveryFragment injectSwitchDeliveryFragment(SwitchDeliveryFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, Preconditions.checkNotNullFromComponent(appComponent.metricsService()));
            SwitchDeliveryFragment_MembersInjector.injectInteractor(instance, providesChangeAddressInteractorProvider.get());
            SwitchDeliveryFragment_MembersInjector.injectAccessPointUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.accessPointUtils()));
            return instance;
        }

        /**
         * appComponent is stored before initialize() runs because the injection helpers and
         * createScreenshotStopper read this field rather than the providers.
         */
        private ChangeAddressComponentImpl(ChangeAddressModule changeAddressModuleParam, AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize(changeAddressModuleParam, appComponent);
        }

        /**
         * The eight adapters must be assigned before the factory call at the end, since the
         * factory keeps these provider references. Reversing the order would pass null providers.
         */
        private void initialize(final ChangeAddressModule changeAddressModuleParam, final AppComponent appComponent) {
            this.getAddressRepositoryProvider = new GetAddressRepositoryProvider(appComponent);
            this.getAccessPointStorageProvider = new GetAccessPointStorageProvider(appComponent);
            this.getAdmsClientProvider = new GetAdmsClientProvider(appComponent);
            this.getScheduleProviderProvider = new GetScheduleProviderProvider(appComponent);
            this.getEventBusProvider = new GetEventBusProvider(appComponent);
            this.getAccessPointUtilsProvider = new GetAccessPointUtilsProvider(appComponent);
            this.getKinesisHelperProvider = new GetKinesisHelperProvider(appComponent);
            this.getEligibilityStateRepositoryProvider = new GetEligibilityStateRepositoryProvider(appComponent);
            // The arguments follow the factory's create signature position by position. Reordering
            // two providers of different types would not compile, so a change in the module's
            // parameter list must be mirrored here.
            this.providesChangeAddressInteractorProvider = DoubleCheck.provider(ChangeAddressModule_ProvidesChangeAddressInteractorFactory.create(changeAddressModuleParam, getAddressRepositoryProvider, getAccessPointStorageProvider, getAdmsClientProvider, getScheduleProviderProvider, getEventBusProvider, getAccessPointUtilsProvider, getKinesisHelperProvider, getEligibilityStateRepositoryProvider));
        }

        /**
         * Each public inject method only delegates, so all field-setting logic lives in the
         * private helpers above.
         */
        @Override
        public void injectActivity(ChangeAddressActivity activity) {
            injectChangeAddressActivity(activity);
        }

        @Override
        public void injectSaveFragment(ChangeAddressSaveFragment fragment) {
            injectChangeAddressSaveFragment(fragment);
        }

        @Override
        public void injectChecklistFragment(MovingChecklistFragment fragment) {
            injectMovingChecklistFragment(fragment);
        }

        @Override
        public void injectDeliveryFragment(SwitchDeliveryFragment fragment) {
            injectSwitchDeliveryFragment(fragment);
        }

        @Override
        public void injectConfirmationFragment(ChangeAddressConfirmationFragment fragment) {
            injectChangeAddressConfirmationFragment(fragment);
        }

        /**
         * Adapts appComponent.accessPointStorage() to a Provider. get() asks the component every
         * time and throws if it returns null; any reuse of the returned object depends on
         * AppComponent.
         */
        private static final class GetAccessPointStorageProvider implements Provider<AccessPointStorage> {
            private final AppComponent appComponent;

            GetAccessPointStorageProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AccessPointStorage get() {
                return Preconditions.checkNotNullFromComponent(appComponent.accessPointStorage());
            }
        }

        /**
         * Adapts appComponent.accessPointUtils(), the same accessor the injection helpers call
         * directly.
         */
        private static final class GetAccessPointUtilsProvider implements Provider<AccessPointUtils> {
            private final AppComponent appComponent;

            GetAccessPointUtilsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AccessPointUtils get() {
                return Preconditions.checkNotNullFromComponent(appComponent.accessPointUtils());
            }
        }

        /**
         * Adapts appComponent.admsClient(); a null result throws from get().
         */
        private static final class GetAdmsClientProvider implements Provider<AdmsClient> {
            private final AppComponent appComponent;

            GetAdmsClientProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AdmsClient get() {
                return Preconditions.checkNotNullFromComponent(appComponent.admsClient());
            }
        }

        /**
         * Adapts appComponent.addressRepository() for the interactor factory.
         */
        private static final class GetAddressRepositoryProvider implements Provider<AddressRepository> {
            private final AppComponent appComponent;

            GetAddressRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AddressRepository get() {
                return Preconditions.checkNotNullFromComponent(appComponent.addressRepository());
            }
        }

        /**
         * Adapts appComponent.eligibilityStateRepository(); it is only called when the interactor
         * is first built.
         */
        private static final class GetEligibilityStateRepositoryProvider implements Provider<EligibilityStateRepository> {
            private final AppComponent appComponent;

            GetEligibilityStateRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public EligibilityStateRepository get() {
                return Preconditions.checkNotNullFromComponent(appComponent.eligibilityStateRepository());
            }
        }

        /**
         * Adapts appComponent.eventBus(), the same accessor injectChangeAddressActivity reads for
         * the activity's event bus.
         */
        private static final class GetEventBusProvider implements Provider<EventBus> {
            private final AppComponent appComponent;

            GetEventBusProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public EventBus get() {
                return Preconditions.checkNotNullFromComponent(appComponent.eventBus());
            }
        }

        /**
         * Adapts appComponent.kinesisHelper(); a null result throws from get().
         */
        private static final class GetKinesisHelperProvider implements Provider<KinesisHelper> {
            private final AppComponent appComponent;

            GetKinesisHelperProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public KinesisHelper get() {
                return Preconditions.checkNotNullFromComponent(appComponent.kinesisHelper());
            }
        }

        /**
         * Adapts appComponent.schedulerProvider() for the interactor factory.
         */
        private static final class GetScheduleProviderProvider implements Provider<SchedulerProvider> {
            private final AppComponent appComponent;

            GetScheduleProviderProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SchedulerProvider get() {
                return Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider());
            }
        }
    }
}
