/*
 * Lets the user rename the vehicle behind one access point and sends the new name to the server
 * when the screen is left. newInstance puts the access point id into the arguments. onCreate
 * injects dependencies and looks up the access point and its first vehicle, onCreateView fills the
 * text field with the current access point name, and onPause sends a changed name through
 * AdmsClient. Only after that server call succeeds does saveVehicleName copy the name into both
 * local models and both storages.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class VehicleSettingsVehicleNameFragment extends AbstractMetricsFragment {
    public static final String TAG = LogUtils.getTag(VehicleSettingsVehicleNameFragment.class);
    AccessPointUtils accessPointUtils;
    AccessPointStorage accessPointStorage;
    VehiclesStorage vehiclesStorage;
    AdmsClient admsClient;
    EventBus eventBus;
    private AccessPoint accessPoint;
    private Vehicle vehicle;
    private String accessPointId;
    private EditText nameInput;

    /**
     * The key written here is the one onCreate reads back, so both must change together.
     */
    public static VehicleSettingsVehicleNameFragment newInstance(String accessPointId) {
        final Bundle args = new Bundle();
        args.putString("access_point_id", accessPointId);
        final VehicleSettingsVehicleNameFragment frag = new VehicleSettingsVehicleNameFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before accessPointUtils is used on the next lines, otherwise that
        // field would still be null.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        accessPointId = getArguments().getString("access_point_id");
        accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        vehicle = accessPointUtils.getFirstVehicle(accessPoint);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_vehicle_name, container, false);
        nameInput = (TextInputEditText) rootView.findViewById(R.id.name);
        nameInput.setText(accessPoint.getAccessPointName());
        // The cap comes from an integer resource, so typed or pasted text is cut off at that many
        // characters.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ResourceHelper.getInteger(R.integer.access_point_and_vehicle_name_max_length))});
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        final String name = nameInput.getText().toString().trim();
        // The entered name is trimmed and compared with the vehicle's device name, not the access
        // point name shown in the field. For example, typing "  My Car  " when the device name is
        // already "My Car" sends nothing, and a blank field also sends nothing.
        if (!TextUtils.isEmpty(name) && !name.equals(vehicle.getDeviceName())) {
            // Only the name argument is set. The request runs on the io scheduler and its
            // callbacks come back on the main thread, where the local save or the error toast
            // happens.
            admsClient.updateAccessPointRx(accessPointId, name, null, null, null, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> saveVehicleName(name),
                            VehicleSettingsVehicleNameFragment::showUpdateError);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ChangeToolbarTextEvent(R.string.title_vehicle_settings_vehicle_name));
    }


    /**
     * The access point and the vehicle each keep their own copy of the name, so both are updated
     * and both are written to storage to keep them in step.
     */
    private void saveVehicleName(final String name) throws Exception {
        accessPoint.setAccessPointName(name);
        vehicle.setDeviceName(name);
        accessPointStorage.put(accessPoint);
        vehiclesStorage.put(vehicle);
    }

    /**
     * The toast uses the application context because this callback can arrive after the fragment
     * has paused.
     */
    private static void showUpdateError(final Throwable throwable) throws Exception {
        LogUtils.logMessageWithError(TAG, "Could not update access point", throwable);
        Toast.makeText(CosmosApplication.getInstance(), R.string.error_generic_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VS_EDIT_VEHICLE_NAME");
    }
}
