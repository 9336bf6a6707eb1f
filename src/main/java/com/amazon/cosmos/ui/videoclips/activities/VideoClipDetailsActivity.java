/*
 * Hosts a pager of video clips. createIntent packs the clip list and a starting clip id into
 * extras, and onCreate hands them to a VideoClipsViewPagerFragment. After that, the activity talks
 * to the fragment only through EventBus events. An error event from the pager closes the activity,
 * and a toolbar text event replaces the toolbar title. The bus must be injected before
 * registering, and the subscription lasts from onCreate to onDestroy.
 */
package com.amazon.cosmos.ui.videoclips.activities;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity;
import com.amazon.cosmos.videoclips.model.VideoClip;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoClipDetailsActivity extends AbstractActivity {

    /**
     * Package-visible so the members injector can assign it; it stays null until the inject call
     * in onCreate.
     */
    EventBus eventBus;
    private TextView toolbarTitleView;

    /**
     * These extra keys are the same strings the pager fragment reads from its arguments, so
     * renaming one side alone breaks the hand-off.
     */
    public static Intent createIntent(ArrayList<VideoClip> videoClips, String firstClipId) {
        return new Intent(CosmosApplication.getInstance(), VideoClipDetailsActivity.class)
                .putParcelableArrayListExtra("extra.video_clips", videoClips)
                .putExtra("extra.video_starting_id", firstClipId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before eventBus.register below, which would otherwise dereference a null bus.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        disableScreenshots();
        // Makes the hardware volume keys adjust media volume while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.video_clips_view_pager_activity);

        eventBus.register(this);

        // On recreation the fragment manager restores the existing pager fragment, so a new one is
        // built only on first launch.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment pagerFragment = fragmentManager
                    .findFragmentByTag("video_clips_view_pager_frag");
            if (pagerFragment == null) {
                pagerFragment = VideoClipsViewPagerFragment.newInstance(
                        getIntent()
                                .<VideoClip>getParcelableArrayListExtra("extra.video_clips"),
                        getIntent().getStringExtra("extra.video_starting_id"));
            }
            fragmentManager.beginTransaction()
                    .replace(R.id.fl_content, pagerFragment,
                            "video_clips_view_pager_frag")
                    .commit();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setUpToolbar(toolbar);
        toolbarTitleView = findViewById(R.id.toolbar_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe
    public void onViewPagerErrorEvent(VideoClipsViewPagerFragment.VideoClipsPageErrorEvent event) {
        // Close the activity for every error code.
        finish();
    }

    @Subscribe
    public void onToolbarTitleChangeEvent(ChangeToolbarTextEvent event){
        // Relies on toolbarTitleView having been found at the end of onCreate; with no thread mode
        // given, EventBus delivers on the posting thread.
        toolbarTitleView.setText(event.getTitle());
    }

}
