/*
 * Exercises the app's persistent storage directly: named PersistentStorageManager groups hold
 * separate key spaces, clearAll wipes the user group while leaving "debug" intact,
 * DebugPreferences falls back to loopback URLs on port 8765 until a key is stored, and
 * AccessPointStorage keeps access points as JSON in a storage group and is wiped through its
 * StorageCleaner.
 */
package com.amazon.cosmos.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** What the app keeps across restarts: preferences, service endpoints, cached access points. */
@RunWith(RobolectricTestRunner.class)
public class PersistentStorageTest {

    @Test
    public void valuesRoundTripAndClearAllSparesTheDebugGroup() {
        final PersistentStorageManager user = PersistentStorageManager.getInstance("test_user");
        final PersistentStorageManager debug = PersistentStorageManager.getInstance("debug");
        user.putString("name", "home");
        user.putBoolean("flag", true);
        debug.putString("endpoint", "http://127.0.0.1:1/");
        assertEquals("home", user.getString("name", null));
        assertTrue(user.getBoolean("flag", false));
        // contains checks that the key is gone, which a stored false would not pass, so remove
        // must delete the key and not just reset it.
        user.remove("flag");
        assertFalse(user.contains("flag"));

        // A static call that acts on the groups fetched above without fetching them again.
        PersistentStorageManager.clearAll();

        assertNull(user.getString("name", null));
        // The debug endpoint survives the wipe, so a configured server address stays set.
        assertEquals("http://127.0.0.1:1/", debug.getString("endpoint", null));
    }

    @Test
    public void serviceEndpointsDefaultToThisMachineUntilOneIsStored() {
        final PersistentStorageManager storage = PersistentStorageManager.getInstance("test_debug");
        final DebugPreferences preferences = new DebugPreferences(storage);
        // With nothing stored, each getter returns the same loopback base followed by its own
        // service's path.
        assertEquals("http://127.0.0.1:8765/device", preferences.getAdmsEndpoint());
        assertEquals("http://127.0.0.1:8765/notification", preferences.getNotificationServiceEndpoint());
        assertEquals("http://127.0.0.1:8765/metrics", preferences.getMetricsServiceEndpoint());

        // The existing DebugPreferences returns the new value at once, showing it reads storage on
        // each call rather than keeping the value from construction.
        storage.putString(DebugPreferences.deviceServiceEndpointKey, "http://127.0.0.1:9/");
        assertEquals("http://127.0.0.1:9/", preferences.getAdmsEndpoint());
    }

    @Test
    public void storedAccessPointsOutliveTheCacheAndSignOutWipesThem() {
        final PersistentStorageManager storage = PersistentStorageManager.getInstance("test_points");
        // This cleaner is given to points, so destroyAll below reaches that instance; the reread
        // instance gets a cleaner of its own.
        final StorageCleaner cleaner = new StorageCleaner();
        final AccessPointStorage points = new AccessPointStorage(storage, new EventBus(), new Gson(), cleaner);
        // put returns the stored access point's id.
        assertEquals("ap1", points.put(AccessPoint.create("ap1", "Home", "RESIDENCE", Collections.singleton("addr1"))));

        // A fresh instance reads the JSON back from storage.
        final AccessPointStorage reread = new AccessPointStorage(storage, new EventBus(), new Gson(), new StorageCleaner());
        assertEquals("Home", reread.get("ap1").getAccessPointName());
        assertTrue(reread.get("ap1").getAddressIdSet().contains("addr1"));

        // destroyAll clears both the in-memory entry, so get returns null, and the backing group,
        // so getAll is empty.
        cleaner.destroyAll();
        assertNull(points.get("ap1"));
        assertTrue(storage.getAll().isEmpty());
    }
}
