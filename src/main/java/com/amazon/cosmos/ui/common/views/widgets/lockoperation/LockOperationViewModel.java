/*
 * Holds the data-bound display state of a lock widget as a LockOperationState, whose enum
 * constants carry drawable, colour and string resource ids. The getters derive resources and
 * visibilities from the state, with an id of 0 meaning the element is hidden. setState is the path
 * for changing the state: it notifies all bindings, resets progress visibility and, for plain
 * LOCKED or UNLOCKED, starts a 2 second timer that then hides progress. Clicks are forwarded to
 * the attached LockController. updateFromDevice turns a device lock status string into a state,
 * choosing OOBE variants when oobe is set.
 */
package com.amazon.cosmos.ui.common.views.widgets.lockoperation;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LockOperationViewModel extends BaseObservable {
    private static final String TAG = LogUtils.getTag(LockOperationViewModel.class);
    private final EventBus eventBus;
    private final boolean clickable;
    private LockController controller;
    private LockDevice device;
    private LockOperationState state;
    /**
     * Starts true, is reset to true on every state change, and is cleared only by the hide timer.
     */
    private boolean progressVisible = true;
    /**
     * Pending hide timers. They are cleared on every state change, so a timer started in an
     * earlier state cannot hide progress in the new one.
     */
    private final CompositeDisposable hideTimers = new CompositeDisposable();
    private final boolean oobe;

    public LockOperationViewModel(LockDevice device, boolean oobe, EventBus eventBus, boolean clickable) {
        this(device, oobe, LockOperationState.STATE_CONNECTING, eventBus, clickable);
    }

    /**
     * The state field starts null, so this first setState stores the given state and may already
     * start the hide timer if it is LOCKED or UNLOCKED.
     */
    public LockOperationViewModel(LockDevice device, boolean oobe,
                                  LockOperationState state, EventBus eventBus,
                                  boolean clickable) {
        this.oobe = oobe;
        this.device = device;
        setState(state);
        this.eventBus = eventBus;
        this.clickable = clickable;
    }

    public int getCircleDrawableRes() {
        return state.getCircleDrawable();
    }

    /**
     * The visibility comes from the resource id; for example, STATE_UNLOCKING has circle 0 and
     * gives GONE.
     */
    public int getCircleVisibility() {
        return state.getCircleDrawable() == 0
                ? View.GONE
                : View.VISIBLE;
    }

    public LockOperationState getState() {
        return state;
    }

    public String getStateName() {
        return state.name();
    }

    public LockDevice getDevice() {
        return this.device;
    }

    /**
     * Only UNLOCKING returns -1, which reverses the progress direction; every other state returns
     * 1.
     */
    public int getProgressDirection() {
        return state == LockOperationState.STATE_UNLOCKING
            ? -1 : 1;
    }

    public int getLockDrawableRes() {
        return state.getLockDrawable();
    }

    public int getLockVisibility() {
        return state.getLockDrawable() == 0
                ? View.GONE
                : View.VISIBLE;
    }

    public int getProgressBarColorRes() {
        return state.getProgressBarColor();
    }

    public int getProgressBarVisibility() {
        return state.getProgressBarColor() == 0
                ? View.GONE
                : View.VISIBLE;
    }

    public int getTextColorRes() {
        return state.getTextColor();
    }

    /**
     * INVISIBLE rather than GONE, so the hidden progress keeps its layout space.
     */
    public int getProgressVisibility() {
        return this.progressVisible
            ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * The hide timer runs only for plain LOCKED or UNLOCKED, so in NOT_FULLY_LOCKED
     * progressVisible stays true and this view is visible.
     */
    public int getNotFullyLockedVisibility() {
        return (this.progressVisible && (this.state == LockOperationState.STATE_NOT_FULLY_LOCKED)) ?
                View.VISIBLE : View.GONE;
    }

    public boolean isOobe() {
        return oobe;
    }

    void setController(LockController controller) {
        this.controller = controller;
    }

    /**
     * Taps are ignored when the widget is not clickable or no controller is attached.
     */
    public void onStatusClick(View v) {
        if (controller != null && clickable) {
            controller.onStateAction(state);
        }
    }

    public void onRetryClick(View v) {
        if (controller != null && clickable) {
            controller.onStateAction(state);
        }
    }

    public void onHelpClick(View v) {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_TESTING));
    }

    /**
     * No-op handlers for the hide timer; Observable.empty emits no items, so only completion
     * matters.
     */
    private static void ignoreNext(Object next) throws Exception { }
    private static void ignoreError(Throwable error) throws Exception { }

    /**
     * The device is stored even when its status string matches no case; the state is then kept.
     * NOT_FULLY_LOCKED has no OOBE variant.
     */
    public void updateFromDevice(LockDevice device) {
        this.device = device;
        switch (device.getLockStatus()) {
            case "NOT_DEFINED":
                setState(oobe
                        ? LockOperationState.STATE_UNKNOWN_OOBE
                        : LockOperationState.STATE_UNKNOWN);
                break;
            case "LOCKED":
                setState(oobe
                        ? LockOperationState.STATE_LOCKED_OOBE
                        : LockOperationState.STATE_LOCKED);
                break;
            case "UNLOCKED":
                setState(oobe
                        ? LockOperationState.STATE_UNLOCKED_OOBE
                        : LockOperationState.STATE_UNLOCKED);
                break;
            case "NOT_FULLY_LOCKED":
                setState(LockOperationState.STATE_NOT_FULLY_LOCKED);
                break;
            default:
                break;
        }
    }

    void setState(LockOperationState state) {
        // Setting the same state again sends no notification and does not restart or cancel
        // timers.
        if (this.state == state) {
            return;
        }

        this.state = state;
        hideTimers.clear();
        this.progressVisible = true;
        // 0 notifies all bindable properties
        notifyPropertyChanged(BR._all);

        // Only the non-OOBE locked and unlocked states start the timer; their OOBE variants keep
        // progress visible.
        if (this.state == LockOperationState.STATE_LOCKED ||
                this.state == LockOperationState.STATE_UNLOCKED) {
            startProgressDelay();
        }
    }

    private void startProgressDelay() {
        // The empty observable completes after a 2 second delay. Completion is observed on the
        // Android main thread, where hideProgress runs.
        hideTimers.add(Observable.empty().delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object v) -> ignoreNext(v),
                        e -> ignoreError(e),
                        () -> hideProgress()));
    }

    /**
     * Notifies only one bindable property instead of all of them.
     */
    private void hideProgress() throws Exception {
        progressVisible = false;
        notifyPropertyChanged(BR.textVisibility);
    }

    /**
     * The constructor order is lockDrawable, circleDrawable, progressBarColor, textRes, then
     * optional textColor, which differs from the field order. For example, STATE_LOCKING has no
     * lock or circle drawable, a lock_locking progress bar and white text. The four-argument form
     * defaults the text colour to lock_text_white.
     */
    public enum LockOperationState {
        STATE_LOCKED(R.drawable.circle_locked_icon, R.drawable.circle_locked, 0, R.string.lock_operation_state_locked),
        STATE_UNLOCKING(0, 0, R.color.lock_unlocking, R.string.lock_operation_state_unlocking, android.R.color.white),
        STATE_UNLOCKED(R.drawable.circle_unlocked_icon, R.drawable.circle_unlocked, 0, R.string.lock_operation_state_unlocked),
        STATE_LOCKING(0, 0, R.color.lock_locking, R.string.lock_operation_state_locking, android.R.color.white),
        STATE_CONNECTING(0, 0, R.color.lock_connecting, R.string.lock_operation_state_connecting),
        STATE_UNKNOWN(0, R.drawable.ic_door_unknown, 0, R.string.lock_operation_state_unknown),
        STATE_UNKNOWN_OOBE(0, R.drawable.ic_door_unknown, 0, R.string.lock_operation_state_unknown_oobe),
        STATE_LOCKED_OOBE(R.drawable.circle_locked_icon, R.drawable.circle_locked, 0, R.string.lock_operation_state_locked_oobe),
        STATE_UNLOCKED_OOBE(R.drawable.circle_unlocked_icon, R.drawable.circle_unlocked, 0, R.string.lock_operation_state_unlocked_oobe),
        STATE_LOCK_STATUS_TIMEOUT_OOBE(0, R.drawable.ic_door_unknown, 0, R.string.lock_operation_state_lock_status_timeout_oobe),
        STATE_OFFLINE_OOBE(0, R.drawable.ic_door_unknown, 0, R.string.lock_operation_state_offline_oobe),
        STATE_UNLOCK_FAILED(R.drawable.circle_locked_icon, R.drawable.circle_locked, 0, R.string.lock_operation_state_unlock_failed, R.color.error_red),
        STATE_LOCK_FAILED(R.drawable.circle_unlocked_icon, R.drawable.circle_unlocked, 0, R.string.lock_operation_state_lock_failed, R.color.error_red),
        STATE_LOCK_STATUS_TIMEOUT(0, R.drawable.ic_door_unknown, 0, R.string.lock_operation_state_lock_status_timeout),
        STATE_NOT_CONNECTED(0, R.drawable.ic_door_unknown, 0, R.string.lock_operation_state_not_connected),
        STATE_OFFLINE(0, R.drawable.ic_door_unknown, 0, R.string.lock_operation_state_offline),
        STATE_NOT_FULLY_LOCKED(R.drawable.circle_lock_partial, R.drawable.ic_door_partial, 0, R.string.lock_operation_state_not_fully_locked, android.R.color.white);

        private final int circleDrawable;
        private final int lockDrawable;
        private final int progressBarColor;
        private final int textColor;
        private final int textRes;

        LockOperationState(int lockDrawable, int circleDrawable, int progressBarColor, int textRes) {
            this(lockDrawable, circleDrawable, progressBarColor, textRes, R.color.lock_text_white);
        }

        LockOperationState(int lockDrawable, int circleDrawable, int progressBarColor, int textRes, int textColor) {
            this.lockDrawable = lockDrawable;
            this.circleDrawable = circleDrawable;
            this.progressBarColor = progressBarColor;
            this.textRes = textRes;
            this.textColor = textColor;
        }

        public int getCircleDrawable() {
            return circleDrawable;
        }

        public int getLockDrawable() {
            return lockDrawable;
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

    /**
     * Implemented by LockOperationController, which receives the state that was shown when the
     * user tapped.
     */
    public interface LockController {
        void onStateAction(LockOperationState state);
    }
}
