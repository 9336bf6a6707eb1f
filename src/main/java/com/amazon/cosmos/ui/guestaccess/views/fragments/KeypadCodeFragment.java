/*
 * Sets a keypad code for one lock, shown as a vertical list backed by KeypadCodeViewModel. While
 * resumed, the fragment subscribes to the view model's messages and maps them to navigation,
 * overlay and help events on the EventBus, or to alert dialogs. While started, it handles the
 * activity's toolbar save click. A successful save also posts a KeypadCodeChangedEvent carrying
 * the lock id and the current code. Back presses are held back while the view model says the code
 * can be saved, until the user confirms leaving.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.guestaccess.events.KeypadCodeChangedEvent;
import com.amazon.cosmos.ui.guestaccess.viewModels.KeypadCodeViewModel;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeypadCodeFragment extends VerticalListViewFragment implements OnBackPressedListener {
    /**
     * Bundle key for the access point id passed to newInstance; onResume hands that id to
     * initForLock.
     */
    private static final String ARG_ACCESSPOINT_ID = "KeypadCodeFragment.ARG_ACCESSPOINT_ID";
    public static final String TAG = LogUtils.getTag(KeypadCodeFragment.class);
    EventBus eventBus;
    /**
     * Once true, onBackPressed stops intercepting back presses.
     */
    private boolean exitConfirmed;
    /**
     * Active only from onResume until onPause.
     */
    private Disposable messageSubscription;
    KeypadCodeViewModel viewModel;

    private void handleViewModelMessage(final KeypadCodeViewModel.Message message) {
        switch (message) {
            case GO_BACK:
                navigateBack();
                break;
            case SAVING:
                eventBus.post(
                        new OverlayEvent(OverlayEvent.Action.SHOW_LOADING, getContext().getString(R.string.guest_schedule_text_2)));
                break;
            // After showing the success overlay, posts the lock id and current code as read from
            // the view model at this moment. It then leaves after a delay of the
            // guest_schedule_minute_interval resource plus 1000 ms, so a resource value of 500
            // gives 1500 ms.
            case SAVE_COMPLETE:
                eventBus.post(
                        new OverlayEvent(OverlayEvent.Action.SHOW_SUCCESS, getContext().getString(R.string.guest_schedule_text)));

                eventBus.post(
                        new KeypadCodeChangedEvent(viewModel.getLockId(), viewModel.getCurrentCode()));
                final Handler handler = new Handler();
                handler.postDelayed(
                        this::finishAfterSave,
                        getContext().getResources().getInteger(R.integer.guest_schedule_minute_interval) + 1000
                );
                break;
            // Both cases only hide the loading overlay and keep the user on this screen; no dialog
            // is shown here.
            case DUPLICATE_CODE:
            case KEYPAD_CODE_PREFIX_ALREADY_IN_USE:
                eventBus.post(OverlayEvent.HIDE);
                break;
            case SAVE_FAILED:
                eventBus.post(OverlayEvent.HIDE);
                showSaveFailedDialog();
                break;
            // Posts a help event for the lock keypad topic; the overlay and the screen stay
            // unchanged.
            case HELP:
                eventBus.post(new GotoHelpEvent(HelpKey.GUESTS_LOCK_KEYPAD));
                break;
            // Hides the loading overlay, then shows a dialog that cannot be cancelled. Its only
            // button calls skipAndCancel on the view model.
            case OUT_OF_SLOTS:
                eventBus.post(OverlayEvent.HIDE);
                new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setTitle(R.string.keypad_code_title_3)
                        .setMessage(R.string.keypad_code_message_2)
                        .setPositiveButton(R.string.keypad_code_positive_button, (dialog, which) -> onOutOfSlotsOkClicked(dialog, which))
                        .create().show();
                break;
            // Any other message is only logged through LogUtils.warn, and screen state is left
            // unchanged.
            default:
                LogUtils.warn(TAG, "Unhandled message " + message.name());
        }
    }

    /**
     * Navigates back, then hides the success overlay shown for SAVE_COMPLETE.
     */
    private void finishAfterSave() {
        navigateBack();
        eventBus.post(OverlayEvent.HIDE);
    }

    public static KeypadCodeFragment newInstance(final String accessPoint) {
        final KeypadCodeFragment keypadCodeFragment = new KeypadCodeFragment();

        final Bundle args = new Bundle();
        args.putString(ARG_ACCESSPOINT_ID, accessPoint);
        keypadCodeFragment.setArguments(args);

        return keypadCodeFragment;
    }

    @Override
    protected VerticalListViewFragment.ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The dialog cannot be cancelled. Retry calls resetGoingBack and discard calls cancelEdit on
     * the view model.
     */
    private void showSaveFailedDialog() {
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(R.string.guest_schedule_title_2)
                .setMessage(R.string.keypad_code_message)
                .setPositiveButton(R.string.guest_schedule_positive_button_2, (dialog, which) -> onSaveRetryClicked(dialog, which))
                .setNeutralButton(R.string.guest_schedule_neutral_button, (dialog, which) -> onSaveDiscardClicked(dialog, which)).create().show();
    }

    private void onOutOfSlotsOkClicked(DialogInterface dialog, int which) {
        viewModel.skipAndCancel();
    }

    private void onSaveRetryClicked(DialogInterface dialog, int which) {
        viewModel.resetGoingBack();
    }

    private void onSaveDiscardClicked(DialogInterface dialog, int which) {
        viewModel.cancelEdit();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Injects through a fragment-lifecycle subcomponent built around this fragment. This must
        // finish before onStart registers on eventBus.
        CosmosApplication.getInstance().getAppComponent().fragmentLifecycleComponent(new FragmentLifecycleModule(this)).injectKeypadCodeFragment(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Disposes the view model's save work before the message subscription ends.
        viewModel.disposeSave();

        if (messageSubscription != null && !messageSubscription.isDisposed()) {
            messageSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        eventBus.post(new ChangeToolbarTextEvent(R.string.editAccess));

        messageSubscription = viewModel
                .getMessages()
                .subscribe(this::handleViewModelMessage);

        // A missing or null id is read as an empty string. initForLock runs after subscribing, so
        // any messages it emits are handled.
        viewModel.initForLock(getArguments().getString(ARG_ACCESSPOINT_ID, ""));
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToolbarSaveButtonClickEvent(final GuestAccessActivity.GuestAccessToolbarSaveButtonClickEvent toolbarSaveButtonClickEvent) {
        // Only a false result navigates back here; on true the fragment stays on screen.
        if (!viewModel.handleBackPressed()) {
            navigateBack();
        }
    }

    @Override
    public boolean onBackPressed(final Activity activity) {
        // Passes back through (false) once exit is confirmed or when canSaveCode is false.
        // Otherwise it shows the exit dialog and consumes the press.
        if (exitConfirmed || !viewModel.canSaveCode()) {
            return false;
        }
        showExitDialog();

        return true;
    }

    /**
     * The dialog can be cancelled. The neutral handler does nothing, so that button only closes
     * the dialog and the user keeps editing.
     */
    private void showExitDialog() {
        new AlertDialog.Builder(getContext())
                .setCancelable(true)
                .setTitle(R.string.guest_schedule_title)
                .setPositiveButton(R.string.guest_schedule_positive_button, (dialog, which) -> onExitConfirmed(dialog, which))
                .setNeutralButton(R.string.guest_schedule_neutral_button_2, KeypadCodeFragment::onNeutralClick).create().show();
    }

    private static void onNeutralClick(final DialogInterface dialog, final int which) {

    }

    /**
     * Sets the flag before discarding the code and navigating back, so any further back press goes
     * straight through.
     */
    private void onExitConfirmed(final DialogInterface dialog, final int which) {
        exitConfirmed = true;
        viewModel.discardKeypadCode();
        navigateBack();
    }
}
