/*
 * Edits the license plate of the first vehicle of one access point. onCreate resolves the access
 * point and its vehicle from the arguments, and onCreateView prefills a length-limited text field.
 * The change is saved only in onPause, when the trimmed text is valid and differs from the stored
 * plate. Saving sends a full access point update that carries the new plate in the secure
 * attributes. Only after the server accepts it are the local access point and vehicle updated and
 * written back to storage.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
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
import com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VehicleSettingsVehicleLicensePlateFragment extends AbstractMetricsFragment {

    private static final String BUNDLE_ACCESS_POINT_ID = "access_point_id";
    public static final String logTag = LogUtils.getTag(VehicleSettingsVehicleLicensePlateFragment.class);

    EventBus eventBus;

    AccessPointUtils accessPointUtils;

    AccessPointStorage accessPointStorage;

    VehiclesStorage vehiclesStorage;

    AdmsClient admsClient;

    UIUtils uiUtils;

    private String accessPointId;
    private AccessPoint accessPoint;
    private EditText licensePlateEditText;
    private Vehicle vehicle;

    public static VehicleSettingsVehicleLicensePlateFragment newInstance(String accessPointId) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ACCESS_POINT_ID, accessPointId);
        VehicleSettingsVehicleLicensePlateFragment fragment =
                new VehicleSettingsVehicleLicensePlateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VS_EDIT_LICENSE_PLATE");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        accessPointId = getArguments().getString(BUNDLE_ACCESS_POINT_ID);
        accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        // The access point and vehicle are resolved once here, and later steps use these
        // references.
        vehicle = accessPointUtils.getFirstVehicle(accessPoint);
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        final View rootView =
                layoutInflater.inflate(R.layout.fragment_set_license_plate, container, false);

        TextView titleTextView = (TextView)rootView.findViewById(R.id.title_text_view);
        titleTextView.setText(R.string.license_plate_prompt);

        TextInputLayout licensePlateInputLayout =
                (TextInputLayout)rootView.findViewById(R.id.license_plate_input_layout);
        licensePlateInputLayout.setHint(getString(R.string.vehicle_overview_license_plate_title));

        licensePlateEditText = (TextInputEditText)rootView.findViewById(R.id.license_plate_edit_text);
        licensePlateEditText.setText(vehicle.getLicensePlate());

        // Replaces the text selection action mode with the callback that uiUtils supplies.
        licensePlateEditText.setCustomSelectionActionModeCallback(
                uiUtils.getEmptyActionModeCallback()
        );

        // The filter caps typed text at a length taken from resources, which is separate from the
        // MIN_LENGTH and MAX_LENGTH bounds that isLicensePlateValid checks.
        InputFilter[] licensePlateFilter = {new InputFilter.LengthFilter(
                ResourceHelper.getInteger(R.integer.license_plate_max_length))};
        licensePlateEditText.setFilters(licensePlateFilter);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The text is trimmed before comparing, so typing " ABC " over a stored "ABC" counts as
        // unchanged and sends no request.
        String licensePlate = licensePlateEditText.getText().toString().trim();

        if (!isLicensePlateValid() || licensePlate.equals(vehicle.getLicensePlate())) {
            LogUtils.warn(logTag, "License plate unchanged or License plate input invalid");
            return;
        }
        // A copy is changed, not the access point's own map, so local state changes only in
        // saveLicensePlate after the server succeeds.
        Map<String, String> secureAttributes =
                new HashMap<>(accessPoint.getSecureAttributesMap());

        secureAttributes.put("VEHICLE_LICENSE_PLATE", licensePlate);

        // Every other access point field is sent back as it is currently stored, together with the
        // changed secure attributes. The returned subscription is not kept, so it is not disposed
        // when the fragment goes away.
        admsClient.updateAccessPointRxFull(
                accessPointId,
                accessPoint.getAccessPointName(),
                accessPoint.getAddressIdSet(),
                accessPoint.getAttributesMap(),
                secureAttributes,
                accessPoint.getSetupAttributes(),
                accessPoint.getSetupState(),
                null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> saveLicensePlate(secureAttributes, licensePlate),
                                VehicleSettingsVehicleLicensePlateFragment::onSaveError
                        );
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ChangeToolbarTextEvent(R.string.vehicle_overview_license_plate_title));
    }

    /**
     * Static and built on the application context, so it does not depend on the fragment still
     * being attached when the error arrives.
     */
    private static void onSaveError(Throwable throwable) throws Exception {
        LogUtils.error(logTag, "Could not update access point", throwable);
        Toast.makeText(
                CosmosApplication.getInstance(),
                R.string.vehicle_license_plate_save_error_cannot_connect,
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Updates the local objects first, then stores them; updateIfPresent on each storage implies
     * nothing is written for an entry that is no longer stored.
     */
    private void saveLicensePlate(Map<String, String> secureAttributes, String licensePlate)
            throws Exception {
        accessPoint.setSecureAttributes(secureAttributes);
        vehicle.setLicensePlate(licensePlate);
        accessPointStorage.updateIfPresent(accessPoint);
        vehiclesStorage.updateIfPresent(vehicle);
    }

    /**
     * Both bounds are inclusive and apply to the trimmed length, so a plate exactly MIN_LENGTH or
     * MAX_LENGTH long is accepted.
     */
    private boolean isLicensePlateValid() {
        final int length = licensePlateEditText.getText().toString().trim().length();
        return (length <= VehicleLicenseViewModel.MAX_LENGTH
                && length >= VehicleLicenseViewModel.MIN_LENGTH);
    }
}
