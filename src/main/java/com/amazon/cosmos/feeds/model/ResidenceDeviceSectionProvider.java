/*
 * Builds the device-control items shown for one residence access point. bindDevice must be called
 * first, to supply the access point id and the live stream view, lock and garage items; getItems
 * throws until an id is set, and clearDevice clears the id again. load reads eligibility and
 * whether the add-camera prompt was dismissed on the io scheduler, then always emits a load
 * message so the list rebuilds. getItems picks the items from the access point's devices, its
 * permissions and those two flags, and the add-camera event handler updates the dismissed state.
 */
package com.amazon.cosmos.feeds.model;

import android.annotation.SuppressLint;
import android.view.View;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.feeds.persistence.AddCameraCTADismissedStorage;
import com.amazon.cosmos.feeds.sectionedList.SectionItemsProvider;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer.SectionLoadMessage;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.common.views.listitems.AddCameraStreamPlaceholderItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.ContinueSetupItem;
import com.amazon.cosmos.ui.common.views.listitems.LiveStreamItem;
import com.amazon.cosmos.ui.common.views.listitems.LockBatteryLevelItem;
import com.amazon.cosmos.ui.common.views.listitems.LockOperationItem;
import com.amazon.cosmos.ui.common.views.listitems.device.GarageDoorOperationListItem;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * {@link ResidenceDeviceSectionProvider} is responsible for providing the feeds items for the
 * device that's attached to a residence.
 *
 * What's included in the section provider's feed depends on a call to {@code bindDevice}
 * first.
 */
public class ResidenceDeviceSectionProvider implements SectionItemsProvider<BaseListItem> {
    private static final String TAG = LogUtils.getTag(ResidenceDeviceSectionProvider.class);

    private final PublishRelay<SectionLoadMessage> loadRelay;
    private final EligibilityStateRepository eligibilityRepository;
    private final ServiceConfigurations serviceConfigurations;
    private final AccessPointUtils accessPointUtils;
    private final EventBus eventBus;
    private final MetricsService metricsService;

    private final String sectionId;
    private final AddCameraCTADismissedStorage ctaDismissedStorage;
    /**
     * One message reused for every emission, always carrying this section's id and a true loading
     * flag.
     */
    private final SectionLoadMessage initialLoadMessage;

    private View liveStreamView;

    private String accessPointId;
    private LockOperationItem lockItem;
    private LockBatteryLevelItem batteryItem;
    private GarageDoorOperationListItem garageDoorItem;
    private boolean ctaDismissed = false;
    /**
     * Starts true and keeps its last value when a check fails.
     */
    private boolean isEligible = true;

    private Disposable loadDisposable;

    private final SchedulerProvider schedulerProvider;

    public ResidenceDeviceSectionProvider(AccessPointUtils accessPointUtils,
                                          ServiceConfigurations serviceConfigurations,
                                          AddCameraCTADismissedStorage ctaDismissedStorage,
                                          SchedulerProvider schedulerProvider,
                                          EligibilityStateRepository eligibilityRepository,
                                          EventBus eventBus,
                                          MetricsService metricsService) {
        this.accessPointUtils = accessPointUtils;
        this.serviceConfigurations = serviceConfigurations;
        this.ctaDismissedStorage = ctaDismissedStorage;
        this.eligibilityRepository = eligibilityRepository;
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
        this.metricsService = metricsService;

        this.sectionId = this.toString();
        this.initialLoadMessage = new SectionLoadMessage(getId(), true);

        loadRelay = PublishRelay.create();
    }

    /**
     * blockingFirst waits on the calling io thread until the eligibility repository emits;
     * isEligible is updated as a side effect before the dismissed check.
     */
    private Boolean checkCtaDismissed() throws Exception {
        isEligible = eligibilityRepository.getEligibility().blockingFirst().isEligible();
        // Dismissed means the storage holds any entry for this access point id.
        return ctaDismissedStorage.get(accessPointId) != null;
    }

    private void onCtaChecked(Boolean ctaDismissed) throws Exception {
        this.ctaDismissed = ctaDismissed;
    }

    private void onLoadFinished() throws Exception {
        loadRelay.accept(initialLoadMessage);
    }

    /**
     * A failed check counts as not dismissed, so the add-camera placeholder can still be offered.
     */
    private void onCtaCheckError(Throwable throwable) throws Exception {
        LogUtils.logMessage(TAG, "Failed to check add camera cta dismissed state");
        ctaDismissed = false;
    }

    @SuppressLint("CheckResult")
    @Override
    public void load(boolean reload) {
        // Registers once so repeated loads do not subscribe this provider twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        RxUtils.dispose(loadDisposable);

        loadDisposable = Observable.fromCallable(this::checkCtaDismissed)
            .subscribeOn(schedulerProvider.ioScheduler())
            .doFinally(this::onLoadFinished)
            .subscribe(this::onCtaChecked, this::onCtaCheckError);
    }

