/*
 * Shows the door handing step as one of three panels, instructions, progress or error, chosen by
 * an integer state, and connects them to DoorHandingController. start records the lock and flow
 * name, subscribes to controller results, then applies the given state. Entering the progress
 * state starts the controller. A result of 1 advances setup and posts a success metric; any other
 * result shows the error panel and posts a failure metric. stop resets the controller and disposes
 * the result subscription, and getState lets the host save the current state.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.common.SetupErrorViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class DoorHandingViewModel {
    private static final String TAG = LogUtils.getTag(DoorHandingViewModel.class);

    /**
     * Any other value, such as the 1 the fragment passes on first creation, shows the instructions
     * panel.
     */
    private static final int STATE_PROGRESS = 2;
    private static final int STATE_ERROR = 3;

    public final ObservableBoolean instructionsVisible = new ObservableBoolean(false);
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);
    public final ObservableBoolean progressVisible = new ObservableBoolean(false);

    public final ObservableField<InstructionsViewModel> instructionsViewModel
            = new ObservableField<>(new InstructionsViewModel());

    public final ObservableField<ErrorViewModel> errorViewModel =
            new ObservableField<>(new ErrorViewModel());

    public final ObservableField<ProgressViewModel> progressViewModel =
            new ObservableField<>(new ProgressViewModel());

    private final DoorHandingController controller;
    private final EventBus eventBus;
    /**
     * Created by start and disposed by stop; each start replaces it.
     */
    private Disposable subscription;

    private int state;
    private String lockId;
    private String flowName;

    public DoorHandingViewModel (DoorHandingController controller, EventBus eventBus) {
        this.controller = controller;
        this.eventBus = eventBus;
    }

    public void start(String lockId, int handingState, String flowName) {
        this.lockId = lockId;
        this.flowName = flowName;
        // Subscribing before setState matters. With STATE_PROGRESS, setState starts the
        // controller, which emits at once when the lock is missing, and a publish relay keeps no
        // values for later subscribers.
        subscription = subscribeToResults();
        setState(handingState);
    }

    public void stop() {
        // cleanup and stop any ongoing operations
        controller.reset();
        RxUtils.dispose(subscription);
    }

    public int getState() {
        return state;
    }

    /**
     * Only exactly 1 counts as success. On success the state is left at progress while the
     * next-step event moves the flow on.
     */
    private void onResult(Integer result) throws Exception {
        if (result.intValue() != 1) {
            setState(STATE_ERROR);

            // The failure metric carries flowName as its screen name; the success metric below
            // carries none.
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(flowName)
                    .setErrorCode("DOOR_HANDING_FAIL"));
        } else {
            eventBus.post(new OOBENextStepEvent<>());

            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setEvent("DOOR_HANDING_SUCCESS"));
        }
    }

    private Disposable subscribeToResults() {
        return controller.observeResults()
                .subscribe(
                        result -> onResult(result),
                        DoorHandingViewModel::onError);
    }

    private static void onError(Throwable throwable) throws Exception {
        LogUtils.logException(TAG, "Error in door handing", throwable);
    }

    private void setState(int state) {
        this.state = state;

        // Switch matching does not depend on case order, so default covers every value except
        // STATE_PROGRESS and STATE_ERROR.
        switch (state) {
            default:
                errorVisible.set(false);
                instructionsVisible.set(true);
                progressVisible.set(false);
                break;

            case STATE_PROGRESS:
                errorVisible.set(false);
                instructionsVisible.set(false);
                progressVisible.set(true);

                // Every entry into progress starts a check, including retry from either panel and
                // a restored progress state; the controller ignores start while a check is already
                // running.
                controller.start(lockId);
                break;

            case STATE_ERROR:
                errorVisible.set(true);
                instructionsVisible.set(false);
                progressVisible.set(false);
                break;
        }
    }

    /**
     * Inner classes share the outer state, so the instructions button switches straight to
     * progress, which starts the check.
     */
    public class InstructionsViewModel {
        public void onRetry(View view) {
            setState(STATE_PROGRESS);
        }
    }

    public class ProgressViewModel {
    };

    public class ErrorViewModel implements SetupErrorViewModel {

        @Override
        public String getMessage() {
            return ResourceHelper.getString(R.string.door_handing_text);
        }

        @Override
        public String getTitle() {
            return ResourceHelper.getString(R.string.door_handing_text_2);
        }

        /**
         * Retrying from the error panel starts the check the same way the instructions button
         * does.
         */
        @Override
        public void onPrimaryAction(View v) {
            setState(STATE_PROGRESS);
        }

        @Override
        public void onSecondaryAction(View v) {
            eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_TESTING));
        }
    }
}
