/*
 * Shows the video clips attached to one entry/exit activity event, which arrives as a parcelable
 * in the launching intent. On start, if no clips are held yet, init collects the event's child
 * events that have video, but only when the user holds the camera-video feed permission for the
 * access point. loadClips then resolves each event to a clip, fetching media where it is
 * unavailable, and drops deleted clips. showClipsFragment swaps in one of three fragments: an
 * expired view when no clips are left, a pager for a single clip, or a time-sorted list for
 * several. Clip clicks from the list arrive over the event bus and set deepLinked, which makes
 * back reload the list instead of leaving; clips and that flag survive recreation through the
 * saved state bundle.
 */
package com.amazon.cosmos.feeds.entryexit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipsViewPagerFragment;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.amazon.cosmos.videoclips.VideoClipRequestRouter;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view which displays entry/exit events.
 */

public class AccessEventDetailsActivity extends AbstractMetricsActivity {

    private static final String logTag =
            LogUtils.getTag(AccessEventDetailsActivity.class);

    /**
     * Parent event whose child events supply the clips; onCreate throws when it is absent, so
     * every later method can rely on it being non-null.
     */
    private ActivityEvent accessEvent;

    /**
     * Assigned by AccessEventDetailsActivity_MembersInjector, which writes these package-visible
     * fields directly; they are only usable after the inject call in onCreate.
     */
    VideoClipRepository videoClipRepository;
    ActivityEventRepository activityEventRepository;
    VideoClipRequestRouter videoClipRequestRouter;
    SchedulerProvider schedulerProvider;
    HelpRouter helpRouter;
    AlertDialogBuilderFactory alertDialogBuilderFactory;
    AccessPointUtils accessPointUtils;

    /**
     * Clips currently shown, in display order; null means nothing has loaded or been restored yet,
     * and onStart uses that null to decide whether to call init.
     */
    private ArrayList<VideoClip> videoClips;
    /**
     * Subscription of the load in flight; onStop disposes it so no result is delivered to a
     * stopped activity.
     */
    private Disposable clipsDisposable;
    /**
     * Kept so onStop can dismiss a still-showing error dialog.
     */
    private AlertDialog dialog;
    private OverlayView overlayView;
    /**
     * True while the pager was opened by a click in the multi-clip list; back then reloads the
     * list instead of finishing. For example, back with one clip reloaded skips the single-clip
     * branch and shows the list, which clears the flag.
     */
    private boolean deepLinked;

