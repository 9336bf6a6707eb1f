/*
 * Lets the user pick a vehicle color during setup. When the sticky setup state arrives, the
 * fragment asks the device-management client for the supported colors of the state's serial
 * number. It fills the view model with the color-to-image map and preselects either the saved
 * color or the first key. Choosing a color, or the activity's save-and-quit hook, writes the color
 * and its image URL into the shared state and re-posts it sticky. A flag makes the fragment skip
 * the one update its own post causes, so it does not fetch again.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CoralClientResultHandler;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEVehicleColorFragment extends AbstractMetricsFragment implements VehicleOOBEActivity.SaveAndQuitListener {

    /**
     * Tag used for the error and warning log lines below.
     */
    private static String TAG = OOBEVehicleColorFragment.class.getSimpleName();
    /**
     * Set just before this fragment posts the state sticky itself, so that the next
     * onOOBEStateUpdated call is consumed instead of starting another fetch. It is cleared by that
     * call, or at once when nothing was saved.
     */
    private boolean ignoreStateUpdate = false;
    @Inject AdmsClient admsClient;
    @Inject EventBus eventBus;

    /**
     * Shared setup state last delivered by the bus. It is null until the first sticky delivery,
     * and both the fetch and the save read it.
     */
    private PendingPolarisOOBEState oobeState;
    private VehicleColorViewModel colorViewModel;
    /**
     * Color name to image URL map from the last successful fetch. Its keys are the selectable
     * colors, and saveSelectedColor looks up the image URL here.
     */
    private Map<String, String> colorImageUrlMap;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here so that eventBus is set before onResume registers with it.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // A new view model is built each time the view is created, and inflateView binds it into
        // the layout.
        colorViewModel = new VehicleColorViewModel(getActivity());
        return inflateView(inflater, container, R.layout.fragment_oobe_vehicle_color, colorViewModel);
    }

    /**
     * Because the subscription is sticky, registering in onResume replays the latest state at
     * once, so every resume starts a fetch unless the flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOOBEStateUpdated(final PendingPolarisOOBEState oobeState) {
        // Swallows exactly one update. The state that saveSelectedColor posts comes back through
        // here while this fragment is registered.
        if (ignoreStateUpdate) {
            ignoreStateUpdate = false;
        } else {
            this.oobeState = oobeState;
            fetchSupportedDevice();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering while paused stops both state replays and color-selected events. onResume
        // registers again, which replays the sticky state.
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @NonNull
    @Override
    public ScreenInfo getScreenInfo() {
        // This screen name is also the access point name on every setup metric posted by this
        // fragment.
        return new ScreenInfo("VO_COLOR");
    }

    private void fetchSupportedDevice() {
        // The spinner is shown before the request, and each callback branch hides it again.
        eventBus.post(new ShowOOBESpinnerEvent());
        admsClient.getSupportedDeviceByModelAsync(oobeState.getSerialNumber(), new CoralClientResultHandler<GetSupportedDeviceByModelResponse>(GetSupportedDeviceByModelResponse.class) {
            @Override
            public void onFailure(ClientException clientException) {
                eventBus.post(new HideOOBESpinnerEvent());
                // A failure is posted as a setup metric carrying the exception text, then logged
                // and shown as a short toast. No retry is made here.
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setAccessPointName(getScreenInfo().getScreenName())
                        .setErrorCode("GET_SUPPORTED_DEVICE_BY_MODEL_FAIL")
                        .setErrorText(clientException.toString())
                );
                LogUtils.error(TAG, "Unable to get model information", clientException);
                Toast.makeText(getActivity(), "Sorry, something went wrong.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResult(GetSupportedDeviceByModelResponse response) {
                // A null response or a null color map stops here with a toast, and
                // colorImageUrlMap keeps whatever it held before.
                if (response == null || response.getColorImageUrlMap() == null) {
                    eventBus.post(new HideOOBESpinnerEvent());
                    Toast.makeText(getActivity(), "Unable to get your vehicle's color options.", Toast.LENGTH_SHORT).show();
                    LogUtils.warn(TAG, "Not retrieving colors, ADMS response or colorMap is null");
                    return;
                }
                colorImageUrlMap = response.getColorImageUrlMap();

                colorViewModel.setColorCodes(colorImageUrlMap);
                // The keys become the list of choices in the map's iteration order, and the first
                // of them is the default when no color was saved.
                final List<String> colorList = new ArrayList<>(colorImageUrlMap.size());
                colorList.addAll(colorImageUrlMap.keySet());
                colorViewModel.setColors(colorList, oobeState.getVehicleMake(), oobeState.getVehicleModel());
                final String selectedColor = oobeState.getVehicleColor();
                // Example: with a saved color "Red", setColor("Red", true) is called. With no
                // saved color and keys iterated as [Blue, Black], setColor("Blue", false) is
                // called. An empty map selects nothing.
                if (!TextUtils.isEmpty(selectedColor)) {
                    colorViewModel.setColor(selectedColor, true);
                } else if (!colorList.isEmpty()) {
                    colorViewModel.setColor(colorList.get(0), false);
                }

                // The spinner is hidden and the success metric posted only after the view model
                // has been filled.
                eventBus.post(new HideOOBESpinnerEvent());
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setAccessPointName(getScreenInfo().getScreenName())
                        .setEvent("GET_SUPPORTED_DEVICE_BY_MODEL_SUCCESS"));
            }
        });
    }

    /**
     * Returns false and leaves the state untouched when no color is selected. Otherwise it stores
     * the color and its image URL, which is null if the color is not a key of the map, and
     * republishes the state sticky so that later steps see it.
     */
    private boolean saveSelectedColor() {
        final String color = colorViewModel.getSelectedColor();
        if (!TextUtilsComppai.isEmpty(color)) {
            oobeState.setVehicleColor(color);
            oobeState.setVehicleImageUrl(colorImageUrlMap.get(color));
            eventBus.postSticky(oobeState);
            return true;
        } else {
            return false;
        }
    }

    /* VehicleOOBEActivity.SaveAndQuitListener */
    @Override
    public void saveAndQuit() {
        // The flag is set before saving because the sticky post can come back to this fragment. It
        // is reset if nothing was posted, so the next real update is not skipped.
        ignoreStateUpdate = true;
        if (!saveSelectedColor()) {
            ignoreStateUpdate = false;
        }
    }

    /* VehicleColorViewModel.ColorSelectedEvent bus event */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onColorSelected(final VehicleColorViewModel.ColorSelectedEvent event) {
        // Uses the same flag handling as saveAndQuit. A successful save advances the flow, and an
        // empty selection gets a toast instead.
        ignoreStateUpdate = true;
        if (saveSelectedColor()) {
            eventBus.post(new OOBENextStepEvent<>());
        } else {
            ignoreStateUpdate = false;
            Toast.makeText(getActivity(), "Please select a color.", Toast.LENGTH_SHORT).show();
        }
    }
}
