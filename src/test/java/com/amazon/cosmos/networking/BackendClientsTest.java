/*
 * Builds the ADMS and ACIS clients by hand from the same module factory methods the app's
 * dependency graph uses, so each test drives the real request building and response parsing
 * against a local BackendServer. setUp must run before any test: it starts the server, writes its
 * device and account URLs into the "debug" storage group, and only then builds DebugPreferences,
 * the connection factory and both clients, which read those endpoints. Each test makes a change
 * through one client call and reads it back with a second call, so the assertions see the server's
 * state through the client's own parsing.
 */
package com.amazon.cosmos.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.accesscommontypes.EveryDayTE;
import com.amazon.accesscommontypes.Schedule;
import com.amazon.acis.OwnerGuestRelationship;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.dagger.AppModule;
import com.amazon.cosmos.dagger.AppModule_ProvideHttpURLConnectionFactoryFactory;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.acis.AcisModule;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsServiceModule;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * The app's service clients, built as its modules build them, with DebugPreferences pointed at the backend
 * stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendClientsTest {
    /**
     * A new server is started before every test and stopped in tearDown, so no server state
     * carries from one test to the next.
     */
    private BackendServer backend;
    private AdmsClient admsClient;
    private AcisClient acisClient;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is why the URLs come from backend.url
        // after start rather than being fixed strings.
        backend = BackendServer.start(0);
        PersistentStorageManager debugStorage = PersistentStorageManager.getInstance("debug");
        debugStorage.putString(DebugPreferences.deviceServiceEndpointKey, backend.url("device"));
        debugStorage.putString(DebugPreferences.accountServiceEndpointKey, backend.url("account"));
        // Built after both endpoint keys are written, so its getters return the server's URLs
        // instead of the defaults.
        DebugPreferences debugPreferences = new DebugPreferences(debugStorage);
        CosmosAppComponent component = CosmosApplication.getInstance().getAppComponent();
        Gson gson = component.gson();
        // Calls the generated provider directly so the connection factory is built with this
        // test's DebugPreferences and the component's account manager.
        HttpURLConnectionFactory connections = AppModule_ProvideHttpURLConnectionFactoryFactory
                .provideHttpURLConnectionFactory(new AppModule(), component.accountManager(),
                        RuntimeEnvironment.getApplication(), debugPreferences);
        // The service client and the AdmsClient share the component's Gson, so serialization
        // matches the app's own.
        admsClient = new AdmsClient(
                new AdmsServiceModule().createAdmsServiceClient(connections, gson, debugPreferences), gson);
        acisClient = new AcisClient(
                new AcisModule().createAcisService(connections, gson, debugPreferences), gson, debugPreferences);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aLockedLockReadsLockedOnTheNextStatusRead() throws Exception {
        // Unlocking first makes the later "LOCKED" reading a change caused by this test, whatever
        // state the device started in.
        admsClient.performActionOnDevice("device-lock", "UNLOCK");
        assertEquals("UNLOCKED", AdmsUtils.getState(admsClient.getDeviceStatus("device-lock", "SHALLOW"), null));

        admsClient.performActionOnDevice("device-lock", "LOCK");
        assertEquals("LOCKED", AdmsUtils.getState(admsClient.getDeviceStatus("device-lock", "SHALLOW"), null));
    }

    @Test
    public void aCreatedGuestIsInTheNextListWithItsCodeAndSchedule() {
        // An every-day window from 08:00 to 11:30; the end hour 11 is what the final assertion
        // reads back to show the schedule survived the round trip.
        EveryDayTE mornings = new EveryDayTE();
        mornings.setStartHour(8);
        mornings.setStartMinute(0);
        mornings.setEndHour(11);
        mornings.setEndMinute(30);
        Schedule schedule = new Schedule();
        schedule.setTemporalExpression(mornings);
        SharedResource lock = new SharedResource();
        lock.setAccessPointId("ap-home");
        // The PIN is stored under the "PIN_CODE" auth-code type, the same key the test reads from
        // the stored resource.
        lock.setAuthCodes(Collections.singletonMap("PIN_CODE", "97531"));
        lock.setScheduleList(Collections.singletonList(schedule));

        // blockingFirst waits for the server's reply, so the profile exists before the guest list
        // is requested.
        String profileId = acisClient.createGuestProfile("profile-owner", "Sam", null,
                Collections.singletonList(lock), "+12065550142").blockingFirst().getProfileId();

        List<OwnerGuestRelationship> guests = acisClient.getGuestListForOwner("profile-owner").blockingFirst();
        // Matches on the returned profile id rather than the name, so any other entries in the
        // list cannot be picked by mistake.
        OwnerGuestRelationship sam = guests.stream()
                .filter(g -> g.getGuestProfileId().equals(profileId)).findFirst().get();
        SharedResource stored = sam.getResourceList().get(0);
        assertEquals("97531", stored.getAuthCodes().get("PIN_CODE"));
        // The instanceof check guards the cast below and shows the temporal expression came back
        // as an EveryDayTE rather than a different type.
        assertTrue(stored.getScheduleList().get(0).getTemporalExpression() instanceof EveryDayTE);
        assertEquals(Integer.valueOf(11), ((EveryDayTE) stored.getScheduleList().get(0).getTemporalExpression()).getEndHour());
    }
}
