/*
 * Lets the user pick a lock model for one vendor during setup, then fetches the supported-device
 * record for that model. loadModels zips the vendor's VendorInfo with its filtered ModelInfo list
 * and fills the inherited items list with sorted model rows, marked highlighted when usable, under
 * a title and divider. Tapping a highlighted row starts a second load by model id. Its result is
 * posted on the EventBus together with a setup event built around the shared lockDevice. Failures
 * and unsupported picks go out through getMessages, and both loads register their subscriptions in
 * the inherited disposables, which clearDisposables clears.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.data.model.ModelInfo;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.events.LockModelSelectedEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.LockModelListItem;
import com.amazon.cosmos.ui.common.views.listitems.TitleListItem;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OOBESelectLockModelViewModel extends VerticalListViewFragment.ViewModel {

    /**
     * The two load errors carry the throwable's toString as text, while UNSUPPORTED_LOCK_MODEL
     * carries an empty string.
     */
    public static class LockViewModelMessage {
        public enum Type {
            ERROR_LOAD_MODELS,
            ERROR_LOAD_DEVICE_BY_MODEL,
            UNSUPPORTED_LOCK_MODEL
        }

        private final Type type;
        private final String text;

        public LockViewModelMessage(@NonNull Type t, @NonNull String s) {
            type = t;
            text = s;
        }

        @NonNull
        public String getText() {
            return text;
        }

        @NonNull
        public Type getType() {
            return type;
        }
    }

    // Refreshes the list once the models have loaded
    Consumer<BaseListItemAdapter> adapterNotifier = BaseListItemAdapter::notifyDataSetChanged;

    //------------------------------------------------------------------------------
    // private properties
    //------------------------------------------------------------------------------
    private final SchedulerProvider schedulerProvider;
    private final AccessPointUtils accessPointUtils;
    /**
     * A PublishRelay keeps no history, so a message sent while no one observes getMessages is
     * dropped, and errors never terminate the stream.
     */
    private final PublishRelay<LockViewModelMessage> messageRelay = PublishRelay.create();
    private final EventBus eventBus;
    private final StaticVendorInfoRepository vendorInfoRepository;
    private final SupportedDeviceRepository supportedDeviceRepository;
    /**
     * Set by loadModels and read later in onDeviceLoaded, so a model picked after a second
     * loadModels call reports the most recent access point name.
     */
    private String accessPointName;
    private final MetricsHelper metricsHelper;

    /**
     * One Device instance with fixed ownership and product type is reused for every setup event.
     * onDeviceLoaded overwrites its model each time, so it always reflects the last selected
     * model.
     */
    private final Device lockDevice = new Device() {
        @Override
        public String getOwnershipType() { return "RESIDENCE"; }

        @Override
        public String getProductType() { return "LOCK"; }
    };

    public OOBESelectLockModelViewModel(@NonNull SchedulerProvider schedulerProvider,
                                        @NonNull AccessPointUtils accessPointUtils,
                                        @NonNull EventBus eventBus,
                                        @NonNull StaticVendorInfoRepository vendorInfoRepository,
                                        @NonNull SupportedDeviceRepository supportedDeviceRepository,
                                        @NonNull MetricsHelper metricsHelper) {
        this.schedulerProvider = schedulerProvider;
        this.accessPointUtils = accessPointUtils;
        this.eventBus = eventBus;
        this.vendorInfoRepository = vendorInfoRepository;
        this.supportedDeviceRepository = supportedDeviceRepository;
        this.metricsHelper = metricsHelper;
    }


    /**
     * The returned Disposable is not kept here; onModelsLoadStart adds it to disposables instead.
     * zip pairs the first emission of each source, so one vendor record and one model list form
     * one Pair, and rows are built only once both have emitted.
     */
    @SuppressLint("CheckResult")
    public void loadModels(@NonNull String vendor, @Nullable String deviceId, @Nullable String accessPointName) {
        this.accessPointName = accessPointName;
        Observable.zip(vendorInfoRepository.getVendorInfo(vendor, "LOCK"),
                vendorInfoRepository.getModelInfosFiltered(vendor, "LOCK"),
                Pair::new)
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::onModelsLoadStart)
                .doFinally(this::onModelsLoadFinish)
                .subscribe(pair -> onModelsLoaded(deviceId, pair), this::onModelsLoadError);
    }

    /**
     * The four-argument subscribe registers the subscription through addDisposable as soon as it
     * starts. onDeviceLoadFinish runs on completion or error, and disposal alone does not call it.
     */
    private void loadLockDevice(@NonNull ModelInfo modelInfo) {
        supportedDeviceRepository.getSupportedDevice(modelInfo.getModelId())
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::onDeviceLoadStart)
                .doOnTerminate(this::onDeviceLoadFinish)
                .subscribe(lock -> onDeviceLoaded(modelInfo, lock),
                        this::onDeviceLoadError,
                        OOBESelectLockModelViewModel::noOp,
                        this::addDisposable);
    }

    private void onModelsLoaded(@Nullable String deviceId, @NonNull Pair<VendorInfo, List<ModelInfo>> pair) {
        populateModels(deviceId, pair);
    }

    /**
     * Completion needs no action because onDeviceLoaded has already handled the emitted lock.
     */
    private static void noOp() { }

    private void addDisposable(@NonNull Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Clears old rows and registers the subscription, so clearDisposables can cancel a models load
     * in progress.
     */
    private void onModelsLoadStart(@NonNull Disposable disposable) {
        items.clear();
        setLoading(true);
        disposables.add(disposable);
    }

    /**
     * Leaves items in place, so the model list stays on screen while the device record loads.
     */
    private void onDeviceLoadStart(@SuppressWarnings("unused") @NonNull Disposable disposable) {
        setLoading(true);
    }

    /**
     * doFinally calls this after success, error or disposal, so the adapter is refreshed and
     * loading cleared in each case.
     */
    private void onModelsLoadFinish() throws Exception {
        adapterNotifier.accept(adapter);
        setLoading(false);
    }

    private void onDeviceLoadFinish() {
        setLoading(false);
    }

    private void onModelsLoadError(@NonNull Throwable throwable) {
        LogUtils.errorWithoutTag("Error loading device models", throwable);
        metricsHelper.recordAnonymous(metricsHelper.createAnonymousEvent("GET_SUPPORTED_DEVICE_MODELS_FAIL"));
        messageRelay.accept(new LockViewModelMessage(LockViewModelMessage.Type.ERROR_LOAD_MODELS, throwable.toString()));
    }

    private void onDeviceLoadError(@NonNull Throwable throwable) {
        LogUtils.errorWithoutTag("Error loading device information", throwable);
        metricsHelper.recordAnonymous(metricsHelper.createAnonymousEvent("GET_SUPPORTED_DEVICE_BY_MODEL_FAIL"));
        messageRelay.accept(new LockViewModelMessage(LockViewModelMessage.Type.ERROR_LOAD_DEVICE_BY_MODEL, throwable.toString()));
    }

    /**
     * With deviceId null every model is highlighted; otherwise isModelSupported decides per model.
     * Sorting happens before the title and divider go in, because compareModelTitles ranks only
     * model rows. At that point items holds only model rows, since onModelsLoadStart cleared the
     * list.
     */
    private void populateModels(@Nullable final String deviceId,
                                @NonNull final Pair<VendorInfo, List<ModelInfo>> vendorModels) {
        // populate to items.
        for (final ModelInfo modelInfo : vendorModels.second) {
            items.add(new LockModelListItem.Builder()
                    .setModelInfo(modelInfo)
                    .setHighlighted(deviceId == null || isModelSupported(deviceId, modelInfo))
                    .setClickListener(item -> onModelSelected(modelInfo, item)).build());
        }

        Collections.sort(items, OOBESelectLockModelViewModel::compareModelTitles);
        final String vendorName = vendorModels.first.getVendorFriendlyName();
        final String title = ResourceHelper.getFormattedString(R.string.oobe_select_lock_model_title, vendorName);
        items.add(0, new TitleListItem(title));
        items.add(1, new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));

        metricsHelper.recordAnonymous(metricsHelper.createAnonymousEvent("GET_SUPPORTED_DEVICE_MODELS_SUCCESS"));
    }

    /**
     * A model whose connection type is exactly "Cloud" is supported for any device id. Any other
     * model is supported only when accessPointUtils reports an active PIE device for deviceId. The
     * match is case-sensitive, so "cloud" does not count.
     */
    private boolean isModelSupported(final String deviceId, final ModelInfo model) {
        return "Cloud".equals(model.getConnectionType()) ||
                accessPointUtils.hasActivePieDevice(deviceId);
    }


    private void onModelSelected(@NonNull final ModelInfo modelInfo, @NonNull final BaseListItem item) {
        // The cast holds because this handler is attached only to LockModelListItem rows in
        // populateModels. A model that is not highlighted starts no load and only emits
        // UNSUPPORTED_LOCK_MODEL.
        if (((LockModelListItem)item).isHighlighted()) {
            metricsHelper.recordAnonymous(metricsHelper.createAnonymousEvent("LOCK_MODEL_SELECTED"));
            loadLockDevice(modelInfo);
        } else {
            messageRelay.accept(new LockViewModelMessage(LockViewModelMessage.Type.UNSUPPORTED_LOCK_MODEL, ""));
        }
    }

    @NonNull
    public Observable<LockViewModelMessage> getMessages() {
        return messageRelay.hide();
    }

    /**
     * Orders LockModelListItem pairs by title, ignoring case. Any other pairing returns 0, so
     * those items compare equal.
     */
    private static int compareModelTitles(@NonNull final BaseListItem item1, @NonNull final BaseListItem item2) {
        if (item1 instanceof LockModelListItem && item2 instanceof LockModelListItem) {
            final LockModelListItem lockModel1 = (LockModelListItem) item1;
            final LockModelListItem lockModel2 = (LockModelListItem) item2;
            return lockModel1.getTitle().compareToIgnoreCase(lockModel2.getTitle());
        }
        return 0;
    }

    /**
     * Posts the setup event first, then LockModelSelectedEvent with the fetched record, then
     * records the success metric.
     */
    private void onDeviceLoaded(@NonNull final ModelInfo modelInfo,
                                @NonNull final SupportedDeviceLock supportedDeviceLock) {
        lockDevice.setModel(modelInfo.getModel());
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setAccessPointName(accessPointName)
                .setDevice(lockDevice)
                .setEvent("MODEL_SELECTED"));
        eventBus.post(new LockModelSelectedEvent(supportedDeviceLock));
        metricsHelper.recordAnonymous(metricsHelper.createAnonymousEvent("GET_SUPPORTED_DEVICE_BY_MODEL_SUCCESS"));
    }

    /**
     * Disposes the models load and any device loads registered so far.
     */
    public void clearDisposables() {
        disposables.clear();
    }
}
