/*
 * Shows a swipeable pager of video clips for the host activity. onCreate loads the clip list from
 * arguments, and onCreateView builds the adapter, picks the starting page by clip key and
 * configures the system UI for the current orientation. Selecting a page posts a toolbar title
 * event and marks that clip watched. A successful delete result removes every matching clip from
 * the adapter. Problems are reported by posting VideoClipsPageErrorEvent, which the activity
 * answers by finishing. The bus subscription is dropped in onStop and restored in onStart.
 */
package com.amazon.cosmos.ui.videoclips.activities;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.widgets.ViewPagerIndicator;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.events.DeleteVideoClipResultEvent;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;
import com.amazon.cosmos.videoclips.ui.adapters.VideoClipViewPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This fragment handles displaying a pager of video clips
 */
public class VideoClipsViewPagerFragment extends AbstractMetricsFragment
        implements ViewPager.OnPageChangeListener {
    private static final String logTag = LogUtils.getTag(VideoClipsViewPagerFragment.class);

    /**
     * These five fields are package-visible so VideoClipsViewPagerFragment_MembersInjector can
     * fill them during the inject call in onCreate.
     */
    VideoClipRepository videoClipRepository;
    VideoClipMetrics videoClipMetrics;
    EventBus eventBus;
    AccountManager accountManager;
    MetricsHelper metricsHelper;

    /**
     * Stays -1 until findStartingPosition sets it during onCreateView. Afterwards it follows the
     * selected page and is read by onResume to post the toolbar title.
     */
    private int currentPosition = -1;
    private ViewPager viewPager;
    private ViewPagerIndicator viewPagerIndicator;
    private VideoClipViewPagerAdapter pagerAdapter;
    /**
     * Filled from arguments in onCreate, then searched by remote id whenever a delete result
     * arrives.
     */
    private List<VideoClip> videoClips;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateSystemUiForOrientation(newConfig);
        // Any orientation other than landscape, including an undefined one, is counted as portrait
        // here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            metricsHelper.recordAnonymousCounter("VideoClipDetails",
                    "VideoClipRotatedToLandscape");
        } else {
            metricsHelper.recordAnonymousCounter("VideoClipDetails",
                    "VideoClipRotatedToPortrait");
        }
    }

    private void updateSystemUiForOrientation(Configuration configuration) {
        final View decorView = getActivity().getWindow().getDecorView();
        // The cast requires the host to be an AppCompatActivity.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.debug(logTag, "Video player is in landscape mode");
            // Landscape goes full screen. Immersive sticky mode hides the status and navigation
            // bars, which reappear only briefly after an edge swipe.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
            // The indicator is hidden only when an action bar exists; without one it keeps
            // whatever visibility it had.
            if (actionBar != null) {
                actionBar.hide();
                // hiding the ViewPagerIndicator, when the action bar is hidden
                viewPagerIndicator.setVisibility(View.GONE);
            }
        } else if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            LogUtils.debug(logTag, "Video player is in portrait mode");
            // Portrait clears the full-screen flags. An orientation that is neither landscape nor
            // portrait leaves the system UI untouched.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (actionBar != null) {
                actionBar.show();
                // In portrait the indicator comes back only if there is more than one clip.
                updateIndicatorVisibility();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // Registration is repeated in onStart only when missing, because onStop unregisters; the
        // isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        eventBus.register(this);

        // Throws when no clip list was passed, so a bad launch fails here before any view is
        // built.
        loadVideoClipsFromArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.clip_view_pager, container, false);

        // Uses the child fragment manager because each page is a fragment nested inside this one.
        pagerAdapter = new VideoClipViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.setClips(getArguments().getParcelableArrayList("extra.video_clips"));

        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // findStartingPosition also records currentPosition, and posts error code 2 when the
        // requested clip is missing.
        viewPager.setCurrentItem(findStartingPosition());

        viewPagerIndicator = view.findViewById(R.id.view_pager_indicator);
        viewPagerIndicator.setViewPager(viewPager);
        viewPagerIndicator.registerAdapterObserver(pagerAdapter);
        // Starts hidden; the orientation update below shows it in portrait when more than one clip
        // is loaded. The indicator must be assigned before that call, because the call
        // dereferences it.
        viewPagerIndicator.setVisibility(View.GONE);

        updateSystemUiForOrientation(getResources().getConfiguration());

        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        metricsHelper.logWarning("VideoClipDetails", "SwipeClipView");
        currentPosition = position;
        // Each selection re-posts the title and marks the newly shown clip as watched.
        updateTitleAndMarkViewed(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A signed-out user gets error code 1, which closes the host activity, but the title event
        // below is still posted.
        if (!accountManager.isSignedIn()) {
            LogUtils.error(logTag, "details activity was launched for a non logged in user");
            eventBus.post(new VideoClipsPageErrorEvent(1));
        }
        // Uses the recorded position, so the toolbar title matches the page the pager was last set
        // to when the fragment resumes.
        eventBus.post(new ChangeToolbarTextEvent(pagerAdapter.getPageTitle(currentPosition)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores the subscription dropped in onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        videoClipMetrics.reportViews();
    }

    /**
     * MAIN thread mode keeps the adapter and view changes on the UI thread, whichever thread
     * posted the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoClipDeleted(DeleteVideoClipResultEvent event) {
        // Failed deletions leave the pager unchanged.
        if (!event.isSuccessful()) {
            return;
        }

        List<Integer> deletedIndexes = new ArrayList<>();

        // Collects every index whose remote id matches, so duplicate entries of one clip are all
        // removed. Each clip needs a non-null remote id here, because equals is called on it.
        for (int i = 0; i < videoClips.size(); i++) {
            // Add index of the deleted videoClip to deletedIndexes list.
            if (videoClips.get(i).getRemoteId().equals(event.getVideoId())) {
                deletedIndexes.add(i);
            }
        }

        if (deletedIndexes.isEmpty()) {
            LogUtils.error(logTag, "Unable to find deleted videoID: " + event.getVideoId());
            return;
        }

        // Reverse sort deletedIndexes list to remove videoClip from adapter at corresponding
        // position, otherwise we would get IndexOutOfBoundException.
        Collections.sort(deletedIndexes, Collections.reverseOrder());

        // Remove videoClips from adapter at deleted Index position.
        for (Integer index: deletedIndexes) {
            // Example: matches at 1 and 3 in four clips are removed as 3, then 1. Removing 1 first
            // would shrink the list to three items and leave index 3 out of range.
            pagerAdapter.removeClip(index);
        }

        if (videoClips.isEmpty()) {
            // With nothing left to show, error code 3 lets the activity close.
            eventBus.post(new VideoClipsPageErrorEvent(3));
        }

        pagerAdapter.notifyDataSetChanged();
        // Read again after the data change, because the pager may have moved to another item when
        // the selected clip was removed.
        currentPosition = viewPager.getCurrentItem();
        updateIndicatorVisibility();
    }


    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    /**
     * Posted with code 1 for a signed-out user, 2 for an unknown starting clip and 3 when the last
     * clip is deleted. VideoClipDetailsActivity finishes on any of them.
     */
    public static class VideoClipsPageErrorEvent {
        private final int errorCode;

        public VideoClipsPageErrorEvent(int errorCode) {
            this.errorCode = errorCode;
        }
    }

    /**
     * Parses our starting position out of arguments.
     *
     * @return the position which we might start at
     */
    private int findStartingPosition() {
        // Reads the list again from arguments; a missing list is treated as empty, so the search
        // below finds nothing and falls through to error code 2.
        List<VideoClip> clips = getArguments().getParcelableArrayList("extra.video_clips");
        if (clips == null) {
            clips = Collections.emptyList();
        }

        final String videoToStartAt = getArguments().getString("extra.video_starting_id");

        // When TextUtilsComppai.isEmpty reports no starting id, the pager opens at the first page.
        if (TextUtilsComppai.isEmpty(videoToStartAt)) {
            currentPosition = 0;
            return 0;
        }

        int position = 0;
        for (VideoClip clip : clips) {
            // Matches on the unique key, not the remote id used for deletes. Example: keys a, b, c
            // with starting id b return 1.
            if (videoToStartAt.equals(clip.getUniqueKey())) {
                currentPosition = position;
                return position;
            }
            ++position;
        }

        LogUtils.error(logTag, "Starting video id not found: " + videoToStartAt);
        // An unknown id still opens the first page, but code 2 makes the activity close.
        eventBus.post(new VideoClipsPageErrorEvent(2));
        currentPosition = 0;
        return 0;
    }

    private void loadVideoClipsFromArguments() {
        ArrayList<VideoClip> passedClips = getArguments().getParcelableArrayList("extra.video_clips");
        if (passedClips == null) {
            throw new IllegalStateException("Either video clips or video identifier required");
        }

        videoClips = passedClips;
    }

    private void markClipAsViewed(VideoClip clip) {
        // Only an unwatched clip is changed and saved, so revisiting a page triggers no further
        // save; the flag is set on the clip object returned by the adapter.
        if (!clip.isWatched()) {
            clip.setWatched(true);
            videoClipRepository.saveClipAsync(clip);
        }
    }

    public static VideoClipsViewPagerFragment newInstance(ArrayList<VideoClip> clips, String videoID) {
        VideoClipsViewPagerFragment fragment = new VideoClipsViewPagerFragment();

        // Sized for the two entries below, whose keys must match those read in
        // findStartingPosition and loadVideoClipsFromArguments.
        Bundle args = new Bundle(2);
        args.putParcelableArrayList("extra.video_clips", clips);
        args.putString("extra.video_starting_id", videoID);
        fragment.setArguments(args);

        return fragment;
    }

    private void updateTitleAndMarkViewed(int position) {
        eventBus.post(new ChangeToolbarTextEvent(pagerAdapter.getPageTitle(position)));

        VideoClip clip = pagerAdapter.getClip(position);

        markClipAsViewed(clip);
    }

    /**
     * Update the indicator visibility based on the number of clips available.
     * If there are more than one video clip, the indicator will be shown.
     */
    private void updateIndicatorVisibility() {
        // Example: one clip hides the indicator, while two or more show it.
        viewPagerIndicator.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE :
                View.GONE);
    }
}
