package com.amazon.cosmos.ui.settings;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.settings.views.activities.ChangeWifiDenaliLockActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;

/**
 * Home settings, by touch: a Wi-Fi lock's details screen shows what the lock reports under rows that tell apart, and
 * its network row leads to changing the lock's Wi-Fi, which finds the lock in its maker's cloud and reaches it over
 * Bluetooth.
 */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aWifiLocksDetailsShowItsSerialNumberAndItsNetworkRowOpensTheWifiChange() throws Exception {
        JsonObject seed = Seed.read();
        // The lock maker's Wi-Fi lock, whose account is linked; the maker's cloud knows it by its serial number and
        // Bluetooth address.
        JsonObject lock = seed.getAsJsonArray("devices").get(0).getAsJsonObject();
        lock.addProperty("vendorName", "RALRORA");
        lock.getAsJsonObject("vendorDeviceData").addProperty("setupProtocol", "Cloud");
        lock.getAsJsonObject("vendorDeviceData").addProperty("macAddress", "D4:11:00:00:00:02");
        seed.getAsJsonArray("linkedAccounts").add(new JsonParser().parse("{vendorName: RALRORA, "
                + "friendlyVendorName: Ralrora, vendorAccountId: vendor-account-2, accountType: OAUTH}"));
        JsonObject settings = seed.getAsJsonObject("deviceSettings").getAsJsonObject("device-lock");
        settings.add("serialNumber", new JsonParser().parse("{settingName: serialNumber, settingValue: RL-SN-0001}"));
        settings.add("wifiName", new JsonParser().parse("{settingName: wifiName, settingValue: HomeNet}"));
        backend = Seed.start(seed);
        // A phone with Bluetooth on whose user allowed the app to use it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(CosmosApplication.getInstance()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        syncDevices();
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup();
        ResidenceSettingsActivity activity = Robolectric.buildActivity(ResidenceSettingsActivity.class,
                ResidenceSettingsActivity.newIntent("ap-home")).setup().get();
        idle();

        scrollToEnd(activity.getWindow().getDecorView());
        Screen.tap(activity, activity.getString(R.string.lock_details_title_4));
        assertTrue(Screen.shows(activity, "RL-SN-0001"));
        // The toolbar and the model, serial number and firmware rows each read their own words.
        Set<String> titles = new HashSet<>();
        for (int title : new int[] {R.string.lock_details_title_4, R.string.lock_details_title_3,
                R.string.lock_details_title_2, R.string.lock_details_title}) {
            assertTrue(Screen.shows(activity, activity.getString(title)));
            titles.add(activity.getString(title));
        }
        assertEquals(4, titles.size());

        activity.onBackPressed();
        idle();
        scrollToEnd(activity.getWindow().getDecorView());
        Screen.tap(activity, activity.getString(R.string.wifi_network_title_3));
        // The network screen's first row updates the lock's Wi-Fi.
        Screen.tap(activity, activity.getString(R.string.wifi_network_title));
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeWifiDenaliLockActivity.class.getName(), change.getComponent().getClassName());

        // The change finds the lock in its maker's cloud and connects to it over Bluetooth to have it scan for
        // networks, while the screen says it scans.
        ChangeWifiDenaliLockActivity changing =
                Robolectric.buildActivity(ChangeWifiDenaliLockActivity.class, change).setup().get();
        BluetoothDevice wifiLock = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("D4:11:00:00:00:02");
        idleUntil(() -> !shadowOf(wifiLock).getBluetoothGatts().isEmpty());
        assertFalse(shadowOf(wifiLock).getBluetoothGatts().isEmpty());
        assertTrue(Screen.shows(changing, changing.getString(R.string.denali_lock_oobe_wi_fi_setup_overlay_message_3)));
    }

    @Test
    public void anAutoRelockTimeSavedWhileTheScreenPausesIsTheOneKept() throws Exception {
        JsonObject seed = Seed.read();
        seed.getAsJsonObject("deviceSettings").getAsJsonObject("device-lock").add("autoRelockTime",
                new JsonParser().parse("{settingName: autoRelockTime, settingValue: '0', "
                        + "choices: ['0', '15', '30', '60', '120', '180']}"));
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        syncDevices();
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup();
        ActivityController<ResidenceSettingsActivity> settings = Robolectric.buildActivity(
                ResidenceSettingsActivity.class, ResidenceSettingsActivity.newIntent("ap-home")).setup();
        ResidenceSettingsActivity activity = settings.get();
        idle();

        scrollToEnd(activity.getWindow().getDecorView());
        Screen.tap(activity, activity.getString(R.string.lock_auto_relock_title_2));
        Screen.tap(activity, activity.getString(R.string.lock_auto_relock_choices_onemin));
        // Done, and the screen pauses and comes back while the new time is being saved.
        activity.onBackPressed();
        settings.pause().resume();
        idleUntil(() -> !Screen.shows(activity, activity.getString(R.string.lock_auto_relock_choices_onemin)));

        // Back in the lock's settings, the lock the app keeps has the new time.
        LockDevice lock = (LockDevice) CosmosApplication.getInstance().getAppComponent().accessPointUtils()
                .getLockDevicesById("ap-home").iterator().next();
        assertEquals("60", lock.getSettings().get("autoRelockTime").getSettingValue());
    }

    @Test
    public void garageDetailsShowTheFirmwareThatTheNextSyncBrings() throws Exception {
        detailsShowTheFirmwareThatTheNextSyncBrings(Seed.withoutLock(), "device-garage", "firmwareVersion",
                R.string.settings_list_item_garage_door_device_info);
    }

    @Test
    public void theLocksDetailsShowTheFirmwareThatTheNextSyncBrings() throws Exception {
        detailsShowTheFirmwareThatTheNextSyncBrings(Seed.read(), "device-lock", "currentFileVersion",
                R.string.lock_details_title_4);
    }

    /** Opens the device's details from the home's settings, then updates its firmware while they are open. */
    private void detailsShowTheFirmwareThatTheNextSyncBrings(JsonObject seed, String device, String setting,
            int detailsRow) throws Exception {
        JsonObject settings = seed.getAsJsonObject("deviceSettings").getAsJsonObject(device);
        settings.add(setting, new JsonParser().parse("{settingName: " + setting + ", settingValue: '1.0.0'}"));
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        syncDevices();
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup();
        ResidenceSettingsActivity activity = Robolectric.buildActivity(ResidenceSettingsActivity.class,
                ResidenceSettingsActivity.newIntent("ap-home")).setup().get();
        idle();
        scrollToEnd(activity.getWindow().getDecorView());
        Screen.tap(activity, activity.getString(detailsRow));
        assertTrue(Screen.shows(activity, "1.0.0"));

        // The firmware is updated; the next sync brings it to the open details screen.
        backend.stop();
        settings.add(setting, new JsonParser().parse("{settingName: " + setting + ", settingValue: '1.1.0'}"));
        backend = Seed.start(seed);
        syncDevices();
        idle();
        assertTrue(Screen.shows(activity, "1.1.0"));
    }

    private static void scrollToEnd(View view) throws InterruptedException {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
            idle();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }
}