    @Override
    public List<BaseListItem> getItems() {
        List<BaseListItem> items = new ArrayList<>();
        // accessPointId is only set by bindDevice and is reset by clearDevice, so getItems must
        // not run outside that window.
        if(accessPointId == null) {
            throw new IllegalStateException("getItems called without initialization");
        }

        AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        if(accessPoint == null) {
            // An access point id that no longer resolves yields an empty section instead of an
            // error.
            return items;
        }

        // The live stream goes first whenever a view is bound and the user may view the camera,
        // whatever devices follow.
        if(liveStreamView != null && accessPointUtils.hasPermission(accessPoint, "VIEW_CAMERA_LIVE_VIEW")) {
            items.add(new LiveStreamItem(liveStreamView));
        }

        // While garage setup is in progress only the continue-setup item follows the optional live
        // stream; the device branches below are skipped.
        if(accessPoint.isGarageSetupStarted()) {
            items.add(new ContinueSetupItem(eventBus, R.string.residence_device_section_provider_text_2, "garage_setup_flow_1_5", accessPointId, isEligible));
            return items;
        }

        boolean singleGarageDoor = accessPointUtils.hasSingleGarageDoor(accessPoint);
        boolean singleLock = accessPointUtils.hasSingleLock(accessPoint);
        boolean singleCamera = accessPointUtils.hasSingleCamera(accessPoint);
        boolean deviceSettings = accessPointUtils.hasPermission(accessPoint, "EDIT_DEVICE_SETTINGS");
        boolean cameraSettings = accessPointUtils.hasPermission(accessPoint, "EDIT_CAMERA_SETTINGS");

        // A camera with no single garage door or lock, plus device-settings permission, gets a
        // lock_reconnect continue-setup item.
        if(singleCamera && !singleGarageDoor && !singleLock && deviceSettings) {
            items.add(new ContinueSetupItem(eventBus, R.string.residence_device_section_provider_text, "lock_reconnect", accessPointId, isEligible));
        } else if (singleGarageDoor && garageDoorItem != null) {
            // Example: a single garage door, no camera, no bound live stream, camera-settings
            // permission and no dismissal gives [placeholder, garageDoorItem].
            boolean shouldAddCTAView = liveStreamView == null
                && !ctaDismissed
                && !singleCamera
                && cameraSettings;
            if(shouldAddCTAView) {
                AddCameraStreamPlaceholderItem item = new AddCameraStreamPlaceholderItem(
                    eventBus,
                    accessPointId,
                    metricsService);
                items.add(item);
            }

            items.add(garageDoorItem);
        } else if (singleLock) {
            // Lock and battery items are added together, and only when a lock item was bound.
            if(lockItem != null) {
                items.add(lockItem);
                items.add(batteryItem);
            }
        }

        return items;
    }

    public void bindDevice(String accessPointId,
                           View liveStreamView,
                           LockOperationItem lockItem,
                           GarageDoorOperationListItem garageItem) {
        this.liveStreamView = liveStreamView;
        this.lockItem = lockItem;
        this.garageDoorItem = garageItem;
        this.accessPointId = accessPointId;
        // A new battery item is built on every bind so it tracks the newly bound access point id.
        this.batteryItem = new LockBatteryLevelItem(
                accessPointUtils,
                serviceConfigurations,
                accessPointId
        );
    }

    public void clearDevice() {
        this.liveStreamView = null;
        this.lockItem = null;
        this.accessPointId = null;
        this.batteryItem = null;
    }

    @Subscribe
    public void onAddCameraCTAEvent(AddCameraStreamPlaceholderItem.AddCameraPlaceholderEvent event) {
        // Events for other access points, or arriving when no device is bound, are ignored.
        if(accessPointId != null && accessPointId.equals(event.getAccessPointId())) {
            if(event.isDismissing()) {
                // Persists the dismissal so later loads find it, and updates the flag at once so
                // the re-emitted message rebuilds the list without the placeholder.
                ctaDismissedStorage.put(accessPointId);
                ctaDismissed = true;
                loadRelay.accept(initialLoadMessage);
            } else {
                // The non-dismissing action is forwarded as a bridge_reconnect continue-setup
                // event carrying the current eligibility.
                eventBus.post(new ContinueSetupItem.ContinueSetupEvent(
                    "bridge_reconnect",
                    accessPointId,
                    isEligible));
            }
        }
    }

    @Override
    public void stop() {
        eventBus.unregister(this);
        RxUtils.dispose(loadDisposable);
    }

    @Override
    public Observable<SectionLoadMessage> getLoadMessages() {
        return loadRelay.hide();
    }

    @Override
    public String getId() {
        return sectionId;
    }
}
