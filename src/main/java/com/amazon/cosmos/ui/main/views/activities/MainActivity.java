/*
 * onCreate injects dependencies, then either hands off to the setup dashboard or builds the pager,
 * drawer and orientation helper and selects the page an intent points to. The EventBus handlers
 * run only between onStart and onStop, while the activity is registered, and most of them start
 * another screen or show a dialog. Access point changes, sync events and sync retries all end in
 * reloadAccessPoints, which rebuilds the pager and drawer from storage or leaves for the setup
 * dashboard once nothing is visible. Eligibility is loaded once per instance and can put a
 * deprecation takeover over the feed.
 */
package com.amazon.cosmos.ui.main.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.PrimeRenewEvent;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.UserSettingRepository;
import com.amazon.cosmos.databinding.ActivityMainBinding;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.events.GoToMapForDeliveryEvent;
import com.amazon.cosmos.events.GoToResidenceSettingEvent;
import com.amazon.cosmos.events.GoToVendorRelinkingEvent;
import com.amazon.cosmos.events.MainActivityFocusChangedEvent;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.events.OpenDeprecationNudgeActionsDialog;
import com.amazon.cosmos.events.PieDeviceSyncEvent;
import com.amazon.cosmos.events.RetrySyncEvent;
import com.amazon.cosmos.events.SignOutEvent;
import com.amazon.cosmos.events.TrackOrderEvent;
import com.amazon.cosmos.events.TrackPackageEvent;
import com.amazon.cosmos.events.settings.GoToAddressSettingsEvent;
import com.amazon.cosmos.features.oobe.common.views.fragments.PrimeUpsellDialog;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.metrics.kinesis.event.NotificationKinesisEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.ota.OtaViewModel;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.events.ShowAttendedDeliveryPromptEvent;
import com.amazon.cosmos.ui.common.events.ShowOverFlowMenuEvent;
import com.amazon.cosmos.ui.common.views.activities.DrawerLayoutActivity;
import com.amazon.cosmos.ui.common.views.activities.DrawerLayoutController;
import com.amazon.cosmos.ui.deliveryDetails.events.GoToServiceDetailEvent;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.main.viewModels.MainViewModel;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.amazon.cosmos.ui.main.views.fragments.AttendedDeliveryDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DeprecationNudgeBottomSheetDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DneSwitcherBottomSheetDialogFragment;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.TakeOverSource;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.events.GoToBackupDeliverySettingEvent;
import com.amazon.cosmos.ui.settings.events.GoToVehicleSettingEvent;
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent;
import com.amazon.cosmos.ui.settings.events.SignOutClickedEvent;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VehicleSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity;
import com.amazon.cosmos.ui.tps.activities.TPSDetailActivity;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.SyncState;
import com.amazon.cosmos.utils.TextUtilsComppai;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The home screen: a drawer, and a page with the activity feed for each visible access point
 * (home, vehicle or barrier). With no access point it hands over to the setup dashboard as the
 * root screen. Screens that the feed's items ask for through the EventBus are started from here.
 */
public class MainActivity extends DrawerLayoutActivity {
    private static final String TAG = LogUtils.getTag(MainActivity.class);

    public static final String EXTRA_ACCESS_POINT_ID = "accessPointId";
    /**
     * Only launches from a notification carry this bundle; its presence alone decides whether
     * sendNotificationClickMetric sends anything.
     */
    public static final String EXTRA_NOTIFICATION_DATA = "EXTRA_NOTIFICATION_DATA";
    private static final String EXTRA_INDEX = "index";

