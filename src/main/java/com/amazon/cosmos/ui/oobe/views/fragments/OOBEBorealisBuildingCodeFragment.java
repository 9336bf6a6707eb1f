/*
 * Lets the user view and edit the gate code stored on an address and saves it through AdmsClient.
 * onCreate injects dependencies and loads the address from AddressCache; without one it posts an
 * error metric and a next-step event. onCreateView binds the views, prefills the stored code and
 * shows the length hint as the input layout's error text, and onResume sets the toolbar title. On
 * click, the trimmed input is written onto addressInfo when the request is subscribed, the whole
 * address is put, and the old code is restored if the put fails.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.events.BuildingCodeUpdatedEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.ScreenshotStopper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisBuildingCodeFragment extends AbstractMetricsFragment {
    private static final String EXTRA_ADDRESS_ID = "addressid";
    private static final String IS_OOBE_FLOW = "is_oobe_flow";

    public static final String TAG = LogUtils.getTag(OOBEBorealisBuildingCodeFragment.class);

    /**
     * getScreenInfo returns this one shared ScreenInfo from every instance.
     */
    private static final ScreenInfo screenInfo = new ScreenInfo("BO_GATE_CODE");

    TextInputEditText gateCodeInput;
    TextInputLayout gateCodeLayout;
    Button nextButton;
    @Inject AddressCache addressCache;
    @Inject AdmsClient admsClient;
    @Inject EventBus eventBus;
    /**
     * Filled by injectMetricsService; here it is used only to set the pending-click metric.
     */
    @Inject MetricsService metricsService3;
    @Inject ScreenshotStopper screenshotStopper;
    /**
     * False unless the arguments set it; outside setup, the next button gets different text.
     */
    boolean isOobeFlow;

    private AddressInfo addressInfo;

    public static OOBEBorealisBuildingCodeFragment newInstance(String addressId,boolean isOobeFlow) {
        Bundle args = createArguments(addressId,isOobeFlow);
        final OOBEBorealisBuildingCodeFragment buildingCodeFragment = new OOBEBorealisBuildingCodeFragment();
        buildingCodeFragment.setArguments(args);
        return buildingCodeFragment;
    }

    /**
     * The capacity of 1 is only an initial size, and both entries still fit.
     */
    public static Bundle createArguments(String addressId,boolean isOobeFlow) {
        final Bundle extras = new Bundle(1);
        extras.putString(EXTRA_ADDRESS_ID, addressId);
        extras.putBoolean(IS_OOBE_FLOW, isOobeFlow);
        return extras;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        final String addressId = getArguments().getString(EXTRA_ADDRESS_ID);
        isOobeFlow =  getArguments().getBoolean(IS_OOBE_FLOW,false);

        // addressCache.get must return an entry for this id; only the address inside that entry
        // may be null.
        addressInfo = addressCache.get(addressId).getAddress();

        // without an address the gate code cannot be updated, so report it and move to the next step
        if (addressInfo == null) {
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setErrorCode("ADDRESS_MISSING_ERROR_CODE")
                    .setErrorText("No address was found that could be used for setup"));

            eventBus.post(new OOBENextStepEvent<>());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        screenshotStopper.protectFragment(this);

        final View v = inflater.inflate(R.layout.borealis_building_code_fragment, container, false);
        bindViews(v);
        // Outside setup the button is relabelled; inside setup it keeps the layout's text.
        if (!isOobeFlow) {
            nextButton.setText(R.string.oobe_borealis_building_code_text);
        }
        nextButton.setOnClickListener(clickListener);

        // Prefills only a non-empty stored code; addressInfo is null when onCreate has already
        // moved past this screen.
        if (addressInfo != null && TextUtilsComppai.isNotEmpty(addressInfo.getGateCode())) {
            gateCodeInput.setText(addressInfo.getGateCode());
        }
        // The error text is set whatever the input, so the hint with the value of
        // gate_code_max_length always shows under the field.
        gateCodeLayout.setError(getString(R.string.oobe_borealis_building_code_error, ResourceHelper.getInteger(R.integer.gate_code_max_length)));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ChangeToolbarTextEvent(R.string.oobe_borealis_building_code_title));
    }

    private void bindViews(View v) {
        nextButton = v.findViewById(R.id.next_button);
        gateCodeInput = v.findViewById(R.id.gate_code_input);
        gateCodeLayout = v.findViewById(R.id.gate_code_layout);
    }

    /**
     * addressInfo is used without a null check, so this listener relies on onCreate having found
     * an address.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // originalCode is captured before the request, because onUpdateStarted overwrites the
            // code on the shared addressInfo.
            final String originalCode = addressInfo.getGateCode();
            final String currentCode = gateCodeInput.getText().toString().trim();

            metricsService3.setPendingClick("OobeNextButton");

            // doOnTerminate runs on both completion and error, so the spinner shown in
            // onUpdateStarted is hidden once the update ends. Example: with stored code 1234 and
            // typed text " 5678 ", the address is set to 5678; if the put fails, onUpdateError
            // sets 1234 back.
            admsClient.putAddressAsync(addressInfo, CommonConstants.getLocalizedText())
                    .doOnSubscribe(d -> onUpdateStarted(currentCode, d))
                    .doOnTerminate(() -> onUpdateComplete())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(() -> onUpdateSuccess(),
                            e -> onUpdateError(originalCode, e));
        }

        private void onUpdateStarted(String updatedGateCode, Disposable d) throws Exception {
            eventBus.post(new ShowOOBESpinnerEvent());
            addressInfo.setGateCode(updatedGateCode);
        }

        private void onUpdateComplete() throws Exception {
            eventBus.post(new HideOOBESpinnerEvent());
        }

        // No next-step event is posted on success, unlike the error path; only
        // BuildingCodeUpdatedEvent and a success metric go out.
        private void onUpdateSuccess() throws Exception {
            eventBus.post(new BuildingCodeUpdatedEvent());
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setEvent("ADD_GATE_CODE_SUCCESS"));
        }

        // A failure still advances setup: after logging and reporting the error, it posts a
        // next-step event.
        private void onUpdateError(String fallbackGateCode, Throwable e) throws Exception {
            // restore the gate code that was there before the failed update
            addressInfo.setGateCode(fallbackGateCode);

            LogUtils.error(TAG, "Error updating building code", e);
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setErrorCode("ADD_GATE_CODE_FAIL")
                    .setErrorText(e.getMessage()));
            eventBus.post(new OOBENextStepEvent<>());
        }
    };

    @Override
    public ScreenInfo getScreenInfo() {
        return screenInfo;
    }
}
