package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static com.amazon.cosmos.Screen.shows;
import static com.amazon.cosmos.Screen.tap;
import static com.amazon.cosmos.Screen.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.ActivityAccessControllerActivationCodeBinding;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerActivationCodeActivity;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerTermsOfServiceActivity;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity;
import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Kit setup, as home setup opens it once the home's lock and camera are set up (those steps need the devices): the
 * name picked for the home is saved at the backend, and for a home with a garage door the flow ends there with its
 * completion dialog. The keypad's terms of service (opened with its own intent, as the set-up screen's keypad entry
 * is off) are declined and accepted by their buttons' words, and the activation-code screen that Accept opens is left by
 * its quit control. A kit setup left while its eligibility still loads goes no further.
 */
@RunWith(RobolectricTestRunner.class)
public class KitSetupTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        syncDevices();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        backend.stop();
    }

    @Test
    public void theKitsNameIsSavedAndTheSetupCompletes() throws Exception {
        final BorealisKitOOBEActivity kit = Robolectric.buildActivity(BorealisKitOOBEActivity.class,
                BorealisKitOOBEActivity.createFullFlowIntent("ap-home", "session-1", false)).setup().get();
        idle();
        tap(kit, "Garage");
        tap(kit, "Continue");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(kit::isFinishing);
        assertTrue(kit.isFinishing());
        assertEquals(1, shadowOf(kit).getResultCode());
        assertEquals("Garage", CosmosApplication.getInstance().getAppComponent().admsClient()
                .getAccessPointById("ap-home").getAccessPointName());
    }

    @Test
    public void aFailedAddressLoadShowsItsRetryDialogAndRetryGoesOn() throws Exception {
        // The backend is down when the kit setup loads the home's address: the retry dialog shows, and its button,
        // with the backend back, loads it and goes on to the kit's name.
        backend.stop();
        final BorealisKitOOBEActivity kit = Robolectric.buildActivity(BorealisKitOOBEActivity.class,
                BorealisKitOOBEActivity.createFullFlowIntent("ap-home", "session-1", false)).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        backend = BackendServer.start(8765);
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> shows(kit, "Garage"));
        assertTrue(shows(kit, "Garage"));
    }

    @Test
    public void aKitSetupLeftWhileItsEligibilityLoadsGoesNoFurther() throws Exception {
        // The eligibility answer is still on its way when the setup screen goes; what follows it must not finish the
        // flow as done.
        final TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        final ActivityController<BorealisKitOOBEActivity> controller = Robolectric.buildActivity(
                BorealisKitOOBEActivity.class, BorealisKitOOBEActivity.createIntent("ap-home", "session-1",
                        BorealisKitOOBEStateManager.FlowType.PARTIAL_FLOW_SETUP, false)).setup();
        controller.pause().stop().destroy();
        io.triggerActions();
        idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void theLiveViewCheckOfAHomeWithoutARingCameraIsSkipped() throws Exception {
        final BorealisKitOOBEActivity kit = Robolectric.buildActivity(BorealisKitOOBEActivity.class,
                BorealisKitOOBEActivity.createIntent("ap-home", "session-1",
                        BorealisKitOOBEStateManager.FlowType.LIVE_VIEW_SETTING_FLOW, false)).setup().get();
        idleUntil(kit::isFinishing);
        assertTrue(kit.isFinishing());
    }

    @Test
    public void theKeypadTermsAreDeclinedAndAcceptedByTheirWordsAndTheActivationCodeScreenIsLeft() throws Exception {
        final SetupAccessControllerTermsOfServiceActivity terms = Robolectric.buildActivity(
                SetupAccessControllerTermsOfServiceActivity.class,
                SetupAccessControllerTermsOfServiceActivity.Companion.createIntent()).setup().get();
        idle();
        tap(terms, "Decline");
        assertEquals(SetupDashboardActivity.class.getName(),
                shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        tap(terms, "Accept");
        final Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(SetupAccessControllerActivationCodeActivity.class.getName(), next.getComponent().getClassName());

        // The activation-code screen ignores back: a finger on its quit control leaves it for the dashboard.
        final SetupAccessControllerActivationCodeActivity code = Robolectric.buildActivity(
                SetupAccessControllerActivationCodeActivity.class, next).setup().get();
        idle();
        touch(DataBindingUtil.<ActivityAccessControllerActivationCodeBinding>findBinding(
                code.findViewById(R.id.toolbar)).actionImage);
        assertEquals(SetupDashboardActivity.class.getName(),
                shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }
}
