/*
 * Shows a keypad code for the user to try on the lock and reports the try over the event bus.
 * newInstance stores the code under "keypadcode". onCreateView reads it into a new inner ViewModel
 * that is handed to the layout, and that model's onTestCodeClicked posts a KeypadCodeTestedEvent
 * on the injected bus. The back arrow is shown while the view exists and hidden when the view is
 * destroyed.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeTestedEvent;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class OOBELockTryCodeFragment extends AbstractMetricsFragment {
    public static final String TAG = LogUtils.getTag(OOBELockTryCodeFragment.class);
    EventBus eventBus;
    ViewModel viewModel;

    public OOBELockTryCodeFragment() {
    }

    public static OOBELockTryCodeFragment newInstance(String keypadCode) {
        OOBELockTryCodeFragment fragment = new OOBELockTryCodeFragment();
        Bundle args = new Bundle();
        args.putString("keypadcode", keypadCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // eventBus is set in onCreate, which runs before onCreateView. A fragment built without
        // newInstance has no arguments, so this line throws for it.
        viewModel = new ViewModel(eventBus, getArguments().getString("keypadcode"));

        // The instanceof check lets the fragment sit in any activity; hosts without the back arrow
        // control are simply left alone.
        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(false);
        }

        return inflateView(layoutInflater, container, R.layout.fragment_oobe_lock_try_keypad_code, viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reverses the change made in onCreateView, so the host ends with a hidden arrow once this
        // view is gone, whatever the arrow's state was before.
        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(true);
        }
    }

    @Nullable
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_TEST_LOCK_PINCODE");
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to its fragment. A
     * new one is built on every onCreateView.
     */
    public class ViewModel extends BaseObservable {
        private String keypadCode;
        private final EventBus eventBus;

        public ViewModel(EventBus eventBus, String keypadCode) {
            super();
            this.keypadCode = keypadCode;
            this.eventBus = eventBus;
        }

        public String getKeypadCode() {
            return keypadCode;
        }

        public void onTestCodeClicked(View v) {
            // Posts a new event with no data, so subscribers learn only that a test happened, not
            // which code was tried.
            eventBus.post(new KeypadCodeTestedEvent());
        }

    }
}
