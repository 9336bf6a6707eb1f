/*
 * Tests that LockOperationViewModel derives its state from a LockDevice that carries nothing but a
 * lock status string. Each check calls updateFromDevice with a fresh device and then reads
 * getState. The first test builds the view model with one set of constructor flags and expects the
 * plain states. The second test uses the other set and expects the setup (_OOBE) variants, except
 * for a partly locked bolt. It also checks that an unrecognised status leaves the previous state
 * in place.
 */
package com.amazon.cosmos.ui.common.views.widgets.lockoperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel.LockOperationState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lock widget's state, and with it the status text, follows the lock status the device
 * reports; setup screens get their own texts, and an unknown status keeps the last state.
 */
@RunWith(RobolectricTestRunner.class)
public class LockOperationViewModelTest {

    /**
     * The view model gets the event bus from the application's own component, the same bus the app
     * wires elsewhere.
     */
    private final EventBus eventBus =
            ((CosmosApplication) RuntimeEnvironment.getApplication()).getAppComponent().eventBus();

    /**
     * Only the status is set; every other field keeps LockDevice's defaults, so the state can
     * depend on nothing but this string.
     */
    private static LockDevice lock(String status) {
        LockDevice device = new LockDevice();
        device.setLockStatus(status);
        return device;
    }

    /**
     * Resolves the state's string resource through the application, so two states can be compared
     * by the text a user would read.
     */
    private String text(LockOperationViewModel viewModel) {
        return RuntimeEnvironment.getApplication().getString(viewModel.getState().getTextRes());
    }

    @Test
    public void lockStatusSetsTheStateAndItsText() {
        // NOT_DEFINED at construction gives STATE_CONNECTING, while the same status through
        // updateFromDevice later gives STATE_UNKNOWN.
        LockOperationViewModel viewModel = new LockOperationViewModel(lock("NOT_DEFINED"), false, eventBus, true);
        assertEquals(LockOperationState.STATE_CONNECTING, viewModel.getState());

        viewModel.updateFromDevice(lock("LOCKED"));
        assertEquals(LockOperationState.STATE_LOCKED, viewModel.getState());
        String lockedText = text(viewModel);

        viewModel.updateFromDevice(lock("UNLOCKED"));
        assertEquals(LockOperationState.STATE_UNLOCKED, viewModel.getState());
        // Locked and unlocked must read differently, so the resolved strings are compared, not the
        // resource ids.
        assertNotEquals(lockedText, text(viewModel));

        viewModel.updateFromDevice(lock("NOT_FULLY_LOCKED"));
        assertEquals(LockOperationState.STATE_NOT_FULLY_LOCKED, viewModel.getState());

        viewModel.updateFromDevice(lock("NOT_DEFINED"));
        assertEquals(LockOperationState.STATE_UNKNOWN, viewModel.getState());
    }

    @Test
    public void setupScreensUseTheirOwnStatesAndUnknownStatusKeepsTheState() {
        // With these flags every recognised status maps to its setup variant where one exists.
        LockOperationViewModel viewModel = new LockOperationViewModel(lock("NOT_DEFINED"), true, eventBus, false);

        viewModel.updateFromDevice(lock("LOCKED"));
        assertEquals(LockOperationState.STATE_LOCKED_OOBE, viewModel.getState());
        viewModel.updateFromDevice(lock("UNLOCKED"));
        assertEquals(LockOperationState.STATE_UNLOCKED_OOBE, viewModel.getState());
        viewModel.updateFromDevice(lock("NOT_DEFINED"));
        assertEquals(LockOperationState.STATE_UNKNOWN_OOBE, viewModel.getState());
        // No setup variant exists for a partly thrown bolt.
        viewModel.updateFromDevice(lock("NOT_FULLY_LOCKED"));
        assertEquals(LockOperationState.STATE_NOT_FULLY_LOCKED, viewModel.getState());

        // An unknown status string changes nothing: both the state and its text resource stay
        // those of NOT_FULLY_LOCKED.
        viewModel.updateFromDevice(lock("JAMMED_SOMEHOW"));
        assertEquals(LockOperationState.STATE_NOT_FULLY_LOCKED, viewModel.getState());
        assertEquals(LockOperationState.STATE_NOT_FULLY_LOCKED.getTextRes(), viewModel.getState().getTextRes());
    }
}
