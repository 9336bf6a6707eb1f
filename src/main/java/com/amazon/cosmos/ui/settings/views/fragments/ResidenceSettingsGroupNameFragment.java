/*
 * Lets the user pick or type a name for an access point and saves it when back is pressed.
 * onCreate loads the access point from AccessPointStorage, sets isOobe when
 * accessPointUtils.hasBox reports a box, and restores the selected and typed names from saved
 * state. onResume posts the toolbar title and initializes the view model with those names.
 * onBackPressed handles two cases. With a valid name, it writes the name to local storage, sends
 * it through AdmsClient, and restores the old name locally if the request fails. Otherwise it
 * shows a dialog and keeps the screen open.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceSettingsGroupNameViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ResidenceSettingsGroupNameFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    public static final String TAG = LogUtils.getTag(ResidenceSettingsGroupNameFragment.class);

    /**
     * These fields are filled by ResidenceSettingsGroupNameFragment_MembersInjector, which assigns
     * them directly, so they stay package-visible.
     */
    ResidenceSettingsGroupNameViewModel viewModel;

    EventBus eventBus;

    AdmsClient admsClient;

    AccessPointUtils accessPointUtils;

    AccessPointStorage accessPointStorage;

    OOBEMetrics oobeMetrics;

    OSUtils osUtils;

    UIUtils uiUtils;

    private String accessPointId;
    /**
     * Null when storage has no entry for accessPointId. onResume and saveAccessPointName use it
     * directly, so both need a stored access point.
     */
    private AccessPoint accessPoint;
    /**
     * Stays false when the access point is missing. It chooses both the toolbar title and the
     * invalid-name dialog title.
     */
    private boolean isOobe;
    /**
     * Restored from saved state. When not blank, it overrides the stored name as the preselected
     * choice in onResume.
     */
    private String selectedName;
    /**
     * Restored typed text, passed to the view model as its custom name.
     */
    private String enteredName;

    /**
     * The OOBE title wins first. Otherwise a single lock or garage gives the door-group title, and
     * anything else gives the camera-group title. For example, isOobe false with one lock returns
     * edit_door_group_name_title.
     */
    private int getTitleResId() {
        if (isOobe) {
            return R.string.location_name_dialog_title;
        } else if (accessPointUtils.hasSingleLockOrGarageById(accessPointId)) {
            return R.string.edit_door_group_name_title;
        } else {
            return R.string.edit_camera_group_name_title;
        }
    }

    /**
     * Takes the (name, disposable) shape of a doOnSubscribe consumer. It updates local storage
     * before the network request starts, so the UI sees the new name immediately.
     */
    private void saveName(String accessPointName, Disposable disposable) throws Exception {
        accessPoint.setAccessPointName(accessPointName);
        accessPointStorage.put(accessPoint);
    }

    /**
     * Writes the name captured before the save back to storage, then shows a short toast. The
     * toast uses the application context, so it does not depend on the fragment still being
     * attached.
     */
    private void onSaveNameError(String originalName, Throwable e) throws Exception {
        LogUtils.error(TAG, "Could not update access point name", e);
        accessPoint.setAccessPointName(originalName);
        accessPointStorage.put(accessPoint);
        Toast.makeText(CosmosApplication.getInstance(), R.string.failed_to_update_group_name, Toast.LENGTH_SHORT).show();
    }

    public static ResidenceSettingsGroupNameFragment newInstance(String accessPointId) {
        Bundle args = new Bundle();
        args.putString("access_point_id", accessPointId);

        ResidenceSettingsGroupNameFragment fragment = new ResidenceSettingsGroupNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void saveAccessPointName() {
        // The empty string is the fallback when nothing is selected. A selection such as "  Home "
        // is trimmed to "Home" before saving.
        String accessPointName = "";

        if(viewModel.getSelectedName() != null){
            accessPointName = viewModel.getSelectedName().trim();
        }

        // Attempt to update access point name. If we fail, revert
        final String originalName = accessPoint.getAccessPointName();

        final String nameToSet = accessPointName;
        // doOnSubscribe sits upstream of subscribeOn(Schedulers.io()), so both saveName and the
        // request run on an io thread. observeOn moves completion and errors to the main thread,
        // where onSaveNameError can show its Toast.
        buildNameUpdate(nameToSet)
                .doOnSubscribe(disposable -> saveName(nameToSet, disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResidenceSettingsGroupNameFragment::onSaveComplete,
                                        e -> onSaveNameError(originalName, e));
    }

    /**
     * The title is posted as an event rather than set directly: oobe_door_set during OOBE,
     * edit_group_name_title otherwise.
     */
    private void updateToolbarTitle() {
        if (isOobe) {
            eventBus.post(new ChangeToolbarTextEvent(R.string.oobe_door_set));
        } else {
            eventBus.post(new ChangeToolbarTextEvent(R.string.edit_group_name_title));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // This key must match the "access_point_id" written by newInstance.
        accessPointId = getArguments().getString("access_point_id");
        accessPoint = accessPointStorage.get(accessPointId);

        if (accessPoint != null) {
            isOobe = accessPointUtils.hasBox(accessPoint);
        }

        // savedInstanceState is null on first creation. The containsKey checks leave the fields
        // null when nothing was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey("name_selected")) {
            selectedName = savedInstanceState.getString("name_selected");
        }

        if (savedInstanceState != null && savedInstanceState.containsKey("name_entered")) {
            enteredName = savedInstanceState.getString("name_entered");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the view model's subscriptions and hides the keyboard. onResume initializes the
        // view model again.
        viewModel.clearDisposables();
        osUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbarTitle();

        // A saved selection that is not blank wins. For example, after recreation with "Garage"
        // selected, "Garage" is preselected even though storage holds a different name.
        final String preselectName = (!TextUtilsComppai.isBlank(selectedName))? selectedName : accessPoint.getAccessPointName();
        viewModel.initialize(accessPoint.getAccessPointId(), preselectName, enteredName, isOobe);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads both names from the view model, updating the fields as well as the outgoing
        // Bundle.
        selectedName = viewModel.getSelectedName();
        enteredName = viewModel.getCustomName();
        outState.putString("name_selected", selectedName);
        outState.putString("name_entered", enteredName);
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        // Returns false after starting the save so the back press goes through. Returns true to
        // consume it when no valid name is chosen, which keeps the user on this screen.
        if (viewModel.hasValidSelectedName()) {
            final String accessPointName = viewModel.getSelectedName();
            // Logs the name itself only when matchesSelectedName holds. Any other name is logged
            // as "CustomKit", so typed text never reaches this metric.
            oobeMetrics.logCameraName((viewModel.matchesSelectedName())? accessPointName : "CustomKit");
            saveAccessPointName();
        } else {
            // The dialog is skipped when the activity is null or finishing, but the back press is
            // still consumed.
            if (getActivity() != null && !getActivity().isFinishing()) {
                final int titleResId = getTitleResId();
                uiUtils.showMessageDialog(titleResId, R.string.location_name_oobe_dialog_message, getContext());
            }
            return true;
        }

        return false;
    }

    private Completable buildNameUpdate(String nameToSet) {
        // Only the id and the name are sent. The four remaining arguments are passed as null.
        return admsClient.updateAccessPointRx(accessPointId, nameToSet, null, null, null, null);
    }

    /**
     * Nothing to do on success, because saveName already updated storage when the request was
     * subscribed.
     */
    private static void onSaveComplete() throws Exception {}

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("RESIDENCE_SETTINGS_GROUP_NAME");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_device_name_list through the base class's inflateView, bound to the
        // injected viewModel.
        return inflateView(inflater, container, R.layout.fragment_device_name_list, viewModel);
    }
}
