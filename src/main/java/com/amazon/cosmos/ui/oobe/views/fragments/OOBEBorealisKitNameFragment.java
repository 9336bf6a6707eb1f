/*
 * Lets the user pick or type a name for an access point during setup and saves it remotely through
 * AdmsClient. OOBEKitNameListViewModel holds the suggestions and the current choice. In onStart
 * the fragment seeds it with the stored access point's resolved name, any names restored from
 * saved state, and a kit type of GARAGE_DOOR or LOCK. Tapping continue logs metrics and calls
 * submitKitName. That method shows the spinner and updates the access point on an IO thread. Back
 * on the main thread it either stores the name locally and posts BorealisKitNameSelectedEvent, or
 * shows a retry dialog.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEKitNameListViewModel;
import com.amazon.cosmos.utils.OSUtils;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisKitNameFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    private static final String TAG = OOBEBorealisKitNameFragment.class.getSimpleName();
    @Inject
    AdmsClient admsClient;
    @Inject
    OOBEMetrics metrics;
    @Inject
    EventBus eventBus;
    @Inject
    AccessPointUtils accessPointUtils;
    @Inject
    AccessPointStorage accessPointStorage;
    @Inject
    AddressRepository addressRepository;
    @Inject
    OOBEKitNameListViewModel viewModel;
    @Inject
    OSUtils osUtils;
    /**
     * The id comes from arguments; accessPoint is read from storage in onCreate; the two names are
     * only set from saved state or onSaveInstanceState.
     */
    private String accessPointId;
    private AccessPoint accessPoint;
    private String selectedName, enteredName;
    private Disposable saveDisposable;

    /**
     * The key must match the one read in onCreate.
     */
    public static Bundle createArguments(final String accessPointId) {
        final Bundle args = new Bundle(1);
        args.putString("accesspointid", accessPointId);
        return args;
    }

    /**
     * Saves the kit name
     */
    private Completable saveKitName(final String name) {
        // Only the name is sent; the other four arguments are null. The doOnComplete and doOnError
        // hooks post the success or failure metric before the subscriber in submitKitName gets the
        // result.
        return admsClient.updateAccessPointRx(accessPointId, name, null,
                null, null, null).doOnComplete(this::onNameSaved)
                .doOnError(this::onNameSaveFailed);
    }

    /**
     * Declared to throw Exception to fit RxJava's Action signature for the method reference.
     */
    private void onNameSaved() throws Exception {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setScreenName(this.getScreenInfo().getScreenName())
                .setEvent("SET_KIT_NAME_SUCCESS"));
    }

    /**
     * Sends the throwable's message as error text; getMessage can be null.
     */
    private void onNameSaveFailed(final Throwable ignored) throws Exception {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setScreenName(this.getScreenInfo().getScreenName())
                .setErrorCode("SET_KIT_NAME_FAIL")
                .setErrorText(ignored.getMessage()));
    }

    /**
     * Runs on the main thread because of observeOn in submitKitName; the cached accessPoint from
     * onCreate is changed in place and written back.
     */
    private void onSaveSucceeded(final String newName) throws Exception {
        /* persist new name */
        accessPoint.setAccessPointName(newName);
        accessPointStorage.put(accessPoint);
        /* post hide spinner event and go to next step */
        eventBus.post(new HideOOBESpinnerEvent());
        eventBus.post(new BorealisKitNameSelectedEvent());
    }

    /**
     * The dialog is shown first, then the spinner is hidden; the dialog's retry calls
     * submitKitName, which shows the spinner again.
     */
    private void onSaveError(final Throwable ignored) throws Exception {
        showSaveErrorDialog();
        eventBus.post(new HideOOBESpinnerEvent());
    }

    /**
     * Only a retry button is set; the dialog offers no other action.
     */
    private void showSaveErrorDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.oobe_name_error_dialog_title)
                .setMessage(R.string.oobe_name_error_dialog_body)
                .setPositiveButton(R.string.oobe_name_error_dialog_retry, this::onErrorDialogRetry)
                .create()
                .show();
    }

    /**
     * Each call starts a new save and replaces saveDisposable, so onDestroy disposes only the
     * latest one.
     */
    private void submitKitName() {
        /* show spinner and disable continue */
        eventBus.post(new ShowOOBESpinnerEvent());
        // The name is trimmed before saving, so "  Garage " is sent and stored as "Garage";
        // onSaveSucceeded gets this same trimmed value.
        final String kitName = viewModel.getSelectedName().trim();
        /* save name, if successful: finish
           else: show error dialog, hide spinner */
        saveDisposable = saveKitName(kitName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onSaveSucceeded(kitName),
                        (error) -> onSaveError(error));
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // Makes sure no spinner is showing when this screen is created.
        eventBus.post(new HideOOBESpinnerEvent());

        accessPointId = getArguments().getString("accesspointid");
        // Read once per fragment instance and reused by onStart and onSaveSucceeded.
        accessPoint = accessPointStorage.get(accessPointId);

        // On first creation both names stay null; restored values reach the view model only in
        // onStart.
        if (savedInstanceState != null && savedInstanceState.containsKey("name_selected")) {
            selectedName = savedInstanceState.getString("name_selected");
        }

        if (savedInstanceState != null && savedInstanceState.containsKey("name_entered")) {
            enteredName = savedInstanceState.getString("name_entered");
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The listener is registered before the layout is inflated and bound to the view model.
        viewModel.setAddClickListener(continueClickListener);
        return inflateView(inflater, container, R.layout.fragment_device_name_list,
                viewModel);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Takes the current values from the view model, so later input replaces whatever was
        // restored in onCreate.
        selectedName = viewModel.getSelectedName();
        enteredName = viewModel.getCustomName();

        outState.putString("name_selected", selectedName);
        outState.putString("name_entered", enteredName);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Suggestions are rebuilt on every start, using the restored selected and entered names so
        // a recreated screen keeps earlier input.
        String apTitle = viewModel.resolveName(accessPoint.getAccessPointId(),
                accessPoint.getAccessPointName());
        // GARAGE_DOOR only when the access point has a single garage door; everything else counts
        // as LOCK.
        String kitType = accessPointUtils.hasSingleGarageDoorById(accessPointId) ?
                "GARAGE_DOOR" : "LOCK";
        viewModel.showNameSuggestions(apTitle, selectedName, enteredName, kitType);
        /*Show back arrow for OOBE*/
        ((HideBackArrow) getActivity()).setHideBackArrow(false);
        // The back listener is added only when the activity broadcasts back presses; the
        // HideBackArrow cast above has no check, so the activity must implement that interface.
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes onStart: clears the view model's subscriptions, hides the keyboard, hides the
        // back arrow again and removes the back listener.
        viewModel.clearDisposables();
        osUtils.hideSoftInput(getActivity());
        /*Hide back arrow for OOBE*/
        ((HideBackArrow) getActivity()).setHideBackArrow(true);
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }
    }

    @Override
    public void onDestroy() {
        // The save is disposed here rather than in onStop, so a save in flight keeps running while
        // the fragment is only stopped.
        if (saveDisposable != null) {
            saveDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("BO_PICK_DEVICE_NAME");
    }

    /**
     * A field initializer, so it exists before onCreateView hands it to the view model.
     */
    View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String selectedName = OOBEBorealisKitNameFragment.this.viewModel.getSelectedName();
            // A standard choice logs the standard counter and its name as the camera name; a
            // custom choice logs the custom counter and the fixed text CustomKit, so typed names
            // are not logged.
            metrics.logCounterMetric(viewModel.matchesSelectedName() ?
                    "OobeStandardKitNameSelectedButton" :
                    "OobeCustomKitNameSelectedButton");
            metrics.logCameraName(viewModel.matchesSelectedName() ?
                    selectedName : "CustomKit");
            // Hides the keyboard before the save begins.
            osUtils.hideSoftInput(getActivity());
            submitKitName();
        }
    };

    /**
     * Retry repeats the whole submit with the view model's current name, not a stored copy of the
     * name that failed.
     */
    private void onErrorDialogRetry(final DialogInterface dialog, final int which) {
        submitKitName();
    }

    @Override
    public boolean onBackPressed(final Activity activity) {
        // True only when the view model reports a valid selected name, false otherwise.
        if (!viewModel.hasValidSelectedName()) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Has no fields; posted after a successful save to signal that a name was chosen.
     */
    public class BorealisKitNameSelectedEvent {
    }

}
