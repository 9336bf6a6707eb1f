/*
 * Runs keypad-code setup as a short sequence of child screens inside one container. onCreateView
 * first syncs devices in the background. Success and failure both go on to startKeypadSetup, which
 * reads the lock's PIN length limits and starts the nested controller. The controller listens on
 * the event bus for results from the child screens and moves between steps. It emits one message
 * per step, and this fragment turns each message into a child fragment transaction. When a step
 * has no fragment, the fragment posts KeypadCodeSetupEvent. Back presses are answered from the
 * controller's step or the child back stack.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.amazon.accesscommontypes.PinCodeCapabilities;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.events.LockKeypadCodeEnteredEvent;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeSaveEvent;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeSetupEvent;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeTestedEvent;
import com.amazon.cosmos.ui.oobe.events.KeypadCodesSyncedEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * Purpose: This is responsible for managing the state and navigation to setting up
 * a keypad code, synchronizing keypad codes, entering a keypad code, and saving and trying that code.
 *
 */
public class OOBESetupKeypadCodeFragment extends AbstractFragment implements OnBackPressedListener {
    private static final String logTag = LogUtils.getTag(OOBESetupKeypadCodeFragment.class);

    /**
     * Argument keys; createArguments writes them, and onCreate and startKeypadSetup read them
     * back.
     */
    private static final String ARG_SUPPORTS_MASTER_CODE = "supports_master_code";
    private static final String ARG_FUTURE_CODE_LENGTH_FIXED = "future_code_length_fixed";
    private static final String ARG_ACCESSPOINT_ID = "accesspoint_id";

    private String accessPointId;
    /**
     * Supplied by the injector; the fragment relies on it for the whole view lifetime and calls
     * stop on it in onDestroyView.
     */
    protected SetupKeypadController keypadController;
    /**
     * Copied from the arguments in onCreate and used only to choose how onBackPressed answers.
     */
    private boolean futureCodeLengthFixed;

    /**
     * Subscription to the controller's messages, set once the sync step ends.
     */
    private Disposable controllerDisposable;
    /**
     * Subscription to the device sync, set in onCreateView and disposed in onDestroyView.
     */
    private Disposable syncDisposable;

    protected EventBus eventBus;
    protected AccessPointUtils accessPointUtils;

    DeviceSyncManager deviceSyncManager;
    SchedulerProvider schedulerProvider;

