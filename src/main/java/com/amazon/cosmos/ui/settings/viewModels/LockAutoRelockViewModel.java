/*
 * Drives the auto-relock time screen for one lock. bind() reads the lock's autoRelockTime setting
 * and fills the shared list with a subtitle, one radio item per device choice that has a known
 * label, and a help spacer, selecting the item that matches currentValue. Selecting an item only
 * changes currentValue; onDoneClicked()/saveIfChanged() send every lock setting, with the new
 * relock value, through the AFS client, and on success store the updated lock locally. Results
 * reach the screen as Message values from getMessages(). The pending save and its setting are
 * static, so a view model bound later can resume observing a save started by an earlier instance.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HelpSpacerListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.common.views.listitems.SubtitleListItem;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages auto relock setting UI state. Each available auto-lock time is mapped
 * to an entry in a RadioButton recyclerview.
 */
public class LockAutoRelockViewModel extends BaseObservable {
    private static final String TAG = "LockAutoRelockViewModel";

    /**
     * Events for the screen: SAVING when a save subscription starts, SAVE_FAILED on a rejected
     * value or a server error, GO_BACK when the screen may close, HELP on a help click.
     */
    public enum Message {
        SAVE_FAILED,
        SAVING,
        SAVE_COMPLETE,
        GO_BACK,
        HELP
    }

    /**
     * A PublishRelay keeps nothing for late subscribers, so a message emitted before the screen
     * subscribes to getMessages() is lost.
     */
    private final PublishRelay<Message> messageRelay = PublishRelay.create();

    private final RadioButtonRecyclerAdapter adapter;
    /**
     * Wrapped as an RxJava Consumer, whose accept() declares Exception, which is why bind() calls
     * it inside a try/catch.
     */
    private final Consumer<BaseListItemAdapter> adapterNotifier = BaseListItemAdapter::notifyDataSetChanged;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The same list instance is handed to the adapter, so bind() clears and refills it in place
     * instead of replacing it.
     */
    private List<BaseListItem> listItems = new ArrayList<>();

    /**
     * Value chosen in the UI, in seconds as a string (e.g. "30"). relockSetting keeps the last
     * known device value until restoreSetting() copies this into it.
     */
    private String currentValue;
    private DeviceSetting relockSetting;
    private LockDevice lockDevice;
    /**
     * True while a save is in flight; saveIfChanged() returns early and canSave() reports false
     * while it is set.
     */
    private boolean isSaving;

    private final AfsClient afsClient;
    private final AccessPointUtils accessPointUtils;
    private final LockDeviceStorage lockDeviceStorage;
    private final SchedulerProvider schedulerProvider;

    /**
     * Static, so it is shared by every instance; non-null only while a save is pending.
     * onSaveSuccess() and onSaveError() set it back to null.
     */
    private static Completable saveCompletable;

    /**
     * The setting sent with the pending save, kept alongside saveCompletable so that a later
     * bind() stores the value the server received.
     */
    private static DeviceSetting pendingSetting;

    /**
     * Maps each displayed label to its value in seconds; inverse() maps a value back to its label.
     * Labels are resolved once when the class loads.
     */
    private static BiMap<String, String> labelToValue = HashBiMap.create();
    static {
        labelToValue.put(ResourceHelper.getString(R.string.lock_auto_relock_choices_never), "0");
        labelToValue.put(ResourceHelper.getString(R.string.lock_auto_relock_choices_fifteensecondslater), "15");
        labelToValue.put(ResourceHelper.getString(R.string.lock_auto_relock_choices_thirtysecondslater), "30");
        labelToValue.put(ResourceHelper.getString(R.string.lock_auto_relock_choices_onemin), "60");
        labelToValue.put(ResourceHelper.getString(R.string.lock_auto_relock_choices_twomin), "120");
        labelToValue.put(ResourceHelper.getString(R.string.lock_auto_relock_choices_threemin), "180");
    }

    public LockAutoRelockViewModel(final SchedulerProvider schedulerProvider,
                                   final AccessPointUtils accessPointUtils,
                                   final LockDeviceStorage lockDeviceStorage,
                                   final AfsClient afsClient) {

        this.schedulerProvider = schedulerProvider;
        this.accessPointUtils = accessPointUtils;
        this.lockDeviceStorage = lockDeviceStorage;
        this.afsClient = afsClient;

        // The adapter renders listItems and reports taps to onItemSelected().
        adapter = new RadioButtonRecyclerAdapter(listItems);
        adapter.setItemSelectedListener(this::onItemSelected);
    }

