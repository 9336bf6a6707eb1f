package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.databinding.FragmentLockOperationBinding;
import com.amazon.cosmos.events.notifications.LockPairedNotificationEvent;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupPairingFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTrialFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBENoLockFoundFragment;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * A bridge (Zigbee) lock added to a home whose camera is online: the lock is picked by vendor and model from the
 * home's "add device" screen, the lock setup opens for that model, the camera's discovery finds the lock waiting in
 * pairing mode, and the setup goes on to trying the lock: its title says what to do, and a touch on the lock's circle
 * unlocks it. With no lock waiting, the pairing ends on the lock's reset instructions, with help and a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeLockSetupTest {
    private BackendServer backend;
    private JsonObject seed;

    @Before
    public void setUp() throws Exception {
        // The home has a camera and no lock yet; a Yale lock waits in pairing mode.
        seed = Seed.read();
        seed.getAsJsonArray("devices").remove(0);
        seed.add("lockInPairingMode",
                new JsonParser().parse("{vendorName: YALE, model: YALE-ASSURE, deviceName: 'Back door'}"));
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // The home's camera, which bridges the lock, comes with the synced devices.
        syncDevices();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        backend.stop();
    }

    @Test
    public void aZigbeeLockPairsThroughTheHomesCameraAndIsTried() throws Exception {
        final LockOOBEActivity lockSetup = startPairing();

        // The pairing polls the home's devices after ten seconds and finds the lock that joined.
        idleUntil(() -> lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBELockTrialFragment, 500);
        assertTrue(lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBELockTrialFragment);
        assertTrue(CosmosApplication.getInstance().getAppComponent().admsClient()
                .getDeviceInfoListByAccessPointId("ap-home").stream()
                .anyMatch(d -> "LOCK".equals(d.getDeviceType()) && "Back door".equals(d.getDeviceName())));
        // The trial ignores back, so it shows no back arrow.
        assertEquals(0, lockSetup.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        idleUntil(() -> Screen.shows(lockSetup, lockSetup.getString(R.string.lock_operation_state_locked_oobe)));
        // Above the circle, the trial's title says what to do.
        final TextView title = lockSetup.findViewById(R.id.oobe_lock_trial_title_text);
        assertEquals(lockSetup.getString(R.string.oobe_lock_trial_title), title.getText().toString());
        assertTrue(title.getGlobalVisibleRect(new Rect()));
        Screen.touch(((FragmentLockOperationBinding) DataBindingUtil.getBinding(
                lockSetup.findViewById(R.id.operation_mode_view))).lockImage);
        idleUntil(() -> Screen.shows(lockSetup, lockSetup.getString(R.string.lock_operation_state_unlocked_oobe)));
        assertTrue(Screen.shows(lockSetup, lockSetup.getString(R.string.lock_operation_state_unlocked_oobe)));
    }

    @Test
    public void savingTheKeypadCodeHidesTheBackArrowWhoseBackItIgnores() throws Exception {
        // The lock has a keypad, and the home has no PIN codes yet.
        for (JsonElement model : seed.getAsJsonArray("deviceModels")) {
            if ("YALE-ASSURE".equals(model.getAsJsonObject().get("modelId").getAsString())) {
                model.getAsJsonObject().addProperty("hasKeyPadCapability", "true");
            }
        }
        seed.add("ownerPinCodes", new JsonObject());
        seed.add("guests", new JsonArray());
        backend.stop();
        backend = Seed.start(seed);
        final LockOOBEActivity lockSetup = startPairing();

        // The lock is unlocked and locked again, and the setup goes on to the lock's keypad code.
        final String locked = lockSetup.getString(R.string.lock_operation_state_locked_oobe);
        final String unlocked = lockSetup.getString(R.string.lock_operation_state_unlocked_oobe);
        idleUntil(() -> Screen.shows(lockSetup, locked), 500);
        final View lockImage = ((FragmentLockOperationBinding) DataBindingUtil.getBinding(
                lockSetup.findViewById(R.id.operation_mode_view))).lockImage;
        Screen.touch(lockImage);
        idleUntil(() -> Screen.shows(lockSetup, unlocked));
        Screen.touch(lockImage);
        idleUntil(() -> Screen.shows(lockSetup, locked));
        tap(lockSetup, "Next");
        final View decor = lockSetup.getWindow().getDecorView();
        idleUntil(() -> Screen.find(decor, v -> v instanceof EditText) != null, 500);
        ((EditText) Screen.find(decor, v -> v instanceof EditText)).setText("1357");
        tap(lockSetup, "Save");

        idleUntil(() -> Screen.shows(lockSetup, lockSetup.getString(R.string.keypad_code_saving)));
        assertTrue(Screen.shows(lockSetup, lockSetup.getString(R.string.keypad_code_saving)));
        assertEquals(0, lockSetup.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void aPairingPushWithAnUnknownErrorLeavesThePairingLookingForTheLock() throws Exception {
        final LockOOBEActivity lockSetup = startPairing();
        // While it looks for the lock (state 30 shows the paired container), a lock-paired push comes with an error
        // that the app doesn't map.
        final BooleanSupplier finding = () -> lockSetup.findViewById(R.id.paired_container) != null
                && lockSetup.findViewById(R.id.paired_container).getVisibility() == View.VISIBLE;
        idleUntil(finding);
        assertTrue(finding.getAsBoolean());
        CosmosApplication.getInstance().getAppComponent().eventBus()
                .post(new LockPairedNotificationEvent("ap-home", "", "LOCK_PAIRING_FAILED"));

        // The polling goes on and finds the lock that joined.
        idleUntil(() -> lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBELockTrialFragment, 500);
        assertTrue(lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBELockTrialFragment);
    }

    @Test
    public void pairingThatFindsNoLockShowsTheResetInstructionsWithRetryAndHelp() throws Exception {
        // No lock waits in pairing mode.
        seed.remove("lockInPairingMode");
        backend.stop();
        backend = Seed.start(seed);
        // The pairing polls the home's devices five times, 20 s apart, on the io scheduler: here a hundred times
        // faster.
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return io.createWorker();
            }

            @Override
            public Disposable schedulePeriodicallyDirect(Runnable run, long delay, long period, TimeUnit unit) {
                return io.schedulePeriodicallyDirect(run, unit.toMillis(delay) / 100, unit.toMillis(period) / 100,
                        TimeUnit.MILLISECONDS);
            }
        });
        final LockOOBEActivity lockSetup = startPairing();

        idleUntil(() -> lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBENoLockFoundFragment, 500);
        final FrameLayout page = lockSetup.findViewById(R.id.webViewContainer);
        assertTrue(page.getGlobalVisibleRect(new Rect()));
        assertEquals("http://127.0.0.1:8765/help/lock-reset", ((WebView) page.getChildAt(0)).getUrl());

        Screen.touch(Screen.find(lockSetup.getWindow().getDecorView(),
                v -> "Help".contentEquals(String.valueOf(v.getContentDescription()))));
        assertEquals(UserGuideActivity.class.getName(),
                shadowOf(lockSetup).getNextStartedActivity().getComponent().getClassName());

        shadowOf(CosmosApplication.getInstance()).clearStartedServices();
        tap(lockSetup, "Retry");
        assertTrue(lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBELockSetupPairingFragment);
        assertEquals(LockPairingService.class.getName(),
                shadowOf(CosmosApplication.getInstance()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aLockModelThatFailsToLoadOffersARetry() throws Exception {
        // The connection drops as the lock setup opens.
        backend.stop();
        final LockOOBEActivity lockSetup = Robolectric.buildActivity(LockOOBEActivity.class,
                LockOOBEActivity.createIntent("ap-home", new FlowState.SetupSessionParams("session-1",
                        "complete_home_setup_flow"), "YALE-ASSURE", new ResidenceSetupState.SetupProgress(20, 40),
                        null, 1)).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        backend = Seed.start(seed);
        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        assertTrue(lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
    }

    @Test
    public void aPairingWhoseLockModelFailsToLoadEnds() throws Exception {
        // The connection drops as the pairing starts.
        backend.stop();
        LockPairingService.startLockPairing(CosmosApplication.getInstance(), null, "YALE-ASSURE", "pairing", "ap-home");
        final LockPairingService service = Robolectric.buildService(LockPairingService.class,
                shadowOf(CosmosApplication.getInstance()).getNextStartedService()).create().startCommand(0, 1).get();

        idleUntil(() -> shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isStoppedBySelf());
        backend = Seed.start(seed);
    }

    /** The lock picked from the home's "add device", its setup skipped to pairing, and the pairing service run. */
    private static LockOOBEActivity startPairing() throws Exception {
        final BorealisOOBEManagerActivity manager = LockPick.fromTheHomesAddDevice("Yale", "Assure Lock");

        final Intent lockIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(LockOOBEActivity.class.getName(), lockIntent.getComponent().getClassName());
        assertEquals("YALE-ASSURE", lockIntent.getStringExtra("modelId"));
        final LockOOBEActivity lockSetup =
                Robolectric.buildActivity(LockOOBEActivity.class, lockIntent).setup().get();
        // The lock is installed already: past the instructions and the camera's update check to pairing.
        tap(lockSetup, "Skip");
        idleUntil(() -> shadowOf(CosmosApplication.getInstance()).peekNextStartedService() != null);
        Robolectric.buildService(LockPairingService.class,
                shadowOf(CosmosApplication.getInstance()).getNextStartedService()).create().startCommand(0, 1);
        return lockSetup;
    }
}
