/*
 * Shows vehicle settings for one access point and turns messages from a view model into dialogs,
 * toasts and navigation. Dependencies are injected in onCreate, and onCreateView passes the view
 * model to inflateView. onStart registers on the event bus, reads the access point id from the
 * arguments, subscribes to view model messages, hands the id to the view model and loads. onStop
 * undoes the registration and the subscriptions. Any vehicle storage update reloads the screen.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleSettingsMainFragment extends AbstractMetricsFragment {

    private static final String BUNDLE_ACCESS_POINT_ID = "accesspoint_id";
    public static final String logTag = LogUtils.getTag(VehicleSettingsMainFragment.class);

    VehicleSettingsViewModel viewModel;

    MetricsHelper metricsHelper;

    AlertDialogBuilderFactory dialogBuilderFactory;

    AccessPointUtils accessPointUtils;

    EventBus eventBus;

    private String accessPointId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static VehicleSettingsMainFragment newInstance(String accessPointId) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_ACCESS_POINT_ID, accessPointId);
        VehicleSettingsMainFragment fragment = new VehicleSettingsMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VS_OVERVIEW");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate so that viewModel is already set when onCreateView passes it to
        // inflateView.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflateView(layoutInflater, container, R.layout.fragment_vehicle_settings, viewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so storage update events arrive only while the
        // fragment is started.
        eventBus.register(this);

        accessPointId = getArguments().getString(BUNDLE_ACCESS_POINT_ID);

        // A missing or empty id is logged and then thrown as IllegalStateException, so the screen
        // fails at once instead of loading nothing.
        if (TextUtilsComppai.isEmpty(accessPointId)) {
            LogUtils.warn(logTag, "Access point id was empty");
            throw new IllegalStateException("Access point id cannot be empty");
        }

        // Subscribed before the view model gets its id and starts loading, so messages from that
        // load reach this handler; the subscription is cleared in onStop.
        disposables.add(
                viewModel.getMessages().subscribe(message -> handleViewModelMessage(message))
        );

        viewModel.setAccessPointId(accessPointId);
        loadAccessPoint();
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        disposables.clear();
        viewModel.clearSubscriptions();
    }

    /**
     * Delivered on the main thread, so loadAccessPoint can finish the activity or post toolbar
     * events directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVehicleStorageUpdatedEvent(VehiclesStorage.VehicleStorageUpdatedEvent event) {
        loadAccessPoint();
    }

    private void loadAccessPoint() {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);

        // When the access point is no longer found, for example after a storage update removed it,
        // the hosting activity is closed.
        if (accessPoint == null) {
            getActivity().finish();
            LogUtils.warn(logTag, "AccessPoint was null in VehicleSettings");
        } else {
            eventBus.post(new ChangeToolbarTextEvent(accessPoint.getAccessPointName()));
            // The toolbar title is set from the local access point before the view model loads its
            // settings.
            viewModel.loadAccessPoint();
        }
    }

    private void handleViewModelMessage(VehicleSettingsViewModel.Message message) {
        switch (message) {
            case SHOW_DELIVERY_DISABLED_CONFIRMATION:
                showDeliveryDisabledDialog();
                break;

            case DELIVERY_SETTING_ERROR:
                Toast.makeText(
                        CosmosApplication.getInstance(),
                        R.string.delivery_setting_error,
                        Toast.LENGTH_SHORT
                ).show();
                break;

            // A failed load records an anonymous metric counter and offers retry, which reloads
            // through the view model, or close, which navigates back.
            case FAILED_TO_LOAD_SETTINGS:
                metricsHelper.recordAnonymousCounter(
                        "VehicleSettings",
                        "FAILED_TO_LOAD_VEHICLE_SETTINGS"
                );

                dialogBuilderFactory.showRetryDialog(
                        getContext(),
                        (dialog, which) -> onRetryLoadClicked(dialog, which),
                        (dialog, which) -> onCloseLoadErrorClicked(dialog, which)
                );
                break;

            // Messages with no case here are only logged, so new message values do nothing until
            // they are added.
            default:
                LogUtils.warn(logTag, "Unhandled view model message: " + message.name());
                break;
        }
    }

    private void onCloseLoadErrorClicked(DialogInterface dialog, int which) {
        navigateBack();
    }

    private void onRetryLoadClicked(DialogInterface dialog, int which) {
        viewModel.loadAccessPoint();
    }

    private void onDisableDeliveryConfirmed(DialogInterface dialog, int which) {
        viewModel.disableDelivery();
    }

    /**
     * Nothing changes until the user confirms; only the positive button calls disableDelivery, and
     * cancel just closes the dialog.
     */
    private void showDeliveryDisabledDialog() {
        dialogBuilderFactory.newBuilder(getContext())
                .setTitle(R.string.disable_vehicle_delivery_title)
                .setMessage(R.string.disable_vehicle_delivery_message)
                .setPositiveButton(
                        R.string.alert_dialog_label_disable_case_sensitive,
                        (dialog, i) -> onDisableDeliveryConfirmed(dialog, i)
                ).setNegativeButton(R.string.alert_dialog_label_cancel, null)
                .create()
                .show();
    }
}
