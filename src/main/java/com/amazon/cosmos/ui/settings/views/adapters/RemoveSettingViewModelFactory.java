/*
 * Builds confirmation view models for removing a linked account, a key device, a camera, a garage
 * door, a lock or a security panel. Each public create method gathers the dialog title, the action
 * label and a bullet-list message. The message lines depend on the device and on what else is
 * attached to the same access point. Each view model is then paired with a RemoveSettingEvent from
 * a private build method. That event bundles the Single that performs the removal, which this
 * class never subscribes to, with the events for progress, success and failure. The nested
 * RemoveSettingViewModel exposes these values to data binding.
 */
package com.amazon.cosmos.ui.settings.views.adapters;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.R;
import com.amazon.cosmos.data.model.LinkedAccount;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.model.SecurityPanel;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.KeyDeviceRemovedEvent;
import com.amazon.cosmos.events.RemoveSettingFailedEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.settings.events.RemoveSettingEvent;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * This class provide ViewModels for remove setting pages for various
 * residences and devices respectively.
 */
public class RemoveSettingViewModelFactory {
    private static final String logTag = LogUtils.getTag(RemoveSettingViewModel.class);


    private final EventBus eventBus;
    private final AccessPointUtils accessPointUtils;
    private final RemoveDeviceTask removeDeviceTask;
    private final AdmsClient admsClient;
    private final UIUtils uiUtils;
    private final SettingsMetrics settingsMetrics;

    public RemoveSettingViewModelFactory(EventBus eventBus,
                                         AccessPointUtils accessPointUtils,
                                         RemoveDeviceTask removeDeviceTask,
                                         AdmsClient admsClient,
                                         SettingsMetrics settingsMetrics,
                                         UIUtils uiUtils) {
        this.eventBus = eventBus;
        this.accessPointUtils = accessPointUtils;
        this.removeDeviceTask = removeDeviceTask;
        this.admsClient = admsClient;
        this.settingsMetrics = settingsMetrics;
        this.uiUtils = uiUtils;
    }

    /**
     * Once the unlink completes, the chain emits false and records a successful unlink metric. An
     * error records a failure metric with the throwable's text and still propagates. The doOn side
     * effects run only when a consumer of the event subscribes.
     */
    private RemoveSettingEvent buildRemoveAccountEvent(String linkedAcctId) {
        final Single<Boolean> executor = admsClient.unlinkAccountAsync(linkedAcctId)
                .andThen(Single.just(false))
                .doOnSuccess( result -> onRemoveSucceeded(linkedAcctId, result) )
                .doOnError( error -> onRemoveFailed(linkedAcctId, error));

        // Slots are: the work Single, the event shown while it runs, a third event, and a failure
        // event carrying the error text. The third slot holds HideSpinnerEvent here, but
        // KeyDeviceRemovedEvent for key device, garage door and lock removals.
        return new RemoveSettingEvent(
                executor,
                new ShowSpinnerEvent(ResourceHelper.getString(R.string.remove_setting_text_19)),
                new HideSpinnerEvent(),
                new RemoveSettingFailedEvent(ResourceHelper.getString(R.string.remove_setting_text_10))
        );
    }


    private RemoveSettingEvent buildRemoveKeyDeviceEvent(String boxId) {
        // The box is resolved by id when the event is built, so the device handed to the removal
        // task is the one present when the dialog was created.
        Single observable = removeDeviceTask.removeDevice(accessPointUtils.getBoxById(boxId));
        return new RemoveSettingEvent(
                observable,
                new ShowSpinnerEvent(ResourceHelper.getString(R.string.remove_setting_text_12)),
                new KeyDeviceRemovedEvent(),
                new RemoveSettingFailedEvent(ResourceHelper.getString(R.string.remove_setting_text_11))
        );
    }

    private RemoveSettingEvent buildRemoveCameraEvent(String boxId, boolean isRing) {
        // Takes the first camera registered for the box. An empty list makes get(0) throw
        // IndexOutOfBoundsException, so at least one camera must exist for boxId.
        CameraDevice removeDevice = accessPointUtils.getCameraDevicesById(boxId).get(0);
        Single observable = removeDeviceTask.removeDevice(removeDevice);
        // The isRing flag switches both the progress and the error strings to the _3 variants;
        // otherwise the unsuffixed ones are used.
        int progressTxt = isRing ? R.string.remove_setting_progress_txt_3 : R.string.remove_setting_progress_txt;
        String msgProgress = ResourceHelper.getString(progressTxt);
        int errorTxt = isRing ? R.string.remove_setting_error_txt_3 : R.string.remove_setting_error_txt;
        String msgFailure = ResourceHelper.getString(errorTxt);

        return new RemoveSettingEvent(
                observable,
                new ShowSpinnerEvent(msgProgress),
                new HideSpinnerEvent(),
                new RemoveSettingFailedEvent(msgFailure)
        );
    }

