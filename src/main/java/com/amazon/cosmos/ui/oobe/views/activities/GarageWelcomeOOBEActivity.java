package com.amazon.cosmos.ui.oobe.views.activities;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.ResidenceMetricDevice;
import com.amazon.cosmos.events.AddAddressCompleteEvent;
import com.amazon.cosmos.events.IneligibleAddressSelectedEvent;
import com.amazon.cosmos.events.OOBECompletedEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.GarageWelcomeOOBEStateManager;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.ui.oobe.events.EligibleAddressSelectedEvent;
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Provides navigation and controlling logic for the OOBE experience for the Garage Door. Displaying
 * the correct onboarding fragment is then delegated to the {@code getFragmentForState} method in
 * {@link SynchronousOOBEActivity}
 */
public class GarageWelcomeOOBEActivity
        extends SynchronousOOBEActivity<GarageWelcomeOOBEStateManager.GarageWelcomeOOBEState>
        implements OnBackPressedListener.OnBackPressedBroadcaster {
    /**
     * Metric device for use with the logger for metric sending.
     */
    private static final Device metricDevice = new ResidenceMetricDevice();

    /**
     * Manages the current state of the OOBE experience for this {@code GarageWelcomeOOBEActivity}
     * activity.
     */
    @Inject
    GarageWelcomeOOBEStateManager stateManager;

    /**
     * The error manager for the view.
     */
    protected ErrorManager errorManager;

    /**
     * The session ID to use in the device setup metrics.
     */
    protected String sessionId;

    /**
     * Used only by onGotoHelpEvent to open the help screen for the posted key.
     */
    @Inject
    HelpRouter helpRouter;

    /**
     * The listeners that may consume {@link #onBackPressed()} events.
     */
    private List<OnBackPressedListener> backPressedListeners = new ArrayList<>();

    /**
     * Build the result intent to supply to the calling activity. This will only be called when
     * completing the workflow.
     *
     * @return The result intent, populated with the results of the workflow
     */
    protected Intent buildResultIntent() {
        // The result key "addressId" differs from the launch extra "address_id", so the caller
        // must read this exact key.
        final Intent result = new Intent();
        result.putExtra("addressId", stateManager.getSelectedAddressId());
        return result;
    }

    @Override
    protected void showState(GarageWelcomeOOBEStateManager.GarageWelcomeOOBEState completedState) {
        AbstractFragment fragmentToDisplay = getFragmentForState(completedState);

        // A null fragment means the flow is finished. The completion event is posted before the
        // result is set and the activity finishes.
        if (fragmentToDisplay == null) {
            eventBus.post(new OOBECompletedEvent());
            // RESULT_FIRST_USER, not RESULT_OK.
            setResult(RESULT_FIRST_USER, buildResultIntent());
            finish();
        } else {
            navigateToFragment(fragmentToDisplay);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAddressCompletedEvent(AddAddressCompleteEvent event) {
        stateManager.setSelectedAddressId(event.getAddress());
        showState(null);
    }

    @Override
    public void onBackPressed() {
        // `|=` does not short-circuit, so every listener is told about the press even after one
        // consumes it. The default back handling runs only when none did.
        boolean used = false;
        for (final OnBackPressedListener backPressedListener : backPressedListeners) {
            used |= backPressedListener.onBackPressed(this);
        }
        if (!used) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        setContentView(R.layout.layout_single_fragment_activity);
        initViews();

        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.fragment_container);
        // Keys must match those put by the launcher. A missing extra gives null, which is stored
        // as is.
        sessionId = getIntent().getStringExtra("session_id");
        stateManager.setSelectedAddressId(getIntent().getStringExtra("address_id"));
        // Nothing is read from savedInstanceState, so a recreated activity re-reads the intent and
        // calls proceed again.
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateAddressEvent(GotoCreateAddressEvent event) {
        stateManager.requestAddressCreate(event.showWelcome);
        showState(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder metrics) {
        metrics.setSessionState("INPROGRESS");
        metrics.setSessionId(sessionId);
        // The session type is always "COMPLETE" here, whatever flow launched this activity.
        metrics.setSessionType("COMPLETE");

        metrics.setDevice(metricDevice);

        // send event to kds
        oobeMetrics.recordSetupEvent(metrics.build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEligibleAddressSelectedEvent(EligibleAddressSelectedEvent event) {
        stateManager.setSelectedAddressId(event.addressId);
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIneligibleAddressSelectedEvent(IneligibleAddressSelectedEvent event) {
        // An ineligible address is still stored and the flow continues. The state manager decides
        // what comes next.
        stateManager.setSelectedAddressId(event.getAddress());
        showState(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    protected ErrorManager getErrorManager() {
        return errorManager;
    }

    /**
     * Adds the provided listener for {@link #onBackPressed()} events.
     *
     * @param listener The listener being added
     */
    @Override
    public void addListener(final OnBackPressedListener listener) {
        // Listeners stay in the list until removeListener is called, so owners must remove
        // themselves when they go away.
        backPressedListeners.add(listener);
    }

    /**
     * Removes the provided listener from the list of listeners for {@link #onBackPressed()} events.
     *
     * @param listener The listener being removed
     */
    @Override
    public void removeListener(final OnBackPressedListener listener) {
        backPressedListeners.remove(listener);
    }

    @Override
    protected SynchronousOOBEStateManager<GarageWelcomeOOBEStateManager.GarageWelcomeOOBEState> getStateManager() {
        return stateManager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent event) {
        helpRouter.route(this, event.helpKey);
    }
}
