/*
 * Shows the details of one delivery event, chosen by the EVENT_ID extra, for a signed-in user.
 * Each onResume registers with the EventBus, subscribes to the view model's messages and asks it
 * to load the event with the current submitted flag and rating. Each onPause undoes all three and
 * dismisses the store rating dialog. View model messages open a video clip in a player fragment,
 * open the rating screen or show an error dialog, while bus events route to help, tracking and
 * order pages or submit a new rating. The rating and submitted flag survive recreation through the
 * saved state bundle, and the flag also comes back in the rating screen's result.
 */
package com.amazon.cosmos.ui.deliveryDetails.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.databinding.ActivityDeliveryDetailsMainBinding;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.TrackOrderEvent;
import com.amazon.cosmos.events.TrackPackageEvent;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.NotificationKinesisEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsViewModel;
import com.amazon.cosmos.ui.deliveryRatings.DeliveryRatingsActivity;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.settings.events.UpdateDeliveryRatingEvent;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;
import com.google.common.base.Optional;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryDetailsActivity extends AbstractMetricsActivity {
    private static final String TAG = LogUtils.getTag(DeliveryDetailsActivity.class);

    /**
     * These package-private fields are assigned by DeliveryDetailsActivity_MembersInjector, and
     * the activity reads them only after inject(this) in onCreate.
     */
    HelpRouter helpRouter;

    DeliveryDetailsViewModel viewModel;

    SchedulerProvider schedulerProvider;

    EventBus eventBus;

    VideoClipRepository videoClipRepository;

    AlertDialogBuilderFactory alertDialogBuilderFactory;

    AccountManager accountManager;

    OSUtils osUtils;

    MetricsHelper metricsHelper;

    ActivityCoralClient activityCoralClient;

    AddressRepository addressRepository;

    AccessPointUtils accessPointUtils;

    /**
     * Holds the clip lookup and every subscription added through addDisposable. onPause clears it,
     * which cancels them all but leaves it usable for the next onResume.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private VideoClipPlayerFragment playerFragment;
    private String eventId;
    /**
     * Non-null only while the store rating dialog is showing; the check in
     * onDisplayRateInAppStoreDialog uses it to stop a second dialog from stacking on the first.
     */
    private AlertDialog dialog;
    /**
     * Saved in onSaveInstanceState, restored in onCreate and passed to viewModel.load on every
     * resume.
     */
    private boolean submitted;
    private int rating = 0;
    private VideoClip videoClip;

    /**
     * Built from the application context, so it needs no calling activity. The EVENT_ID key must
     * match the one onCreate checks, or onCreate throws.
     */
    public static Intent createIntent(final String eventId) {
        final Bundle bundle = new Bundle();
        bundle.putString("EVENT_ID", eventId);

        final Intent result = new Intent(CosmosApplication.getInstance(), DeliveryDetailsActivity.class);
        result.putExtras(bundle);

        return result;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Chrome changes only after a clip has been chosen for the player fragment. Before that,
        // rotating leaves the bars and list as they are.
        if(videoClip != null) {
            updateLayoutForOrientation(newConfig);
        }
    }

    /**
     * Landscape hides the system bars in sticky immersive mode, hides the action bar and removes
     * the list, so the player fills the screen; portrait restores all three. Any other orientation
     * value changes nothing.
     */
    private void updateLayoutForOrientation(final Configuration newConfig) {
        final View decorView = getWindow().getDecorView();
        final ActionBar actionBar = getSupportActionBar();

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.logDebug(TAG, "Video player is in landscape mode");
            //  landscape
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            if (actionBar != null) {
                actionBar.hide();
            }
            ((ActivityDeliveryDetailsMainBinding) this.binding).listView.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LogUtils.logDebug(TAG, "Video player is in portrait mode");
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (actionBar != null) {
                actionBar.show();
            }
            ((ActivityDeliveryDetailsMainBinding) this.binding).listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the sign-in check just below already reads
        // accountManager.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        disableScreenshots();

        if (!accountManager.isSignedIn()) {
            LogUtils.logInfo(TAG, "details activity was launched for a non logged in user");
            // Calling finish() inside onCreate makes Android skip onStart and onResume, so load
            // never runs with a null eventId.
            finish();
            return;
        }

        if (getIntent().hasExtra("EVENT_ID")) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_details_main);
            binding.setVariable(BR.viewModel, viewModel);
            setUpToolbar(((ActivityDeliveryDetailsMainBinding) binding).toolbar);

            // Only launches from a notification carry this bundle, and for those a CLICKED stage
            // is added to the notification metrics event.
            if(getIntent().hasExtra("EXTRA_NOTIFICATION_DATA")) {
                NotificationKinesisEvent notificationKinesisEvent = new NotificationKinesisEvent.Builder().fromBundle(
                        getIntent().getBundleExtra("EXTRA_NOTIFICATION_DATA"))
                        .withStage("CLICKED")
                        .build();
                metricsHelper.sendKinesisEvent(notificationKinesisEvent, "Notifications");
            }
        } else {
            // Without the extra the activity throws here, before any layout or toolbar is set.
            throw new IllegalStateException("Event ID missing");
        }

        eventId = getIntent().getStringExtra("EVENT_ID");

        if (savedInstanceState != null) {
            // On first launch there is no bundle, so submitted stays false and rating stays 0.
            submitted = savedInstanceState.getBoolean("SUBMITTED", false);
            rating = savedInstanceState.getInt("RATING", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RATING", rating);
        outState.putBoolean("SUBMITTED", submitted);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the rating screen
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Android delivers this result before onResume, so the next load already sees the new
            // flag. A cancelled result, or one with no data, keeps the previous value.
            submitted = data.getBooleanExtra("SUBMITTED", false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisplayRateInAppStoreDialog(final DeliveryDetailsViewModel.DisplayRateInAppStoreEvent event) {
        // The first listener opens the store through onRateClicked, and the second calls the view
        // model's postponeRating.
        if (dialog == null) {
            dialog = alertDialogBuilderFactory.buildNeutralDialog(this,
                    (dialogInterface, which) -> onRateClicked(dialogInterface),
                    (dialogInterface, which) -> onRateDismissed(dialogInterface));
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tear-down mirrors onResume: no bus events, view model messages or playback updates
        // arrive while paused. dismissDialog also nulls dialog, so a later event can show it
        // again.
        eventBus.unregister(this);
        viewModel.clearDisposables();
        disposables.clear();
        dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering and subscribing come before load, so events and messages triggered by this
        // load already have a receiver. The fourth subscribe argument stores the subscription in
        // disposables as soon as it starts, which is what lets onPause cancel it.
        eventBus.register(this);
        viewModel.getMessages()
                .subscribe(this::handleMessage, this::onPlaybackError, this::onPlaybackComplete, this::addDisposable);
        viewModel.load(eventId, submitted, rating);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("DELIVERY_DETAILS");
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Any other message type is ignored. The rating screen opens with the rating this activity
     * currently holds.
     */
    private void handleMessage(final DeliveryDetailsViewModel.DeliveryDataMessage message) {
        // 1: show the video, 3: open the rating screen, 4: show the error dialog
        switch (message.messageType) {
            case 4: {
                showErrorDialog();
                break;
            }
            case 1: {
                fetchVideoClip(message);
                break;
            }
            case 3: {
                openRatingScreen(message.activityEvent, rating);
                break;
            }
        }
    }

    private void fetchVideoClip(final DeliveryDetailsViewModel.DeliveryDataMessage message) {
        // Looks up a stored clip by event id and video id. A found clip is shown as it is, while
        // an empty result or a lookup error falls back to a clip built from the event itself, so a
        // clip is shown in every case.
        disposables.add(videoClipRepository.findClipSingle(message.activityEvent.getEventId(), ActivityEventUtil.getVideoId(message.activityEvent))
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(videoClip -> onVideoClipFetched(message, videoClip), e -> onVideoClipFetchError(message, e)));
    }

    /**
     * Shared error handler for the message stream and the playback stream. It only logs, so the
     * failed stream just ends.
     */
    private void onPlaybackError(Throwable e) {
        LogUtils.logError(TAG, e);
    }

    private void onPlaybackComplete() {
    }

    private void onVideoClipFetchError(DeliveryDetailsViewModel.DeliveryDataMessage message, Throwable e) throws Exception {
        LogUtils.logError(TAG, "Error fetching videoClip from DB", e);
        showVideoClip(VideoClip.fromActivityEvent(message.activityEvent));
    }

    private void onVideoClipFetched(DeliveryDetailsViewModel.DeliveryDataMessage message, final Optional<VideoClip> videoClip) throws Exception {
        if (videoClip.isPresent()) {
            showVideoClip(videoClip.get());
        } else {
            showVideoClip(VideoClip.fromActivityEvent(message.activityEvent));
        }
    }

    /**
     * Passed as the onSubscribe callback, so each subscription is tracked from its start.
     */
    private void addDisposable(final Disposable d) {
        disposables.add(d);
    }

    private void openRatingScreen(final ActivityEvent activityEvent, int rating) {
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(DeliveryRatingsActivity.createIntent(activityEvent, rating), 1);
    }

    private void onRateClicked(final DialogInterface dialog) {
        openRateInAppStore(dialog);
    }

    private void openRateInAppStore(final DialogInterface dialog) {
        // The view model is told before the store is opened, so it is told even when no store app
        // exists.
        viewModel.disableRating();

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.play_store_details_url_formatter, getString(R.string.play_store_app_package))));
        // The intent is limited to the com.android.vending package, so when that app is absent
        // startActivity throws ActivityNotFoundException, which is logged. The dialog is dismissed
        // in either case.
        intent.setPackage("com.android.vending");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError(TAG, "Store app not available", e);
        }

        dismissDialog();
    }

    private void onRateDismissed(final DialogInterface dialog) {
        viewModel.postponeRating();
    }

    private void showErrorDialog() {
        // This dialog is not kept in the dialog field, so neither dismissDialog nor onPause closes
        // it.
        alertDialogBuilderFactory.buildOkDialog(this, null).show();
    }

    private void showVideoClip(final VideoClip videoClip) {
        // An existing fragment, such as one restored after recreation, is reused. this.videoClip
        // is set each time a clip is shown.
        this.videoClip = videoClip;
        playerFragment = (VideoClipPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.video_player);
        if (playerFragment == null) {
            playerFragment = VideoClipPlayerFragment.newInstance(videoClip);
            getSupportFragmentManager().beginTransaction().replace(R.id.video_player, playerFragment).commit();
        }
        // Runs on every call, so each clip shown adds one more subscription to the fragment's
        // status stream; onPause clears them all.
        subscribePlayback();
    }


    private void subscribePlayback() {
        playerFragment.getStatusObservable()
                .subscribe(this::onPlaybackStatusChanged, this::onPlaybackError, this::onPlaybackComplete, this::addDisposable);
    }

    private void onPlaybackStatusChanged(VideoClipPlayerFragment.VideoPlaybackStatusMessage message) throws Exception {
        // Passes true only when the status state equals 1, together with the most recently shown
        // clip.
        viewModel.showVideoClip(message.state == 1, videoClip);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(final GotoHelpEvent event) {
        // Receives help events, such as those from the links set by
        // ResidenceActionTextBindingAdapter, only while this activity is resumed and registered.
        helpRouter.route(this, event.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackPackageEvent(final TrackPackageEvent event) {
        // Shipment details need both values. If either is blank, the general order details view
        // opens instead.
        if (TextUtilsComppai.isBlank(event.trackingNumber) || TextUtilsComppai.isBlank(event.carrier)) {
            osUtils.openViewOrderDetails(this);
        } else {
            osUtils.openShipmentDetails(this, event.trackingNumber, event.carrier);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackOrderEvent(final TrackOrderEvent event) {
        osUtils.openOrderDetails(this, event.getOrderId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDeliveryRatingEvent(final UpdateDeliveryRatingEvent event) {
        metricsService.recordClick("RATE_YOUR_DELIVERY_BUTTON");

        // The rating is stored before it is submitted, so it is saved on recreation, passed to the
        // next load and used when the rating screen opens.
        rating = event.getRating();
        viewModel.submitRating(event.getActivityEvent(), rating);
    }
}