    private RemoveSettingEvent buildRemoveGarageDoorEvent(String accessPointId) {
        GarageDoor gdo = accessPointUtils.getGarageDoor(accessPointId);
        Single observable = removeDeviceTask.removeDevice(gdo);
        return new RemoveSettingEvent(
                observable,
                new ShowSpinnerEvent(ResourceHelper.getString(R.string.remove_setting_text_15)),
                new KeyDeviceRemovedEvent(),
                new RemoveSettingFailedEvent(ResourceHelper.getString(R.string.remove_setting_text_14))
        );
    }

    private RemoveSettingEvent buildRemoveLockEvent(String accessPointId, boolean isHaloLock) {
        // isHaloLock selects the _4 progress and error strings, otherwise the _2 ones.
        Single observable = removeDeviceTask.removeDevice(accessPointUtils.getLockDevice(accessPointId));
        int progressTxt = isHaloLock ? R.string.remove_setting_progress_txt_4 : R.string.remove_setting_progress_txt_2;
        int errorTxt = isHaloLock ? R.string.remove_setting_error_txt_4 : R.string.remove_setting_error_txt_2;
        return new RemoveSettingEvent(
                observable,
                new ShowSpinnerEvent(ResourceHelper.getString(progressTxt)),
                new KeyDeviceRemovedEvent(),
                new RemoveSettingFailedEvent(ResourceHelper.getString(errorTxt))
        );
    }

    private RemoveSettingEvent buildRemoveSecurityPanelEvent(String accountId) {
        // blockingFirst waits on the calling thread for the first emitted panel list, and get(0)
        // requires that list to be non-empty.
        List<SecurityPanel> panels = accessPointUtils.getSecurityPanels(accountId).blockingFirst();
        Single observable = removeDeviceTask.removeDevice(panels.get(0));
        return new RemoveSettingEvent(
                observable,
                new ShowSpinnerEvent(ResourceHelper.getString(R.string.remove_setting_text_18)),
                new HideSpinnerEvent(),
                new RemoveSettingFailedEvent(ResourceHelper.getString(R.string.remove_setting_text_17))
        );
    }

    /**
     * Every linked-account type shares the same title and unlink action label. Only SERVICE adds a
     * subtitle, which makes the view model's subtitle line visible. An unlisted type throws
     * IllegalStateException before any event is built.
     */
    public RemoveSettingViewModel createRemoveViewModel(String linkAccountId, String linkAccountName, LinkedAccount.LinkType type) {

        CharSequence title;
        CharSequence message;
        CharSequence subTitle = null;

        CharSequence actionText = ResourceHelper.getString(R.string.unlink_vendor_account_text);

        switch (type) {
            // CAMERA, LOCK and GDO produce the same message: the formatted account line followed
            // by the common bullet.
            case CAMERA:
            case LOCK:
                title = ResourceHelper.getString(R.string.remove_setting_title);
                message = joinTexts(ResourceHelper.getFormattedString(R.string.remove_setting_message_3, linkAccountName), getCommonBulletText());
                break;
            case GDO:
                title = ResourceHelper.getString(R.string.remove_setting_title);
                message = joinTexts(ResourceHelper.getFormattedString(R.string.remove_setting_message_3, linkAccountName), getCommonBulletText());
                break;
            case SERVICE:
                title = ResourceHelper.getString(R.string.remove_setting_title);
                message = joinTexts(ResourceHelper.getFormattedString(R.string.remove_setting_message_2, linkAccountName));
                subTitle = ResourceHelper.getFormattedString(R.string.remove_setting_sub_title, linkAccountName);
                break;
            default:
                throw new IllegalStateException("Unhandled deletion type: " + type.name());
        }

        // The event is built from the account id for every handled type, so this dialog always
        // performs an account unlink, not a device removal.
        RemoveSettingEvent event = buildRemoveAccountEvent(linkAccountId);

        return new RemoveSettingViewModel(title, message, subTitle, actionText, event);
    }

    public RemoveSettingViewModel createRemoveKeyDeviceViewModel(String boxId) {
        CharSequence title = ResourceHelper.getString(R.string.remove_setting_title_4);
        CharSequence actionText = ResourceHelper.getString(R.string.remove_setting_action_text);
        // The four reasons appear as bullets in this order; the first is the same string
        // getCommonBulletText returns.
        List<CharSequence> reasons = new ArrayList<>();

        reasons.add(ResourceHelper.getString(R.string.remove_setting_text_8));
        reasons.add(ResourceHelper.getString(R.string.remove_setting_text_7));
        reasons.add(ResourceHelper.getString(R.string.remove_setting_text_3));
        reasons.add(ResourceHelper.getString(R.string.remove_setting_text_2));

        CharSequence message = joinTexts(reasons.toArray(new CharSequence[0]));

        RemoveSettingEvent event = buildRemoveKeyDeviceEvent(boxId);

        return new RemoveSettingViewModel(title, message, null, actionText, event);
    }

