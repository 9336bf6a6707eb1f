/*
 * Builds a VideoClipRequestRouter on fakes that record every call in order: a map-backed DAO keyed
 * by remote id, an event repository that fails for unknown event ids, the cloudDrive and afs
 * clients, and metrics. Each clip gets an event whose attribute map does or doesn't name a camera
 * vendor. The tests can then see which client the router picks, what lands in the DAO, and how a
 * failed fetch or delete is reported.
 */
package com.amazon.cosmos.videoclips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The router sends a clip to cloud drive when its event comes from a PIE camera (or the event can't be read), and to
 * AFS otherwise; what it fetched is stored, and a clip is removed locally only once the remote delete worked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoClipRequestRouterTest {
    /**
     * Events known to the fake repository, by event id; clipOfCamera fills it.
     */
    private final Map<String, ActivityEvent> events = new HashMap<>();
    /**
     * What the DAO holds, keyed by remote id, so clips with the same remote id overwrite each
     * other.
     */
    private final Map<String, VideoClip> stored = new HashMap<>();
    /**
     * Calls to the fake clients and metrics, in order, as text such as afs fetch garage.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * When true, the cloudDrive delete fails with an IOException.
     */
    private boolean remoteDeleteFails;

    private final VideoClipDao dao = new VideoClipDao() {
        @Override public void insert(VideoClip clip) { stored.put(clip.getRemoteId(), clip); }
        @Override public void update(VideoClip clip) { insert(clip); }
        @Override public void insertAll(VideoClip... clips) { for (VideoClip c : clips) insert(c); }
        @Override public void updateAll(VideoClip... clips) { insertAll(clips); }
        @Override public void clear() { stored.clear(); }
        @Override public void deleteByRemoteId(String remoteId) { stored.remove(remoteId); }
        // The event id is ignored; only the remote id picks the clip.
        @Override public VideoClip findByEventAndRemoteId(String eventId, String remoteId) { return stored.get(remoteId); }
    };

    private final ActivityEventRepository eventRepository = new ActivityEventRepository(null, null, null) {
        @Override
        public Single<ActivityEvent> getEvent(String eventId) {
            ActivityEvent event = events.get(eventId);
            // An unknown id yields an error Single rather than a null event.
            return event == null ? Single.error(new IOException("no event " + eventId)) : Single.just(event);
        }
    };

    private final VideoClipRemoteClientCloudDrive cloudDrive = new VideoClipRemoteClientCloudDrive(null) {
        @Override
        public Observable<VideoClip> fetchMediaInfo(VideoClip clip) {
            calls.add("cloudDrive fetch " + clip.getRemoteId());
            return Observable.just(clip);
        }

        @Override
        public Completable deleteClip(VideoClip clip) {
            calls.add("cloudDrive delete " + clip.getRemoteId());
            return remoteDeleteFails ? Completable.error(new IOException("offline")) : Completable.complete();
        }
    };

    /**
     * Fails every fetch for a remote id starting with broken, with an IOException.
     */
    private final VideoClipRemoteClientAFS afs = new VideoClipRemoteClientAFS(new AfsClient(null, null)) {
        @Override
        public Observable<VideoClip> fetchMediaInfo(VideoClip clip) {
            calls.add("afs fetch " + clip.getRemoteId());
            return clip.getRemoteId().startsWith("broken")
                    ? Observable.error(new IOException("expired")) : Observable.just(clip);
        }
    };

    private final VideoClipMetrics metrics = new VideoClipMetrics(null, null) {
        @Override
        public void reportDelete(String clipRemoteId, boolean success, String doorbellDeviceId) {
            calls.add("metric delete " + clipRemoteId + " " + success);
        }

        @Override
        public void onUrlFetchError(VideoClip clip) {
            calls.add("metric fetch error " + clip.getRemoteId());
        }
    };

    /**
     * The repository wraps the fake DAO, so whatever the router stores shows up in the stored map;
     * its second argument is null.
     */
    private final VideoClipRequestRouter router = new VideoClipRequestRouter(
            new VideoClipRepository(dao, null, new StorageCleaner()), cloudDrive, eventRepository, afs, metrics);

    private VideoClip clipOfCamera(String remoteId, String vendor) {
        ActivityEvent event = new ActivityEvent();
        event.setEventId("event-" + remoteId);
        event.setEventTags(EnumSet.of(ActivityEvent.EventType.EVENT_TYPE_VIDEO));
        // With no vendor the attribute map is empty; with one, it holds only CAMERA_VENDOR.
        event.setAttributesMap(vendor == null ? new HashMap<>() : Collections.singletonMap("CAMERA_VENDOR", vendor));
        events.put(event.getEventId(), event);
        return clip(remoteId, event.getEventId());
    }

    private static VideoClip clip(String remoteId, String eventId) {
        VideoClip clip = new VideoClip();
        clip.setRemoteId(remoteId);
        clip.setEventId(eventId);
        return clip;
    }

    @Test
    public void clipsArePickedUpFromTheServiceOfTheirCameraAndStored() {
        router.fetchVideoClip(clipOfCamera("pie", "PIE")).test().assertComplete();
        router.fetchVideoClip(clipOfCamera("pie-lower-case", "pie")).test().assertComplete();
        router.fetchVideoClip(clipOfCamera("no-vendor", null)).test().assertComplete();
        router.fetchVideoClip(clipOfCamera("garage", "CHAMBERLAIN")).test().assertComplete();
        // Event id missing is never put in the map, so the event lookup fails.
        router.fetchVideoClip(clip("unknown-event", "missing")).test().assertComplete();

        // Vendor PIE, lower-case pie, no vendor and an unreadable event all go to cloudDrive; only
        // the other named vendor goes to afs, and all five fetched clips are stored.
        assertEquals(List.of("cloudDrive fetch pie", "cloudDrive fetch pie-lower-case", "cloudDrive fetch no-vendor",
                "afs fetch garage", "cloudDrive fetch unknown-event"), calls);
        assertEquals(5, stored.size());
    }

    @Test
    public void aFailedFetchIsReportedAndNothingIsStored() {
        // The afs error reaches the subscriber, the fetch error is recorded in metrics, and
        // nothing is stored.
        router.fetchVideoClip(clipOfCamera("broken", "CHAMBERLAIN")).test().assertError(IOException.class);

        assertEquals(List.of("afs fetch broken", "metric fetch error broken"), calls);
        assertTrue(stored.isEmpty());
    }

    @Test
    public void theLocalClipGoesOnlyAfterTheRemoteDelete() {
        VideoClip clip = clipOfCamera("pie", "PIE");
        // The clip is stored first so the test can see whether a delete removes it.
        stored.put("pie", clip);

        remoteDeleteFails = true;
        // A failed remote delete is reported with success false and its error passes through,
        // while the stored clip stays.
        router.deleteVideoClip(clip).test().assertError(IOException.class);
        assertTrue(stored.containsKey("pie"));

        remoteDeleteFails = false;
        router.deleteVideoClip(clip).test().assertComplete();
        assertFalse(stored.containsKey("pie"));

        // Each delete calls the remote client first and reports the metric after it.
        assertEquals(List.of("cloudDrive delete pie", "metric delete pie false",
                "cloudDrive delete pie", "metric delete pie true"), calls);
    }
}
