/*
 * Runs the main settings screen by turning messages from GeneralSettingsViewModel into navigation,
 * dialogs and security prompts. onCreateView subscribes to the view model's messages and hands
 * each one to handleMessage. onDestroyView clears that subscription and disposes the view model,
 * and onResume sets the title and reloads the settings. Device credential confirmation is launched
 * with request code 99 and returns through onActivityResult. Success enables the pincode and
 * unlocks the fingerprint service; any other result shows a dialog whose dismissal deregisters and
 * opens sign-in. A confirmed sign-out shows the overlay, tells the view model and starts the
 * deregister service.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.databinding.FragmentGeneralSettingsBinding;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsActivity;
import com.amazon.cosmos.fingerprint.FingerprintEnrollmentManager;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VehicleSettingsActivity;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GeneralSettingsMainFragment extends AbstractMetricsFragment {
    private static final String LOG_TAG = LogUtils.getLogTag(GeneralSettingsMainFragment.class);
    @Inject
    protected EventBus eventBus;
    @Inject
    GeneralSettingsViewModel viewModel;
    @Inject
    FingerprintService fingerprintService;
    @Inject
    KeyguardManager keyguardManager;
    @Inject
    OSUtils osUtils;
    @Inject
    PersistentStorageManager persistentStorageManager;
    @Inject
    AlertDialogBuilderFactory alertDialogBuilderFactory;
    /**
     * Not injected: built in onCreate from injected dependencies, so it is null before onCreate.
     */
    FingerprintEnrollmentManager fingerprintEnrollmentManager;
    /**
     * Disposables managing the RxJava subscriptions in this fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Taken from the binding in onCreateView; deregisterAccount shows it.
     */
    private OverlayView overlayView;

    private void openLinkedAccounts() {
        // The host must be a GeneralSettingsActivity or this cast throws; a null activity, as when
        // detached, skips the navigation.
        GeneralSettingsActivity activity = (GeneralSettingsActivity) getActivity();
        if (activity != null) {
            activity.showFragment(LinkedAccountsFragment.newInstance(), LinkedAccountsFragment.LOG_TAG, true);
        }
    }

    /**
     * Each message type maps to one action. argument is passed on only for barrier, residence and
     * vehicle settings, and unknown types are just logged.
     */
    private void handleMessage(@NonNull GeneralSettingsViewModel.SettingsMessage settingsMessage) {
        switch (settingsMessage.type) {
            case GO_TO_LINKED_ACCOUNTS:
                openLinkedAccounts();
                break;

            case GO_TO_ADDRESS_SETTINGS:
                startActivity(AddressSettingsActivity.createIntent());
                break;

            case GO_TO_BARRIER_SETTINGS:
                startActivity(BarrierSettingsActivity.newIntent(settingsMessage.argument));
                break;

            case GO_TO_SIGN_IN:
                // requireActivity throws if the fragment is not attached, unlike the null check
                // used for linked accounts.
                startActivity(SignInActivity.createIntent(requireActivity()));
                break;

            case GO_TO_RESIDENCE_SETTINGS:
            case GO_TO_VEHICLE_SETTINGS:
                navigateToAccessPointSettings(settingsMessage.type, settingsMessage.argument);
                break;

            case SHOW_SIGNOUT_CONFIRMATION:
                showSignOutConfirmation();
                break;

            case SHOW_SETTINGS_LOAD_FAILURE:
                // Try again reloads the settings; the neutral button navigates back.
                alertDialogBuilderFactory.newStyledBuilder(getContext())
                        .setTitle(R.string.general_settings_load_failure_title)
                        .setMessage(R.string.general_settings_load_failure)
                        .setPositiveButton(R.string.sift_dialog_try_again, this::onSettingsLoadRetry)
                        .setNeutralButton(R.string.sign_out_cancel, this::onSettingsLoadCancel)
                        .show();

                break;

            case SHOW_FINGERPRINT_ENROLL_FAILURE:
                showMessageAlert(R.string.general_settings_load_failure_title, R.string.general_settings_fingerprint_enroll_failure);
                break;

            case SHOW_KEYGUARD_CONFIRM:
                LogUtils.debug(LOG_TAG,"Attempting to unlock with Pincode");
                // KeyguardManager returns null when no secure lock screen is set, and then nothing
                // is launched.
                Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
                if (intent != null) {
                    // 99 must match the request code checked in onActivityResult.
                    startActivityForResult(intent, 99);
                }
                break;

            case SHOW_SYSTEM_ENROLLMENT:
                // Without fingerprint hardware the message is ignored.
                if (fingerprintService.isHardwareAvailable()) {
                    fingerprintEnrollmentManager.showSecurityEnrollmentPrompt()
                            .subscribe(GeneralSettingsMainFragment::logSystemEnrollment, GeneralSettingsMainFragment::logEnrollmentError);
                }
                break;

            default:
                LogUtils.error(LOG_TAG, "Unhandled message: " + settingsMessage.type.name());
                break;
        }
    }

    /**
     * Shown when the device credential confirmation failed; dismissing it signs the user out.
     */
    private void showPinFailureDialog() {
        // The dialog is not cancelable, and OK has no listener of its own. Closing it through OK
        // still fires the dismiss listener, which signs the user out.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.general_settings_fingerprint_nolock_failure_title)
                .setMessage(R.string.general_settings_fingerprint_nolock_failure_message)
                .setOnDismissListener(this::onPinDialogDismissed)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void showSignOutConfirmation() {
        // Cancel has no listener and just closes the dialog; only the confirm button reaches
        // deregisterAccount.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.oobe_sign_out_confirmation_alert_title)
                .setNegativeButton(R.string.sign_out_cancel, null)
                .setPositiveButton(R.string.oobe_sign_out_confirmation_confirm, this::onSignOutConfirmed)
                .create()
                .show();
    }

    private void deregisterAccount() {
        // The overlay is shown before the view model and the deregister service are told, covering
        // the screen while sign-out runs.
        overlayView.showAnimated();
        viewModel.onOobeSignOutClicked();
        DeregisterIntentService.start(CosmosApplication.getInstance());
    }

    @NonNull
    public static GeneralSettingsMainFragment newInstance() {
        return new GeneralSettingsMainFragment();
    }

    private void navigateToAccessPointSettings(GeneralSettingsViewModel.Message messageType,
                                               String accessPointId) {
        // handleMessage routes only the two access point message types here, so the else branch
        // only logs.
        if (messageType == GeneralSettingsViewModel.Message.GO_TO_RESIDENCE_SETTINGS) {
            startActivity(ResidenceSettingsActivity.newIntent(accessPointId));
        } else if (messageType == GeneralSettingsViewModel.Message.GO_TO_VEHICLE_SETTINGS) {
            startActivity(VehicleSettingsActivity.newIntent(accessPointId));
        } else {
            LogUtils.error(LOG_TAG, "Unhandled access point activity message: " + messageType.name());
        }
    }

    private void deregisterAndSignIn() {
        // Unlike deregisterAccount, this shows no overlay and does not notify the view model.
        DeregisterIntentService.start(CosmosApplication.getInstance());
        startActivity(SignInActivity.createIntent(getActivity()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes are ignored; any result other than RESULT_OK, including a cancel,
        // counts as a failure.
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                fingerprintService.setPincodeEnabled(true);
                fingerprintService.unlock();
                LogUtils.debug(LOG_TAG,"Keyguard Activity returned with success");
            } else {
                LogUtils.error(LOG_TAG,"Error with Pincode: " + resultCode);
                showPinFailureDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        // Needs the injected fields, so it must follow inject; getContext() returns the attached
        // context at this point.
        fingerprintEnrollmentManager = new FingerprintEnrollmentManager(fingerprintService, osUtils, getContext(), alertDialogBuilderFactory, persistentStorageManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGeneralSettingsBinding binding = inflateBinding(inflater, container, R.layout.fragment_general_settings, viewModel);

        // Keep the overlay view to show it while signing out.
        overlayView = binding.overlay;

        // Subscribed once per view; onDestroyView clears it so a recreated view does not receive
        // each message twice.
        disposables.add(viewModel.getMessages()
                .subscribe(this::handleMessage)
        );

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // clear, unlike dispose, leaves the final CompositeDisposable usable for the next
        // onCreateView.
        disposables.clear();
        viewModel.unregisterAndDispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        // update title
        eventBus.post(new ChangeToolbarTextEvent(R.string.oobe_settings));

        // Reload the settings on resume of this fragment.
        viewModel.loadSettings();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("SETTINGS_OVERVIEW");
    }

    /**
     * These two match DialogInterface.OnClickListener; dialog and which are unused.
     */
    private void onSettingsLoadRetry(@NonNull DialogInterface dialog, int which) {
        viewModel.loadSettings();
    }

    private void onSettingsLoadCancel(@NonNull DialogInterface dialog, int which) {
        navigateBack();
    }

    /**
     * Static RxJava callbacks that only log; the enrollment result itself is not examined.
     */
    private static void logSystemEnrollment(FingerprintEnrollmentManager.Result result) throws Exception {
        LogUtils.info(LOG_TAG, "Sending to system enrollment");
    }

    private static void logEnrollmentError(Throwable throwable) throws Exception {
        LogUtils.logException(LOG_TAG, throwable);
    }

    private void onPinDialogDismissed(DialogInterface dialog) {
        deregisterAndSignIn();
    }

    private void onSignOutConfirmed(@NonNull DialogInterface dialog, int which) {
        deregisterAccount();
    }
}
