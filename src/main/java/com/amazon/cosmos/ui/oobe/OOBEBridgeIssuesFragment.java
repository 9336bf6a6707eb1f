/*
 * Shows an error screen for a bridge device, with an offline, missing-cable or unknown issue
 * chosen by the issue-type argument. On first creation the fragment removes the stored device when
 * it is linked to an access point, and it posts a setup event. The ViewModel supplies the title
 * and description for the layout and a cleanup action that repeats the same removal behind a
 * spinner. Successful cleanup posts CameraResetEvent, and a failure offers a retry dialog. While
 * started, the fragment registers as a back-press listener that returns true and shows the back
 * arrow, and it undoes both on stop.
 */
package com.amazon.cosmos.ui.oobe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.events.CameraResetEvent;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Presents bridge onboarding error information and remediation steps and allows the customer
 * to clean up any current bridge setup.
 */
public class OOBEBridgeIssuesFragment extends AbstractMetricsFragment implements OnBackPressedListener {

    /**
     * Argument keys written by the create*Args builders and read back in onCreate.
     */
    private static final String EXTRA_DEVICE_ID = "pie_device_id";
    private static final String EXTRA_ISSUE_TYPE = "issue_type";

    /**
     * Issue-type codes stored in the arguments and compared by the ViewModel; any other value
     * falls through to the unknown-issue text.
     */
    private static final String MISSING_CHERRY_CABLE_ERROR_CODE = "MISSING_CHERRY_CABLE";
    private static final String BRIDGE_OFFLINE_ERROR_CODE = "BRIDGE_OFFLINE";


    @Inject EventBus eventBus;
    @Inject RemoveDeviceTask removeDeviceTask;

    @Inject AdmsClient admsClient;
    @Inject AccessPointUtils accessPointUtils;

    @Inject CameraDeviceStorage cameraDeviceStorage;
    @Inject AccessPointStorage accessPointStorage;

    @Inject UIUtils uiUtils;
    @Inject OSUtils osUtils;

    @Inject SchedulerProvider schedulerProvider;

    /**
     * Both are read from the fragment arguments in onCreate, so the fragment must be created with
     * a Bundle from createMissingCherryCableArgs or createBridgeOfflineArgs.
     */
    private PieDeviceIdentifier deviceId;
    private String issueType;

    /**
     * View model class for bridge issues display fragment that binds state to the layout 
     * and exposes callbacks for UI events.
     */
    public class ViewModel {
        private final String issueType;

        public ViewModel(String issueType) {
            this.issueType = issueType;
        }

        /**
         * Starts from the unknown-issue description string, so a null or unrecognized issue type
         * still yields a title; calling equals on the constant makes a null issueType safe to
         * compare.
         */
        public String getTitle() {
            String title = ResourceHelper.getString(R.string.oobe_bridge_issue_unknown_description);
            if(BRIDGE_OFFLINE_ERROR_CODE.equals(issueType)) {
                title = ResourceHelper.getString(R.string.oobe_bridge_issue_offline_title);
            } else  if(MISSING_CHERRY_CABLE_ERROR_CODE.equals(issueType)) {
                title = ResourceHelper.getString(R.string.oobe_bridge_issue_cherryless_title);
            }
            return title;
        }

        public SpannableString getDescriptionText() {
            SpannableString description;

            if(BRIDGE_OFFLINE_ERROR_CODE.equals(issueType)) {
                String instructions = ResourceHelper.getString(R.string.oobe_bridge_issue_offline_description);
                description =  new SpannableString(instructions);
            } else  if(MISSING_CHERRY_CABLE_ERROR_CODE.equals(issueType)) {
                // Uses the fragment's own getString rather than ResourceHelper, so the fragment
                // must be attached when the layout asks for this text.
                String cherryCable = getString(R.string.oobe_bridge_issue_cherryless_cable);
                String cherryCableInstructions = getString(R.string.oobe_bridge_issue_cherryless_general_2, cherryCable);

                // Only the cable phrase inside the formatted sentence becomes a link, and tapping
                // it opens the help page through osUtils.
                description = uiUtils.linkify(cherryCableInstructions, cherryCable, new NoUnderlineClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        osUtils.openHelpPage(widget.getContext());
                    }
                    
                });
            } else {
                description = new SpannableString(ResourceHelper.getString(R.string.oobe_bridge_issue_unknown_description));
            }