    /**
     * Clears the saving flag and writes the current value into the relock setting.
     */
    private void restoreSetting() {
        // After this, relockSetting's value equals currentValue, so hasPendingChange() turns
        // false.
        isSaving = false;
        relockSetting.setSettingValue(currentValue);
    }

    /**
     * Get user-facing labels for available autoRelockTime choices.
     * @param autoRelockSetting DeviceSetting for autoRelockTime
     * @return List of labels
     */
    private List<String> getChoiceLabels(final DeviceSetting autoRelockSetting) {
        final List<String> choicesLabels = new ArrayList<>();

        // Choices must not be null; bind() replaces a null list with an empty one. A choice with
        // no label in labelToValue (e.g. "45") is skipped, so only known values appear, in the
        // device's order.
        for (final String value : autoRelockSetting.getChoices()) {
            final String label = labelToValue.inverse().get(value);

            if (!TextUtilsComppai.isEmpty(label)) {
                choicesLabels.add(label);
            }
        }
        return choicesLabels;
    }

    /**
     * Updates the current auto relock time from the label of the selected item.
     * @param baseListItem Item that was selected
     */
    private void onItemSelected(final BaseListItem baseListItem) {
        if (baseListItem instanceof TextListItem) {
            final TextListItem textListItem = (TextListItem) baseListItem;
            // Turns the displayed label back into its value, e.g. the one-minute label gives "60".
            // Text that is not a known label yields null, which makes hasPendingChange() false.
            final String selectedItemStringVal = labelToValue.get(textListItem.getText().toString());

            currentValue = selectedItemStringVal;
        }
    }

    /**
     * The static completable is cleared first so that a later bind() does not resubscribe to a
     * finished save. The sent setting then replaces autoRelockTime in the lock's settings, the
     * lock is persisted, and the screen is told to close.
     */
    private void onSaveSuccess(final DeviceSetting deviceSetting) throws Exception {
        saveCompletable = null;
        restoreSetting();
        final Map<String, DeviceSetting> lockDeviceSettings = lockDevice.getSettings();
        lockDeviceSettings.put("autoRelockTime", deviceSetting);
        lockDevice.setSettings(lockDeviceSettings);
        lockDeviceStorage.put(lockDevice);
        messageRelay.accept(Message.GO_BACK);
    }

