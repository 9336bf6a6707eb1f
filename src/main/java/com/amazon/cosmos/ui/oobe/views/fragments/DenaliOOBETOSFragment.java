/*
 * Terms-of-service screen that binds an injected DenaliOOBETOSViewModel to its layout and, while
 * started, listens on the EventBus for RetryCreateUserOnVendorEvent. On that event it shows a
 * dialog that cannot be cancelled. The positive button asks the view model to create the user on
 * the vendor again, and the neutral button finishes the host activity. Injection happens in
 * onCreate, before onCreateView reads viewModel, so that order must be kept.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.RetryCreateUserOnVendorEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DenaliOOBETOSFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    EventBus eventBus;
    DenaliOOBETOSViewModel viewModel;

    /**
     * getActivity() returns null once the fragment is detached; in that case pressing the button
     * only closes the dialog.
     */
    private void dismissAndFinish(DialogInterface dialog, int which) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * MAIN thread mode delivers on the UI thread even when the event is posted from a background
     * thread, and building the dialog needs the UI thread. The subscription exists only between
     * onStart and onStop, so an event posted while the fragment is stopped is not received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateAccountFailure(RetryCreateUserOnVendorEvent eventBusEvent) {
        // setCancelable(false) leaves the two buttons as the only way out. Each retry can lead to
        // another event, which opens a new dialog.
        new AlertDialog.Builder(getContext()).setCancelable(false).setTitle(R.string.denali_oobetos_title).setPositiveButton(R.string.guest_schedule_positive_button_2, (dialog, which) -> retryCreateUser(dialog, which)).setNeutralButton(R.string.guest_schedule_neutral_button, (dialog, which) -> dismissAndFinish(dialog, which)).create().show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart is paired with unregister in onStop; greenrobot EventBus throws
        // if the same subscriber is registered twice.
        this.eventBus.register(this);
        if (getActivity() instanceof OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) getActivity()).addListener(this);
        }
        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.eventBus.unregister(this);
        if (getActivity() instanceof OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }
        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(true);
        }
    }

    /**
     * The dialog and button arguments are unused; the retry is started only through the view
     * model.
     */
    private void retryCreateUser(DialogInterface dialog, int which) {
        this.viewModel.createUserOnVendor();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("DENALI_TOS_SCREEN");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewModel was set during onCreate, which runs before this.
        return inflateView(inflater, container, R.layout.fragment_denali_oobe_tos, this.viewModel);
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        return true;
    }
}
