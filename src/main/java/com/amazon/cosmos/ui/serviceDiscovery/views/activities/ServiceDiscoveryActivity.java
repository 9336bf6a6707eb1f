package com.amazon.cosmos.ui.serviceDiscovery.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.ActivityServiceDiscoveryBinding;
import com.amazon.cosmos.events.RetryServiceDiscoveryEvent;
import com.amazon.cosmos.events.ServiceDiscoveryFailedEvent;
import com.amazon.cosmos.events.ServiceDiscoverySuccessEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListViewModel;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An activity to display the discovered services.
 */
public class ServiceDiscoveryActivity extends AbstractMetricsActivity {
    private static final String TAG = LogUtils.getTag(ServiceDiscoveryActivity.class);

    ServiceDiscoveryListViewModel viewModel;

    private ErrorManager errorManager;


/**
 * A Event to inform the Activity that the Amazon Key Kit should be launched.
 */
public static class LaunchAmazonKeyKitEvent {
}

    /**
     * Creates an intent to start the activity
     * @return an intent to start the activity
     */
    public static Intent createIntent() {
        // The application context only supplies the package for the component; the context that
        // starts the intent decides how it is launched.
        return new Intent(CosmosApplication.getInstance(),
                ServiceDiscoveryActivity.class);
    }

    /**
     * Called when the activity is first created
     *
     * @param savedInstanceState If the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in onSaveInstanceState(Bundle). Otherwise it is null.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the view model is bound below; until then viewModel is null.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // Every event handler below uses this, and they can only fire after onStart registers the
        // activity, so creating it here is early enough.
        errorManager = new ErrorManager(getSupportFragmentManager(),
                R.id.error_layout);

        (binding = DataBindingUtil
                .setContentView(this, R.layout.activity_service_discovery))
                .setVariable(BR.viewModel, viewModel);
        setUpToolbar(((ActivityServiceDiscoveryBinding) binding).toolbar);

        // Services load once at creation; any later load comes from a retry event.
        viewModel.reload();
    }

    /**
     * Launch the Amazon Key kit view
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchAmazonKeyKitEvent(final LaunchAmazonKeyKitEvent event) {
        viewModel.openProductPage(this);
    }

    @Override
    protected ScreenInfo getScreenInfo() {
        // This name identifies the screen in the metrics events for this activity.
        return new ScreenInfo("SERVICE_DISCOVERY_SCREEN");
    }

    /**
     * Start listening for the Event bus events
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped never reach these handlers.
        eventBus.register(this);
    }

    /**
     * Stop listening to the Event bus events
     */
    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    /**
     * Handles the service discovery failure event
     * @param event the service discovery failure event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceDiscoveryFailedEvent(
            final ServiceDiscoveryFailedEvent event) {
        errorManager.showErrorWithReplace(ErrorCodes.SERVICE_DISCOVERY_ERROR, false);
        // Visibility follows what the error manager actually reports as shown rather than assuming
        // showError displayed something.
        if(errorManager.hasErrors()) {
            viewModel.visibility.set(View.VISIBLE);
        }
    }

    /**
     * Handles the service discovery success event
     * @param event the service discovery success event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceDiscoverySuccessEvent(
            final ServiceDiscoverySuccessEvent event) {
        errorManager.hideError(ErrorCodes.SERVICE_DISCOVERY_ERROR);
        // The view model's error is hidden only once no error remains shown, not merely because
        // this one code was cleared.
        if(!errorManager.hasErrors()) {
            viewModel.visibility.set(View.GONE);
        }
    }

    /**
     * Handles the retry service discovery event
     * @param event the retry service discovery event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRetryServiceDiscoveryEvent(
            final RetryServiceDiscoveryEvent event) {
        viewModel.reload();
    }

    /**
     * Handles the back button being pressed
     */
    @Override
    public void onBackPressed() {
        if(errorManager.hasErrors()) {
            finish();
        }
        super.onBackPressed();
    }

    /**
     * A Event to inform the Activity that the service url should be launched.
     */
    public static class LaunchServiceUrlEvent {
        private final String url;

        public LaunchServiceUrlEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Launch the service url
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchAmazonKeyKitEvent(final LaunchServiceUrlEvent event) {
        viewModel.openUrl(this, event.getUrl());
    }
} /* END CLASS */