            return description;
        }

        public boolean isCherryCableIssue() {
            return MISSING_CHERRY_CABLE_ERROR_CODE.equals(issueType);
        }

        public void onHelpClicked(View v) {
            eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_CHERRY_CABLE));
        }

        /**
         * Cleans up camera device if set up and notifies UI to close fragment and set up pipeline
         * or displays the error.
         * @param view view for bridge issues info
         */
        @SuppressLint("CheckResult")
        public void onCleanupClicked(final View view) {
            // The spinner appears when the subscription starts, and doFinally hides it after
            // success, error or disposal, so it cannot stay on screen; the threading comes from
            // schedulerProvider.
            deleteDeviceIfPresent()
                    .compose(schedulerProvider.<Boolean>singleSchedulers())
                    .doOnSubscribe(this::showSpinner)
                    .doFinally(this::hideSpinner)
                    .subscribe(this::onCleanupSucceeded, throwable -> showCleanupError(view, throwable));
        }

        private void hideSpinner() throws Exception {
            eventBus.post(new HideOOBESpinnerEvent());
        }

        private void showSpinner(Disposable disposable) throws Exception {
            eventBus.post(new ShowOOBESpinnerEvent());
        }

        private void showCleanupError(View view, Throwable throwable) throws Exception {
            // Skips the dialog when the fragment is no longer attached to an activity, because the
            // result can arrive after the user has left.
            if (getActivity() == null) return;
            new AlertDialog.Builder(view.getContext())
                    .setMessage("Error when trying to clean up current setup, please try again later")
                    .setPositiveButton(R.string.dialog_retry,
                            (dialog, which) -> retryCleanup(view, dialog, which))
                    .setNeutralButton(R.string.dialog_dismiss, null)
                    .setCancelable(false)
                    .create()
                    .show();
        }

        /**
         * Any successful completion posts the reset event, including the case where
         * deleteDeviceIfPresent found nothing to remove.
         */
        private void onCleanupSucceeded(Boolean deleted) throws Exception {
            //Notify the activity that we're done processing the error
            eventBus.post(new CameraResetEvent());
        }

        /**
         * Retry reruns the whole cleanup chain, including the spinner and a fresh lookup of the
         * device.
         */
        private void retryCleanup(View view, DialogInterface dialog, int which) {
            onCleanupClicked(view);
        }
    }

    /**
     * Resolves to true without removing anything when the device is not in cameraDeviceStorage or
     * no access point is found for it; only a device with an access point goes to
     * removeDeviceTask, whose Single carries its own result.
     */
    private Single<Boolean> deleteDeviceIfPresent() {
        final PieDevice pieDevice = cameraDeviceStorage.getPieDeviceByIdentifier(deviceId);

        if (pieDevice == null) {
            return Single.just(true);
        }

        if (accessPointUtils.findAccessPointForPie(pieDevice, true) == null) {
            return Single.just(true);
        }

        return removeDeviceTask.removeDevice(pieDevice);
    }
    
    public static Bundle createMissingCherryCableArgs(PieDevice pieDevice) {
        // Holds the device identifier and the missing-cable code; createBridgeOfflineArgs builds
        // the same pair with the offline code.
        Bundle args = new Bundle(1);

        args.putParcelable(EXTRA_DEVICE_ID, pieDevice.getDeviceIdentifier());
        args.putString(EXTRA_ISSUE_TYPE, MISSING_CHERRY_CABLE_ERROR_CODE);

        return args;
    }

    public static Bundle createBridgeOfflineArgs(PieDevice pieDevice) {
        Bundle args = new Bundle(1);

        args.putParcelable(EXTRA_DEVICE_ID, pieDevice.getDeviceIdentifier());
        args.putString(EXTRA_ISSUE_TYPE, BRIDGE_OFFLINE_ERROR_CODE);

        return args;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        deviceId = getArguments().getParcelable(EXTRA_DEVICE_ID);
        issueType = getArguments().getString(EXTRA_ISSUE_TYPE);

        // Runs only on first creation, so a recreated fragment neither repeats the removal nor
        // logs the event again.
        if (savedInstanceState == null) {
            deleteDeviceIfPresent()
                    .compose(schedulerProvider.<Boolean>singleSchedulers())
                    .subscribe(deleted -> onDeleteSucceeded(deleted),
                            throwable -> onDeleteFailed(throwable));

            // The posted event carries this screen's name and the missing-cable error code,
            // whichever issue type was passed.
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setErrorCode(MISSING_CHERRY_CABLE_ERROR_CODE));
        }
    }

    /**
     * Completion of the initial removal needs no action; only errors are logged.
     */
    private static void onDeleteSucceeded(Boolean deleted) throws Exception {
    }

    private static void onDeleteFailed(Throwable throwable) throws Exception {
        LogUtils.error("Error deleting cherryless ap", throwable);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Returns the same screen name for every issue type; onCreate reads it for the setup
        // event.
        return new ScreenInfo("PIE_MISSING_CHERRY");
    }

    @Override
    public void onStart() {
        // The host activity must implement both OnBackPressedBroadcaster and HideBackArrow, or the
        // casts below throw ClassCastException; onStop reverses both calls.
        super.onStart();
        ((OnBackPressedListener.OnBackPressedBroadcaster)getActivity()).addListener(this);
        ((HideBackArrow)getActivity()).setHideBackArrow(false);
    }

    @Override
    public void onStop() {
        // Mirrors onStart by unregistering the listener and hiding the back arrow again.
        super.onStop();
        ((OnBackPressedListener.OnBackPressedBroadcaster)getActivity()).removeListener(this);
        ((HideBackArrow)getActivity()).setHideBackArrow(true);
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        // Returns true for every back press while registered, whatever activity is passed.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ViewModel is built from the issueType read in onCreate, which runs before
        // onCreateView.
        return inflateView(inflater, container, R.layout.fragment_oobe_bridge_issues, new ViewModel(issueType));
    }
}
