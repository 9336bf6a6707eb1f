package com.amazon.cosmos.ui.oobe;

import android.os.Bundle;

import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.HomeOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisSelectAddressFragment;

/**
 * Manages the state of the home welcome Out of the Box Experience (OOBE) flow.
 */
public class HomeWelcomeOOBEStateManager
        implements SynchronousOOBEStateManager<HomeWelcomeOOBEStateManager.HomeWelcomeOOBEState> {
    /**
     * Starts at INIT through reset() in the constructor. Both navigation methods change this field
     * before they build the fragment they return.
     */
    private HomeWelcomeOOBEState state;

    private String addressId;
    /**
     * Set by requestAddressCreate and used only once, when moving forward from ADDRESS_SELECTION.
     * After that, a later forward move from selection ends the flow.
     */
    private boolean addressCreatePending;
    /**
     * Read only when going back from ADDRESS_CREATE. True returns to ON_BOARDING instead of
     * ADDRESS_SELECTION.
     */
    private boolean skipAddressSelection;

    /**
     * The possible states for the OOBE flow.
     */
    public enum HomeWelcomeOOBEState {
        INIT(HomeOOBEOnBoardingContainer.class),
        ON_BOARDING(HomeOOBEOnBoardingContainer.class),
        ADDRESS_SELECTION(OOBEBorealisSelectAddressFragment.class),
        ADDRESS_CREATE(AddAddressFragment.class);

        private final Class<? extends AbstractFragment> fragmentClass;

        HomeWelcomeOOBEState(Class<? extends AbstractFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        /**
         * Builds a new fragment by reflection on every call, so each step class needs an
         * accessible no-argument constructor.
         */
        public AbstractFragment newInstance(Bundle bundle) {
            try {
                AbstractFragment fragment = fragmentClass.newInstance();
                fragment.setArguments(bundle);
                return fragment;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to instantiate OOBE step " + this);
            }
        }
    }

    /**
     * Creates a manager that starts in the initial state.
     */
    public HomeWelcomeOOBEStateManager() {
        reset();
    }

    /**
     * Arguments for forward moves. INIT and ON_BOARDING get null, so onboarding reached going
     * forward starts with no arguments.
     */
    private Bundle getAddressArguments(HomeWelcomeOOBEState state) {
        Bundle bundle = null;

        if (state == HomeWelcomeOOBEState.ADDRESS_SELECTION) {
            bundle = OOBEBorealisSelectAddressFragment.createArguments("LOCK", null,
                    "IN_HOME");
        } else if (state == HomeWelcomeOOBEState.ADDRESS_CREATE) {
            bundle = AddAddressFragment.createArguments("IN_HOME");
        }

        return bundle;
    }

    /**
     * Arguments for backward moves. ON_BOARDING is told to start from its end. ADDRESS_CREATE is
     * never a back target, so it has no case.
     */
    private Bundle getStepArguments(HomeWelcomeOOBEState state) {
        Bundle bundle = null;

        if (state == HomeWelcomeOOBEState.ON_BOARDING) {
            bundle = HomeOOBEOnBoardingContainer.startFromEndArgs(true);
        } else if (state == HomeWelcomeOOBEState.ADDRESS_SELECTION) {
            bundle = OOBEBorealisSelectAddressFragment.createArguments("LOCK", null,
                    "IN_HOME");
        }

        return bundle;
    }

    /**
     * Fetches the previous step in the OOBE flow.
     *
     * @return The {@link AbstractFragment} for the previous step in the OOBE flow.
     */
    @Override
    public AbstractFragment getPreviousFragment() {
        // From INIT or ON_BOARDING this returns null and leaves the state unchanged.
        switch (state) {
            case INIT:
            case ON_BOARDING:
                return null;
            case ADDRESS_SELECTION:
                state = HomeWelcomeOOBEState.ON_BOARDING;
                break;
            case ADDRESS_CREATE:
                if (skipAddressSelection) {
                    state = HomeWelcomeOOBEState.ON_BOARDING;
                } else {
                    state = HomeWelcomeOOBEState.ADDRESS_SELECTION;
                }
                break;
        }

        return state.newInstance(getStepArguments(state));
    }

    /**
     * @return A number between {@code 0.0} and {@code 1.0} that represents the percentage
     * of progress thus far.
     */
    @Override
    public float getScale() {
        int totalStateLength = HomeWelcomeOOBEStateManager.HomeWelcomeOOBEState.values().length;

        float stepWeight = 0;
        switch (state) {
            case INIT:
            case ON_BOARDING:
                stepWeight = 1;
                break;
            case ADDRESS_SELECTION:
                stepWeight = 2;
                break;
            case ADDRESS_CREATE:
                stepWeight = 3;
                break;
        }

        int percentage = 10;

        // Example: there are 4 states, so ADDRESS_SELECTION gives 2 / 4 * 10 / 100 = 0.05, and
        // ADDRESS_CREATE gives the highest value, 0.075. Adding an enum constant lowers every
        // result.
        return ((stepWeight / (float) totalStateLength) * (float) percentage) / Float.valueOf(100);
    }

    /**
     * Fetches the next step in the OOBE flow.
     *
     * @return The {@link AbstractFragment} for the next step in the OOBE flow.
     */
    @Override
    public AbstractFragment getNextFragment(HomeWelcomeOOBEState state) {
        // The switch reads the field, not the parameter.
        switch (this.state) {
            case INIT:
                // When an address id is already known, onboarding is skipped.
                this.state = (addressId == null) ? HomeWelcomeOOBEState.ON_BOARDING
                        : HomeWelcomeOOBEState.ADDRESS_SELECTION;
                break;
            case ON_BOARDING:
                this.state = HomeWelcomeOOBEState.ADDRESS_SELECTION;
                break;
            case ADDRESS_SELECTION:
                if (addressCreatePending) {
                    this.state = HomeWelcomeOOBEState.ADDRESS_CREATE;
                    addressCreatePending = false;
                } else {
                    // This is the last step in the flow, so we return
                    return null;
                }
                break;
            case ADDRESS_CREATE:
                this.state = HomeWelcomeOOBEState.ADDRESS_SELECTION;
                break;
        }

        return this.state.newInstance(getAddressArguments(this.state));
    }

    /**
     * Call this before moving forward from ADDRESS_SELECTION. The argument decides where going
     * back from ADDRESS_CREATE lands.
     */
    public void requestAddressCreate(boolean addressSelection) {
        this.skipAddressSelection = addressSelection;
        addressCreatePending = true;
    }

    /**
     * Gets the current state of the flow for external interrogation.
     *
     * @return The current {@code HomeWelcomeOOBEState}.
     */
    @Override
    public HomeWelcomeOOBEState getCurrentStep() {
        return state;
    }

    public String getAddressId() {
        return addressId;
    }

    /**
     * Restores the state manager to its initial state.
     */
    public void reset() {
        // Only the state is reset. The address id and both flags keep their values.
        state = HomeWelcomeOOBEState.INIT;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

}
