/*
 * Web view screen with added help and retry buttons whose presses become event bus posts.
 * createArgs packs a page URL and a title under the keys written below. inflateLayout inflates the
 * layout named by getLayoutResId and wires both buttons: help posts a GotoHelpEvent for lock
 * pairing, and retry posts a RetryLockPairingEvent. Dependencies are injected from the app
 * component in onCreate, so eventBus is set before any button can be pressed.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.RetryLockPairingEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;

import org.greenrobot.eventbus.EventBus;

public class OOBENoLockFoundFragment extends WebViewFragment {
    EventBus eventBus;
    protected AccessPointUtils accessPointUtils;
    protected Context context;
    private ImageButton helpButton;
    private Button retryButton;

    public static Bundle createArgs(String url, String title) {
        // The capacity of two matches the two entries put below.
        Bundle args = new Bundle(2);
        args.putString("WebViewFragment.ARG_URL", url);
        args.putString("WebViewFragment.ARG_TITLE", title);
        return args;
    }

    @Override
    protected View inflateLayout(final LayoutInflater inflater, @Nullable final ViewGroup container) {
        // Uses getLayoutResId instead of a fixed id, so any layout returned there must contain
        // help_button and btn_retry; otherwise findViewById returns null and setOnClickListener
        // throws.
        final View view = inflater.inflate(getLayoutResId(), container, false);
        helpButton = view.findViewById(R.id.help_button);
        helpButton.setOnClickListener(this::onHelpClicked);
        retryButton = view.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this::onRetryClicked);

        return view;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    private void onHelpClicked(final View view) {
        // The help key picks the lock pairing topic. Opening the help screen is left to whoever
        // subscribes to the event.
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_PAIRING));
    }

    private void onRetryClicked(final View view) {
        // Posts an event with no data; this fragment neither retries pairing nor leaves the screen
        // itself.
        eventBus.post(new RetryLockPairingEvent());
    }

    @Nullable
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_ZIGBEE_LOCK_RESET");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_oobe_no_lock_found;
    }
}
