/*
 * Builds the lock-vendor picker. loadVendors zips every lock VendorInfo with every lock ModelInfo
 * and groups the models by vendor into LockVendor tallies of cloud and local models. It sorts the
 * result by friendly name and fills the inherited items list with one row per vendor under a title
 * and divider. Each row's visible flag records whether the vendor is usable for the given
 * deviceId. onVendorSelected reads that flag to either post selection events or emit
 * UNSUPPORTED_VENDOR_SELECTED.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.model.ModelInfo;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.DeviceVendorSelectedEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.SingleTextListItem;
import com.amazon.cosmos.ui.common.views.listitems.TitleListItem;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.RxUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OOBESelectLockVendorViewModel extends VerticalListViewFragment.ViewModel {
    private static final String logTag = LogUtils.getTag(OOBESelectLockVendorViewModel.class);

    /**
     * text holds the throwable's toString for ERROR_LOAD_VENDORS and an empty string for
     * UNSUPPORTED_VENDOR_SELECTED.
     */
    public static class Message {
        public enum Type {
            ERROR_LOAD_VENDORS,
            UNSUPPORTED_VENDOR_SELECTED
        }

        private final Type type;
        private final String text;

        public Message(Type t, String s) {
            type = t;
            text = s;
        }

        public String getText() {
            return text;
        }

        public Type getType() {
            return type;
        }
    }

    /**
     * Per-vendor tally filled by buildLockVendors. cloudCount counts models whose connection type
     * is exactly "Cloud", and localCount counts every other model.
     */
    class LockVendor {
        final VendorInfo vendorInfo;
        int localCount;
        int cloudCount;

        LockVendor(VendorInfo vendorInfo) {
            this.vendorInfo = vendorInfo;
        }
    }

    // Refreshes the list once loading has finished
    Consumer<BaseListItemAdapter> adapterNotifier = BaseListItemAdapter::notifyDataSetChanged;

    private final SchedulerProvider schedulerProvider;
    private final PublishRelay<Message> messageRelay = PublishRelay.create();
    private final StaticVendorInfoRepository vendorInfoRepository;
    private final OSUtils osUtils;
    private final EventBus eventBus;
    private final AccessPointUtils accessPointUtils;

    @Nullable
    private Disposable vendorsDisposable;

    public OOBESelectLockVendorViewModel(SchedulerProvider schedulerProvider,
                                         EventBus eventBus,
                                         StaticVendorInfoRepository vendorInfoRepository,
                                         OSUtils osUtils,
                                         AccessPointUtils accessPointUtils) {
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
        this.vendorInfoRepository = vendorInfoRepository;
        this.osUtils = osUtils;
        this.accessPointUtils = accessPointUtils;
    }

    /**
     * Clears old rows, so a repeated load rebuilds the list instead of appending to it.
     */
    private void onLoadStart(@NonNull Disposable disposable) {
        items.clear();
        setLoading(true);
    }

    /**
     * doFinally calls this after success, error or disposal, so the adapter is notified and
     * loading cleared in each case.
     */
    private void onLoadFinish() throws Exception {
        adapterNotifier.accept(adapter);
        setLoading(false);
    }

    private static int compareVendorNames(LockVendor v1, LockVendor v2) {
        return v1.vendorInfo.getVendorFriendlyName().compareToIgnoreCase(
                v2.vendorInfo.getVendorFriendlyName());
    }

    private void onLoadError(Throwable throwable) {
        LogUtils.error(logTag, "Error loading lock vendor list information", throwable);
        messageRelay.accept(new Message(Message.Type.ERROR_LOAD_VENDORS, throwable.toString()));
    }

    /**
     * The cast holds because this handler is attached only to SingleTextListItem rows, and the
     * visible flag carries the enabled state set in populateVendors. For vendor PIE the setup
     * event name is PIE_VENDOR_SELECTED, followed by a DeviceVendorSelectedEvent with LOCK as both
     * category and device type.
     */
    private void onVendorSelected(@NonNull final String deviceName,
                                  @NonNull final LockVendor vendor,
                                  @NonNull final BaseListItem item) {
        if (((SingleTextListItem) item).isVisible()) {
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setAccessPointName(deviceName)
                    .setEvent(vendor.vendorInfo.getVendorName() + "_VENDOR_SELECTED"));
            eventBus.post(new DeviceVendorSelectedEvent("LOCK",
                    vendor.vendorInfo.getVendorName(),
                    "LOCK"));
        } else {
            messageRelay.accept(new Message(Message.Type.UNSUPPORTED_VENDOR_SELECTED, ""));
        }
    }

    /**
     * With deviceId null every vendor row is enabled. With a deviceId, a vendor that has only
     * local models is enabled only when that access point has an active PIE device. The title and
     * divider are inserted at 0 and 1 after the rows.
     */
    private void populateVendors(@NonNull final String deviceName,
                                 @Nullable final String deviceId,
                                 @NonNull final List<LockVendor> vendors) {
        for (LockVendor lockVendor : vendors) {
            items.add(new SingleTextListItem.Builder()
                .setText(lockVendor.vendorInfo.getVendorFriendlyName())
                .setVisible(deviceId == null || isVendorEnabled(lockVendor, deviceId))
                .setClickListener(item -> onVendorSelected(deviceName, lockVendor, item)).build());
        }

        items.add(0, new TitleListItem(ResourceHelper.getString(R.string.oobe_select_lock_vendor_title)));
        items.add(1, new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));
    }

    public void loadVendors(@NonNull String deviceName, @Nullable String deviceId) {
        // The sort runs after zip has produced the grouped list and before showVendors builds
        // rows, and doFinally runs after those rows exist. Errors from either source or from
        // grouping reach onLoadError.
        vendorsDisposable = loadLockVendors()
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::onLoadStart)
                .doFinally(this::onLoadFinish)
                .map(OOBESelectLockVendorViewModel::sortVendors)
                .subscribe(vendors -> showVendors(deviceName, deviceId, vendors), this::onLoadError);
    }

    private Observable<List<LockVendor>> loadLockVendors() {
        return Observable.zip(vendorInfoRepository.getVendorInfos("LOCK"),
                vendorInfoRepository.getModelInfos("LOCK"),
                (vendorInfos, modelInfos) -> buildLockVendors(vendorInfos, modelInfos));
    }


    /**
     * HashMap order is arbitrary, which is why the result is sorted later. Vendors with no models
     * never appear. A model whose vendor name matches no VendorInfo is skipped, and because no map
     * entry is made for it, each such model logs its own warning. Example: models A/Cloud,
     * A/Local, A/Local and B/Local give A cloud 1 local 2 and B cloud 0 local 1.
     */
    private List<LockVendor> buildLockVendors(final List<VendorInfo> vendors, final List<ModelInfo> models) {
        final Map<String, LockVendor> vendorMap = new HashMap<>();
        for (final ModelInfo modelInfo : models) {
            final String vendorName = modelInfo.getVendorName();
            if (vendorMap.get(vendorName) == null) {
                final VendorInfo vendorInfo = findVendorInfo(vendors, vendorName);
                if (vendorInfo == null) {
                    LogUtils.warn(logTag, "found model with invalid vendor : " + vendorName);
                    continue;
                }
                vendorMap.put(vendorName, new LockVendor(vendorInfo));
            }
            if ("Cloud".equals(modelInfo.getConnectionType())) {
                ++vendorMap.get(vendorName).cloudCount;
            } else {
                ++vendorMap.get(vendorName).localCount;
            }
        }
        return new ArrayList<>(vendorMap.values());
    }

    /**
     * Linear search returning the first exact, case-sensitive match, or null if none matches.
     */
    private VendorInfo findVendorInfo(final List<VendorInfo> list, final String vendorName) {
        for (final VendorInfo vendorInfo : list) {
            if (vendorInfo.getVendorName().equals(vendorName)) {
                return vendorInfo;
            }
        }
        return null;
    }

    /**
     * A vendor with at least one cloud model is enabled for any device; otherwise the result
     * depends on an active PIE device at deviceId.
     */
    private boolean isVendorEnabled(final LockVendor vendor, final String deviceId) {
        return vendor.cloudCount > 0 ||
                accessPointUtils.hasActivePieDevice(deviceId);
    }

    /**
     * Sorts in place and returns the same list; the raw types let it sit in the map step.
     */
    @NonNull
    private static List sortVendors(@NonNull List vendors) {
        //noinspection unchecked
        Collections.sort(vendors, OOBESelectLockVendorViewModel::compareVendorNames);
        return vendors;
    }

    private void showVendors(@NonNull String deviceName, @Nullable String deviceId, @NonNull List vendors) {
        populateVendors(deviceName, deviceId, vendors);
    }

    public Observable<Message> getMessages() {
        return messageRelay.hide();
    }

    /**
     * Opens the support page with the clicked view's context.
     */
    public void onOpenSettings(@NonNull View v) {
        osUtils.openSupportPage(v.getContext());
    }

    public void disposeLoading() {
        RxUtils.dispose(vendorsDisposable);
    }
}
