package com.amazon.cosmos.ui.videoclips.fragments;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity;
import com.amazon.cosmos.videoclips.clouddrive.VideoClipDownloadService;
import com.amazon.cosmos.videoclips.events.DownloadVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.ShareVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * A clip opened from a list of clips (as a service visit's clip row opens it) shows its action rows under the
 * player: Download saves the clip's file through the download service, and Share then offers that file.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoClipActionsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        // As on a device, the public folders (Download) are in the external storage's root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void downloadSavesTheClipAndShareOffersTheFile() throws Exception {
        // The seed delivery's video event, as a list of clips carries it.
        JsonObject video = Seed.read().getAsJsonArray("events").get(0).getAsJsonObject()
                .getAsJsonArray("childEvents").get(0).getAsJsonObject()
                .getAsJsonArray("childEvents").get(0).getAsJsonObject();
        VideoClip clip = VideoClip.fromActivityEvent(ActivityEvent.fromFrontendEvent(
                new Gson().fromJson(video, com.amazon.accessfrontendservice.ActivityEvent.class)));
        ArrayList<VideoClip> clips = new ArrayList<>(List.of(clip));
        VideoClipDetailsActivity activity = Robolectric.buildActivity(VideoClipDetailsActivity.class,
                VideoClipDetailsActivity.createIntent(clips, clip.getUniqueKey())).setup().get();

        VideoClipDetailFragment[] detail = new VideoClipDetailFragment[1];
        idleUntil(() -> (detail[0] = findDetail(activity)) != null
                && row(detail[0], DownloadVideoClipButtonEvent.class) != null);
        row(detail[0], DownloadVideoClipButtonEvent.class).performClick();
        Intent[] download = new Intent[1];
        idleUntil(() -> (download[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(VideoClipDownloadService.class.getName(), download[0].getComponent().getClassName());
        Robolectric.buildService(VideoClipDownloadService.class, download[0]).create().startCommand(0, 1);
        idleUntil(() -> VideoClipDownloadService.getDownloadStatus(clip) == 2);
        assertEquals(2, VideoClipDownloadService.getDownloadStatus(clip));
        assertTrue(VideoClipDownloadService.getDownloadedFile(clip).length() > 0);

        row(detail[0], ShareVideoClipButtonEvent.class).performClick();
        Intent[] chooser = new Intent[1];
        idleUntil(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        assertEquals(VideoClipDownloadService.getContentUri(clip),
                ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static VideoClipDetailFragment findDetail(VideoClipDetailsActivity activity) {
        Fragment pager = activity.getSupportFragmentManager().findFragmentByTag("video_clips_view_pager_frag");
        if (pager == null || !pager.isAdded()) {
            return null;
        }
        for (Fragment child : pager.getChildFragmentManager().getFragments()) {
            if (child instanceof VideoClipDetailFragment && child.getView() != null) {
                return (VideoClipDetailFragment) child;
            }
        }
        return null;
    }

    /** The row on screen of the action that posts the given event, or null. */
    private static View row(VideoClipDetailFragment detail, Class<?> event) {
        RecyclerView list = findList(detail.requireView());
        List<BaseListItem> items = detail.viewModel.listItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof EventActionItem && event.isInstance(((EventActionItem) items.get(i)).event)) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder != null ? holder.itemView : null;
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
