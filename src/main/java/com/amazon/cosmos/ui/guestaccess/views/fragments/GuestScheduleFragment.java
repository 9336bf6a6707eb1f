/*
 * Edits a guest's access schedule for one access point, shown as a vertical list backed by
 * GuestScheduleViewModel. While resumed, the fragment subscribes to the view model's message
 * stream and turns each message into navigation, an overlay event on the EventBus, or a dialog.
 * While started, it listens for the activity's toolbar save click. Back presses are intercepted
 * while the view model reports changes worth saving, and an exit dialog decides whether to drop
 * them. Fields are filled by the app component in onCreate, and every later lifecycle method
 * relies on them.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.guestaccess.viewModels.GuestScheduleViewModel;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuestScheduleFragment extends VerticalListViewFragment implements
        OnBackPressedListener {
    public static final String TAG = LogUtils.getTag(GuestScheduleFragment.class);
    /**
     * Bundle key for the access point id given to newInstance and read back in onResume.
     */
    private static final String ARG_ACCESS_POINT_ID = "GuestScheduleFragment.ARG_ACCESS_POINT_ID";
    EventBus eventBus;
    SchedulerProvider schedulerProvider;
    /**
     * Set once the user confirms leaving; after that, onBackPressed lets the press through without
     * asking again.
     */
    private boolean exitConfirmed;
    /**
     * Live only between onResume and onPause; it is replaced on each resume and disposed on pause,
     * so messages are not handled while paused.
     */
    private Disposable messageSubscription;
    GuestScheduleViewModel viewModel;

    @Override
    protected VerticalListViewFragment.ViewModel getViewModel() {
        return viewModel;
    }

    private void handleViewModelMessage(final GuestScheduleViewModel.Message message) {
        switch (message) {
            case GO_BACK:
                navigateBack();
                break;
            // Only shows an alert; the loading overlay is left as it is.
            case INVALID_SCHEDULE_ERROR:
                showMessageAlert(R.string.guest_schedule_message, R.string.guest_schedule_message_2);
                break;
            case SAVING:
                eventBus.post(new OverlayEvent(OverlayEvent.Action.SHOW_LOADING, getContext().getString(R.string.guest_schedule_text_2)));
                break;
            case SAVE_FAILED:
                eventBus.post(OverlayEvent.HIDE);
                showSaveFailedDialog();
                break;
            // Shows the success overlay, then waits before leaving. The delay is the
            // guest_schedule_minute_interval integer resource plus 1000 milliseconds, so a
            // resource value of 500 gives 1500 ms. The overlay is hidden only in finishAfterSave.
            case SAVE_COMPLETE:
                eventBus.post(
                        new OverlayEvent(OverlayEvent.Action.SHOW_SUCCESS, getContext().getString(R.string.guest_schedule_text)));
                final Handler handler = new Handler();
                handler.postDelayed(
                        this::finishAfterSave,
                        getContext().getResources().getInteger(R.integer.guest_schedule_minute_interval) + 1000
                );
                break;
        }
    }

    /**
     * Navigates back first, then hides the overlay posted for SAVE_COMPLETE.
     */
    private void finishAfterSave() {
        navigateBack();
        eventBus.post(OverlayEvent.HIDE);
    }

    /**
     * A null id is stored as null, and onResume then reads it as an empty string through
     * getString's default.
     */
    public static GuestScheduleFragment newInstance(final String accessPoint) {
        final GuestScheduleFragment guestScheduleFragment = new GuestScheduleFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_ACCESS_POINT_ID, accessPoint);
        guestScheduleFragment.setArguments(args);
        return guestScheduleFragment;
    }

    /**
     * The dialog cannot be cancelled, so the user must pick retry, which calls saveChanges again,
     * or discard, which calls cancelEditing.
     */
    private void showSaveFailedDialog() {
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(R.string.guest_schedule_title_2)
                .setMessage(R.string.guest_schedule_message_3)
                .setPositiveButton(R.string.guest_schedule_positive_button_2, (dialog, which) -> onSaveRetryClicked(dialog, which))
                .setNeutralButton(R.string.guest_schedule_neutral_button, (dialog, which) -> onSaveDiscardClicked(dialog, which)).create().show();
    }

    private void onSaveRetryClicked(DialogInterface dialog, int which) {
        viewModel.saveChanges();
    }

    private void onSaveDiscardClicked(DialogInterface dialog, int which) {
        viewModel.cancelEditing();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // Injection must run before onStart and onResume, which use eventBus and viewModel.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels any pending update in the view model before the message subscription is
        // disposed.
        viewModel.cancelPendingUpdate();

        if (messageSubscription != null && !messageSubscription.isDisposed()) {
            messageSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        eventBus.post(new ChangeToolbarTextEvent(R.string.editUser));

        messageSubscription = viewModel
                .observeMessages()
                .subscribe(this::handleViewModelMessage);

        // initialize runs after the subscription is in place, so any message emitted while
        // initializing can already be handled.
        viewModel.initialize(getArguments().getString(ARG_ACCESS_POINT_ID, ""));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop, so toolbar save clicks are handled only while the
        // fragment is started.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToolbarSaveButtonClickEvent(
            final GuestAccessActivity.GuestAccessToolbarSaveButtonClickEvent toolbarSaveButtonClickEvent) {
        if (!viewModel.trySaveSchedule()) {
            // No save was started, so leave the screen right away
            navigateBack();
        }
    }

    @Override
    public boolean onBackPressed(final Activity activity) {
        // Returning false lets the host handle back as usual; returning true means the fragment
        // consumed the press and shows the exit dialog instead.
        if (exitConfirmed || !viewModel.shouldSave()) {
            return false;
        }
        showExitDialog();

        return true;
    }

    /**
     * The dialog can be cancelled. The neutral button's handler does nothing, so pressing it only
     * closes the dialog and editing continues.
     */
    private void showExitDialog() {
        new AlertDialog.Builder(getContext())
                .setCancelable(true)
                .setTitle(R.string.guest_schedule_title)
                .setPositiveButton(R.string.guest_schedule_positive_button, (dialog, which) -> onExitConfirmed(dialog, which))
                .setNeutralButton(R.string.guest_schedule_neutral_button_2, GuestScheduleFragment::onNeutralClick).create().show();
    }

    private static void onNeutralClick(final DialogInterface dialog, final int which) {

    }

    /**
     * Clears the schedule in the view model and sets exitConfirmed before navigating back, so any
     * later onBackPressed call passes straight through.
     */
    private void onExitConfirmed(final DialogInterface dialog, final int which) {
        exitConfirmed = true;
        viewModel.clearSchedule();
        navigateBack();
    }
}