    /**
     * Sorts oldest first by creation time in milliseconds; Long.compare avoids the overflow that
     * subtracting two long values could produce.
     */
    private static final Comparator<VideoClip> clipTimeComparator = new Comparator<VideoClip>() {
        @Override
        public int compare(final VideoClip clip1, final VideoClip clip2) {
            return Long.compare(clip1.getCreatedDate().getTime(), clip2.getCreatedDate().getTime());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before anything that touches the injected fields; init itself runs
        // later, from onStart.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        disableScreenshots();

        setContentView(R.layout.activity_clips_scroller);

        setUpToolbar((Toolbar) findViewById(R.id.scrollingToolbar));

        overlayView = findViewById(R.id.overlayView);

        // The key must match the one createIntent writes.
        accessEvent = getIntent().getParcelableExtra("lock_event");
        if (accessEvent == null) {
            throw new UnsupportedOperationException("Lock clips activity without a valid lock eventid");
        }

        // Set the time
        final TextView dateView = findViewById(R.id.title);
        dateView.setText(DateTimeUtils.formatDayAndTime(accessEvent.getCreatedDate()));

        // A restored clip list makes onStart skip the reload, and a restored deepLinked keeps back
        // returning to the list after recreation.
        if (savedInstanceState != null) {
            videoClips = savedInstanceState.getParcelableArrayList("video_clips");
            deepLinked = savedInstanceState.getBoolean("deep_linked");
        }
    }

    /**
     * Puts the event under the same "lock_event" key that onCreate reads back.
     */
    public static Intent createIntent(final ActivityEvent event, final Context context) {
        final Intent intent = new Intent(context, AccessEventDetailsActivity.class);
        intent.putExtra("lock_event", event);
        return intent;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("ENTRY_EXIT_LANDING");
    }

    /**
     * Receives help links posted on the bus, such as the plans link built by
     * ExpiredClipsViewModel; delivery only happens between onStart and onStop, while this activity
     * is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(final GotoHelpEvent event) {
        helpRouter.route(this, event.helpKey);
    }

    /**
     * Finishes this activity when a clip cannot be shown to the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewPagerErrorEvent(final VideoClipsViewPagerFragment.VideoClipsPageErrorEvent event) {
        finish();
    }

    /**
     * Without the permission the list stays empty, loadClips yields an empty clip list, and the
     * expired-clips fragment is shown. Child events without video are skipped even when permitted.
     */
    private void init() {
        final List<ActivityEvent> events = new ArrayList<>();
        final String featureName = "VIEW_CAMERA_VIDEO_ACTIVITY_FEED";
        final String accessPointId = accessEvent.getAccessPointId();

        if (accessPointUtils.hasPermissionById(accessPointId, featureName)) {
            for (ActivityEvent event : accessEvent.getChildEvents()) {
                if (ActivityEventUtil.hasVideo(event)) {
                    events.add(event);
                }
            }
        }

        loadClips(events);
    }

    /**
     * flatMap merges per-event results as they arrive, so list order need not follow event order.
     * doFinally hides the overlay on success, on error and on disposal. An empty events list emits
     * an empty list at once. On failure the same events list is handed to showLoadError so a retry
     * repeats the same input.
     */
    private void loadClips(final List<ActivityEvent> events) {
        overlayView.showAnimated();
        clipsDisposable = Observable.fromIterable(events)
                .flatMap(this::resolveClip)
                .filter(VideoClip::isNotDeleted)
                .toList()
                .compose(schedulerProvider.singleSchedulers())
                .doFinally(this::hideLoading)
                .subscribe(this::showClipsFragment, e -> showLoadError(events, e));
    }

    private void hideLoading()
            throws Exception {
        overlayView.hide();
    }

    /**
     * Worked cases: 0 clips gives the expired view; 1 clip with deepLinked false gives the pager
     * opened at that clip; 2 or more clips, or 1 clip when deepLinked is true, gives the sorted
     * list. replace swaps out whatever fragment already occupies contentPane.
     */
    private void showClipsFragment(final List<VideoClip> clips) {
        final AbstractMetricsFragment fragment;
        final String tag;

        // Copied into an ArrayList because both the fragment arguments and the saved state bundle
        // take that type.
        videoClips = new ArrayList<>(clips);
        if (videoClips.isEmpty()) {
            fragment = ExpiredClipsFragment.newInstance(accessEvent);
            tag = "expired_clips_frag";
            deepLinked = false;
        } else if (videoClips.size() == 1 && !deepLinked) {
            fragment = VideoClipsViewPagerFragment.newInstance(videoClips, videoClips.get(0).getUniqueKey());
            tag = "clip_detail_frag";
        } else {
            Collections.sort(videoClips, clipTimeComparator);
            fragment = MultipleClipsFragment.newInstance(accessEvent, videoClips);
            tag = "multi_clips_frag";
            deepLinked = false;
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentPane, fragment, tag)
                .commit();
    }

    /**
     * The repository returns a clip for the event; when its media is unavailable the router's
     * fetch observable is merged into the stream, otherwise the clip is emitted at once. An
     * exception thrown here becomes a stream error and reaches showLoadError.
     */
    private ObservableSource<VideoClip> resolveClip(ActivityEvent event)
            throws Exception {
        final VideoClip clip = videoClipRepository.getOrCreateClip(event);

        if (clip.isMediaUnavailable()) {
            return videoClipRequestRouter.fetchVideoClip(clip);
        } else {
            return Observable.just(clip);
        }
    }

    /**
     * The first listener passed to the factory retries with the same events and the second
     * finishes the activity. The dialog is stored so onStop can dismiss it.
     */
    private void showLoadError(final List events, final Throwable throwable)
            throws Exception {
        LogUtils.error(logTag, "Error initializing lock clips view", throwable);

        dialog = alertDialogBuilderFactory.buildTwoButtonDialog(this,
                (dialog, which) -> retryLoadClips(events, dialog, which),
                (dialog, which) -> onErrorDismissed(dialog, which));
        dialog.show();
    }

    private void retryLoadClips(final List events, final DialogInterface dialog,
                                final int which) {
        loadClips(events);
    }

    private void onErrorDismissed(final DialogInterface dialog, final int which) {
        finish();
    }

    /**
     * Opens the pager over the whole clip list, positioned at the clicked clip's unique key,
     * replacing the list fragment; setting deepLinked makes back return to the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMotionClipClicked(final MultipleClipsFragment.ClipClickedEvent event) {
        final String clipId = event.clip.getUniqueKey();
        final VideoClipsViewPagerFragment fragment = VideoClipsViewPagerFragment.newInstance(videoClips, clipId);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentPane, fragment, "clip_detail_frag")
                .commit();
        deepLinked = true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow follows the same path as back, so a deep-linked pager returns to
        // the list.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When deep-linked, a back-button click metric is recorded and init reloads and re-resolves
     * every clip instead of popping a back stack; otherwise default back handling runs and the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (!deepLinked) {
            super.onBackPressed();
            finish();
        } else {
            metricsService.recordClick("BACK_BUTTON");
            init();
        }
    }

    /**
     * Saving both values lets a recreated activity skip the reload and keep its back behaviour.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelableArrayList("video_clips", videoClips);
        bundle.putBoolean("deep_linked", deepLinked);
    }

    /**
     * Registration here pairs with the unregister in onStop; init runs only when no clips were
     * loaded or restored.
     */
    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register(this);
        if (videoClips == null) {
            init();
        }
    }

    /**
     * After a load error videoClips is still null, so the next onStart calls init again in place
     * of the dismissed retry dialog.
     */
    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
        RxUtils.dispose(clipsDisposable);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
