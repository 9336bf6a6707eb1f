/*
 * Edits the auto-relock setting of one lock access point, whose id comes from the fragment
 * arguments. LockAutoRelockViewModel holds the state. The fragment subscribes to its messages in
 * onResume and drops the subscription in onPause, and it maps each message to a loading overlay, a
 * retry dialog, help or navigation. The unsaved selection goes into instance state and is passed
 * back to bind, so a recreated view keeps it. A back press starts a save when the view model
 * allows one.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.settings.viewModels.LockAutoRelockViewModel;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class LockAutoRelockFragment extends AbstractMetricsFragment
        implements OnBackPressedListener {

    public static final String LOG_TAG = LogUtils.createTag(LockAutoRelockFragment.class);
    /**
     * Bundle key for the current selection saved in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String KEY_SELECTED_VALUE = "LockAutoRelockFragment.KEY_SELECTED_VALUE";

    LockAutoRelockViewModel viewModel;
    protected EventBus eventBus;

    private String accessPointId;
    private String selectedValue;
    /**
     * Holds the message subscription, added through the onSubscribe callback of subscribe and
     * cleared in onPause.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Every case except SAVING hides the loading overlay before acting, so no overlay is left over
     * a dialog, the help screen or the previous screen. Unknown values are logged by name.
     */
    private void handleMessage(final LockAutoRelockViewModel.Message message) {
        switch (message) {
            case SAVE_FAILED:
                eventBus.post(OverlayEvent.HIDE);
                showSaveFailedDialog();
                break;

            case SAVING:
                eventBus.post(new OverlayEvent(OverlayEvent.Action.SHOW_LOADING, getContext().getString(R.string.guest_schedule_text_2)));
                break;

            // A finished save and an explicit go-back both leave the screen the same way.
            case SAVE_COMPLETE:
            case GO_BACK:
                eventBus.post(OverlayEvent.HIDE);
                navigateBack();
                break;

            case HELP:
                eventBus.post(OverlayEvent.HIDE);
                eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_AUTO_RELOCK));
                break;

            default:
                LogUtils.logMessage(LOG_TAG, "Unhandled message " + message.name());
                break;
        }
    }

    /**
     * The id is stored under "accesspoint_id", the key onCreate reads back.
     */
    public static LockAutoRelockFragment newInstance(final String accessPointId) {
        Bundle arguments = new Bundle(1);
        arguments.putString("accesspoint_id", accessPointId);

        LockAutoRelockFragment fragment = new LockAutoRelockFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The error path of the message stream only logs; after it the stream ends, so no messages are
     * handled until the next onResume subscribes again.
     */
    private void onSaveError(final Throwable t) throws Exception {
        LogUtils.logException(LOG_TAG, t);
    }

    private static void onSaveComplete() throws Exception {
    }

    /**
     * Passed as the onSubscribe callback so the subscription can be disposed in onPause.
     */
    private void addDisposable(final Disposable d) throws Exception {
        this.disposables.add(d);
    }

    /**
     * Retry runs the same path as the done action, so the view model sends SAVING and then a
     * completion or failure message again.
     */
    private void onSaveRetry(final DialogInterface d, final int which) {
        viewModel.onDoneClicked();
    }

    private void onSaveDismiss(final DialogInterface d, final int which) {
        viewModel.cancel();
    }

    private void showSaveFailedDialog() {
        Context context = getContext();
        // Not cancelable, so the user has to choose retry or dismiss; dismiss calls
        // viewModel.cancel.
        new AlertDialog.Builder(context).setCancelable(false)
                .setTitle(R.string.lock_auto_relock_title)
                .setMessage(R.string.lock_auto_relock_message)
                .setPositiveButton(R.string.guest_schedule_positive_button_2,
                        this::onSaveRetry)
                .setNeutralButton(R.string.guest_schedule_neutral_button,
                        this::onSaveDismiss)
                .create()
                .show();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("AUTO_RELOCK");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // Requires arguments, which newInstance always sets.
        this.accessPointId = getArguments().getString("accesspoint_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On first creation there is no saved state, so selectedValue stays null and bind receives
        // null.
        if (savedInstanceState != null) {
            selectedValue = savedInstanceState.getString(KEY_SELECTED_VALUE);
        }
        return inflateView(inflater, container, R.layout.fragment_auto_relock, viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing here pairs with the subscribe in onResume, so each resumed period has exactly
        // one message subscription.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        eventBus.post(new ChangeToolbarTextEvent(R.string.lock_auto_relock_title_2));

        // Subscribes before bind is called, so the fragment is already listening when bind runs.
        viewModel.getMessages()
                .subscribe(this::handleMessage, this::onSaveError, LockAutoRelockFragment::onSaveComplete, this::addDisposable);

        viewModel.bind(accessPointId, selectedValue);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the view model's current value, not the field, so an unsaved change survives
        // recreation.
        outState.putString(KEY_SELECTED_VALUE, viewModel.getCurrentValue());
    }

    @Override
    public boolean onBackPressed(final Activity activity) {
        // When a save is possible, the back press is consumed and the screen stays until
        // SAVE_COMPLETE or GO_BACK arrives. Otherwise it is consumed only while a save is running:
        // isSaving true returns true, false lets normal back handling proceed.
        if (viewModel.canSave()) {
            viewModel.saveIfChanged();
            return true;
        }

        return viewModel.isSaving();
    }
}
