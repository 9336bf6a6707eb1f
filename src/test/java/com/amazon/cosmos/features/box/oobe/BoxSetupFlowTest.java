package com.amazon.cosmos.features.box.oobe;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.Screen.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionFragment;
import com.amazon.cosmos.databinding.BoxSetupVendorSelectionFragmentBinding;
import com.amazon.cosmos.databinding.FragmentBorealisSelectAddressBinding;
import com.amazon.cosmos.ui.help.views.activities.CantileverActivity;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.oobe.events.EligibleAddressSelectedEvent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Box setup runs on the box_setup graph: it opens on the vendor choice, a tapped vendor is kept in the setup state
 * that every step shares, the address step's help button opens its help, and an address picked by a customer without
 * the delivery benefit leads to the prime-required step.
 * A member links the box vendor through its sign-in page's redirect, picks the vendor's box and its place, and the box
 * is saved at the home as an in-box access point.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxSetupFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The vendor list comes from the backend stand-in, on the port of the default endpoints.
        backend = BackendServer.start(8765);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void boxSetupOpensOnVendorsAndRoutesAnAddressWithoutBenefitToPrimeRequired() throws Exception {
        // The signed-in app has synced, and with it the service configuration's help links.
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        MainLooper.syncDevices();
        final BoxSetupActivity activity = Robolectric.buildActivity(BoxSetupActivity.class,
                BoxSetupActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle();
        final NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.boxVendorSelectionFragment, navController.getCurrentDestination().getId());
        final BoxSetupState state = ((BoxVendorSelectionFragment) current(activity)).getBoxSetupState();
        assertSame(activity.getEventBusAdapter().getBoxSetupState(), state);

        // Both of the backend's box vendors are listed; tapping one goes on to the address choice.
        final RecyclerView vendors = DataBindingUtil.<BoxSetupVendorSelectionFragmentBinding>findBinding(
                current(activity).getView()).verticalList;
        assertEquals(2, vendors.getChildCount());
        touch(activity, "Crate maker");
        assertEquals("CRATEMAKER", state.getVendor().getVendorName());
        // The address step's help button opens the addresses' help page under the toolbar, with its two
        // customer-service buttons, each of which opens its customer-service page.
        touch(DataBindingUtil.<FragmentBorealisSelectAddressBinding>findBinding(current(activity).getView()).backButton);
        final UserGuideActivity guide = next(UserGuideActivity.class);
        Screen.assertBelowToolbar(guide.findViewById(R.id.toolbar), guide.findViewById(R.id.webViewContainer));
        assertEquals("http://127.0.0.1:8765/help/InHome_Url_Addresses", shownUrl(guide));
        touch(guide, guide.getString(R.string.help_call_customer_service));
        assertTrue(shownUrl(next(CantileverActivity.class))
                .startsWith("http://127.0.0.1:8765/help/Cantilever_CallCS_Url?timeZoneOffset="));
        touch(guide, guide.getString(R.string.help_email_customer_service));
        assertEquals("http://127.0.0.1:8765/help/Cantilever_EmailCS_Url/", shownUrl(next(CantileverActivity.class)));
        CosmosApplication.getInstance().getAppComponent().eventBus()
                .post(new EligibleAddressSelectedEvent("address-1", true));
        idle();

        assertEquals("address-1", state.getAddressId());
        assertEquals(R.id.boxPrimeRequiredFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void aMemberLinksTheBoxVendorThroughItsRedirectAndPicksItsBox() throws Exception {
        // The vendor's account holds a box not yet set up for deliveries.
        backend.stop();
        final JsonObject seed = Seed.read();
        seed.getAsJsonArray("devices").add(new JsonParser().parse("{deviceId: 'device-crate', deviceType: 'BOX', "
                + "deviceName: 'Crate by the porch', vendorName: 'CRATEMAKER', vendorDeviceData: {}}"));
        backend = Seed.start(seed);
        backend.setPrimeMember(true);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        final BoxSetupActivity activity = Robolectric.buildActivity(BoxSetupActivity.class,
                BoxSetupActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle();
        final NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        touch(activity, "Crate maker");
        CosmosApplication.getInstance().getAppComponent().eventBus()
                .post(new EligibleAddressSelectedEvent("address-home", true));
        idle();
        // The home already takes deliveries, so the box is offered in its place.
        touch(activity, "Switch access point");
        touch(activity, "Box vendor link button: Crate maker");
        assertEquals(R.id.vendorLinkWebViewFragment, navController.getCurrentDestination().getId());

        // The vendor's sign-in page ends on the app's redirect, which the web view hands back with the code.
        final ViewGroup page = current(activity).getView().findViewById(R.id.webViewContainer);
        MainLooper.idleUntil(() -> page.getChildCount() > 0);
        final WebView webView = (WebView) page.getChildAt(0);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "com.amazon.mobile.alpa://auth_redirect?state=box_setup&code=abc"));
        touch(activity, "Crate by the porch");
        touch(activity, "Proceed");
        assertEquals(R.id.helpDeliveryDriversFragment, navController.getCurrentDestination().getId());

        // The box's place is picked from the location step; Next saves the box at the home.
        touch(activity, "Hint text driver deliver instructions");
        touch(activity, "Porch");
        // Back to the delivery-drivers step by the system back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        touch(activity, "Next");
        final AccessPoint box = CosmosApplication.getInstance().getAppComponent().admsClient()
                .getAccessPointListRxInclude(true, ap -> false).blockingFirst().stream()
                .filter(ap -> "Delivery Box".equals(ap.getAccessPointName())).findFirst().get();
        assertEquals("IN_BOX", box.getAccessType());
        assertEquals("Porch", box.getSecureAttributesMap().get("ACCESS_POINT_LOCATION"));
        assertEquals(1, box.getDeviceIdSet().size());
        // The saved screen says the box is set up; Done leaves setup for the main screen at the new box.
        assertTrue(Screen.shows(activity, activity.getString(R.string.box_setup_complete_title)));
        touch(activity, "Done");
        assertEquals(box.getAccessPointId(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getStringExtra(MainActivity.EXTRA_ACCESS_POINT_ID));
    }

    /** The activity that the app started last, built from its intent. */
    private static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        final Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        final T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The URL of the page in the activity's web view. */
    private static String shownUrl(Activity activity) {
        return shadowOf((WebView) ((ViewGroup) activity.findViewById(R.id.webViewContainer)).getChildAt(0))
                .getLastLoadedUrl();
    }

    private static Fragment current(BoxSetupActivity activity) {
        final NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