    public RemoveSettingViewModel createRemoveCameraViewModel(String boxId) {
        // The extra remove_setting_text_2 bullet is added whenever hasSingleLockOrGarageById
        // returns false, whatever the vendor branch.
        boolean hasMultipleLockOrGarage = !accessPointUtils.hasSingleLockOrGarageById(boxId);
        boolean hasOnlyOneLock = accessPointUtils.hasSingleLockById(boxId);
        LockDevice device = accessPointUtils.getLockDevice(boxId);
        // Stays false when no lock is found for the box.
        boolean isBridge = false;
        // A lock that is not a halo lock is behind a bridge
        if (device != null && !device.isCloudProtocol()) {
            isBridge = true;
        }
        List<CameraDevice> deviceList = accessPointUtils.getCameraDevicesById(boxId);
        // The same first camera is the one buildRemoveCameraEvent later removes; an empty list
        // throws here.
        CameraDevice camera = deviceList.get(0);
        boolean isRing = camera.isVendorNotPie();
        List<CharSequence> reasons = new ArrayList<>();
        CharSequence title;
        CharSequence actionText;

        // Example: isVendorNotPie is false, the lock is bridged and is the only lock, and
        // hasSingleLockOrGarageById is true. This yields three bullets: text_9, the common bullet,
        // then remove_setting_text. With isVendorNotPie true, the vendor-name line is the only
        // bullet before the optional text_2.
        if (isRing) {
            title = ResourceHelper.getString(R.string.remove_setting_title_5);
            actionText = ResourceHelper.getString(R.string.remove_setting_action_text);
            reasons.add(ResourceHelper.getFormattedString(R.string.remove_setting_text_13, camera.getVendorFriendlyName()));
        } else {
            title = ResourceHelper.getString(R.string.remove_setting_title_2);
            actionText = ResourceHelper.getString(R.string.edit_user_positive_2);
            if (isBridge) {
                reasons.add(ResourceHelper.getString(R.string.remove_setting_text_9));
            }
            if (hasOnlyOneLock) {
                reasons.add(getCommonBulletText());
            }
            reasons.add(ResourceHelper.getString(R.string.remove_setting_text));
        }
        // Added after either branch, so when present it is always the last bullet.
        if (hasMultipleLockOrGarage) {
            reasons.add(ResourceHelper.getString(R.string.remove_setting_text_2));
        }
        CharSequence message = joinTexts(reasons.toArray(new CharSequence[0]));

        RemoveSettingEvent event = buildRemoveCameraEvent(boxId, isRing);

        return new RemoveSettingViewModel(title, message, null, actionText, event);
    }

    public RemoveSettingViewModel createRemoveGarageDoorViewModel(String accessPointId) {
        GarageDoor gdo = accessPointUtils.getGarageDoor(accessPointId);
        // True whenever hasSingleCameraById returns false; it appends the text_2 bullet after the
        // common one.
        boolean hasMultipleCameras = !accessPointUtils.hasSingleCameraById(accessPointId);
        // The garage door must exist for accessPointId, because its vendor name is read
        // immediately.
        String garageVendorName = gdo.getVendorFriendlyName();

        CharSequence title = ResourceHelper.getString(R.string.remove_setting_title_6);
        CharSequence actionText = ResourceHelper.getString(R.string.remove_setting_action_text);

        CharSequence message;
        if (hasMultipleCameras) {
            message = joinTexts(ResourceHelper.getFormattedString(R.string.remove_setting_message, garageVendorName), getCommonBulletText(), ResourceHelper.getString(R.string.remove_setting_text_2));
        } else {
            message = joinTexts(ResourceHelper.getFormattedString(R.string.remove_setting_message, garageVendorName), getCommonBulletText());
        }

        RemoveSettingEvent event = buildRemoveGarageDoorEvent(accessPointId);

        return new RemoveSettingViewModel(title, message, null, actionText, event);
    }

