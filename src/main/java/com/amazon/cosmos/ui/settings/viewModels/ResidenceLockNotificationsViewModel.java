/*
 * Loads and edits the user's lock-notification setting for one access point. load() stores the
 * device id, fetches the setting through UserSettingRepository, shows the loading overlay on
 * subscribe and, on success, rebuilds the list and hides the overlay; load failures go out through
 * getErrors(). Which rows appear depends on whether system notifications are enabled and on the
 * user's edit permission, and the enable button either requests the notification permission
 * through getPermissionRequests() or opens the app settings. The switch only updates savedValue;
 * save() sends it only when it differs from the loaded value.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.amazon.acis.usersettings.coral.GetUserSettingResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.UserSettingRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.ButtonListItem;
import com.amazon.cosmos.ui.common.views.listitems.InfoTextListItem;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.NotificationManagerUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.RxUtils;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ResidenceLockNotificationsViewModel {
    private static final String logTag = LogUtils.getTag(ResidenceLockNotificationsViewModel.class);

    private final UserSettingRepository userSettingRepository;
    private final AccessPointUtils accessPointUtils;
    private final SchedulerProvider schedulerProvider;
    private final UIUtils uiUtils;
    private final OSUtils osUtils;
    private final NotificationManagerUtils notificationManagerUtils;

    /**
     * Kept so that save() can cancel a load that is still running.
     */
    private Disposable loadDisposable;

    private String deviceId;
    /**
     * initialValue is the value parsed from the server; savedValue follows the switch, and the two
     * differing is what makes save() send a request.
     */
    private boolean initialValue;
    private boolean savedValue;

    /**
     * Starts as LOADING, so the overlay shows until the first load succeeds.
     */
    public final ObservableField<OverlayEvent> overlayState = new ObservableField<>(OverlayEvent.LOADING);
    public final ObservableField<BaseListItemAdapter<BaseListItem>> adapterState;
    /**
     * Shared with the adapter, so populateItems() clears and refills it in place and then asks the
     * adapter to refresh.
     */
    List<BaseListItem> items = new ArrayList<>();

    /**
     * PublishSubjects replay nothing, so events emitted before the screen subscribes are lost.
     */
    private PublishSubject<ErrorFetchingData> errorSubject = PublishSubject.create();
    private PublishSubject<Boolean> permissionSubject = PublishSubject.create();

    public ResidenceLockNotificationsViewModel(final UserSettingRepository userSettingRepository,
                                               final AccessPointUtils accessPointUtils,
                                               final SchedulerProvider schedulerProvider,
                                               final UIUtils uiUtils, final OSUtils osUtils,
                                               final NotificationManagerUtils notificationManagerUtils) {
        adapterState = new ObservableField<>(new BaseListItemAdapter<>(items));

        this.userSettingRepository = userSettingRepository;
        this.accessPointUtils = accessPointUtils;
        this.schedulerProvider = schedulerProvider;
        this.uiUtils = uiUtils;
        this.osUtils = osUtils;
        this.notificationManagerUtils = notificationManagerUtils;
    }

    private void onSettingLoaded(final Boolean initiallyEnabled, final GetUserSettingResponse response) throws Exception {
        populateItems(response, initiallyEnabled);
        overlayState.set(OverlayEvent.HIDE);
    }

    private void onLoadError(final Throwable throwable) throws Exception {
        LogUtils.logError(logTag, "Unable to get User Setting", throwable);
        errorSubject.onNext(new ErrorFetchingData());
    }

    /**
     * Static and shows its toast on the application context, so it does not need a live view.
     * savedValue is left as it was.
     */
    private static void onSaveError(final Throwable throwable) throws Exception {
        LogUtils.logFailure(logTag, "Unable to save lock notification setting");
        Toast.makeText(CosmosApplication.getInstance(), R.string.failure_updating, Toast.LENGTH_SHORT).show();
    }

    private void onEnableNotificationsClicked(final Boolean initiallyEnabled, final View v) {
        // From Android 13 (TIRAMISU) POST_NOTIFICATIONS is a runtime permission. Only when it is
        // missing and initiallyEnabled is true does the screen get a permission request; e.g. API
        // 34, not granted, initiallyEnabled false opens the app settings instead.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                && (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) && initiallyEnabled) {
            // Request the notification permission instead of opening the app settings
            permissionSubject.onNext(true);
            return;
        }
        osUtils.openAppSettings(v.getContext());
    }

    private void populateItems(final GetUserSettingResponse response, final Boolean initiallyEnabled) {
        items.clear();

        // Boolean.parseBoolean gives true only for "true" in any case; null or any other text
        // gives false.
        initialValue = Boolean.parseBoolean(response.getValue());
        // Resetting savedValue makes save() a no-op until the switch is toggled.
        savedValue = initialValue;

        accessPointUtils.hasSingleGarageDoorById(deviceId);

        if (notificationManagerUtils.areNotificationsEnabled()) {
            items.add(new SubheaderListItem.Builder().setTitleRes(R.string.lock_state_header).build());

            items.add(new InfoTextListItem(uiUtils.linkify(ResourceHelper.getText(R.string.lock_notification_disabled),
                    ResourceHelper.getString(R.string.failure_settings),
                    new NoUnderlineClickableSpan() {
                @Override
                public void onClick(final View widget) {
                    osUtils.openAppSettings(widget.getContext());
                }
            })));

            // Without this permission no switch is shown, so savedValue stays equal to
            // initialValue and save() sends nothing.
            if (accessPointUtils.hasPermissionById(deviceId, "VIEW_AND_EDIT_DEVICE_NOTIFICATIONS_SETTINGS")) {
                items.add(new SubheaderListItem.Builder().setTitleRes(getSubheaderRes()).build());

                // The switch starts from savedValue, which equals initialValue here, and reports
                // changes to onSwitchChanged().
                items.add(new SettingsItemSwitchViewModel.Builder()
                        .setTitleRes(getSwitchTitleRes())
                        .setTextRes(getSwitchSubtitleRes())
                        .setVisible(true)
                        .setChecked(savedValue)
                        .setCheckedChangeListener(this::onSwitchChanged)
                        .build());
            }
        } else {
            items.add(new InfoTextListItem(getInfoText()));
            // The callback captures initiallyEnabled from load() to decide between a permission
            // request and the app settings.
            items.add(new ButtonListItem(R.string.enable_notifications,
                    v -> onEnableNotificationsClicked(initiallyEnabled, v)));

        }
        adapterState.get().refresh();
    }

    /**
     * The title, subtitle and subheader choosers share one order: a single garage door wins, then
     * a box, then the generic lock text.
     */
    protected int getSwitchSubtitleRes() {
        if (accessPointUtils.hasSingleGarageDoorById(deviceId)) {
            return R.string.lock_garage_notification_subtitle;
        }
        if (accessPointUtils.hasBoxById(deviceId)) {
            return R.string.box_notification_subtitle;
        }

        return R.string.notify_if_unlocked_subtitle;
    }

    protected int getSwitchTitleRes() {
        if (accessPointUtils.hasSingleGarageDoorById(deviceId)) {
            return R.string.lock_garage_notification_title;
        }
        if (accessPointUtils.hasBoxById(deviceId)) {
            return R.string.box_notification_title;
        }

        return R.string.notify_if_unlocked_title;
    }

    /**
     * Checks for a box first; otherwise the lock text is formatted with either the garage door
     * name or the generic lock title.
     */
    String getInfoText() {
        if (accessPointUtils.hasBoxById(deviceId)) {
            return ResourceHelper.getString(R.string.box_notification_information);
        }

        return ResourceHelper.getFormattedString(R.string.lock_notification_information, ResourceHelper.getString(
                accessPointUtils.hasSingleGarageDoorById(deviceId) ?
                        R.string.lock_garage_item_name : R.string.device_generic_lock_title));
    }

    protected int getSubheaderRes() {
        if (accessPointUtils.hasSingleGarageDoorById(deviceId)) {
            return R.string.lock_garage_item_name;
        }
        if (accessPointUtils.hasBoxById(deviceId)) {
            return R.string.box_residence_status_item_name;
        }

        return R.string.lock_generic_title;
    }

    public void load(final String deviceId, final Boolean initiallyEnabled) {
        // Stored before the request because populateItems() and the resource choosers read
        // deviceId.
        this.deviceId = deviceId;
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(deviceId);
        loadDisposable = userSettingRepository.getLockedSetting(accessPoint)
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::onLoadStarted)
                .subscribe(response -> onSettingLoaded(initiallyEnabled, response),
                        this::onLoadError);
    }

    public void save() {
        // Disposing the load keeps a late result from rebuilding the list and resetting
        // initialValue and savedValue after the save starts.
        RxUtils.dispose(loadDisposable);

        if (savedValue == initialValue) {
            return;
        }

        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(deviceId);

        // The subscription is not kept, so the request runs to completion even after the screen
        // goes away.
        userSettingRepository.setLocked(accessPoint, savedValue)
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(ResidenceLockNotificationsViewModel::onSaveSuccess,
                        ResidenceLockNotificationsViewModel::onSaveError);
    }

    /**
     * Runs on every subscribe, so a repeated load() shows the overlay again.
     */
    private void onLoadStarted(final Disposable disposable) throws Exception {
        overlayState.set(OverlayEvent.LOADING);
    }

    private void onSwitchChanged(final CompoundButton compoundButton, final boolean value) {
        savedValue = value;
    }

    private static void onSaveSuccess() throws Exception {
        LogUtils.logInfo(logTag, "Saved lock notification setting");
    }

    public Observable<ErrorFetchingData> getErrors() {
        return errorSubject.hide();
    }

    public Observable<Boolean> getPermissionRequests() {
        return permissionSubject.hide();
    }

    /**
     * Empty marker for a failed load; as an inner class each instance holds a reference to its
     * view model.
     */
    public class ErrorFetchingData {
    }
}
