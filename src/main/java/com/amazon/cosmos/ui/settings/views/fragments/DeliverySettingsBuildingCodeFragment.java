/*
 * Lets the user view and change the gate code stored on the address of a residence access point.
 * onCreate injects dependencies and reads the access point id from the arguments, onCreateView
 * resolves the address and prefills the input, and onPause performs the save. A save runs only
 * when the trimmed input differs, ignoring case, from the stored code. The new code is set on the
 * address when the request is subscribed, and the old one is put back if the request fails. Either
 * outcome posts BuildingCodeUpdatedEvent on the event bus; success also publishes a setting-change
 * metric, and failure shows a toast.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.AccessPointSettingChangeEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.events.BuildingCodeUpdatedEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment displayed to allow the user to set or modify the building code
 */
public class DeliverySettingsBuildingCodeFragment extends AbstractMetricsFragment {

    public static final String LOG_TAG = LogUtils.getLogTag(DeliverySettingsBuildingCodeFragment.class);

    /**
     * All injected fields stay null until onCreate calls the app component's inject, so nothing
     * that uses them may run earlier.
     */
    @Inject
    KinesisHelper kinesisHelper;

    @Inject
    EventBus eventBus;
    @Inject
    AdmsClient admsClient;
    @Inject
    AddressCache addressCache;
    @Inject
    AccessPointUtils accessPointUtils;
    /**
     * Read in onCreate from the argument key written by newInstance.
     */
    private String accessPointId;
    /**
     * Null whenever the access point is missing, is not of type RESIDENCE or has no address ids;
     * every loadAddressInfo call replaces it.
     */
    private AddressInfo addressInfo;
    private TextInputEditText gateCodeInput;
    private TextInputLayout gateCodeLayout;

    /**
     * Gets a new instance of this fragment.
     *
     * @param accessPointId The id of the access point
     * @return A new instance of this fragment.
     */
    public static DeliverySettingsBuildingCodeFragment newInstance(@NonNull final String accessPointId) {
        final DeliverySettingsBuildingCodeFragment instance = new DeliverySettingsBuildingCodeFragment();

        Bundle args = new Bundle();
        // The key must match the one onCreate reads, or accessPointId ends up null.
        args.putString("KEY_ACCESS_POINT_ID", accessPointId);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Shows a generic error message.
     */
    private void showErrorMessage() {
        // Uses the application context, so the toast can be shown from onPause or from an async
        // callback without relying on the fragment's own context.
        Toast.makeText(CosmosApplication.getInstance(), R.string.text_generic_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reloads the address info of the residence access point.
     */
    private void loadAddressInfo() {
        // Cleared first so each early-out branch leaves null rather than a value from an earlier
        // load.
        addressInfo = null;

        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        if (accessPoint == null) {
            LogUtils.error(LOG_TAG, "Access point was null!");
        } else if (!"RESIDENCE".equals(accessPoint.getAccessPointType())) {
            LogUtils.error(LOG_TAG,
                    "Access point was of unsupported type: " + accessPoint.getAccessPointType());
        } else {
            Set<String> addressIds = accessPoint.getAddressIdSet();
            if (addressIds == null || addressIds.isEmpty()) {
                LogUtils.error(LOG_TAG, "Address id set was empty");
            } else {
                // Only the first id in the set's iteration order is used; with several ids, which
                // one that is depends on the set implementation.
                addressInfo = addressCache.get(addressIds.iterator().next()).getAddress();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        // getArguments() is non-null only when the fragment was given arguments, as newInstance
        // does.
        accessPointId = getArguments().getString("KEY_ACCESS_POINT_ID");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_delivery_building_code, container, false);

        loadAddressInfo();

        gateCodeInput = v.findViewById(R.id.gate_code_input);
        // An unavailable address leaves the field empty instead of failing.
        gateCodeInput.setText(addressInfo == null ? "" : addressInfo.getGateCode());
        gateCodeLayout = v.findViewById(R.id.gate_code_layout);
        // The error line is set unconditionally, so this description, formatted with the
        // R.integer.city_town_max_length value, always shows under the field.
        gateCodeLayout.setError(getString(
                R.string.sift_modal_building_code_description,
                ResourceHelper.getInteger(R.integer.city_town_max_length)));

        return v;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();

        // Reloads rather than reusing the value from onCreateView, so the comparison and the
        // request use what the cache returns now.
        loadAddressInfo();
        if (addressInfo == null) {
            LogUtils.error(LOG_TAG, "Address info was empty during save");
            showErrorMessage();
            return;
        }

        // save the existing gate code and exit if they are the same
        final String gateCode = addressInfo.getGateCode();
        final String newGateCode = gateCodeInput.getText().toString().trim();
        // Example: a stored "Gate 12" and an input of " gate 12 " compare equal after trimming and
        // ignoring case, so nothing is sent.
        if (gateCode.equalsIgnoreCase(newGateCode)) {
            return;
        }

        // doOnSubscribe writes the new code into addressInfo at subscription time; the request
        // then runs on the io scheduler and both callbacks run on the main thread.
        admsClient.putAddressAsync(addressInfo, CommonConstants.getLocalizedText())
                .doOnSubscribe(d -> setPendingGateCode(newGateCode, d))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onGateCodeSaved,
                        e -> restoreGateCode(gateCode, e));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();

        // change toolbar text
        eventBus.post(new ChangeToolbarTextEvent(R.string.an_siftmodal_delivery_preferences_instructions_secondary_title));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("DELIVERY_SETTINGS_BUILDING_CODE");
    }

    /**
     * Shaped as an RxJava Consumer of Disposable so it can serve as the doOnSubscribe callback;
     * the Disposable is not used.
     */
    private void setPendingGateCode(String newGateCode, Disposable ignored) throws Exception {
        addressInfo.setGateCode(newGateCode);
    }

    /**
     * Runs on the main thread after a successful put. It fetches the access point again by id and
     * builds a metric with empty current and last values. The primary-owner flag is taken from
     * whether that access point has the "ALL" permission.
     */
    private void onGateCodeSaved() throws Exception {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        final AccessPointSettingChangeEvent event =
                new AccessPointSettingChangeEvent.Builder()
                        .setSettingName("ENTRY_INSTRUCTION")
                        .setAccessPoint(accessPoint)
                        .setCurrentValue("")
                        .setLastValue("")
                        .setPrimaryOwner(accessPointUtils.hasPermission(accessPoint, "ALL"))
                        .build();
        kinesisHelper.publishEvent(event);

        eventBus.post(new BuildingCodeUpdatedEvent());
    }

    /**
     * On failure, puts the previous code back on addressInfo, still posts
     * BuildingCodeUpdatedEvent, then shows the generic toast; the Throwable is not inspected.
     */
    private void restoreGateCode(String gateCode, Throwable ignored) throws Exception {
        addressInfo.setGateCode(gateCode);
        eventBus.post(new BuildingCodeUpdatedEvent());
        showErrorMessage();
    }
}