    /**
     * Only the flags are reset; relockSetting and currentValue are untouched, so the change stays
     * pending and the user can try again.
     */
    private void onSaveError(final Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "Unable to set lock attributes for deviceId: " + lockDevice.getDeviceId(), throwable);
        isSaving = false;
        saveCompletable = null;
        messageRelay.accept(Message.SAVE_FAILED);
    }

    /**
     * Saves the auto relock time attribute and defers any subscription to the save's
     * completion.
     */
    private void saveSetting() {
        isSaving = true;
        final String crtValue = getCurrentValue();
        final String lastValue = relockSetting.getSettingValue();

        // Rejects a value AdmsUtils does not accept and a value equal, ignoring case, to the
        // device's last value.
        if (!AdmsUtils.isValidPollingInterval(crtValue) || crtValue.equalsIgnoreCase(lastValue)) {
            // Invalid polling interval or no change has occurred
            messageRelay.accept(Message.SAVE_FAILED);
        } else {
            // Works on a new map so the lock device's own map changes only in onSaveSuccess(),
            // after the server accepts.
            final Map<String, DeviceSetting> lockDeviceSettings = new HashMap<>(lockDevice.getSettings());
            final DeviceSetting deviceSetting = AdmsUtils.copyDeviceSetting(relockSetting);

            deviceSetting.setSettingValue(crtValue);
            lockDeviceSettings.put("autoRelockTime", deviceSetting);

            final Map<String, String> updatedAttrs= new HashMap<>();

            // Flattens every setting into name to value, so the request carries all of the lock's
            // settings, e.g. {autoRelockTime: "60", ...}, not only the changed one.
            for (final DeviceSetting value : lockDeviceSettings.values()) {
                updatedAttrs.put(value.getSettingName(), value.getSettingValue());
            }
            // Stored next to saveCompletable so that bind() on another instance can hand the sent
            // setting to subscribeToSave().
            pendingSetting = deviceSetting;
            // Completable.fromObservable ignores emitted items and completes or fails when the
            // observable does.
            saveCompletable = Completable.fromObservable(afsClient.setDeviceSettings(lockDevice.getDeviceId(), updatedAttrs));
            subscribeToSave(deviceSetting);
        }
    }

    /**
     * Subscribes to the pending save. If no save is pending, the setting is restored
     * and go-back is requested for immediate navigation.
     */
    private void subscribeToSave(final DeviceSetting deviceSetting) {
        if (null == saveCompletable) {
            restoreSetting();
            messageRelay.accept(Message.GO_BACK);
        } else {
            messageRelay.accept(Message.SAVING);
            // Drops any earlier subscription of this instance so that a resubscribe does not
            // deliver the result twice.
            disposables.clear();
            disposables.add(saveCompletable.compose(schedulerProvider.completableSchedulers())
                    .subscribe(() -> onSaveSuccess(deviceSetting),
                               throwable -> onSaveError(throwable)));
        }
    }

    /**
     * E.g. device value "30" and UI value "60" gives true; a null UI value or an equal value
     * (ignoring case) gives false.
     */
    public boolean hasPendingChange() {
        return null != relockSetting && null != getCurrentValue()
               && !getCurrentValue().equalsIgnoreCase(relockSetting.getSettingValue());
    }

    /**
     * Copies the UI value into relockSetting rather than reverting the UI; nothing is sent to the
     * server.
     */
    public void cancel() {
        restoreSetting();
        messageRelay.accept(Message.GO_BACK);
    }

    public void saveIfChanged() {
        /** Prevent further changes while a save is already being processed */
        if (isSaving) {
            return;
        }

        if (hasPendingChange()) {
            saveSetting();
        } else {
            messageRelay.accept(Message.GO_BACK);
        }
    }

    /**
     * Initializes the adapter and underlying items. A saved state can be provided to hand in a
     * local value for the auto-relock time delay, which then takes precedence over the device's value.
     */
    public void bind(final String deviceId, final String savedState) {
        // Takes the first lock device with this id; iterator().next() throws
        // NoSuchElementException when none exists.
        lockDevice = accessPointUtils.getLockDevicesById(deviceId).iterator().next();
        final Map<String, DeviceSetting> lockSettings = lockDevice.getSettings();

        if (lockSettings.containsKey("autoRelockTime")) {
            relockSetting = AdmsUtils.copyDeviceSetting(lockSettings.get("autoRelockTime"));
            // The UI value starts as the device's value.
            currentValue = relockSetting.getSettingValue();
            if (relockSetting.getChoices() == null) {
                // Ensures we don't NPE in getChoiceLabels
                relockSetting.setChoices(Collections.emptyList());
            }
        } else {
            // With no setting on the device, the new one takes currentValue as it stands from any
            // earlier bind, which is null on the first bind.
            relockSetting = new DeviceSetting();
            relockSetting.setSettingName("autoRelockTime");
            relockSetting.setSettingValue(currentValue);
            relockSetting.setChoices(Collections.emptyList());
        }

        // Applied after relockSetting is read, so relockSetting keeps the device value and
        // hasPendingChange() compares the restored UI value against it.
        if (!TextUtilsComppai.isEmpty(savedState)) {
            currentValue = savedState;
        }
        listItems.clear();
        listItems.add(new SubtitleListItem(ResourceHelper.getString(R.string.lock_auto_relock_info)));

        final List<String> autoRelockTimes = getChoiceLabels(relockSetting);

        for (final String label :autoRelockTimes) {
            final RadioButtonListItem item = new RadioButtonTextSelectListItem(label, true);
            // E.g. currentValue "60" gives the one-minute label, so only that item is selected; a
            // value with no label selects nothing.
            final String crtChoice = labelToValue.inverse().get(currentValue);

            if (!TextUtilsComppai.isEmpty(crtChoice) && crtChoice.equalsIgnoreCase(label)) {
                item.setSelected(true);
            }
            listItems.add(item);
        }
        listItems.add(new HelpSpacerListItem());

        try {
            adapterNotifier.accept(adapter);
        } catch (final Exception e) {
            LogUtils.logError(TAG, "Error updating adapter", e);
        }

        /**
         * If a save is detected automatically subscribe to it, otherwise enable the current ui.
         */
        if (null != saveCompletable) {
            // A save started by this or an earlier instance is still in flight: the UI is locked
            // and this instance resubscribes with the setting that was sent, so success stores
            // that setting.
            isSaving = true;
            subscribeToSave(pendingSetting);
        } else {
            isSaving = false;
        }
    }

    public RadioButtonRecyclerAdapter getAdapter() {
        return adapter;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void onResume() {

    }

    public Observable<Message> getMessages() {
        // hide() keeps callers from casting back to the relay and pushing messages of their own.
        return messageRelay.hide();
    }

    /**
     * The Done action is possible only with no save in flight and a UI value that differs from the
     * device value.
     */
    public boolean canSave() {
        return !isSaving && hasPendingChange();
    }

    public void onHelpClicked(final View view) {
        messageRelay.accept(Message.HELP);
    }
    public boolean isSaving() {
        return isSaving;
    }

    public void onDoneClicked() {
        saveIfChanged();
    }
}
