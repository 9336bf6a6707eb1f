/*
 * Shows one clip. The fragment inflates its layout with an injected view model and nests a player
 * fragment for the clip passed in arguments. It then binds the view model to the clip and to the
 * player's status observable. The pager's visibility hint is stored and forwarded to the player,
 * whether it arrives before or after the player exists.
 */
package com.amazon.cosmos.ui.videoclips.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.ui.viewmodels.VideoClipViewModel;

import java.util.Locale;

/**
 * Displays the video player and the information of a single video clip
 */
public class VideoClipDetailFragment extends AbstractMetricsFragment {

    private VideoClipPlayerFragment playerFragment;
    /**
     * Package-visible so the members injector can set it; injection happens in onCreateView, so
     * the field is null before then.
     */
    VideoClipViewModel viewModel;
    private String screenName = "VideoPlayback";
    /**
     * Holds the last hint from the pager so it can be passed on once the player fragment exists.
     */
    private boolean userVisible;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        CosmosApplication.getInstance().getAppComponent().inject(this);

        final View root = inflateView(inflater, container, R.layout.fragment_video_clip_detail,
            viewModel);

        attachPlayerFragment();

        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The hint can arrive before onCreateView; in that case playerFragment is still null and
        // the value waits in userVisible.
        updatePlayerVisibleHint();
    }

    private void attachPlayerFragment() {
        final VideoClip clip = getArguments().getParcelable("extra.video_clip");
        if (clip == null) {
            throw new IllegalStateException("Video Clip must not be null");
        }

        // Re-use a previous player fragment if one already exists
        final String fragmentTag = playerFragmentTag(clip);
        // After recreation the child fragment manager may already hold a player under this tag,
        // and reusing it keeps that player's state.
        playerFragment =
            (VideoClipPlayerFragment) getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (playerFragment == null) {
            playerFragment = VideoClipPlayerFragment.newInstance(clip);
        }

        getChildFragmentManager()
            .beginTransaction()
            .replace(R.id.flFragment1, playerFragment, fragmentTag)
            .commit();

        // Binding needs the player instance, so it comes after the lookup or creation above.
        viewModel.bind(clip, playerFragment.getStatusObservable());

        updatePlayerVisibleHint();
    }

    private String playerFragmentTag(VideoClip clip) {
        // Locale.US keeps the tag format fixed whatever the device locale, giving one tag per clip
        // key.
        return String.format(Locale.US, "player_frag_%s", clip.getUniqueKey());
    }

    private void updatePlayerVisibleHint() {
        if (playerFragment != null) {
            playerFragment.setUserVisibleHint(userVisible);
        }
    }

    public static VideoClipDetailFragment newInstance(VideoClip videoClip) {
        Bundle args = new Bundle();
        args.putParcelable("extra.video_clip", videoClip);
        VideoClipDetailFragment fragment = new VideoClipDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }
}
