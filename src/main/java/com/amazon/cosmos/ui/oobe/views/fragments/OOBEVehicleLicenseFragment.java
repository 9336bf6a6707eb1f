/*
 * Collects an optional license plate during vehicle setup. The view model's click stream drives
 * help, skip and next. Skip and next write the plate into the sticky setup state (an empty string
 * on skip), re-post it and advance the flow. Incoming state fills the text field, except for the
 * one delivery that a save-and-quit post triggers, which a flag swallows.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEVehicleLicenseFragment extends AbstractMetricsFragment implements VehicleOOBEActivity.SaveAndQuitListener {

    @Inject EventBus eventBus;

    /**
     * Set by saveAndQuit so that the echo of its own sticky post does not overwrite the view
     * model's text. It is cleared on that next update.
     */
    private boolean ignoreStateUpdate = false;
    private PendingPolarisOOBEState oobeState;

    /**
     * Created with the fragment instance, so it survives recreation of the view.
     */
    private VehicleLicenseViewModel licenseViewModel = new VehicleLicenseViewModel();
    private Disposable subscription;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Injection runs here, before eventBus is used a few lines below.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        final View view = inflateView(inflater, container, R.layout.fragment_oobe_vehicle_license, licenseViewModel);
        // Registering replays the sticky state at once, which fills in the plate text.
        eventBus.register(this);

        // The subscription is kept so that onDestroyView can dispose of it together with the view.
        subscription = licenseViewModel.getClicks().subscribe((VehicleLicenseViewModel.LicenseClick click) -> handleLicenseClick(click));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOOBEStateUpdated(final PendingPolarisOOBEState oobeState) {
        if (ignoreStateUpdate) {
            ignoreStateUpdate = false;
        } else {
            this.oobeState = oobeState;
            licenseViewModel.setLicenseText(oobeState.getVehicleLicensePlate());
        }
    }

    @NonNull
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VO_VEHICLE_LICENCE_PLATE");
    }

    /**
     * Click type codes are 0 for help, 1 for skip and 2 for next, and any other value is ignored.
     * Only type 2 is cast to NextClicked, which carries the typed plate.
     */
    private void handleLicenseClick(VehicleLicenseViewModel.LicenseClick click) throws Exception {
        switch (click.getType()) {
            case 0: // help
                eventBus.post(new GotoHelpEvent(HelpKey.IN_VEHICLE_LICENSE_PLATE));
                break;
            case 1: // skip
                // Skip stores "" as the plate and advances before its metric is posted. Next posts
                // its metric first.
                saveLicenseAndNext("");
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setAccessPointName(getScreenInfo().getScreenName())
                        .setEvent("VEHICLE_LICENSE_SKIPPED"));
                break;
            case 2: // next
                final VehicleLicenseViewModel.NextClicked nextClicked = (VehicleLicenseViewModel.NextClicked) click;
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setAccessPointName(getScreenInfo().getScreenName())
                        .setEvent("VEHICLE_LICENSE_ADDED"));
                saveLicenseAndNext(nextClicked.getLicenseNumber());
                break;
            default:
                break;
        }
    }

    private void saveLicenseAndNext(final String licenseNumber) {
        // Relies on oobeState having arrived. The sticky re-post lets later steps read the plate.
        oobeState.setVehicleLicensePlate(licenseNumber);
        eventBus.postSticky(oobeState);
        eventBus.post(new OOBENextStepEvent<>());
    }

    /* VehicleOOBEActivity.SaveAndQuitListener */
    @Override
    public void saveAndQuit() {
        // Unlike the click paths, no next-step event is posted. The flag is set first because the
        // sticky post can come straight back to this fragment.
        ignoreStateUpdate = true;
        oobeState.setVehicleLicensePlate(licenseViewModel.getLicenseText());
        eventBus.postSticky(oobeState);
    }
}
