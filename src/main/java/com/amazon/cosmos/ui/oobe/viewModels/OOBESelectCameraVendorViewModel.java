/*
 * Builds the camera-vendor picker list for device setup. loadVendors fetches camera VendorInfo
 * records, sorts them by friendly name, renames the PIE entry and may append the repository
 * default vendor, then fills the inherited items list with one clickable row per vendor under a
 * title and divider. Subscribing clears items and raises the loading flag. Only after the pipeline
 * ends is the adapter notified and the flag dropped, so the rows appear in one refresh. Vendor
 * clicks and the garage-door skip row become EventBus posts, and load failures go to subscribers
 * of getMessages.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.events.ContinueWithoutCameraEvent;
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

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OOBESelectCameraVendorViewModel extends VerticalListViewFragment.ViewModel {
    private static final String logTag = LogUtils.getTag(OOBESelectCameraVendorViewModel.class);

    /**
     * Message for getMessages subscribers; for ERROR_LOAD_VENDORS the text is the throwable's
     * toString, not a user-facing string.
     */
    public static class Message {
        public enum Type {
            ERROR_LOAD_VENDORS
        }

        private final Type type;
        private final String text;

        public Message(@NonNull Type t, @NonNull String s) {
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

    // Refreshes the list once loading has finished
    Consumer<BaseListItemAdapter> adapterNotifier = BaseListItemAdapter::notifyDataSetChanged;

    private final SchedulerProvider schedulerProvider;
    private final EventBus eventBus;
    /**
     * A PublishRelay keeps no history, so a message sent while nobody observes getMessages is
     * dropped, and a load error never ends the message stream.
     */
    private final PublishRelay<Message> messageRelay = PublishRelay.create();
    private final StaticVendorInfoRepository vendorInfoRepository;
    private final OSUtils osUtils;

    @Nullable
    private Disposable vendorsDisposable;

    public OOBESelectCameraVendorViewModel(@NonNull SchedulerProvider schedulerProvider,
                                           @NonNull EventBus eventBus,
                                           @NonNull StaticVendorInfoRepository vendorInfoRepository,
                                           @NonNull OSUtils osUtils) {
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
        this.vendorInfoRepository = vendorInfoRepository;
        this.osUtils = osUtils;
    }

    public void loadVendors(@NonNull String deviceType, @NonNull String accessPointName, boolean checkCloud) {
        // Sorting runs before filterVendors, so the renamed PIE entry keeps the position of its
        // original name and the default vendor, when added, stays last. Both map steps run before
        // the subscriber, and doFinally fires after showVendors has added the rows, so the adapter
        // refresh sees the full list. A failure in either map goes to onLoadError and still
        // reaches onLoadFinish.
        vendorsDisposable = vendorInfoRepository.getVendorInfos("CAMERA")
            .compose(schedulerProvider.observableSchedulers())
            .doOnSubscribe(this::onLoadStart)
            .doFinally(this::onLoadFinish)
            .map(OOBESelectCameraVendorViewModel::sortVendors)
            .map(vendors -> filterVendors(checkCloud, vendors))
            .subscribe(vendors -> showVendors(deviceType, accessPointName, vendors), this::onLoadError);
    }

    @NonNull
    private String buildVendorTitle(@NonNull String deviceType) {
        // Garage doors and every other device type share one format string and differ only in the
        // argument put into it.
        if ("GARAGE_DOOR".equals(deviceType)) {
            return ResourceHelper.getFormattedString(R.string.oobe_select_camera_vendor_text,
                    ResourceHelper.getString(R.string.oobe_select_camera_vendor_text_2));
        } else {
            return ResourceHelper.getFormattedString(R.string.oobe_select_camera_vendor_text,
                    ResourceHelper.getString(R.string.oobe_select_camera_vendor_text_3));
        }
    }

    /**
     * Clearing here makes a repeated load start from an empty list instead of appending to the
     * previous rows.
     */
    private void onLoadStart(@SuppressWarnings("unused") @NonNull Disposable disposable) {
        items.clear();
        setLoading(true);
    }

    /**
     * Declared to throw because Consumer.accept may throw. doFinally calls it after success, error
     * or disposal, so the list is refreshed and loading cleared in each case.
     */
    private void onLoadFinish() throws Exception {
        adapterNotifier.accept(adapter);
        setLoading(false);
    }

    /**
     * Sorts the given list in place and returns the same instance; the raw List type lets it sit
     * in the map step. The compare ignores case, so "acme" and "Acme" are equal and keep their
     * incoming order because Collections.sort is stable.
     */
    @NonNull
    private static List sortVendors(@NonNull List vendors) {
        //noinspection unchecked
        Collections.sort(vendors, OOBESelectCameraVendorViewModel::compareVendorNames);
        return vendors;
    }

    private static int compareVendorNames(@NonNull VendorInfo v1, @NonNull VendorInfo v2) {
        return v1.getVendorFriendlyName().compareToIgnoreCase(
            v2.getVendorFriendlyName());
    }

    /**
     * Removes no entries; it only passes the list and checkCloud on to prepareVendorList in that
     * method's argument order.
     */
    @NonNull
    private List filterVendors(boolean checkCloud, @NonNull List vendors) {
        return prepareVendorList(vendors, checkCloud);
    }

    private void showVendors(@NonNull String deviceType, @NonNull String accessPointName, @NonNull List vendors) {
        populateVendors(accessPointName, deviceType, vendors);
    }

    private void onLoadError(@NonNull Throwable throwable) {
        LogUtils.error(logTag, "Error loading camera vendor list information", throwable);
        messageRelay.accept(new Message(Message.Type.ERROR_LOAD_VENDORS, throwable.toString()));
    }

    /**
     * deviceName receives the access point name from showVendors and is forwarded to
     * onVendorClicked. Vendor rows go in first, so with N vendors and a garage door the final list
     * is title, divider, N vendor rows, then the continue-without-camera row at index N+2.
     */
    private void populateVendors(@NonNull final String deviceName, @NonNull final String deviceType, @NonNull final List<VendorInfo> vendors) {
        for (final VendorInfo vendor : vendors) {
            items.add(new SingleTextListItem.Builder()
                .setText(vendor.getVendorFriendlyName())
                .setClickListener(
                        item -> onVendorClicked(deviceName, vendor, deviceType, item)).build());
        }

        if ("GARAGE_DOOR".equals(deviceType)) {
            items.add(new SingleTextListItem.Builder()
                    .setTextRes(R.string.oobe_select_camera_vendor_text_5)
                    .setClickListener(this::onContinueWithoutCamera).build());
        }

        // Inserting at 0 and then 1 after the rows shifts every vendor row down by two and keeps
        // the title above the divider.
        items.add(0, new TitleListItem(buildVendorTitle(deviceType)));
        items.add(1, new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));
    }

    @NonNull
    private List<VendorInfo> prepareVendorList(@NonNull List<VendorInfo> vendors, boolean checkCloud) {
        for (VendorInfo vendor : vendors) {
            // Only the first vendor whose internal name is PIE is renamed, and the VendorInfo
            // object itself is changed.
            if ("PIE".equals(vendor.getVendorName())) {
                vendor.setVendorFriendlyName(ResourceHelper.getString(R.string.oobe_select_camera_vendor_text_4));
                break;
            }
        }

        // With checkCloud false the default vendor is appended after sorting, so it shows as the
        // last vendor row; the list passed in must accept additions.
        if (!checkCloud) {
            vendors.add(vendorInfoRepository.getDefaultVendorInfo());
        }

        return vendors;
    }

    /**
     * hide() exposes the relay as a plain Observable, so callers can listen but not emit.
     */
    public Observable<Message> getMessages() {
        return messageRelay.hide();
    }



    /**
     * The setup event's name is the vendor's internal name plus a suffix, so PIE gives
     * PIE_VENDOR_SELECTED. The second post carries the category CAMERA, the vendor name and the
     * device type. The item argument only matches the click-listener signature.
     */
    private void onVendorClicked(@NonNull final String deviceName, @NonNull final VendorInfo vendor, @NonNull final String deviceType, @NonNull final BaseListItem item) {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setAccessPointName(deviceName)
                .setEvent(vendor.getVendorName() + "_VENDOR_SELECTED"));
        eventBus.post(new DeviceVendorSelectedEvent("CAMERA", vendor.getVendorName(), deviceType));
    }

    private void onContinueWithoutCamera(@NonNull BaseListItem item) {
        eventBus.post(new ContinueWithoutCameraEvent());
    }

    /**
     * Opens the terms page with the clicked view's context.
     */
    public void onOpenSettings(@NonNull View v) {
        osUtils.openTermsPage(v.getContext());
    }

    /**
     * Disposing a load still in progress triggers its doFinally, so the loading flag is cleared
     * and the adapter notified.
     */
    public void disposeLoading() {
        RxUtils.dispose(vendorsDisposable);
    }
}