    public RemoveSettingViewModel createRemoveLockViewModel(String accessPointId) {
        LockDevice device = accessPointUtils.getLockDevice(accessPointId);
        boolean isHaloLock = false;
        // A missing lock is logged and treated as non-halo. The halo branch, which reads the
        // vendor name, therefore only runs with a non-null device.
        if (device == null) {
            LogUtils.error(logTag, "Lock device was null when getting remove lock view model");
        } else {
            isHaloLock = device.isCloudProtocol();
        }
        boolean hasMultipleCameras = !accessPointUtils.hasSingleCameraById(accessPointId);
        // Chooses the first non-halo bullet: text_4 when the access point has the lock-device
        // flag, text_5 otherwise.
        boolean isOnLockBridge = accessPointUtils.hasLockDeviceFlag(accessPointId);

        CharSequence title;
        CharSequence actionText;
        CharSequence commonBulletText = getCommonBulletText();
        List<CharSequence> disconnects = new ArrayList<>();

        // Each branch puts a device-specific line first and the common bullet second; the optional
        // camera bullet always ends the list.
        if (isHaloLock) {
            title = ResourceHelper.getString(R.string.remove_setting_title_7);
            actionText = ResourceHelper.getString(R.string.remove_setting_action_text);

            disconnects.add(ResourceHelper.getFormattedString(R.string.remove_setting_text_16, device.getVendorFriendlyName()));
            disconnects.add(commonBulletText);
        } else {
            title = ResourceHelper.getString(R.string.remove_setting_title_3);
            actionText = ResourceHelper.getString(R.string.edit_user_positive_2);
            disconnects.add(ResourceHelper.getString(isOnLockBridge ? R.string.remove_setting_text_4 : R.string.remove_setting_text_5));
            disconnects.add(commonBulletText);
        }


        if (hasMultipleCameras) {
            disconnects.add(ResourceHelper.getString(R.string.remove_setting_text_2));
        }
        CharSequence message = joinTexts(disconnects.toArray(new CharSequence[0]));

        // The same isHaloLock value picks both the dialog copy above and the spinner and error
        // texts.
        RemoveSettingEvent event = buildRemoveLockEvent(accessPointId, isHaloLock);

        return new RemoveSettingViewModel(title, message, null, actionText, event);
    }

    public RemoveSettingViewModel createRemoveSecurityPanelViewModel(String accountId) {
        CharSequence title = ResourceHelper.getString(R.string.remove_setting_title_8);
        CharSequence actionText = ResourceHelper.getString(R.string.remove_setting_action_text);
        List<CharSequence> reasons = new ArrayList<>();
        reasons.add(ResourceHelper.getString(R.string.remove_setting_text_6));
        reasons.add(getCommonBulletText());

        CharSequence message = joinTexts(reasons.toArray(new CharSequence[0]));

        // Building this event waits on the panel lookup, so this method blocks until the panel
        // list for accountId arrives.
        RemoveSettingEvent event = buildRemoveSecurityPanelEvent(accountId);

        return new RemoveSettingViewModel(title, message, null, actionText, event);
    }

    /**
     * join the texts into a bullet list
     */
    private CharSequence joinTexts(CharSequence... texts) {
        return uiUtils.createBulletList(4, 32, texts);
    }

    /**
     * get the common bullet points text string
     */
    private CharSequence getCommonBulletText() {
        return ResourceHelper.getString(R.string.remove_setting_text_8);
    }

    /**
     * result is the false emitted by the unlink chain and is not read; success is recorded with an
     * empty message.
     */
    private void onRemoveSucceeded(String accountId, Boolean result) throws Exception {
        settingsMetrics.recordAccountUnlink(accountId, true, "");
    }

    /**
     * The throwable's toString becomes the failure detail in the metric.
     */
    private void onRemoveFailed(String accountId, Throwable throwable) throws Exception {
        settingsMetrics.recordAccountUnlink(accountId, false, throwable.toString());
    }

    /**
     * Holds one dialog's content for data binding. The message and the subtitle are observable
     * fields, while the title, the action text and the remove event are fixed at construction.
     */
    public static class RemoveSettingViewModel extends BaseObservable {

        public final ObservableField<CharSequence> message = new ObservableField<>();
        public final ObservableField<CharSequence> subtitle = new ObservableField<>();
        /**
         * Starts GONE and is set once by the constructor from the subtitle.
         */
        public final ObservableInt subtitleVisibility = new ObservableInt(View.GONE);

        public final CharSequence title;
        public final CharSequence actionText;
        public final RemoveSettingEvent removeEvent;

        public RemoveSettingViewModel(CharSequence title,
                                      CharSequence message,
                                      CharSequence subTitle,
                                      CharSequence actionText,
                                      RemoveSettingEvent removeEvent) {
            this.title = title;
            this.message.set(message);
            this.subtitle.set(subTitle);
            updateVisibility(subtitleVisibility, subTitle);
            this.actionText = actionText;
            this.removeEvent = removeEvent;
        }

        private void updateVisibility(final ObservableInt visibility, final CharSequence subtitle) {
            // When TextUtilsComppai.isEmpty accepts the subtitle, the view is GONE, otherwise
            // VISIBLE. Only SERVICE unlinks pass a subtitle from this factory.
            visibility.set(TextUtilsComppai.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        }
    }

}
