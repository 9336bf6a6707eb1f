/*
 * Seeds a local backend with the first access point switched off, drives the delivery screens, and
 * checks the access point's state through the app's client. The manager activity starts the
 * enable-delivery flow for a result; the tests build that flow from the captured intent and hand
 * its result back by hand, because Robolectric does not pass results between activities. One test
 * recreates the manager from saved state before the result arrives. The win-back tests include one
 * that stops the backend and restarts it, covering a failed enable followed by a retry from the
 * error dialog.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * A home whose access is off. The enable-delivery flow: continuing without a camera, then accepting delivery at the
 * home's address, turns its access on and records delivery as not declined; the flow ends on the home. The garage
 * delivery win-back screen (a push's target) turns it on with one tap and opens the home.
 */
@RunWith(RobolectricTestRunner.class)
public class EnableDeliveryFlowTest {
    /**
     * Replaced mid-test by the retry test, so tearDown stops whichever server is current.
     */
    private BackendServer backend;
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        // The seed is edited before the server starts, so the backend begins with the first seeded
        // access point disabled.
        final JsonObject seed = Seed.read();
        seed.getAsJsonArray("accessPoints").get(0).getAsJsonObject().addProperty("enabled", false);
        backend = Seed.start(seed);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void acceptingDeliveryTurnsTheHomesAccessOn() throws Exception {
        // For "enable_delivery", the manager picks the flow and starts it for a result.
        final BorealisOOBEManagerActivity manager = Robolectric.buildActivity(BorealisOOBEManagerActivity.class,
                BorealisOOBEManagerActivity.createIntent("enable_delivery", "ap-home")).setup().get();
        idle();
        // Robolectric only records the started activity, so the flow is built from that recorded
        // intent.
        final Intent flowIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        final EnableDeliveryOOBEActivity flow =
                Robolectric.buildActivity(EnableDeliveryOOBEActivity.class, flowIntent).setup().get();
        idle();
        // First Continue leaves the camera step, then the accept control, matched by its whole
        // text, accepts delivery at the address.
        tap(flow, "Continue");
        tap(flow, "Setup home enable delivery action label: Setup home enable delivery text");
        // Waits for the flow to finish before the backend is read.
        MainLooper.idleUntil(flow::isFinishing);

        final AccessPoint home = component.admsClient().getAccessPointById("ap-home");
        assertTrue(home.getActivationState());
        // The attribute is stored as the string "false", not as a boolean.
        assertEquals("false", home.getAttributesMap().get("IN_HOME_DELIVERY_DECLINED"));
        // Passes the flow's result code and data to the manager, as Android would on return.
        shadowOf(manager).receiveResult(flowIntent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        idle();
        // With the flow done, the manager opens the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFlowsResultReachesAManagerRecreatedWhileTheFlowWasOpen() throws Exception {
        final Intent intent = BorealisOOBEManagerActivity.createIntent("enable_delivery", "ap-home");
        final ActivityController<BorealisOOBEManagerActivity> first =
                Robolectric.buildActivity(BorealisOOBEManagerActivity.class, intent).setup();
        idle();
        final Intent flowIntent = shadowOf(first.get()).getNextStartedActivityForResult().intent;
        // Android reclaims the manager behind the flow's screen; the user backs out of that screen, and Android
        // recreates the manager and hands it the result before it resumes.
        final Bundle saved = new Bundle();
        // Saves state, then takes the manager through to destroy, as when Android reclaims it.
        first.pause().saveInstanceState(saved).stop().destroy();
        // Rebuilt from the same intent and bundle, stopping after postCreate so that the result
        // arrives before resume.
        final ActivityController<BorealisOOBEManagerActivity> again = Robolectric.buildActivity(
                BorealisOOBEManagerActivity.class, intent).create(saved).start().restoreInstanceState(saved)
                .postCreate(saved);
        // A cancelled result with no data, as when the user backs out of the flow.
        shadowOf(again.get()).receiveResult(flowIntent, Activity.RESULT_CANCELED, null);
        again.resume().visible();
        idle();
        // Even a cancelled flow sends the recreated manager on to the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void winBackTurnsGarageDeliveryOnAndOpensTheHome() throws Exception {
        final WinbackGarageDeliveryActivity winback = Robolectric.buildActivity(WinbackGarageDeliveryActivity.class,
                WinbackGarageDeliveryActivity.Companion.createIntent("ap-home")).setup().get();
        // One tap is enough; no further steps follow on this screen.
        tap(winback, "Enable delivery");
        MainLooper.idleUntil(winback::isFinishing);

        // The backend's copy of the access point is on after the screen finishes.
        assertTrue(component.admsClient().getAccessPointById("ap-home").getActivationState());
        assertEquals(MainActivity.class.getName(),
                shadowOf(winback).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void winBackRetryAfterAFailedEnableTurnsGarageDeliveryOn() throws Exception {
        // The backend is down at the first tap, so the enable fails and a dialog shows.
        backend.stop();
        final WinbackGarageDeliveryActivity winback = Robolectric.buildActivity(WinbackGarageDeliveryActivity.class,
                WinbackGarageDeliveryActivity.Companion.createIntent("ap-home")).setup().get();
        tap(winback, "Enable delivery");
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // A new server with the same seed, access still off, so only the retry can turn it on.
        final JsonObject seed = Seed.read();
        seed.getAsJsonArray("accessPoints").get(0).getAsJsonObject().addProperty("enabled", false);
        backend = Seed.start(seed);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button retries, and the test waits for the screen to finish.
        MainLooper.idleUntil(winback::isFinishing);

        // The retried enable reached the new server.
        assertTrue(component.admsClient().getAccessPointById("ap-home").getActivationState());
    }
}
