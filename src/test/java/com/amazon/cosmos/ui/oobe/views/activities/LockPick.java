package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;

import org.robolectric.Robolectric;

/** A lock picked as a user picks it from the home's "add device": Lock, then its maker and model. */
public final class LockPick {

    private LockPick() {
    }

    /** The setup that the pick starts, once the lock selection has handed it the pick. */
    public static BorealisOOBEManagerActivity fromTheHomesAddDevice(String maker, String model)
            throws InterruptedException {
        final SelectDeviceSetupActivity dashboard = Robolectric.buildActivity(SelectDeviceSetupActivity.class,
                SelectDeviceSetupActivity.createIntentForAccessPoint("ap-home")).setup().get();
        tap(dashboard, "Lock thumbnail label");
        final BorealisOOBEManagerActivity manager = Robolectric.buildActivity(BorealisOOBEManagerActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        idle();
        final Intent selectionIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        final LockSelectionOOBEActivity selection =
                Robolectric.buildActivity(LockSelectionOOBEActivity.class, selectionIntent).setup().get();
        tap(selection, maker);
        tap(selection, model);
        assertTrue(selection.isFinishing());
        shadowOf(manager).receiveResult(selectionIntent, shadowOf(selection).getResultCode(),
                shadowOf(selection).getResultIntent());
        idle();
        return manager;
    }
}
