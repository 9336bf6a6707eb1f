/*
 * Tracks which garage onboarding step is showing and builds the fragment for the step after or
 * before it. Going forward, INIT leads to the onboarding screen, or straight to address selection
 * when an address id was already set, and address selection leads to address creation only after
 * requestAddressCreate flagged it. Going back from creation lands on onboarding or selection,
 * depending on the flag passed to that request. Both directions return null when there is no
 * screen to move to, and forward and backward moves build their fragment arguments with separate
 * helpers.
 */
package com.amazon.cosmos.ui.oobe;

import android.os.Bundle;

import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.GarageOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisSelectAddressFragment;

public class GarageWelcomeOOBEStateManager implements SynchronousOOBEStateManager<GarageWelcomeOOBEStateManager.GarageWelcomeOOBEState> {

    /**
     * List of OOBE steps
     */
    public enum GarageWelcomeOOBEState {
        INIT(GarageOOBEOnBoardingContainer.class),
        ON_BOARDING(GarageOOBEOnBoardingContainer.class),
        ADDRESS_SELECTION(OOBEBorealisSelectAddressFragment.class),
        ADDRESS_CREATE(AddAddressFragment.class),;

        private final Class<? extends AbstractFragment> fragmentClass;

        GarageWelcomeOOBEState(Class<? extends AbstractFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        /**
         * The fragment is created by reflection, so each listed class needs an accessible
         * no-argument constructor. A failure is rethrown as an unchecked RuntimeException naming
         * the step.
         */
        public AbstractFragment newInstance(Bundle extras) {
            try {
                AbstractFragment f = fragmentClass.newInstance();
                f.setArguments(extras);
                return f;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to instantiate OOBE step " + this);
            }
        }
    }

    /**
     * Set by requestAddressCreate and cleared when getNextFragment leaves ADDRESS_SELECTION, so
     * one request opens the create screen only once.
     */
    private boolean createAddressPending;
    /**
     * Read only when stepping back from ADDRESS_CREATE.
     */
    private boolean returnToOnBoarding;
    private GarageWelcomeOOBEState state;
    private String selectedAddressId;

    public GarageWelcomeOOBEStateManager() {
        reset();
    }

    /**
     * Only the step is reset; the selected address id and both request flags keep their values.
     */
    public void reset() {
        state = GarageWelcomeOOBEState.INIT;
    }

    @Override
    public GarageWelcomeOOBEState getCurrentStep() {
        return state;
    }

    public String getSelectedAddressId() {
        return selectedAddressId;
    }

    public void setSelectedAddressId(final String addressId) {
        selectedAddressId = addressId;
    }

    public void requestAddressCreate(final boolean returnToOnBoarding) {
        this.returnToOnBoarding = returnToOnBoarding;
        createAddressPending = true;
    }

    @Override
    public AbstractFragment getNextFragment(final GarageWelcomeOOBEState newState) {
        switch (state) {
            // An address id set before the first call skips onboarding.
            case INIT:
                state = selectedAddressId == null
                        ? GarageWelcomeOOBEState.ON_BOARDING
                        : GarageWelcomeOOBEState.ADDRESS_SELECTION;
                break;
            case ON_BOARDING:
                state = GarageWelcomeOOBEState.ADDRESS_SELECTION;
                break;
            case ADDRESS_SELECTION:
                if (createAddressPending) {
                    state = GarageWelcomeOOBEState.ADDRESS_CREATE;
                    createAddressPending = false;
                } else {
                    // With no pending create request the selection step is the last forward
                    // screen, and the caller gets null.
                    return null;
                }
                break;
            case ADDRESS_CREATE:
                state = GarageWelcomeOOBEState.ADDRESS_SELECTION;
                break;
        }

        // Forward moves use the address helper, which gives ON_BOARDING null arguments.
        return state.newInstance(createAddressArguments(state));
    }

    @Override
    public AbstractFragment getPreviousFragment() {
        switch (state) {
            case INIT:
            case ON_BOARDING:
                return null;
            case ADDRESS_SELECTION:
                state = GarageWelcomeOOBEState.ON_BOARDING;
                break;
            case ADDRESS_CREATE:
                if (returnToOnBoarding) {
                    state = GarageWelcomeOOBEState.ON_BOARDING;
                } else {
                    state = GarageWelcomeOOBEState.ADDRESS_SELECTION;
                }
                break;
        }
        // Backward moves use the onboarding helper, which gives ON_BOARDING arguments that open it
        // from its end.
        return state.newInstance(createOnBoardingArguments(state));
    }

    @Override
    public float getScale() {
        float numberOfStepsLeft;
        final int totalSteps = GarageWelcomeOOBEState.values().length;

        switch (state) {
            case INIT:
            case ON_BOARDING:
                numberOfStepsLeft = 1;
                break;
            case ADDRESS_SELECTION:
                numberOfStepsLeft = 2;
                break;
            case ADDRESS_CREATE:
                numberOfStepsLeft = 3;
                break;
            default:
                return 0.0f;

        }

        // With four steps, ADDRESS_SELECTION gives (2 / 4 * 10) / 100 = 0.05, so this flow's
        // progress never exceeds 0.075.
        return (((numberOfStepsLeft / totalSteps) * 10) / 100F);
    }


    private Bundle createOnBoardingArguments(final GarageWelcomeOOBEState currentState) {
        if (currentState == GarageWelcomeOOBEState.ON_BOARDING) {
            return GarageOOBEOnBoardingContainer.startFromEndArgs(true);
        }
        if (currentState == GarageWelcomeOOBEState.ADDRESS_SELECTION) {
            return OOBEBorealisSelectAddressFragment.createArguments("GARAGE_DOOR", null, "IN_GARAGE");
        }
        return null;
    }

    private Bundle createAddressArguments(final GarageWelcomeOOBEState currentState) {
        if (currentState == GarageWelcomeOOBEState.ADDRESS_SELECTION) {
            return OOBEBorealisSelectAddressFragment.createArguments("GARAGE_DOOR", null, "IN_GARAGE");
        }
        if (currentState == GarageWelcomeOOBEState.ADDRESS_CREATE) {
            return AddAddressFragment.createArguments("IN_GARAGE");
        }
        return null;
    }
}
