package com.amazon.cosmos.ui.oobe.denali;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.Screen.shows;
import static com.amazon.cosmos.Screen.tap;
import static com.amazon.cosmos.Screen.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentConnectedDeviceBinding;
import com.amazon.cosmos.databinding.FragmentDenaliOobeTosBinding;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLocateProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment;

import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Bluetooth Wi-Fi lock setup opens on the vendor's terms for a customer without a vendor account; creating the
 * account at the vendor links it and moves on to the installation intro, whose skip leads to the programming code.
 * Once it is entered, pairing gets the vendor's token and scans over Bluetooth for the lock, which only the lock
 * answers. A customer with a vendor account links it through the vendor's sign-in and sets the lock up in the app.
 * A screen left before the lock's details came back loads them when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class DenaliLockSetupTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The backend's catalogue holds the lock's vendor and model.
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // A phone with Bluetooth on whose user allowed the app to use it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(CosmosApplication.getInstance()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void creatingTheVendorAccountLinksItAndTheCodeStartsTheScanForTheLock() throws Exception {
        final DenaliLockOOBEActivity activity = start();
        assertTrue(current(activity) instanceof DenaliOOBETOSFragment);
        assertFalse(isLinked());

        // The terms' link opens the vendor's terms.
        final TextView terms =
                DataBindingUtil.<FragmentDenaliOobeTosBinding>findBinding(current(activity).getView()).termsText;
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        idle();
        assertEquals("http://127.0.0.1:8765/help/lock-vendor-terms",
                shadowOf(activity).getNextStartedActivity().getDataString());

        tap(activity, "Create an account");
        assertTrue(isLinked());
        assertTrue(current(activity) instanceof OOBEInstallLockIntroFragment);

        tap(activity, "Skip");
        assertTrue(current(activity) instanceof DenaliLocateProgrammingCodeFragment);
        tap(activity, "Next");
        ((EditText) activity.findViewById(R.id.input_venus_code)).setText("123456");
        tap(activity, "Next");
        assertTrue(shows(activity, "Pairing with your lock"));

        Robolectric.buildService(DenaliLockPairService.class,
                shadowOf(activity.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        idleUntil(() -> !scans().isEmpty());
        assertFalse(scans().isEmpty());
    }

    @Test
    public void anExistingVendorAccountIsLinkedThroughItsSignInAndTheLockIsSetUpInTheApp() throws Exception {
        final DenaliLockOOBEActivity activity = start();
        tap(activity, "I already have an account");

        // The vendor's sign-in page ends on the app's redirect, which the web view hands back with the code.
        final ViewGroup page = current(activity).getView().findViewById(R.id.webViewContainer);
        idleUntil(() -> page.getChildCount() > 0);
        final WebView webView = (WebView) page.getChildAt(0);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "com.amazon.mobile.alpa://auth_redirect?state=lock_setup&code=abc"));
        idleUntil(() -> current(activity) instanceof SetupConnectedDeviceFragment);
        assertTrue(isLinked());

        // The vendor's cloud has no such lock yet; this model is set up here over Bluetooth.
        final Button inApp =
                DataBindingUtil.<FragmentConnectedDeviceBinding>findBinding(current(activity).getView()).primaryButton;
        assertEquals(View.VISIBLE, inApp.getVisibility());
        touch(inApp);
        assertTrue(current(activity) instanceof OOBEInstallLockIntroFragment);
    }

    @Test
    public void aLockLoadStoppedWithTheScreenRunsAgainWhenItComesBack() throws Exception {
        final ActivityController<DenaliLockOOBEActivity> controller =
                Robolectric.buildActivity(DenaliLockOOBEActivity.class, intent()).create().start();
        // The customer leaves the screen before the lock's details have come back, then returns.
        controller.stop();
        controller.restart().resume();
        idleUntil(() -> current(controller.get()) instanceof DenaliOOBETOSFragment);

        assertTrue(current(controller.get()) instanceof DenaliOOBETOSFragment);
    }

    private static DenaliLockOOBEActivity start() throws InterruptedException {
        final DenaliLockOOBEActivity activity =
                Robolectric.buildActivity(DenaliLockOOBEActivity.class, intent()).setup().get();
        idle();
        return activity;
    }

    private static Intent intent() {
        return DenaliLockOOBEActivity.createIntent(new DenaliLockOOBEActivity.Config("D4:11:00:00:00:01", "wifi-lock",
                new FlowState.SetupSessionParams("session-1", "complete_home_setup_flow"), "RALRORA-WIFI",
                new ResidenceSetupState.SetupProgress(12, 38), null, 0));
    }

    private static boolean isLinked() {
        return CosmosApplication.getInstance().getAppComponent().admsClient().isAccountLinkedSingle("RALRORA")
                .blockingGet();
    }

    private static Set<ScanCallback> scans() {
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks();
    }

    private static Fragment current(DenaliLockOOBEActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
