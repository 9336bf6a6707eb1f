/*
 * Drives the video clip screens against a local backend. Each test opens clips either from a
 * seeded delivery's details or from VideoClip objects built from the seed's event JSON. It then
 * taps Delete or retries a failed load and checks the backend, the pager or the player. Work
 * finishes on other threads, so runMainUntil alternates idling the main looper and sleeping, and
 * the assertion after it reports a timeout. findPlayer and findDetail reach fragments through
 * their managers by tag. Tests that edit the seed stop setUp's server and start one from the
 * edited JSON.
 */
package com.amazon.cosmos.ui.videoclips.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.databinding.FragmentVideoClipPlayerBinding;
import com.amazon.cosmos.feeds.entryexit.AccessEventDetailsActivity;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity;
import com.amazon.cosmos.videoclips.events.DeleteVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionItem;
import com.google.android.exoplayer.ExoPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.schedulers.Schedulers;

/**
 * The seed delivery's clip is fetched from cloud drive and shown with its actions under the toolbar and the event's
 * date; deleting it by touch trashes it in the backend, the pager runs out of clips and the screen closes. With a
 * second clip in the list, the page left after the delete shows and plays that clip. A clip whose bytes failed to
 * load plays once the user touches the error.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteVideoClipTest {
    /**
     * Replaced by tests that serve an edited seed; tearDown stops whichever server the field holds
     * last.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void deletingTheSeedClipTrashesItAndClosesTheClips() throws Exception {
        // The delivery event as the activity service hands it to the app.
        ActivityEvent delivery = ActivityEvent.fromFrontendEvent(new Gson().fromJson(
                Seed.read().getAsJsonArray("events").get(0),
                com.amazon.accessfrontendservice.ActivityEvent.class));
        // The first seeded event goes through Gson into the frontend service's event type and then
        // into the app's ActivityEvent, the form createIntent takes.
        AccessEventDetailsActivity activity = Robolectric.buildActivity(AccessEventDetailsActivity.class,
                AccessEventDetailsActivity.createIntent(delivery, RuntimeEnvironment.getApplication())).setup().get();

        VideoClipDetailFragment[] detail = new VideoClipDetailFragment[1];
        // Waits for the detail fragment to be attached and for its view model to fill its action
        // items; findDetail returns null until the pager fragment is added.
        runMainUntil(() -> (detail[0] = findDetail(activity)) != null && !detail[0].viewModel.listItems.isEmpty());
        EventActionItem delete = null;
        // The last delete action found wins; if there is none, delete stays null and the cast
        // below throws NullPointerException.
        for (BaseListItem item : detail[0].viewModel.listItems) {
            if (item instanceof EventActionItem && ((EventActionItem) item).event instanceof DeleteVideoClipButtonEvent) {
                delete = (EventActionItem) item;
            }
        }
        VideoClip clip = ((DeleteVideoClipButtonEvent) delete.event).getVideoClip();
        assertEquals("clip-1", clip.getRemoteId());
        // The toolbar on top, the event's date under it and the clip under both.
        View toolbar = activity.findViewById(R.id.scrollingToolbar);
        TextView date = activity.findViewById(R.id.title);
        // The toolbar must sit at the very top and the date must have text before their order is
        // checked.
        assertTrue(toolbar.getTop() == 0 && date.length() > 0);
        Screen.assertBelowToolbar(toolbar, date);
        Screen.assertBelowToolbar(date, activity.findViewById(R.id.contentPane));

        Screen.tap(activity, "Delete");
        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        runMainUntil(activity::isFinishing);

        // runMainUntil gives up quietly after its rounds, so this assertion is what fails if the
        // activity never finishes.
        assertTrue(activity.isFinishing());
        // Cloud drive no longer has the clip.
        assertFalse(CosmosApplication.getInstance().getAppComponent().videoClipRequestRouter().fetchVideoClip(clip)
                .subscribeOn(Schedulers.io()).blockingFirst().isNotDeleted());
    }

    @Test
    public void thePageLeftAfterADeleteShowsAndPlaysItsClip() throws Exception {
        // A second clip of the seed's camera, in cloud drive and in the list of clips.
        JsonObject seed = Seed.read();
        // Copied deeply so that changing the id leaves clip-1's node as it was; otherwise both
        // keys would share one object reading clip-2.
        JsonObject node = seed.getAsJsonObject("driveNodes").getAsJsonObject("clip-1").deepCopy();
        node.addProperty("id", "clip-2");
        seed.getAsJsonObject("driveNodes").add("clip-2", node);
        // The server from setUp is stopped before one is started from the edited seed.
        backend.stop();
        backend = Seed.start(seed);
        // The video event sits two levels down: the first event's first child event, then that
        // child's first child event.
        JsonObject video = seed.getAsJsonArray("events").get(0).getAsJsonObject().getAsJsonArray("childEvents").get(0)
                .getAsJsonObject().getAsJsonArray("childEvents").get(0).getAsJsonObject();
        // clipOf parses the JSON as it is at the call, so first keeps its ids while the edits
        // below make second refer to event-video-2 and clip-2.
        VideoClip first = clipOf(video);
        video.addProperty("eventId", "event-video-2");
        video.getAsJsonObject("secureAttributesMap").addProperty("VIDEO_ID", "clip-2");
        VideoClip second = clipOf(video);
        VideoClipDetailsActivity activity = Robolectric.buildActivity(VideoClipDetailsActivity.class,
                VideoClipDetailsActivity.createIntent(new ArrayList<>(List.of(first, second)), first.getUniqueKey()))
                .setup().get();

        Screen.tap(activity, "Delete");
        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        VideoClipPlayerFragment[] left = new VideoClipPlayerFragment[1];
        // Waits until the second clip's player exists, is visible and has ExoPlayer ready, and the
        // first clip's player is gone from the pager.
        runMainUntil(() -> (left[0] = findPlayer(activity, second)) != null && left[0].isVisible()
                && left[0].videoPlayer.getPlaybackState() == ExoPlayer.STATE_READY && findPlayer(activity, first) == null);
        // The thumbnail fades out in 300 ms once the clip renders.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View page = left[0].getView();
        assertTrue(page.isShown() && page.getWidth() > 0 && page.getHeight() > 0);
        // getPlayWhenReady shows the player was told to play, not only prepared.
        assertTrue(left[0].videoPlayer.getPlayer().getPlayWhenReady());
        assertEquals(View.GONE,
                ((FragmentVideoClipPlayerBinding) DataBindingUtil.getBinding(page)).thumbnail.getVisibility());
    }

    @Test
    public void aDeleteAfterTheClipsCameBackClosesThem() throws Exception {
        JsonObject video = Seed.read().getAsJsonArray("events").get(0).getAsJsonObject().getAsJsonArray("childEvents")
                .get(0).getAsJsonObject().getAsJsonArray("childEvents").get(0).getAsJsonObject();
        VideoClip clip = clipOf(video);
        ActivityController<VideoClipDetailsActivity> controller = Robolectric.buildActivity(VideoClipDetailsActivity.class,
                VideoClipDetailsActivity.createIntent(new ArrayList<>(List.of(clip)), clip.getUniqueKey())).setup();
        // The user leaves the clips (home button) and comes back to them.
        controller.pause().stop().restart().start().resume();
        VideoClipDetailsActivity activity = controller.get();

        // The delete comes after the pause-to-resume cycle above, so it checks that the pager
        // still closes the screen once the activity has come back.
        Screen.tap(activity, "Delete");
        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        runMainUntil(activity::isFinishing);

        // The pager ran out of clips.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClipWhoseMediaFailedToLoadPlaysOnRetry() throws Exception {
        // Cloud drive lists the clip but breaks off the request for its bytes.
        JsonObject seed = Seed.read();
        JsonObject node = seed.getAsJsonObject("driveNodes").getAsJsonObject("clip-1");
        // remove returns the content so it can be put back later; node lives inside seed, so this
        // edit changes what Seed.start serves.
        JsonElement content = node.remove("content");
        backend.stop();
        backend = Seed.start(seed);
        VideoClip clip = clipOf(seed.getAsJsonArray("events").get(0).getAsJsonObject().getAsJsonArray("childEvents")
                .get(0).getAsJsonObject().getAsJsonArray("childEvents").get(0).getAsJsonObject());
        VideoClipDetailsActivity activity = Robolectric.buildActivity(VideoClipDetailsActivity.class,
                VideoClipDetailsActivity.createIntent(new ArrayList<>(List.of(clip)), clip.getUniqueKey())).setup().get();
        VideoClipPlayerFragment[] player = new VideoClipPlayerFragment[1];
        // The loop waits for the controls layout to be shown; the assertion below then requires
        // the title to read the load error string.
        runMainUntil(() -> (player[0] = findPlayer(activity, clip)) != null && player[0].getView() != null
                && ((FragmentVideoClipPlayerBinding) DataBindingUtil.getBinding(player[0].getView())).controlsLayout.isShown());
        assertEquals(activity.getString(R.string.vr_view_video_clip_video_load_error),
                ((FragmentVideoClipPlayerBinding) DataBindingUtil.getBinding(player[0].getView())).titleText.getText().toString());

        // The bytes are back; a touch on the error loads the clip again and it plays.
        node.add("content", content);
        // A fresh server is started from the seed with its content back, since the earlier one
        // served the node without it.
        backend.stop();
        backend = Seed.start(seed);
        Screen.touch(activity, activity.getString(R.string.vr_view_video_clip_video_load_error));
        runMainUntil(() -> player[0].videoPlayer.getPlaybackState() == ExoPlayer.STATE_READY);
        assertEquals(ExoPlayer.STATE_READY, player[0].videoPlayer.getPlaybackState());
    }

    /**
     * Converts one event's JSON through Gson into the frontend service's event, then into the
     * app's ActivityEvent, then into a VideoClip.
     */
    private static VideoClip clipOf(JsonObject video) {
        return VideoClip.fromActivityEvent(ActivityEvent.fromFrontendEvent(
                new Gson().fromJson(video, com.amazon.accessfrontendservice.ActivityEvent.class)));
    }

    private static VideoClipPlayerFragment findPlayer(VideoClipDetailsActivity activity, VideoClip clip) {
        // The pager's child manager holds one detail fragment per page, and each detail holds its
        // player tagged player_frag_ plus the clip's unique key; null means no page holds that
        // clip.
        Fragment pager = activity.getSupportFragmentManager().findFragmentByTag("video_clips_view_pager_frag");
        for (Fragment detail : pager.getChildFragmentManager().getFragments()) {
            Fragment player = detail.getChildFragmentManager().findFragmentByTag("player_frag_" + clip.getUniqueKey());
            if (player != null) {
                return (VideoClipPlayerFragment) player;
            }
        }
        return null;
    }

    private static VideoClipDetailFragment findDetail(AccessEventDetailsActivity activity) {
        Fragment pager = activity.getSupportFragmentManager().findFragmentByTag("clip_detail_frag");
        // Null while the pager fragment is missing or not yet added, so runMainUntil can poll this
        // before the screen is built.
        if (pager == null || !pager.isAdded()) {
            return null;
        }
        for (Fragment child : pager.getChildFragmentManager().getFragments()) {
            if (child instanceof VideoClipDetailFragment) {
                return (VideoClipDetailFragment) child;
            }
        }
        return null;
    }

    private static void runMainUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 s in all, so
        // other threads can post their results; it returns without failing if done never becomes
        // true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
