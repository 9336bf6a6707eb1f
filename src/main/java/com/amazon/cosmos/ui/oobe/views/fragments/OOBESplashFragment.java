/*
 * Shows the setup splash screen with a logo. It switches to an animated lock spinner when a
 * ShowOOBESpinnerEvent arrives on the event bus. The fragment is registered on the bus only
 * between onCreateView and onDestroyView. On teardown it stops the spinner animation and
 * unregisters.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBESplashFragment extends AbstractMetricsFragment {

    /**
     * Filled by injection in onCreate; used for register and unregister.
     */
    EventBus eventBus;

    private ImageView spinnerView;
    private ImageView logoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oobe_splash, container, false);

        spinnerView = view.findViewById(R.id.lock_spinner);
        logoView = view.findViewById(R.id.splash_logo);

        // Registered only after both image views are found, so an incoming event can use them.
        eventBus.register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The spinner's drawable is cast to AnimatedVectorDrawable; the layout's lock_spinner
        // image must hold one.
        super.onDestroyView();
        ((AnimatedVectorDrawable) spinnerView.getDrawable()).stop();
        eventBus.unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so view changes are allowed whichever
     * thread posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLoadingSpinner(final ShowOOBESpinnerEvent event) {
        // Shows the spinner, starts its animation and hides the logo; a second event starts the
        // animation again.
        spinnerView.setVisibility(View.VISIBLE);
        ((AnimatedVectorDrawable) spinnerView.getDrawable()).start();
        logoView.setVisibility(View.GONE);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // "CO_SPLASH" is the screen name reported for this fragment.
        return new ScreenInfo("CO_SPLASH");
    }
}
