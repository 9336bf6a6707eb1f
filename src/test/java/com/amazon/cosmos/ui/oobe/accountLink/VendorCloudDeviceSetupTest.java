package com.amazon.cosmos.ui.oobe.accountLink;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static com.amazon.cosmos.Screen.shows;
import static com.amazon.cosmos.Screen.tap;
import static com.amazon.cosmos.Screen.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.deeplink.IncomingDeepLinkHandler;
import com.amazon.cosmos.features.oobe.common.views.fragments.ConnectedDeviceSelectionFragment;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEStateManager.ConnectedDeviceOOBEState;
import com.amazon.cosmos.ui.oobe.accountLink.events.InitiateVendorLinkEvent;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorLinkStatusFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockPick;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import backend.BackendServer;

/**
 * A vendor-cloud device opens on the vendor's link status, loaded from the backend; a customer whose vendor account
 * is not linked yet signs in at the vendor first. The vendor's auth redirect then reaches the running flow, links the
 * account and moves on to picking the vendor's device. Garage setup, tapped from the set-up dashboard by a member,
 * links the vendor the same way. A cloud lock of an already linked vendor, picked on a home's add-device screen, goes
 * straight to the vendor's devices and is added to the home. A screen left before the vendor's info came back loads
 * it when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorCloudDeviceSetupTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The backend starts with no linked vendor account.
        final JsonObject seed = Seed.read();
        seed.add("linkedAccounts", new JsonArray());
        backend = Seed.start(seed);
        // Garage setup needs the delivery benefit, read once the customer is signed in.
        backend.setPrimeMember(true);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anUnlinkedVendorMovesFromLinkStatusToDeviceSetup() throws Exception {
        final ConnectedDeviceInfo device = new ConnectedDeviceInfo();
        device.vendorName = "CHAMBERLAIN";
        device.deviceType = "GARAGE_DOOR";
        final ActivityController<ConnectedDeviceOOBEActivity> controller = Robolectric.buildActivity(
                ConnectedDeviceOOBEActivity.class,
                ConnectedDeviceOOBEActivity.createIntent(RuntimeEnvironment.getApplication(), device, "address-home",
                        "ap-home", new FlowState.SetupSessionParams("session-1", "garage_setup_flow_1_5"),
                        new ResidenceSetupState.SetupProgress(10, 40), null, 3332858, "GARAGE_DOOR",
                        "garage_setup_flow_1_5")).setup();
        final ConnectedDeviceOOBEActivity activity = controller.get();
        idle();
        assertTrue(current(activity) instanceof VendorLinkStatusFragment);
        assertEquals("Chamberlain", activity.stateManager.getVendorInfo().getVendorFriendlyName());

        CosmosApplication.getInstance().getAppComponent().eventBus().post(new InitiateVendorLinkEvent("session-1"));
        idle();

        // The vendor's sign-in comes before its devices.
        assertEquals(ConnectedDeviceOOBEState.VENDOR_ACCOUNT_AUTH, activity.stateManager.getCurrentStep());
        assertTrue(current(activity) instanceof VendorAuthWebViewFragment);

        // The redirect is routed here with CLEAR_TOP; the flow's single-top launch mode has Android hand it to the
        // running flow's onNewIntent rather than to a new instance without the device.
        final Intent redirect = new IncomingDeepLinkHandler().getIntentForDeepLink(activity,
                Uri.parse("com.amazon.mobile.alpa://auth_redirect?state=garage_setup&code=abc"));
        assertTrue((redirect.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP,
                activity.getPackageManager().getActivityInfo(redirect.getComponent(), 0).launchMode);
        controller.newIntent(redirect);
        MainLooper.idleUntil(() -> current(activity) instanceof SetupConnectedDeviceFragment);

        assertFalse(activity.stateManager.isLinkInProgress());
        assertEquals(ConnectedDeviceOOBEState.SETUP_DEVICE, activity.stateManager.getCurrentStep());
        assertTrue(isLinked());
    }

    @Test
    public void garageSetupByTapLinksTheVendorThroughItsAuthRedirect() throws Exception {
        // The sync brings the app configuration that turns garage setup on.
        syncDevices();
        final SelectDeviceSetupActivity dashboard = Robolectric.buildActivity(SelectDeviceSetupActivity.class,
                SelectDeviceSetupActivity.Companion.createDefaultIntent()).setup().get();
        idle();
        tap(dashboard, "Garage thumbnail label");
        final BorealisOOBEManagerActivity manager = Robolectric.buildActivity(BorealisOOBEManagerActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        idle();
        final Intent garageIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        final GarageOOBEActivity garage =
                Robolectric.buildActivity(GarageOOBEActivity.class, garageIntent).setup().get();
        // The address step's Next is enabled once an address is loaded and selected.
        MainLooper.idleUntil(() -> {
            final ArrayList<View> next = new ArrayList<>();
            garage.getWindow().getDecorView().findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_TEXT);
            return next.stream().anyMatch(v -> "Next".contentEquals(((TextView) v).getText()) && v.isEnabled());
        });
        tap(garage, "Next");
        shadowOf(manager).receiveResult(garageIntent, shadowOf(garage).getResultCode(),
                shadowOf(garage).getResultIntent());
        idle();

        // Without a linked account the flow opens the vendor's sign-in page; its redirect brings the code back.
        final ActivityController<LinkGarageActivity> link = Robolectric.buildActivity(LinkGarageActivity.class,
                shadowOf(manager).getNextStartedActivityForResult().intent).setup();
        idle();
        assertTrue(link.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof VendorAuthWebViewFragment);
        assertFalse(isLinked());
        link.newIntent(new IncomingDeepLinkHandler().getIntentForDeepLink(link.get(),
                Uri.parse("com.amazon.mobile.alpa://auth_redirect?state=garage_setup_1_5&code=abc")));
        MainLooper.idleUntil(() -> link.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ConnectedDeviceSelectionFragment);
        assertTrue(link.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ConnectedDeviceSelectionFragment);
        assertTrue(isLinked());
    }

    @Test
    public void aCloudLockOfALinkedVendorIsAddedFromTheHomesAddDevice() throws Exception {
        // The customer's account at the lock vendor is linked and holds a lock not yet in a home.
        final JsonObject seed = Seed.read();
        seed.add("linkedAccounts", new JsonParser().parse("[{vendorName: LOCKMAKER, vendorUserId: me@lockmaker}]"));
        seed.getAsJsonArray("devices").add(new JsonParser().parse("{deviceId: vendor-lock, deviceType: LOCK,"
                + " vendorName: LOCKMAKER, vendorDeviceId: lm-1, deviceName: 'Back door', vendorDeviceData: {}}"));
        backend.stop();
        backend = Seed.start(seed);

        final BorealisOOBEManagerActivity manager = LockPick.fromTheHomesAddDevice("Lock maker", "Cloud lock");

        // The linked vendor's devices come without a second sign-in.
        final ConnectedDeviceOOBEActivity activity = Robolectric.buildActivity(ConnectedDeviceOOBEActivity.class,
                shadowOf(manager).getNextStartedActivityForResult().intent).setup().get();
        MainLooper.idleUntil(() -> current(activity) instanceof SetupConnectedDeviceFragment);
        assertTrue(current(activity) instanceof SetupConnectedDeviceFragment);

        // The vendor's lock, picked first, is added to the home.
        touch(activity, activity.getString(R.string.vendor_connected_devices_fetch_success_title));
        MainLooper.idleUntil(() -> activity.stateManager.getCurrentStep() == ConnectedDeviceOOBEState.COMPLETE);
        assertTrue(shows(activity, "Your lock is set up"));
        tap(activity, "Continue");
        assertTrue(activity.isFinishing());
        assertTrue(CosmosApplication.getInstance().getAppComponent().admsClient().getDeviceInfoListByCustomerId(
                "LOCKMAKER", "LOCK").getDeviceInfoList().stream().anyMatch(d -> "ap-home".equals(d.getAccessPointId())));
    }

    @Test
    public void aVendorLoadStoppedWithTheScreenRunsAgainWhenItComesBack() throws Exception {
        final ConnectedDeviceInfo device = new ConnectedDeviceInfo();
        device.vendorName = "CHAMBERLAIN";
        device.deviceType = "GARAGE_DOOR";
        final ActivityController<ConnectedDeviceOOBEActivity> controller = Robolectric.buildActivity(
                ConnectedDeviceOOBEActivity.class,
                ConnectedDeviceOOBEActivity.createIntent(RuntimeEnvironment.getApplication(), device, "address-home",
                        "ap-home", new FlowState.SetupSessionParams("session-1", "garage_setup_flow_1_5"),
                        new ResidenceSetupState.SetupProgress(10, 40), null, 3332858, "GARAGE_DOOR",
                        "garage_setup_flow_1_5")).create().start();
        // The customer leaves the screen before the vendor's info has come back, then returns.
        controller.stop();
        controller.restart().resume();
        MainLooper.idleUntil(() -> current(controller.get()) instanceof VendorLinkStatusFragment);

        assertTrue(current(controller.get()) instanceof VendorLinkStatusFragment);
    }

    private static boolean isLinked() {
        return CosmosApplication.getInstance().getAppComponent().admsClient().isAccountLinkedSingle("CHAMBERLAIN")
                .blockingGet();
    }

    private static Fragment current(ConnectedDeviceOOBEActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