    /**
     * Filled by the app component's inject call in onCreate; field injection needs these
     * non-private, and none may be used before that call.
     */
    MainViewModel mainViewModel;
    UserSettingRepository userSettingRepository;
    ActivityEventPollingManager activityEventPollingManager;
    ActivityEventRepository activityEventRepository;
    AlertDialogBuilderFactory alertDialogBuilderFactory;
    AppMetrics appMetrics;
    AppSettings appSettings;
    PersistentStorageManager persistentStorageManager;
    AppUsageMetrics appUsageMetrics;
    DebugPreferences debugPreferences;
    DeviceSyncManager deviceSyncManager;
    EligibilityStateRepository eligibilityStateRepository;
    EventBus eventBus;
    FingerprintService fingerprintService;
    GarageDoorQueryManager garageDoorQueryManager;
    HelpRouter helpRouter;
    LiveStreamMetrics liveStreamMetrics;
    KinesisHelper kinesisHelper;
    LockDeviceStorage lockDeviceStorage;
    LockQueryManager lockQueryManager;
    MetricsHelper metricsHelper;
    NotificationRegistrationManager notificationRegistrationManager;
    OSUtils osUtils;
    OtaViewModel otaViewModel;
    PieFSClient pieFsClient;
    AccessPointUtils accessPointUtils;
    SchedulerProvider schedulerProvider;
    AccountManager accountManager;
    ZombieAddressFetcher zombieAddressFetcher;

    /**
     * Work tied to one start–stop span. onStop clears it, so OTA messages and a running device
     * sync are dropped while stopped, and the container stays usable for the next onStart.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Lives for the whole activity. onStop leaves it alone, so an eligibility result that arrives
     * while stopped is still applied, and onDestroy disposes it for good.
     */
    private final CompositeDisposable eligibilityDisposables = new CompositeDisposable();
    /**
     * mainBinding, adapter, drawerLayoutController and orientationHelper stay null when onCreate
     * leaves early for the setup dashboard; the null checks in later methods cover that case.
     */
    private ActivityMainBinding mainBinding;
    private MainViewPagerAdapter adapter;
    private DrawerLayoutController drawerLayoutController;
    private OrientationHelper orientationHelper;

    /** Asks for the other screen orientation (the live view's full-screen button). */
    public static class ChangeOrientationEvent {
    }

    /**
     * Built from the application instance, so it can be made where no activity context is at hand;
     * it carries no flags.
     */
    public static Intent newIntent() {
        return new Intent(CosmosApplication.getInstance(), MainActivity.class);
    }

