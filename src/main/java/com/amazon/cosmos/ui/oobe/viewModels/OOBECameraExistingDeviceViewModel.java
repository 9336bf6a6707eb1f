/*
 * Lets the user pick one of their existing camera devices, or a new device, to set up, and reports
 * progress and the choice as SetupMessage values. fetchDevices loads devices on the schedulers
 * from schedulerProvider and filters them. It then either emits a no-devices message or rebuilds
 * the radio list shared with deviceAdapter. Loading start and end, errors and the choice from
 * onNextClicked all go out on messageRelay, which is read through getMessages. The view model
 * observes the given lifecycle so that ON_STOP disposes the running fetch.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OOBECameraExistingDeviceViewModel implements LifecycleObserver {
    private static final String TAG = LogUtils.getTag(OOBECameraExistingDeviceViewModel.class);

    private final PieFSClient pieFsClient;
    private final OSUtils osUtils;
    private final UIUtils uiUtils;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable disposables;
    /**
     * accept can never terminate a relay, so failures travel as ErrorFetchingDevicesMessage and
     * the stream stays open.
     */
    private final PublishRelay<SetupMessage> messageRelay;

    /**
     * Row whose message onNextClicked emits. It is set to the first row after each rebuild and
     * replaced by each adapter selection.
     */
    private ExistingDeviceSetupItem selectedItem;

    public ObservableField<RadioButtonRecyclerAdapter> deviceAdapter = new ObservableField<>();
    public ObservableField<SpannableString> summaryText = new ObservableField<>();

    /**
     * Same list instance as the one given to the RadioButtonRecyclerAdapter, so it is refilled in
     * place and followed by safeRefresh.
     */
    private List<BaseListItem> listItems = new ArrayList<>();

    private List<PieDevice> devices = new ArrayList<>();

    /**
     * Radio row that carries the message to emit if it is selected when Next is clicked.
     */
    public static class ExistingDeviceSetupItem extends RadioButtonTextSelectListItem {
        final SetupMessage message;

        ExistingDeviceSetupItem(CharSequence label, boolean isEnable, SetupMessage message) {
            super(label, isEnable);
            this.message = message;
        }
    }

    /**
     * Marker type for everything sent on messageRelay; consumers tell messages apart by their
     * class.
     */
    public interface SetupMessage {}

    public OOBECameraExistingDeviceViewModel(final PieFSClient pieFsClient,
                                             final OSUtils osUtils,
                                             final UIUtils uiUtils,
                                             final SchedulerProvider schedulerProvider) {
        this.pieFsClient = pieFsClient;
        this.osUtils = osUtils;
        this.uiUtils = uiUtils;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();

        final RadioButtonRecyclerAdapter adapter = new RadioButtonRecyclerAdapter(listItems);
        adapter.setItemSelectedListener(this::onItemSelected);
        deviceAdapter.set(adapter);

        this.messageRelay = PublishRelay.create();
    }

    /**
     * Places a divider at index 0, one row per device in load order, then the new-device row, and
     * preselects index 1. Example: devices A and B give divider, A, B, new device, with A
     * selected. An empty device list would select the new-device row.
     */
    private void rebuildDeviceList() {
        listItems.clear();
        listItems.add(new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));

        for (final PieDevice device : devices) {
            final ExistingDeviceSetupItem deviceItem = new ExistingDeviceSetupItem(device.getFriendlyName(), true, new SetupExistingPieDeviceMessage(device));
            listItems.add(deviceItem);
        }

        final ExistingDeviceSetupItem newDeviceItem = new ExistingDeviceSetupItem(ResourceHelper.getString(R.string.oobe_camera_existing_device_new_device_item),
                true,
                new SetupNewCameraDeviceMessage());
        listItems.add(newDeviceItem);

        selectedItem = (ExistingDeviceSetupItem)listItems.get(1);
        selectedItem.setSelected(true);
    }

    /**
     * Only outside bedtime mode. It has to run after rebuildDeviceList, which clears the list.
     */
    private void addSettingsItem(boolean isBedtimeMode) {
        if (!isBedtimeMode) {
            final SettingsItemTextViewModel settingsItem = new SettingsItemTextViewModel.Builder()
                    .setText(buildSettingsLinkText())
                    .setViewType(SettingsItemTextViewModel.ViewType.PRIMARY)
                    .build();
            listItems.add(settingsItem);
        }
    }

    private SpannableString buildSettingsLinkText() {
        final String baseString = ResourceHelper.getString(R.string.oobe_camera_existing_device_base);
        final String link = ResourceHelper.getString(R.string.oobe_camera_existing_device_link);

        return uiUtils.linkify(baseString, link, new NoUnderlineClickableSpan() {
            @Override
            public void onClick(final View widget) {
                osUtils.openHelpPage(widget.getContext());
            }
        });
    }

    /**
     * The list is rebuilt before the settings row is appended, and safeRefresh comes last so that
     * the adapter sees the finished list.
     */
    private void onDevicesLoaded(List<PieDevice> devices, boolean isBedtimeMode) {
        this.devices.clear();
        this.devices.addAll(devices);
        rebuildDeviceList();
        updateSummary(isBedtimeMode);
        addSettingsItem(isBedtimeMode);
        deviceAdapter.get().safeRefresh();
    }

    @SuppressWarnings("unchecked")
    private static List filterDevices(boolean isBedtimeMode, List devices) throws Exception {
        final List<PieDevice> filteredList = new ArrayList<>();
        for (final PieDevice device : (List<PieDevice>)devices) {
            if (!device.isAddedInKeyApp() && (isBedtimeMode || device.isHubReady())) {
                filteredList.add(device);
            }
        }
        return filteredList;
    }

    /**
     * Runs on subscribe. It shows loading and registers the subscription so that onStop can
     * dispose it.
     */
    private void onFetchStarted(Disposable disposable) throws Exception {
        messageRelay.accept(new ShowLoadingMessage());
        disposables.add(disposable);
    }

    /**
     * An empty filtered result shows the no-devices message and leaves the list untouched.
     */
    private void onFetchSucceeded(boolean isBedtimeMode, List devices) throws Exception {
        if (devices.isEmpty()) {
            messageRelay.accept(new NoCameraDevicesFoundMessage());
        } else {
            onDevicesLoaded(devices, isBedtimeMode);
        }
    }

    private void onFetchFailed(Throwable throwable) throws Exception {
        LogUtils.error(TAG, "error fetching pie devices ",throwable);
        messageRelay.accept(new ErrorFetchingDevicesMessage());
    }

    /**
     * Each call registers this object as a lifecycle observer and starts a new fetch. The filter
     * is applied in the chain before the scheduler transformer, and doFinally hides loading after
     * success, error or disposal.
     */
    public void fetchDevices(boolean isBedtimeMode, LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);

        Observable.fromCallable(pieFsClient::getDevices)
                .map(devices -> filterDevices(isBedtimeMode, devices))
                .compose(schedulerProvider.observableSchedulers())
                .doFinally(this::onFetchFinished)
                .doOnSubscribe(this::onFetchStarted)
                .subscribe(devices -> onFetchSucceeded(isBedtimeMode, devices), this::onFetchFailed);
    }

    private String getSummaryText() {
        return ResourceHelper.getString(R.string.oobe_camera_existing_device_text);
    }

    /**
     * In bedtime mode, summaryText keeps its previous value.
     */
    private void updateSummary(boolean isBedtimeMode) {
        if (!isBedtimeMode) {
            summaryText.set(new SpannableString(getSummaryText()));
        }
    }

    private void onFetchFinished() throws Exception {
        messageRelay.accept(new HideLoadingMessage());
    }

    private void onItemSelected(BaseListItem selectableListItem) {
        selectedItem = (ExistingDeviceSetupItem)selectableListItem;
    }

    /**
     * clear disposes the fetch subscription but leaves the composite usable for later fetches.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        disposables.clear();
    }

    public static class NoCameraDevicesFoundMessage implements SetupMessage {}
    public static class ShowLoadingMessage implements SetupMessage {}
    public static class HideLoadingMessage implements SetupMessage {}
    public static class SetupNewCameraDeviceMessage implements SetupMessage {}
    public static class ErrorFetchingDevicesMessage implements SetupMessage {}

    /**
     * Message for an existing-device row; it carries that device to whoever handles the setup.
     */
    public static class SetupExistingPieDeviceMessage implements SetupMessage {
        private final PieDevice device;

        public SetupExistingPieDeviceMessage(final PieDevice device) {
            this.device = device;
        }

        public PieDevice getDevice() {
            return this.device;
        }
    }

    public Observable<SetupMessage> getMessages() {
        return messageRelay.hide();
    }

    /**
     * Emits the selected row's message, which is a SetupExistingPieDeviceMessage with its device
     * or a SetupNewCameraDeviceMessage. Nothing is sent while selectedItem is still null before
     * the first rebuild.
     */
    public void onNextClicked(@SuppressWarnings("unused") View view) {
        if (selectedItem != null) {
            messageRelay.accept(selectedItem.message);
        }
    }

}
