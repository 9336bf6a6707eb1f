/*
 * Bindable UI state of a garage door widget. It holds the current operation state, whose enum
 * constant carries the drawables, progress bar color, text and text color to show, plus a flag for
 * whether the progress indicator is visible. A controller sets the state. Each change shows
 * progress again and notifies all bindings. The open and closed states hide progress after a
 * two-second timer, kept in a CompositeDisposable so that a newer state can cancel pending hides.
 * Clicks go to the attached controller with the current state, but only when the model was built
 * as clickable.
 */
package com.amazon.cosmos.ui.common.views.widgets.garagedooroperation;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.GarageDoor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The GarageDoorOperationViewModel is responsible for the UI state of the garage door widget,
 * including the state of the garage door itself (i.e. open, closed, opening etc.) and whether
 * the pip is displaying a progress indicator or not.
 */
public class GarageDoorOperationViewModel extends BaseObservable {

    public enum GarageDoorOperationState {
        /**
         * A resource id of 0 marks an image or color the state does not use. For example, the
         * opening and closing states have no door or circle drawable, only a progress bar color.
         */
        STATE_OPEN(R.drawable.garage_open_8key, R.drawable.garage_btn_open_8key, 0, R.string.open, android.R.color.white),
        STATE_CLOSED(R.drawable.garage_closed_8key, R.drawable.garage_btn_close_8key, 0, R.string.closed, android.R.color.white),
        STATE_UNKNOWN(0, R.drawable.garage_btn_refresh_8key, 0, R.string.refresh),
        STATE_OPENING(0, 0, R.color.garage_operation_opening, R.string.opening),
        STATE_CLOSING(0, 0, R.color.garage_operation_closing, R.string.closing),
        STATE_NOT_FULLY_CLOSED(R.drawable.garage_ajar_8key, R.drawable.ic_door_partial, 0, R.string.ajar, android.R.color.white),
        STATE_OFFLINE(0, R.drawable.garage_btn_refresh_8key, 0, R.string.offline);

        final int garageDrawable;
        final int circleDrawable;
        final int progressBarColor;
        final int textColor;
        final int textRes;

        /**
         * States built without a text color get the shared dark blue color resource.
         */
        GarageDoorOperationState(int garageDrawable, int circleDrawable, int progressBarColor, int textRes) {
            this(garageDrawable, circleDrawable, progressBarColor, textRes, R.color.cosmos_blue_dark);
        }

        GarageDoorOperationState(int garageDrawable, int circleDrawable, int progressBarColor, int textRes, int textColor) {
            this.garageDrawable = garageDrawable;
            this.circleDrawable = circleDrawable;
            this.progressBarColor = progressBarColor;
            this.textRes = textRes;
            this.textColor = textColor;
        }

        public int getGarageDrawable() {
            return garageDrawable;
        }

        public int getCircleDrawable() {
            return circleDrawable;
        }

        public int getProgressBarColor() {
            return progressBarColor;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getTextRes() {
            return textRes;
        }
    }

    private GarageDoorController controller;
    private final GarageDoor garageDoor;
    /**
     * Starts as unknown with progress shown, so a new widget shows the refresh state until the
     * first event arrives.
     */
    private GarageDoorOperationState operationState = GarageDoorOperationState.STATE_UNKNOWN;
    private boolean progressVisible = true;
    private boolean clickable;
    private final CompositeDisposable hideTimers = new CompositeDisposable();

    public GarageDoorOperationViewModel(GarageDoor garageDoor, boolean clickable) {
        this.garageDoor = garageDoor;
        this.clickable = clickable;
    }

    public void setOperationState(GarageDoorOperationState operationState) {
        // Setting the same state again skips the reset and the notification. A real change cancels
        // pending hides, shows progress again and rebinds every property through BR._all.
        if (operationState != this.operationState) {
            this.operationState = operationState;
            hideTimers.clear();
            progressVisible = true;
            notifyPropertyChanged(BR._all);
        }
        // Checked even when the state did not change, so each repeated open or closed update adds
        // another hide timer. Two CLOSED events in a row schedule two hides, and the first to fire
        // hides progress.
        if (this.operationState == GarageDoorOperationState.STATE_CLOSED || this.operationState == GarageDoorOperationState.STATE_OPEN) {
            scheduleProgressHide();
        }
    }

    private void scheduleProgressHide() {
        // Observable.empty only completes, so after the 2000 ms delay hideProgress runs on the
        // main thread. Adding the subscription to hideTimers lets the clear in setOperationState
        // cancel it.
        hideTimers.add(Observable.empty()
                .delay(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        GarageDoorOperationViewModel::ignoreNext,
                        GarageDoorOperationViewModel::ignoreError,
                        this::hideProgress
                ));
    }

    /**
     * Only the statusVisibility binding is notified, not every property.
     */
    private void hideProgress() throws Exception {
        progressVisible = false;
        notifyPropertyChanged(BR.statusVisibility);
    }

    public GarageDoorOperationState getOperationState() {
        return operationState;
    }

    /**
     * Returns the enum constant's name, such as "STATE_OPEN", for binding.
     */
    public String getOperationStateName() {
        return operationState.name();
    }

    public GarageDoor getGarageDoor() {
        return garageDoor;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setController(GarageDoorController controller) {
        this.controller = controller;
    }

    public void onClick(View view) {
        // With no controller, or on a model that is not clickable, clicks do nothing.
        if (controller != null && clickable) {
            controller.onOperationStateAction(operationState);
        }
    }

    /**
     * Implemented by the object that receives the state of a clicked widget.
     */
    public interface GarageDoorController {
        void onOperationStateAction(GarageDoorOperationViewModel.GarageDoorOperationState state);
    }

    /**
     * No-op callbacks for the hide timer, which emits no items. ignoreError also absorbs any timer
     * error, in which case hideProgress never runs.
     */
    private static void ignoreNext(Object object) throws Exception {

    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

}