    /** The main screen on the page at the given index of the drawer's access points. */
    public static Intent newIntentForIndex(int index) {
        // Read back in selectPage only when the intent names no access point. For example, index 2
        // with three pages shows the third page, while an index out of range leaves the page as it
        // is.
        return newIntent().putExtra(EXTRA_INDEX, index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: every injected field, starting with accessPointUtils on the
        // next line, is null until it runs.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        List<AccessPoint> accessPoints = accessPointUtils.getVisibleAccessPoints();
        // With no visible access point there is nothing to page through, so the layout is never
        // inflated and the activity finishes after starting the setup dashboard.
        if (accessPoints.isEmpty()) {
            openSetupDashboard();
            return;
        }

        setContentViewWithBinding(R.layout.activity_main, mainViewModel);
        mainBinding = (ActivityMainBinding) binding;
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        mainBinding.setLifecycleOwner(this);
        setUpToolbar(mainBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setupDrawer(true);

        adapter = new MainViewPagerAdapter(getSupportFragmentManager());
        mainBinding.viewPager.setAdapter(adapter);
        mainBinding.pagerIndicator.setViewPager(mainBinding.viewPager);
        // The indicator observes the adapter so it follows later changes to the page list;
        // onDestroy removes this observer.
        mainBinding.pagerIndicator.registerAdapterObserver(adapter);
        mainBinding.menuIcon.setOnClickListener(v -> mainBinding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START));

        drawerLayoutController = new DrawerLayoutController(this, true, metricsService);
        drawerLayoutController.bindItems(mainViewModel.getItemClicks());
        // Keeps the toolbar title in step with swipes; showAccessPoints sets it for the first
        // page.
        mainBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageTitle();
            }
        });

        orientationHelper = new OrientationHelper(this);
        // Only a recreated activity has orientation state to restore, and it must be in place
        // before onResume enables the helper.
        if (savedInstanceState != null) {
            orientationHelper.restoreState(savedInstanceState);
        }

        // The pages must exist before selectPage runs, because it checks the index against the
        // adapter's count.
        showAccessPoints(accessPoints);
        selectPage(getIntent());
        // A recreation reuses the same intent, so the notification click is counted only on the
        // first creation.
        if (savedInstanceState == null) {
            sendNotificationClickMetric(getIntent());
        }
        // The OTA view model observes this lifecycle; its messages reach handleOtaMessage through
        // the subscription made in onStart.
        getLifecycle().addObserver(otaViewModel);
        loadEligibility();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it rather than the one that
        // first created the activity.
        setIntent(intent);
        // adapter is null when onCreate left early for the setup dashboard, and then there is no
        // pager to select in.
        if (adapter != null) {
            selectPage(intent);
            sendNotificationClickMetric(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check keeps EventBus from throwing on a second register of the same subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A new subscription is made on each start; onStop clears it, so an OTA dialog is shown
        // only while the activity is started.
        disposables.add(otaViewModel.observeMessages().subscribe(this::handleOtaMessage));
    }

    @Override
    protected void onResume() {
        super.onResume();
        appMetrics.recordAppStart();
        // Feed polling is started on every resume, including each return from another screen.
        activityEventPollingManager.startPolling();
        if (orientationHelper != null) {
            // Orientation listening runs only while resumed: it is enabled here and disabled in
            // onPause.
            orientationHelper.enable();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationHelper != null) {
            orientationHelper.disable();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once unregistered, no handler below runs while stopped, so no screen is started and no
        // dialog is shown from the background.
        eventBus.unregister(this);
        disposables.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose, not clear, because the eligibility container is never used again after destroy.
        eligibilityDisposables.dispose();
        if (drawerLayoutController != null) {
            drawerLayoutController.clearDisposables();
        }
        // A non-null adapter means onCreate got past the early return, so mainBinding is set and
        // the observer added there can be removed.
        if (adapter != null) {
            mainBinding.pagerIndicator.unregisterAdapterObserver(adapter);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (orientationHelper != null) {
            orientationHelper.saveState(outState);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Every gain or loss of focus is posted, repeats included, for subscribers elsewhere.
        eventBus.post(MainActivityFocusChangedEvent.of(hasFocus));
    }

    @Override
    protected DrawerLayout getDrawerLayout() {
        // Null when onCreate left early and no layout was inflated.
        return mainBinding == null ? null : mainBinding.drawerLayout;
    }

    @Override
    protected ScreenInfo getScreenInfo() {
        return new ScreenInfo("CO_MAIN");
    }

    private void openSetupDashboard() {
        // Finishing keeps back navigation from returning to a main screen with no pages.
        startActivity(SetupDashboardActivity.createIntent(true));
        finish();
    }

    private void showAccessPoints(List<AccessPoint> accessPoints) {
        // The adapter builds the pages and the view model the drawer's data from the same list.
        adapter.setAccessPoints(accessPoints);
        mainViewModel.setAccessPoints(accessPoints);
        // Shows the content and the menu, and resets the title, since a changed list can put a
        // different access point on the current page.
        mainViewModel.contentVisibility.set(View.VISIBLE);
        mainViewModel.menuVisibility.set(View.VISIBLE);
        showPageTitle();
    }

    /** The toolbar's title is the current page's access point. */
    private void showPageTitle() {
        mainBinding.title.setText(adapter.getPageTitle(mainBinding.viewPager.getCurrentItem()));
    }

    /** The page of the access point the intent names, else the index the drawer asked for. */
    private void selectPage(Intent intent) {
        String accessPointId = intent.getStringExtra(EXTRA_ACCESS_POINT_ID);
        // Falls back to the link's accesspointid query parameter when no extra names an access
        // point; e.g. a URI ending in ?accesspointid=ap1 selects the page of ap1.
        if (accessPointId == null && intent.getData() != null) {
            accessPointId = intent.getData().getQueryParameter("accesspointid");
        }
        // An access point id wins over the index extra. The index defaults to -1, which the range
        // check below turns into no change.
        int index = accessPointId != null ? adapter.indexOfAccessPointId(accessPointId)
                : intent.getIntExtra(EXTRA_INDEX, -1);
        if (index >= 0 && index < adapter.getCount()) {
            // false jumps straight to the page without the scroll animation.
            mainBinding.viewPager.setCurrentItem(index, false);
        }
    }

    private void sendNotificationClickMetric(Intent intent) {
        // The metric is built from the notification's own bundle and tagged with the CLICKED
        // stage.
        if (intent.hasExtra(EXTRA_NOTIFICATION_DATA)) {
            NotificationKinesisEvent kinesisEvent = new NotificationKinesisEvent.Builder()
                    .fromBundle(intent.getBundleExtra(EXTRA_NOTIFICATION_DATA))
                    .withStage("CLICKED").build();
            metricsHelper.sendKinesisEvent(kinesisEvent, "Notifications");
        }
    }

    private void loadEligibility() {
        // Reads eligibility on the io scheduler and applies it on the main thread; an error is
        // only logged, so the feed stays up without a takeover.
        eligibilityDisposables.add(eligibilityStateRepository.getEligibility()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(this::onEligibilityState, error -> LogUtils.error(TAG, "Unable to load eligibility", error)));
    }

    /**
     * A shut-down app puts the takeover in front of the feed: the lock one when a home has a lock,
     * the garage one when a home has a garage door.
     */
    private void onEligibilityState(EligibilityState state) {
        mainViewModel.setEligibilityState(state);
        // Stops when the app isn't deprecated or a takeover already exists, e.g. one the fragment
        // manager restored after recreation or one added on an earlier emission, so a second one
        // is never stacked.
        if (!state.isAppDeprecated()
                || getSupportFragmentManager().findFragmentByTag(DeprecationTakeoverFragment.class.getSimpleName()) != null) {
            return;
        }
        TakeOverSource source = null;
        // A lock in any access point wins and ends the search; a garage door only sets the garage
        // takeover, and the loop keeps looking for a lock. E.g. garage then lock gives the lock
        // takeover, garage alone gives the garage one, and neither gives none.
        for (AccessPoint accessPoint : adapter.getAccessPoints()) {
            if (!accessPointUtils.getLockDevices(accessPoint).isEmpty()) {
                source = TakeOverSource.KEY_APP_LOCK_TAKEOVER_SCREEN;
                break;
            }
            if (!accessPointUtils.getGarageDoors(accessPoint).isEmpty()) {
                source = TakeOverSource.KEY_APP_GARAGE_TAKEOVER_SCREEN;
            }
        }
        if (source != null) {
            // commitAllowingStateLoss lets the result land after onSaveInstanceState, which can
            // happen because eligibility is still observed while stopped, without the exception a
            // plain commit throws then.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, DeprecationTakeoverFragment.Companion.newInstance(source),
                            DeprecationTakeoverFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    private void syncDevices() {
        // Runs the sync on the io scheduler, ignores its result and rebuilds the pages from
        // storage instead. Because the subscription sits in disposables, a sync still running at
        // onStop has its result dropped.
        disposables.add(Observable.fromCallable(() -> deviceSyncManager.syncDevices())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(points -> reloadAccessPoints(), error -> LogUtils.error(TAG, "Device sync failed", error)));
    }

    private void reloadAccessPoints() {
        List<AccessPoint> accessPoints = accessPointUtils.getVisibleAccessPoints();
        // An empty list, e.g. after the last access point is removed, leaves for the setup
        // dashboard; otherwise the pages and drawer are rebuilt, provided the pager exists.
        if (accessPoints.isEmpty()) {
            openSetupDashboard();
        } else if (adapter != null) {
            showAccessPoints(accessPoints);
        }
    }

    private void handleOtaMessage(OtaViewModel.Message message) {
        // Any other message type is ignored.
        if (message instanceof OtaViewModel.Message.ShowOtaDialog) {
            alertDialogBuilderFactory.buildPlayStoreDialog(this, osUtils).show();
        }
    }

    /**
     * A storage change of any kind rebuilds the pages, and it can move the user to the setup
     * dashboard when no access point remains visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccessPointChanged(AccessPointStorage.AccessPointsChangedEvent event) {
        reloadAccessPoints();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignOut(SignOutEvent event) {
        // keepData is passed through to the sign-in screen, and finishing removes this screen from
        // the back stack.
        startActivity(SignInActivity.createSignOutIntent(getApplicationContext(), event.keepData));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToAddressSettingsEvent(GoToAddressSettingsEvent event) {
        startActivity(AddressSettingsActivity.createIntent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToVehicleSettingEvent(GoToVehicleSettingEvent event) {
        startActivity(VehicleSettingsActivity.newIntent(event.getVehicleId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToResidenceSettingEvent(GoToResidenceSettingEvent event) {
        startActivity(ResidenceSettingsActivity.newIntent(event.getResidenceSetting()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToVendorRelinkingEvent(GoToVendorRelinkingEvent event) {
        startActivity(VendorRelinkingActivity.newIntent(event.vendorInfo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToBackupDeliverySettingsEvent(GoToBackupDeliverySettingEvent event) {
        startActivity(AddressSettingsActivity.createBackupDeliveryIntent(event.getAddressId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToServiceDetailEvent(GoToServiceDetailEvent event) {
        startActivity(TPSDetailActivity.newIntent(event.getServiceId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToMapForDeliveryEvent(GoToMapForDeliveryEvent event) {
        startActivity(MapActivity.createIntent(event.deliveryTimeframe, event.accessPointId, event.addressId, event.showCar));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrimeRenewEvent(PrimeRenewEvent event) {
        PrimeUpsellDialog.Companion.newInstance().show(getSupportFragmentManager(), PrimeUpsellDialog.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOverflowMenuEvent(ShowOverFlowMenuEvent event) {
        DneSwitcherBottomSheetDialogFragment.newInstance(event.getAccessPointId())
                .show(getSupportFragmentManager(), DneSwitcherBottomSheetDialogFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowAttendedDeliveryPromptEvent(ShowAttendedDeliveryPromptEvent event) {
        AttendedDeliveryDialogFragment.newInstance(event.getAccessPointId(), event.getGroceryServiceProviders())
                .show(getSupportFragmentManager(), AttendedDeliveryDialogFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDeprecationNudgeActionsDialog(OpenDeprecationNudgeActionsDialog event) {
        DeprecationNudgeBottomSheetDialogFragment.newInstance(event.getAccessPointId(), event.getWebLink())
                .show(getSupportFragmentManager(), DeprecationNudgeBottomSheetDialogFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent event) {
        helpRouter.route(this, event.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPolarisEligibleAddressClick(MainViewModel.PolarisEligibleAddressClickEvent event) {
        // An empty bundle, so no arguments are passed to that flow.
        startActivity(FragmentContainerActivity.createPolarisIntent(new Bundle()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAddressBannerClick(GotoCreateAddressEvent event) {
        startActivity(FragmentContainerActivity.createFragmentIntent("IN_VEHICLE"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChange(NetworkStateChangeEvent event) {
        if (mainBinding != null) {
            // Pull-to-refresh works only while a network is available; the binding is null if
            // onCreate left early.
            mainBinding.swipeRefresh.setEnabled(event.networkAvailable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPieDeviceSyncEvent(PieDeviceSyncEvent event) {
        // The START state is ignored; every other state, whatever the outcome, reloads the access
        // points stored so far.
        if (event.getState() != SyncState.START) {
            reloadAccessPoints();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRetrySyncEvent(RetrySyncEvent event) {
        // A retry runs a full device sync, whose completion reloads the pages.
        syncDevices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignOutClickedEvent(SignOutClickedEvent event) {
        // This only starts deregistration; this handler does not open the sign-in screen.
        DeregisterIntentService.start(this);
    }

    /**
     * Rebuilds from the adapter's list when the pager exists, or reads the visible access points
     * again when it doesn't.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerEmailSavedEvent(AccountManager.CustomerEmailSavedEvent event) {
        // The drawer's header shows the account, so its data is built again.
        mainViewModel.setAccessPoints(adapter != null ? adapter.getAccessPoints() : accessPointUtils.getVisibleAccessPoints());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackPackageEvent(TrackPackageEvent event) {
        // A blank tracking number or a blank carrier falls back to the general order details,
        // since a shipment view needs both.
        if (TextUtilsComppai.isBlank(event.trackingNumber) || TextUtilsComppai.isBlank(event.carrier)) {
            osUtils.openViewOrderDetails(this);
        } else {
            osUtils.openShipmentDetails(this, event.trackingNumber, event.carrier);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackOrderEvent(TrackOrderEvent event) {
        osUtils.openOrderDetails(this, event.getOrderId());
    }

    /**
     * No thread mode is given, so this runs on whichever thread posted the event, not on the main
     * thread as the handlers above do.
     */
    @Subscribe
    public void onChangeOrientationEvent(ChangeOrientationEvent event) {
        orientationHelper.applyRequestedOrientation();
    }
}
