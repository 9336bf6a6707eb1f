/*
 * Drives the clip details screen under Robolectric against a local backend server. Each download
 * test builds the screen for a one-clip list, taps Download and catches the service intent the tap
 * starts. It then runs the download service itself with that intent and polls the service's static
 * status for the clip. The backend is started before every test and stopped after it, and setUp
 * also points public storage at external storage and resets the FileProvider root cache so file
 * URIs resolve within each test. Other tests check the share chooser, the failure notification,
 * the vendor request headers and a sticky restart with no intent.
 */
package com.amazon.cosmos.ui.videoclips.fragments;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity;
import com.amazon.cosmos.utils.VideoRequestHeaderHelper;
import com.amazon.cosmos.videoclips.clouddrive.VideoClipDownloadService;
import com.amazon.cosmos.videoclips.model.MediaUriMetaData;
import com.amazon.cosmos.videoclips.model.MediaUriMetaData.MediaStatus;
import com.amazon.cosmos.videoclips.model.VideoClip;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * A clip opened from a list of clips (as a service visit's clip row opens it) shows its action rows under the
 * player, found by their words: a touch on Download saves the clip's file through the download service, and one on
 * Share then offers that file. A clip whose media comes with a token is fetched with the vendor's request headers,
 * among them a user agent that names the app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoClipActionsTest {
    /**
     * Local backend server, started anew for each test and stopped after it; the failure test
     * stops it early to cut the download off.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        // As on a device, the public folders (Download) are in the external storage's root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps the roots it read first in a static cache, which outlives each test's storage folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The account is registered after storage and the provider cache are set up, and before
        // any test builds the details screen.
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        // Stopping the server after each test frees its port for the next setUp, which starts a
        // new one on the same port.
        backend.stop();
    }

    @Test
    public void downloadSavesTheClipAndShareOffersTheFile() throws Exception {
        // The seed delivery's video event, as a list of clips carries it.
        JsonObject video = Seed.read().getAsJsonArray("events").get(0).getAsJsonObject()
                .getAsJsonArray("childEvents").get(0).getAsJsonObject()
                .getAsJsonArray("childEvents").get(0).getAsJsonObject();
        // The seed's frontend event is parsed with Gson, turned into the app's ActivityEvent and
        // then into the clip the screen will show.
        VideoClip clip = VideoClip.fromActivityEvent(ActivityEvent.fromFrontendEvent(
                new Gson().fromJson(video, com.amazon.accessfrontendservice.ActivityEvent.class)));
        ArrayList<VideoClip> clips = new ArrayList<>(List.of(clip));
        // The screen opens on the clip whose unique key is passed, out of the one-clip list;
        // setup() takes the activity through create, start and resume before the taps.
        VideoClipDetailsActivity activity = Robolectric.buildActivity(VideoClipDetailsActivity.class,
                VideoClipDetailsActivity.createIntent(clips, clip.getUniqueKey())).setup().get();

        Screen.tap(activity, "Download");
        // A one-element array lets the polling lambda keep the intent it found, since a lambda
        // can't assign a local variable.
        Intent[] download = new Intent[1];
        // getNextStartedService hands back the next recorded service start, so the loop ends on
        // the first start after the tap.
        idleUntil(() -> (download[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(VideoClipDownloadService.class.getName(), download[0].getComponent().getClassName());
        // Robolectric only records the start and does not run the service, so the test creates the
        // service with the captured intent and sends startCommand with flags 0 and start id 1.
        Robolectric.buildService(VideoClipDownloadService.class, download[0]).create().startCommand(0, 1);
        // The status is polled rather than read once, and the loop ends only when the service
        // reports 2 for this clip; the next lines then require that value and a non-empty
        // downloaded file.
        idleUntil(() -> VideoClipDownloadService.getDownloadStatus(clip) == 2);
        assertEquals(2, VideoClipDownloadService.getDownloadStatus(clip));
        assertTrue(VideoClipDownloadService.getDownloadedFile(clip).length() > 0);

        Screen.tap(activity, "Share");
        Intent[] chooser = new Intent[1];
        // Share starts an activity from the screen. The chooser wraps the share intent, whose
        // EXTRA_STREAM must equal the content URI the service gives for this clip.
        idleUntil(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        assertEquals(VideoClipDownloadService.getContentUri(clip),
                ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aClipWhoseMediaComesWithATokenDownloadsToo() throws Exception {
        JsonObject video = Seed.read().getAsJsonArray("events").get(0).getAsJsonObject()
                .getAsJsonArray("childEvents").get(0).getAsJsonObject()
                .getAsJsonArray("childEvents").get(0).getAsJsonObject();
        VideoClip clip = VideoClip.fromActivityEvent(ActivityEvent.fromFrontendEvent(
                new Gson().fromJson(video, com.amazon.accessfrontendservice.ActivityEvent.class)));
        // The clip's media metadata is replaced with one marked EXPIRED that carries the token
        // token-1, so the download starts from metadata with a token.
        clip.setMediaUriMetaData(new MediaUriMetaData(null, 0L, "", MediaStatus.EXPIRED, null, 0L, "token-1"));
        VideoClipDetailsActivity activity = Robolectric.buildActivity(VideoClipDetailsActivity.class,
                VideoClipDetailsActivity.createIntent(new ArrayList<>(List.of(clip)), clip.getUniqueKey())).setup().get();

        Screen.tap(activity, "Download");
        Intent[] download = new Intent[1];
        idleUntil(() -> (download[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        Robolectric.buildService(VideoClipDownloadService.class, download[0]).create().startCommand(0, 1);
        idleUntil(() -> VideoClipDownloadService.getDownloadStatus(clip) == 2);
        assertEquals(2, VideoClipDownloadService.getDownloadStatus(clip));
    }

    @Test
    public void aVendorClipsRequestsCarryAUserAgentWithTheAppsVersion() {
        // The headers come straight from the helper for a vendor name and the token token-1, with
        // no screen or server involved.
        Map<String, String> headers = VideoRequestHeaderHelper.buildRequestHeaders("CHAMBERLAIN", "token-1");
        assertTrue(headers.get("User-Agent").contains(CosmosApplication.getInstance().getAppVersionName()));
    }

    @Test
    public void aDownloadThatFailsShowsItsFailureWithRetryAndIsNoLongerPending() throws Exception {
        JsonObject video = Seed.read().getAsJsonArray("events").get(0).getAsJsonObject()
                .getAsJsonArray("childEvents").get(0).getAsJsonObject()
                .getAsJsonArray("childEvents").get(0).getAsJsonObject();
        VideoClip clip = VideoClip.fromActivityEvent(ActivityEvent.fromFrontendEvent(
                new Gson().fromJson(video, com.amazon.accessfrontendservice.ActivityEvent.class)));
        VideoClipDetailsActivity activity = Robolectric.buildActivity(VideoClipDetailsActivity.class,
                VideoClipDetailsActivity.createIntent(new ArrayList<>(List.of(clip)), clip.getUniqueKey())).setup().get();
        Screen.tap(activity, "Download");
        Intent[] download = new Intent[1];
        idleUntil(() -> (download[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);

        // The network is gone by the time the download runs.
        backend.stop();
        // The service only starts after the server is down, so its request cannot succeed.
        Robolectric.buildService(VideoClipDownloadService.class, download[0]).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification[] failure = new Notification[1];
        // Both conditions are polled together, an error-category notification and a status back at
        // 0, so neither is read before it has been set.
        idleUntil(() -> (failure[0] = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> Notification.CATEGORY_ERROR.equals(n.category)).findFirst().orElse(null)) != null
                && VideoClipDownloadService.getDownloadStatus(clip) == 0);
        assertEquals("Video clip failed", failure[0].extras.getString(Notification.EXTRA_TITLE));
        // actions[0] is the notification's first action, and it must be the retry.
        assertEquals("Video clip notification action retry download", failure[0].actions[0].title.toString());
        assertEquals(0, VideoClipDownloadService.getDownloadStatus(clip));
    }

    @Test
    public void aRestartOfTheDownloadServiceWithoutAnIntentDoesNotCrashIt() {
        // The service is built and created but never started, so onStartCommand can be called by
        // hand with a null intent.
        VideoClipDownloadService service = Robolectric.buildService(VideoClipDownloadService.class).create().get();
        // A sticky service that the system starts again gets no intent.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
    }
}
