/*
 * Shows year, make and model pickers for an in-vehicle delivery setup step and writes the chosen
 * vehicle into the shared PendingPolarisOOBEState. onCreate injects dependencies and starts loader
 * 0, which posts a spinner event and fetches the supported "VEHICLE" device models off the main
 * thread. onLoadFinished parses those models into VehicleMetadata, builds a VehicleTypeFilter and
 * seeds the view model from whatever the state already holds. The state object arrives as a sticky
 * event when the fragment registers on the bus in onCreateView, and both it and the view model
 * must exist before the load result or any picker event is handled. Each picker change narrows the
 * filter, recomputes selectedVehicle and copies it back into the state; Next reposts the state as
 * sticky and advances the flow.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel;
import com.amazon.cosmos.ui.oobe.common.PolarisOOBEUtil;
import com.amazon.cosmos.ui.oobe.filters.VehicleTypeFilter;
import com.amazon.cosmos.ui.oobe.models.VehicleMetadata;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ObjectLoader;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.ThreadUtils;
import com.amazon.cosmos.utils.UIUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEVehicleTypeFragment extends AbstractMetricsFragment implements LoaderManager.LoaderCallbacks<List<Map<String, String>>> {
    /**
     * Log tag used when the supported-model request fails.
     */
    private static final String TAG = OOBEVehicleTypeFragment.class.getSimpleName();

    @Inject
    EventBus eventBus;
    @Inject
    AdmsClient admsClient;
    @Inject
    UIUtils uiUtils;

    /**
     * A new one is created in each onCreateView from the activity; applyVehicleFilter and the
     * event handlers dereference it, so they rely on the view having been created.
     */
    private VehicleTypeViewModel viewModel;
    /**
     * Rebuilt from the full supported list on every finished load; it holds the current
     * per-attribute selections and supplies the narrowed year, manufacturer and model lists.
     */
    private VehicleTypeFilter filter;
    /**
     * The vehicle that fully matches the current selection, or null when the selection is
     * incomplete or matches nothing; onNextClicked dereferences it to read the serial number.
     */
    private VehicleMetadata selectedVehicle;
    /**
     * Set only by the sticky subscriber below and mutated in place by this fragment; every method
     * that reads it assumes the sticky state was delivered on registration.
     */
    private PendingPolarisOOBEState oobeState;

    /**
     * Takes the first supported vehicle whose year, make and model all equal the state's values,
     * then writes the selection back into the state. If nothing matches, selectedVehicle keeps the
     * null it had from applyVehicleFilter, so the state's vehicle fields are cleared. For example,
     * a stored 2017/X/Y checked against a list without that triple ends with year, make, model,
     * serial and label all null and enabled false. The caller has checked that the three strings
     * are not blank before the equals calls are made on them.
     */
    private void selectMatchingVehicle(List<VehicleMetadata> supportedVehicles) {
        for (VehicleMetadata vehicle : supportedVehicles) {
            if (oobeState.getVehicleYear().equals(vehicle.getYear()) &&
                    oobeState.getVehicleMake().equals(vehicle.getManufacturer()) &&
                    oobeState.getVehicleModel().equals(vehicle.getModel())) {
                selectedVehicle = vehicle;
                break;
            }
        }
        applySelectedVehicleToState();
    }

    /**
     * Rebuilds a vehicle directly from the state when all five strings are non-empty and returns
     * null if any one is missing; enabled is copied but not checked. The constructor takes make,
     * model, year in that order, not in the getter order.
     */
    private VehicleMetadata buildVehicleMetadata() {
        String accessPointLabel = oobeState.getAccessPointLabel();
        String vehicleYear = oobeState.getVehicleYear();
        String vehicleMake = oobeState.getVehicleMake();
        String vehicleModel = oobeState.getVehicleModel();
        String vehicleSerialNumber = oobeState.getSerialNumber();
        boolean enabled = oobeState.getEnabled();
        if (TextUtilsComppai.isEmpty(accessPointLabel)
                || TextUtilsComppai.isEmpty(vehicleYear)
                || TextUtilsComppai.isEmpty(vehicleMake)
                || TextUtilsComppai.isEmpty(vehicleModel)
                || TextUtilsComppai.isEmpty(vehicleSerialNumber)) {
            return null;
        }
        return new VehicleMetadata(accessPointLabel, vehicleMake, vehicleModel, vehicleYear, vehicleSerialNumber, enabled);
    }

    /**
     * Applies each non-blank stored attribute to a new filter, then prefers a complete vehicle
     * rebuilt from the state over a lookup. For example, a state holding a year and a make but no
     * model presets two selections, gets null from buildVehicleMetadata and skips the lookup, so
     * the view model starts with no selected vehicle.
     */
    private void applyVehicleFilter(List<VehicleMetadata> supportedVehicles) {
        filter = new VehicleTypeFilter(supportedVehicles);

        boolean hasYear = false;
        boolean hasMake = false;
        boolean hasModel = false;

        if (StringUtils.isNotBlank(oobeState.getVehicleYear())) {
            hasYear = true;
            filter.setSelection(VehicleMetadata.VehicleTypeAttribute.YEAR, oobeState.getVehicleYear());
        }

        if (StringUtils.isNotBlank(oobeState.getVehicleMake())) {
            hasMake = true;
            filter.setSelection(VehicleMetadata.VehicleTypeAttribute.MANUFACTURER, oobeState.getVehicleMake());
        }

        if (StringUtils.isNotBlank(oobeState.getVehicleModel())) {
            hasModel = true;
            filter.setSelection(VehicleMetadata.VehicleTypeAttribute.MODEL, oobeState.getVehicleModel());
        }
        selectedVehicle = buildVehicleMetadata();

        // Without a complete stored vehicle, look it up by year, make and model
        if (selectedVehicle == null && hasYear && hasMake && hasModel) {
            selectMatchingVehicle(supportedVehicles);
        }

        // Seeds the pickers with the narrowed lists and the preselected vehicle, which may be
        // null.
        viewModel.initialize(filter.getYears(), filter.getManufacturers(), filter.getModels(), selectedVehicle);
    }

    /**
     * Turns the raw maps into VehicleMetadata and applies the filter before hiding the spinner
     * that onCreateLoader showed.
     */
    @Override
    public void onLoadFinished(Loader<List<Map<String, String>>> listLoader, List<Map<String, String>> data) {
        applyVehicleFilter(PolarisOOBEUtil.parseVehicleMetadata(data));
        eventBus.post(new HideOOBESpinnerEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);
        // Loader id 0 is the one the retry dialog restarts; onCreateLoader posts on eventBus, so
        // injection has to come first.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<List<Map<String, String>>> onCreateLoader(int id, Bundle args) {
        // Posted before the background load starts; onLoadFinished posts the matching hide event.
        eventBus.post(new ShowOOBESpinnerEvent());
        return new ObjectLoader<List<Map<String, String>>>(getContext()) {
            @Override
            public List<Map<String, String>> loadInBackground() {
                try {
                    // Blocking fetch of the supported vehicle models; the success metric is posted
                    // only when this returns without throwing.
                    List<Map<String, String>> supportedDevices = admsClient.getSupportedDeviceModels("VEHICLE");
                    eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                            .setScreenName(getScreenInfo().getScreenName())
                            .setEvent("GET_SUPPORTED_DEVICE_MODELS_SUCCESS"));
                    return supportedDevices;
                } catch (CoralException | NativeException | RuntimeException e) {
                    LogUtils.error(TAG, e.toString());

                    eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                            .setScreenName(getScreenInfo().getScreenName())
                            .setErrorCode("GET_SUPPORTED_DEVICE_MODELS_FAIL")
                            .setErrorText(e.toString()));

                    // The dialog has to be shown on the main thread, and the activity check skips
                    // it when the fragment is detached or its activity is finishing.
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                uiUtils.showDialog(getActivity(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Restarting loader 0 discards the failed result and runs
                                        // onCreateLoader again, which shows the spinner and
                                        // repeats the request.
                                        getLoaderManager().restartLoader(0, null, OOBEVehicleTypeFragment.this);
                                    }
                                });
                            }
                        }
                    });
                }
                return null;
            }

            @Override
            protected boolean shouldUseEventBus() {
                return false;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A new view model for each view; it is bound to the inflated layout before the bus
        // registration delivers the sticky state.
        viewModel = new VehicleTypeViewModel(getActivity());

        View view = inflateView(inflater, container, R.layout.fragment_oobe_vehicle_type, viewModel);
        // Registering here delivers the last sticky PendingPolarisOOBEState to onOOBEStateUpdated
        // at once and turns on the picker event subscriptions; onDestroyView undoes it.
        eventBus.register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    /**
     * Handles the view model's Next event: it stores the selected vehicle's serial, republishes
     * the state as sticky for later steps, logs the selection and requests the next step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextClicked(VehicleTypeViewModel.VehicleSelectedEvent ignored) {
        oobeState.setSerialNumber(selectedVehicle.getSerialNumber());
        eventBus.postSticky(oobeState);

        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setEvent("VEHICLE_YEAR_MAKE_MODEL_SELECTED"));

        eventBus.post(new OOBENextStepEvent<>());
    }

    /**
     * Called on each picker change. When the event is not marked selected, its value goes into the
     * filter and a vehicle is looked up from all three current picker values; the step is complete
     * once a vehicle is found, and the pickers lock only if that vehicle is enabled. Otherwise the
     * attribute's selection is cleared and completion and lock are reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTypeAttributeChange(VehicleTypeViewModel.VehicleAttributeSelectedEvent event) {
        VehicleMetadata.VehicleTypeAttribute attribute = event.getAttribute();
        if (!event.isSelected()) {
            filter.setSelection(event.getAttribute(), event.getValue());
            VehicleTypeViewModel.VehicleSpinnerValues values = viewModel.getSelectedValues();
            selectedVehicle = filter.findVehicle(values.getYear(), values.getManufacturer(), values.getModel());

            viewModel.setComplete(selectedVehicle != null);
            viewModel.setAttributesLocked(selectedVehicle != null && selectedVehicle.isEnabled());
        } else {
            selectedVehicle = null;
            viewModel.setComplete(false);
            viewModel.setAttributesLocked(false);
            filter.clearSelection(event.getAttribute());
        }

        // A manufacturer change also clears the filter's model selection and resets the model and
        // year pickers; a model change resets only the year picker; a year change resets nothing
        // more.
        switch (attribute) {
            case MANUFACTURER:
                filter.clearSelection(VehicleMetadata.VehicleTypeAttribute.MODEL);
                viewModel.resetModel();
                viewModel.resetYear();
                break;
            case MODEL:
                viewModel.resetYear();
                break;
            default:
                break;
        }
        // The state then mirrors selectedVehicle, so clearing a choice wipes the stored vehicle
        // fields, and the adapters are refilled from the filter's narrowed lists.
        applySelectedVehicleToState();
        viewModel.populateAdapters(filter.getYears(), filter.getManufacturers(), filter.getModels());
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Screen name attached to every DeviceSetupEvent this fragment posts.
        return new ScreenInfo("VO_YMMV_SELECT");
    }

    @Override
    public void onLoaderReset(Loader listLoader) {
    }

    /**
     * Sticky subscription: the latest posted state is delivered as soon as the fragment registers,
     * and later posts, including the one from onNextClicked, replace the reference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOOBEStateUpdated(PendingPolarisOOBEState state) {
        this.oobeState = state;
    }

    /**
     * Copies all six vehicle fields from selectedVehicle into the shared state, or sets the
     * strings to null and enabled to false when there is no selection, so a cleared choice leaves
     * no earlier vehicle in the state.
     */
    private void applySelectedVehicleToState() {
        final String accessPointLabel;
        final String vehicleYear;
        final String vehicleMake;
        final String vehicleModel;
        final String vehicleSerialNumber;
        final boolean vehicleEnabled;

        if (selectedVehicle != null) {
            accessPointLabel = selectedVehicle.getAccessPointLabel();
            vehicleYear = selectedVehicle.getYear();
            vehicleMake = selectedVehicle.getManufacturer();
            vehicleModel = selectedVehicle.getModel();
            vehicleSerialNumber = selectedVehicle.getSerialNumber();
            vehicleEnabled = selectedVehicle.isEnabled();
        } else {
            vehicleYear = null;
            vehicleMake = null;
            vehicleModel = null;
            vehicleSerialNumber = null;
            accessPointLabel = null;
            vehicleEnabled = false;
        }

        oobeState.setAccessPointLabel(accessPointLabel);
        oobeState.setVehicleYear(vehicleYear);
        oobeState.setVehicleMake(vehicleMake);
        oobeState.setVehicleModel(vehicleModel);
        oobeState.setSerialNumber(vehicleSerialNumber);
        oobeState.setEnabled(vehicleEnabled);
    }
}
