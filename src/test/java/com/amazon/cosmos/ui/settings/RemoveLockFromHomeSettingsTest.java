package com.amazon.cosmos.ui.settings;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.events.GoToRemoveLockEvent;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * Home settings: removing the lock from a home, confirmed in its dialog, takes it off the home in the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveLockFromHomeSettingsTest {
    private BackendServer backend;
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        // The app's sync manager holds its clients from the start: the backend stand-in is on the default endpoints' port.
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void confirmingLockRemovalTakesTheLockOffTheHome() throws Exception {
        // The home screen is open behind the settings; the change reloads its pages.
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup();
        Robolectric.buildActivity(ResidenceSettingsActivity.class, ResidenceSettingsActivity.newIntent("ap-home"))
                .setup();
        idle();
        component.eventBus().post(new GoToRemoveLockEvent());
        idle();

        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals("[device-camera, device-garage]", component.admsClient().getDeviceInfoListByAccessPointId("ap-home")
                .stream().map(DeviceInfo::getDeviceId).sorted().collect(Collectors.toList()).toString());
    }
}
