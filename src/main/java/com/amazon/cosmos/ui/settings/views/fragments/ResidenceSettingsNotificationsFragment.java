/*
 * Shows and saves lock notification settings for the access point id passed in the arguments,
 * leaving data handling to ResidenceLockNotificationsViewModel. The view model's error stream
 * opens a dialog, and its permission-request stream launches the system notification permission
 * request. Each resume reloads the view model with a flag saying whether the notification
 * permission should be requested. Going back saves the settings unless the permission dialog is
 * flagged as shown; dismissing that dialog navigates back without saving.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceLockNotificationsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ResidenceSettingsNotificationsFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    public static final String TAG = LogUtils.getTag(ResidenceSettingsNotificationsFragment.class);

    /**
     * Registered in the constructor because the activity result API requires registration before
     * the fragment is created.
     */
    private ActivityResultLauncher<String> permissionLauncher;
    @Inject
    DoorNotificationSettingsStorage doorNotificationSettingsStorage;
    @Inject
    AccessPointUtils accessPointUtils;
    @Inject
    ResidenceLockNotificationsViewModel viewModel;
    @Inject
    EventBus eventBus;
    private Disposable dataErrorSubscription;
    private Disposable notificationsSubscription;
    @Inject
    AlertDialogBuilderFactory dialogBuilderFactory;
    private String accessPointId;
    /**
     * True from the moment the permission dialog opens until its positive button is pressed; it
     * decides both whether back saves and whether a dismissal navigates back.
     */
    private boolean permissionDialogShown;

    public ResidenceSettingsNotificationsFragment() {
        this.permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                ResidenceSettingsNotificationsFragment::onPermissionResult
        );
    }

    /**
     * True only on API 33 or later when POST_NOTIFICATIONS is not granted and the system says a
     * rationale should be shown. Example: on API 32 the first clause is false and nothing else is
     * checked; on API 33 with the permission already granted the result is false.
     */
    private Boolean shouldRequestNotificationPermission() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) &&
               ContextCompat.checkSelfPermission(
                       getActivity(),
                       Manifest.permission.POST_NOTIFICATIONS
               ) != PackageManager.PERMISSION_GRANTED &&
               ActivityCompat.shouldShowRequestPermissionRationale(
                       getActivity(),
                       Manifest.permission.POST_NOTIFICATIONS
               );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // The key must match the one newInstance writes.
        accessPointId = getArguments().getString("access_point_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflateView(inflater, container, R.layout.fragment_settings_lock_notification, viewModel);

        // Both streams are subscribed per view and disposed in onDestroyView, so a recreated view
        // subscribes again.
        dataErrorSubscription = viewModel.getErrors().subscribe(
                this::onDataError
        );

        notificationsSubscription = viewModel.getPermissionRequests().subscribe(
                this::onNotificationsChanged
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!dataErrorSubscription.isDisposed()) {
            dataErrorSubscription.dispose();
        }
        if (!notificationsSubscription.isDisposed()) {
            notificationsSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        eventBus.post(new ChangeToolbarTextEvent(R.string.settings_residence_locks_notifications_label));

        // Reloading on every resume recomputes the permission flag, so a grant or denial made
        // while the screen was away is picked up.
        viewModel.load(accessPointId, shouldRequestNotificationPermission());
    }

    @Override
    public boolean onBackPressed(Activity activity) {

        // Saving is skipped while the dialog flag is set, which is the case when the dialog's
        // dismiss listener triggers this back press.
        if (!permissionDialogShown) {
            viewModel.save();
        }
        return false;
    }

    public static ResidenceSettingsNotificationsFragment newInstance(String accessPointId) {

        final Bundle extras = new Bundle();
        extras.putString("access_point_id", accessPointId);

        final ResidenceSettingsNotificationsFragment fragment = new ResidenceSettingsNotificationsFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    private void requestNotificationPermission() {
        // The launcher is used only on API 33 or later, where POST_NOTIFICATIONS is a runtime
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    private static void onPermissionResult(Boolean isGranted) {}

    private void showPermissionDialog() {
        permissionDialogShown = true;

        Dialog dialog =
                dialogBuilderFactory
                        .buildDefaultDialog(getActivity(), this::onPermissionDialogPositive);

        // The dismiss listener fires for every dismissal, including after the positive button, so
        // the flag is what tells the two paths apart.
        dialog.setOnDismissListener(this::onPermissionDialogDismissed);

        dialog.show();
    }

    private void onPermissionDialogDismissed(final DialogInterface dialog) {
        if (permissionDialogShown) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Clearing the flag first means a dismissal that follows does not navigate back; the screen
     * reloads instead.
     */
    private void onPermissionDialogPositive(final DialogInterface dialog, final int which) {
        permissionDialogShown = false;
        viewModel.load(accessPointId, shouldRequestNotificationPermission());
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("RESIDENCE_SETTINGS_NOTIFICATIONS");
    }

    private void onDataError(final ResidenceLockNotificationsViewModel.ErrorFetchingData errorFetchingData) throws Exception {
        showPermissionDialog();
    }

    private void onNotificationsChanged(final Boolean isEnabled) throws Exception {
        requestNotificationPermission();
    }
}
