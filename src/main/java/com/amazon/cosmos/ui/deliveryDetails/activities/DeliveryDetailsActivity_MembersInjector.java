/*
 * Assigns DeliveryDetailsActivity's injected fields through static methods, one per field. Those
 * fields are package-private in the activity, which lets this class set them because it sits in
 * the same package. The instance injectMembers path is not supported and throws, so anything
 * injecting the activity must call the static methods instead.
 */
package com.amazon.cosmos.ui.deliveryDetails.activities;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsViewModel;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class DeliveryDetailsActivity_MembersInjector implements MembersInjector<DeliveryDetailsActivity> {
    // Members are set through the static inject methods below
    @Override // dagger.MembersInjector
    public void injectMembers(DeliveryDetailsActivity instance) {
        // Any call through the MembersInjector interface fails at runtime with
        // UnsupportedOperationException and leaves the activity's fields unset.
        throw new UnsupportedOperationException("Use the static inject methods");
    }

    /**
     * Each inject method only stores its argument without any null check, so a null passed here
     * stays null until the activity uses the field.
     */
    public static void injectHelpRouter(DeliveryDetailsActivity instance, HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }

    /**
     * viewModel must be set before onCreate binds it to the layout and before onResume subscribes
     * to its messages.
     */
    public static void injectViewModel(DeliveryDetailsActivity instance, DeliveryDetailsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectSchedulerProvider(DeliveryDetailsActivity instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectEventBus(DeliveryDetailsActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectVideoClipRepository(DeliveryDetailsActivity instance, VideoClipRepository videoClipRepository) {
        instance.videoClipRepository = videoClipRepository;
    }

    public static void injectAlertDialogBuilderFactory(DeliveryDetailsActivity instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    /**
     * accountManager is the first injected field onCreate reads; it decides whether a signed-out
     * user's activity is finished at once.
     */
    public static void injectAccountManager(DeliveryDetailsActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectOsUtils(DeliveryDetailsActivity instance, OSUtils osUtils) {
        instance.osUtils = osUtils;
    }

    public static void injectMetricsHelper(DeliveryDetailsActivity instance, MetricsHelper metricsHelper) {
        instance.metricsHelper = metricsHelper;
    }

    public static void injectActivityCoralClient(DeliveryDetailsActivity instance, ActivityCoralClient activityCoralClient) {
        instance.activityCoralClient = activityCoralClient;
    }

    public static void injectAddressRepository(DeliveryDetailsActivity instance, AddressRepository addressRepository) {
        instance.addressRepository = addressRepository;
    }

    public static void injectAccessPointUtils(DeliveryDetailsActivity instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }
}