    /**
     * The three values are the only inputs this fragment reads from its arguments.
     */
    public static Bundle createArguments(final String accesspointId,
                                         final boolean supportsMasterCode,
                                         final boolean futureCodeLengthFixed) {
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_ACCESSPOINT_ID, accesspointId);
        arguments.putBoolean(ARG_SUPPORTS_MASTER_CODE, supportsMasterCode);
        arguments.putBoolean(ARG_FUTURE_CODE_LENGTH_FIXED, futureCodeLengthFixed);
        return arguments;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the fields it fills are used from onCreateView on.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        accessPointId = getArguments().getString(ARG_ACCESSPOINT_ID);
        futureCodeLengthFixed = getArguments().getBoolean(ARG_FUTURE_CODE_LENGTH_FIXED);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_oobe_container, container, false);

        // The fragment hears back presses only when the host activity is a broadcaster; other
        // activities never call onBackPressed.
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).addListener(this);
        }

        // Both outcomes lead to startKeypadSetup, so a failed sync still lets setup go on. The
        // saved-state bundle is captured only to tell a fresh start from a recreation.
        syncDisposable = Completable.fromAction(deviceSyncManager::syncDevices)
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(
                        () -> onSyncComplete(savedInstanceState),
                        error -> onSyncFailed(savedInstanceState, error));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }

        // Both subscriptions are disposed through RxUtils before the controller unregisters from
        // the bus.
        RxUtils.dispose(controllerDisposable);
        RxUtils.dispose(syncDisposable);

        // Unregisters the controller from the event bus so it stops reacting to child-screen
        // events.
        keypadController.stop();
    }

    private void onSyncComplete(final Bundle savedInstanceState) throws Exception {
        // A non-null saved state means the fragment is being recreated, and the controller then
        // skips its first step.
        startKeypadSetup(savedInstanceState != null);
    }

    private void onSyncFailed(final Bundle savedInstanceState, final Throwable error) throws Exception {
        // The error is ignored; setup goes on exactly as after a successful sync.
        startKeypadSetup(savedInstanceState != null);
    }

    /**
     * Works out the PIN length range, then starts the controller. For example, with no lock device
     * found for the id, the range is 4 to 4.
     */
    private void startKeypadSetup(final boolean isActivityRecreating) {
        final int minPinLength;
        final int maxPinLength;

        // A known lock with no capabilities falls back to LockDevice's defaults; no lock at all
        // uses the fixed 4 to 4 range below.
        final LockDevice lockDevice = accessPointUtils.getLockDevice(accessPointId);
        if (lockDevice != null) {
            PinCodeCapabilities pinCodeCapabilities = lockDevice.getPinCodeCapabilities();
            if (pinCodeCapabilities == null) {
                pinCodeCapabilities = LockDevice.DEFAULT_PIN_CODE_CAPABILITIES;
            }
            minPinLength = pinCodeCapabilities.getMinPinLength();
            maxPinLength = pinCodeCapabilities.getMaxPinLength();
        } else {
            minPinLength = 4;
            maxPinLength = 4;
        }

        // Subscribing before start matters, because the controller emits through a PublishRelay. A
        // relay of that kind drops values that have no subscriber, so the step-0 message would be
        // lost.
        controllerDisposable = subscribeToController();
        // The two boolean flags are read again from the arguments here rather than from the
        // fields.
        keypadController.start(accessPointId,
                getArguments().getBoolean(ARG_SUPPORTS_MASTER_CODE),
                getArguments().getBoolean(ARG_FUTURE_CODE_LENGTH_FIXED),
                isActivityRecreating,
                minPinLength,
                maxPinLength);
    }

    private Disposable subscribeToController() {
        return keypadController.getMessages()
                .subscribe(this::onControllerMessage, this::onSyncError);
    }

    /**
     * Reached only if the controller's message stream fails; it logs the error and posts a step
     * back.
     */
    private void onSyncError(final Throwable error) throws Exception {
        LogUtils.logError(logTag, "error syncing keypad codes", error);
        eventBus.post(new OOBEPreviousStepEvent());
    }

    /**
     * Replaces whatever is in the container. Only steps that ask for it are put on the child back
     * stack, and only the save step asks.
     */
    private void showFragment(final AbstractFragment fragment, final boolean addToBackStack) {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, null);

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    /**
     * A message with a fragment shows the next step. A message without one marks setup as finished
     * and is passed on as KeypadCodeSetupEvent.
     */
    private void onControllerMessage(final SetupKeypadController.ControllerMessage message) throws Exception {
        if (message.fragment != null) {
            showFragment(message.fragment, message.addToBackStack);
        } else {
            eventBus.post(new KeypadCodeSetupEvent());
        }
    }

    /**
     * With a fixed code length, the answer comes from the controller: false at steps -1 to 1, true
     * from step 2 on.
     */
    @Override
    public boolean onBackPressed(final Activity activity) {
        if (futureCodeLengthFixed) {
            return keypadController.isPastKeypadEntry();
        } else {
            // popBackStack runs later, so the count read next still includes the entry being
            // popped. For example, with the save screen stacked the count is 1 and true is
            // returned.
            getChildFragmentManager().popBackStack();
            return getChildFragmentManager().getBackStackEntryCount() != 0;
        }
    }

    /**
     * A step machine for keypad setup. Step 0 syncs codes, step 1 adds a code, step 2 saves it,
     * step 3 tries it, and step 4 ends setup. For example: not synced goes to 1, entering a code
     * goes to 2, a successful save goes to 3, a tested code goes to 4, and 4 emits a message with
     * no fragment.
     */
    public static class SetupKeypadController {
        private final PublishRelay<ControllerMessage> messageRelay;
        private final EventBus eventBus;

        private String accessPointId;
        private String enteredCode;
        private boolean supportsMasterCode;
        private boolean futureCodeLengthFixed;
        private int minPinLength;
        private int maxPinLength;

        /**
         * -1 until the first goToStep; kept at -1 when start is called during a recreation.
         */
        private int currentStep = -1;

        public SetupKeypadController(final EventBus eventBus) {
            this.eventBus = eventBus;
            this.messageRelay = PublishRelay.create();
        }

        /**
         * Registers on the bus and stores the values later used to build the step fragments. It
         * must run before any step events arrive.
         */
        protected void start(final String accessPointId,
                             final boolean supportsMasterCode,
                             final boolean futureCodeLengthFixed,
                             final boolean isActivityRecreating,
                             final int minPinLength,
                             final int maxPinLength) {
            eventBus.register(this);
            SetupKeypadController.this.accessPointId = accessPointId;
            SetupKeypadController.this.supportsMasterCode = supportsMasterCode;
            SetupKeypadController.this.futureCodeLengthFixed = futureCodeLengthFixed;
            SetupKeypadController.this.minPinLength = minPinLength;
            SetupKeypadController.this.maxPinLength = maxPinLength;

            // During a recreation the first step is not emitted again, leaving the restored child
            // fragments in place.
            if (!isActivityRecreating) {
                goToStep(0);
            }
        }

        /**
         * Builds the message for a step. Only step 2 asks for the back stack, so backing out of
         * the save screen returns to the add-code screen.
         */
        private ControllerMessage createFragmentForStep(int step) {
            final AbstractMetricsFragment fragment;
            final boolean addToBackStack;

            switch (step) {
                case 2:
                    addToBackStack = true;
                    fragment = OOBELockCodeSaveFragment.createInstance(accessPointId, enteredCode);
                    break;
                case 3:
                    fragment = OOBELockTryCodeFragment.newInstance(enteredCode);
                    addToBackStack = false;
                    break;
                case 1:
                    fragment = OOBELockAddKeypadCodeFragment.createInstance(
                            supportsMasterCode, futureCodeLengthFixed, minPinLength, maxPinLength);
                    addToBackStack = false;
                    break;
                case 0:
                    fragment = OOBELockSyncKeypadCodesFragment.newInstance(accessPointId);
                    addToBackStack = false;
                    break;
                // Covers step 4 and any other value not handled above.
                default:
                    // No fragment for this step: the keypad setup is finished
                    fragment = null;
                    addToBackStack = false;
                    break;
            }

            return new ControllerMessage(fragment, addToBackStack);
        }

        private void goToStep(int step) {
            currentStep = step;
            // currentStep is updated before emitting, so isPastKeypadEntry already reflects the
            // new step when the fragment handles the message.
            messageRelay.accept(createFragmentForStep(step));
        }

        @Subscribe
        public void onKeypadCodesSyncedEvent(final KeypadCodesSyncedEvent event) {
            // Codes already synced skip straight to the end (step 4); otherwise the user adds a
            // code (step 1).
            goToStep(event.synced ? 4 : 1);
        }

        @Subscribe
        public void onKeypadCodeSaveEvent(final KeypadCodeSaveEvent event) {
            if (event.saved) {
                goToStep(3);
            } else {
                // A failed save drops the entered code and returns to code entry.
                enteredCode = null;
                goToStep(1);
            }
        }

        @Subscribe
        public void onKeypadCodeTestedEvent(final KeypadCodeTestedEvent event) {
            // The test result itself is not read; any tested event ends setup.
            goToStep(4);
        }

        @Subscribe
        public void onLockKeypadCodeEnteredEvent(final LockKeypadCodeEnteredEvent event) {
            // Keeps the code so the save and try steps can be built with it.
            enteredCode = event.getCode();
            goToStep(2);
        }

        protected Observable<ControllerMessage> getMessages() {
            // hide() gives callers a plain Observable, so only the controller can push messages
            // into the relay.
            return messageRelay.hide();
        }

        protected void stop() {
            eventBus.unregister(this);
        }

        /**
         * True from the save step onward; false while syncing, entering a code, or before start.
         */
        public boolean isPastKeypadEntry() {
            return currentStep > 1;
        }

        /**
         * A null fragment is the signal that setup is finished.
         */
        static class ControllerMessage {
            final AbstractMetricsFragment fragment;
            final boolean addToBackStack;

            ControllerMessage(AbstractMetricsFragment fragment, boolean addToBackStack) {
                this.fragment = fragment;
                this.addToBackStack = addToBackStack;
            }
        }
    }
}
