/*
 * Builds and drives the vehicle settings list. loadAccessPoint reads the stored access point for
 * the ID given earlier, and rebuildItems fills three fixed rows (name, license plate, unlink). An
 * eligibility fetch then appends a fourth row: an unavailable notice, or, after an address fetch,
 * either a create-address link or a delivery toggle button. Toggling delivery calls the ADMS
 * client, refetches the access point, stores it and rebuilds the list. Outcomes reach the UI as
 * Message values, and clearSubscriptions cancels pending work.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.events.settings.GoToUnlinkVehicleEvent;
import com.amazon.cosmos.events.settings.GoToVehicleLicensePlateNumberEvent;
import com.amazon.cosmos.events.settings.GoToVehicleNameEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.InfoTextListItem;
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VehicleSettingsViewModel extends BaseObservable {
    private static final String TAG = LogUtils.getTag(VehicleSettingsViewModel.class);

    /**
     * True only between the start and the end of the activation call in updateDeliverySetting; it
     * is already false again while the access point is being refetched.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    private final AdmsClient admsClient;

    /**
     * A PublishSubject delivers only to current subscribers, so any message emitted before the UI
     * subscribes is lost.
     */
    private final PublishSubject<Message> messageSubject = PublishSubject.create();

    /**
     * This same list instance is handed to the adapter; every change to it is followed by a
     * full-set or item-inserted notification.
     */
    private final List<BaseListItem> listItems = new ArrayList<>();

    private final AccessPointStorage accessPointStorage;

    private final AccessPointUtils accessPointUtils;

    private final EligibilityStateRepository eligibilityStateRepository;

    /**
     * Collects disposables through doOnSubscribe in each load and update chain so that
     * clearSubscriptions can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final BaseListItemAdapter<BaseListItem> adapter = new BaseListItemAdapter<>(listItems);

    private final UIUtils uiUtils;

    private String accessPointId;

    private AccessPoint accessPoint;

    private Vehicle vehicle;

    private final SchedulerProvider schedulerProvider;

    private final EventBus eventBus;

    private final AddressRepository addressRepository;

    /**
     * Notify change of the whole data set
     */
    Consumer<BaseListItemAdapter<BaseListItem>> dataSetChangedNotifier = RecyclerView.Adapter::notifyDataSetChanged;

    /**
     * By default it reports an insertion at the last index, which matches every call site, since
     * each one appends exactly one item first.
     */
    Consumer<BaseListItemAdapter<BaseListItem>> itemInsertedNotifier = this::notifyItemInserted;

    /**
     * DELIVERY_SETTING_ERROR means the refreshed flag differs from the state requested,
     * SHOW_DELIVERY_DISABLED_CONFIRMATION is sent when the disable button is tapped, and
     * FAILED_TO_LOAD_SETTINGS is sent when no access point exists for the ID.
     */
    public enum Message {
        DELIVERY_SETTING_ERROR,
        SHOW_DELIVERY_DISABLED_CONFIRMATION,
        FAILED_TO_LOAD_SETTINGS
    }

    public VehicleSettingsViewModel(
            AdmsClient admsClient,
            AccessPointStorage accessPointStorage,
            AccessPointUtils accessPointUtils,
            EligibilityStateRepository eligibilityStateRepository,
            AddressRepository addressRepository,
            EventBus eventBus,
            SchedulerProvider schedulerProvider,
            UIUtils uiUtils) {
        this.admsClient = admsClient;
        this.accessPointStorage = accessPointStorage;
        this.accessPointUtils = accessPointUtils;
        this.eligibilityStateRepository = eligibilityStateRepository;
        this.addressRepository = addressRepository;
        this.eventBus = eventBus;
        this.schedulerProvider = schedulerProvider;
        this.uiUtils = uiUtils;
    }

    /**
     * Errors are only logged, so a failed eligibility fetch leaves the list with just the three
     * fixed rows.
     */
    private void loadEligibilityState() {
        eligibilityStateRepository.getEligibility()
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(disposables::add)
                .subscribe(this::onEligibilityLoaded, VehicleSettingsViewModel::onEligibilityError);
    }

    /**
     * As with eligibility, a failed address fetch is only logged and no fourth row is appended.
     */
    private void loadPolarisAddresses(EligibilityState eligibilityState) {
        addressRepository.getAddresses(CommonConstants.getLocalizedText(), false)
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(disposables::add)
                .subscribe(this::onAddressesLoaded, VehicleSettingsViewModel::onAddressesError);
    }

    /**
     * hide() exposes the messages as a plain Observable, so callers cannot push values into the
     * subject.
     */
    public Observable<Message> getMessages() {
        return messageSubject.hide();
    }

    /**
     * Must be called before loadAccessPoint and before any delivery update, because both use this
     * ID.
     */
    public void setAccessPointId(final String accessPointId) {
        this.accessPointId = accessPointId;
    }

    /**
     * Disables delivery to the vehicle.
     */
    public void disableDelivery() {
        // Sends false through the same update path that enabling uses.
        updateDeliverySetting(false);
    }

    /**
     * Calls made while an update is in progress are dropped. Activation errors are logged and
     * swallowed by onErrorComplete, so the access point is still refetched either way. The
     * refetched point is applied on success; on failure the locally held point is judged instead.
     * doOnTerminate sits before andThen, so loading and inProgress reset once the activation call
     * ends, before the refetch completes.
     */
    private void updateDeliverySetting(final boolean isDeliveryEnabled) {
        if (inProgress) {
            return;
        }

        admsClient.setAccessActivationStateAsync(CommonConstants.getLocalizedText(), isDeliveryEnabled, accessPointId)
                .compose(schedulerProvider.completableSchedulers())
                .doOnSubscribe(this::onUpdateStarted)
                .doOnTerminate(this::onUpdateTerminated)
                .doOnError(VehicleSettingsViewModel::onActivationError)
                .onErrorComplete()
                .andThen(admsClient.getAccessPointRx(accessPointId))
                .subscribe(
                        accessPointResponse -> applyAccessPoint(isDeliveryEnabled, accessPointResponse),
                        throwable -> onAccessPointUpdateError(isDeliveryEnabled, throwable));
    }

    /**
     * Compares the flag against the requested state. For example, if enabling was requested but
     * the point is still unflagged, DELIVERY_SETTING_ERROR is emitted. The list is rebuilt in
     * every case, so the button label matches the current flag.
     */
    private void handleUpdateResult(boolean isDeliveryEnabled) {
        if (accessPointUtils.isPointFlagged(accessPoint) != isDeliveryEnabled) {
            messageSubject.onNext(Message.DELIVERY_SETTING_ERROR);
        }
        rebuildItems();
    }

    /**
     * Guards updateDeliverySetting against overlapping activation calls; it is set in
     * onUpdateStarted and cleared in onUpdateTerminated.
     */
    private boolean inProgress = false;
    /**
     * The disposable is registered so that clearSubscriptions can cancel an activation call that
     * is still running.
     */
    private void onUpdateStarted(final Disposable d) throws Exception {
        inProgress = true;
        disposables.add(d);
        loading.set(true);
    }

    private void onUpdateTerminated() throws Exception {
        loading.set(false);
        inProgress = false;
    }

    /**
     * When the ID is unknown, only the failure message is emitted and the existing list is left as
     * it was.
     */
    public void loadAccessPoint() {
        accessPoint = accessPointUtils.getAccessPointById(accessPointId);

        if (accessPoint != null) {
            vehicle = accessPointUtils.getFirstVehicle(accessPoint);

            rebuildItems();

        } else {
            messageSubject.onNext(Message.FAILED_TO_LOAD_SETTINGS);
        }
    }

    /**
     * Clearing and re-adding keeps the three fixed rows at indices 0 to 2. Each rebuild starts a
     * new eligibility fetch, which later appends the fourth row after the full-set notification
     * has been sent.
     */
    private void rebuildItems() {
        listItems.clear();
        listItems.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.vehicle_name_item_title)
                .setSummary(accessPoint.getAccessPointName())
                .setHighlighted(true)
                .setGoToEvent(new GoToVehicleNameEvent())
                .build());
        listItems.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.vehicle_lpn_item_title)
                .setSummary(vehicle.getLicensePlate())
                .setGoToEvent(new GoToVehicleLicensePlateNumberEvent())
                .setHighlighted(true)
                .build());
        listItems.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.vehicle_delete_item_title)
                .setGoToEvent(new GoToUnlinkVehicleEvent())
                .setHighlighted(true)
                .build());
        notifyDataSetChangedSafely();
        loadEligibilityState();
    }

    /**
     * Catches any exception from the notifier and logs it, so a failed view update does not reach
     * the Rx callback that triggered the rebuild.
     */
    private void notifyDataSetChangedSafely() {
        try {
            dataSetChangedNotifier.accept(adapter);
        } catch (Exception ex) {
            LogUtils.error(TAG, "Failed to notify adapter for data set change");
        }
    }

    /**
     * Same protection as notifyDataSetChangedSafely, but for a single appended item.
     */
    private void notifyItemInsertedSafely() {
        try {
            itemInsertedNotifier.accept(adapter);
        } catch (Exception ex) {
            LogUtils.error(TAG, "Failed to notify adapter for data set change");
        }
    }

    /**
     * The parameter shadows the field: only the secure attributes and the activation state are
     * copied from the fetched point onto the held instance, which is then persisted before the
     * result is checked.
     */
    private void applyAccessPoint(final boolean flagAsEnabled , final AccessPoint accessPoint) throws Exception {
        this.accessPoint.setSecureAttributes(accessPoint.getSecureAttributesMap());
        this.accessPoint.setActivationState(accessPoint.getActivationState());
        accessPointStorage.put(this.accessPoint);

        handleUpdateResult(flagAsEnabled);
    }

    /**
     * The update result is still evaluated, against the held access point, which has not been
     * refreshed, so the user still sees either a matching list or an error message.
     */
    private void onAccessPointUpdateError(boolean isDeliveryEnabled, Throwable throwable) throws Exception{
        handleUpdateResult(isDeliveryEnabled);
        LogUtils.error(TAG, "Failed to retrieve updated access point", throwable);
    }

    /** Clear subscriptions */
    public void clearSubscriptions() {
        disposables.clear();
    }

    private static void onActivationError(final Throwable throwable) throws Exception {
        LogUtils.error(TAG, "Error setting activation state", throwable);
    }

    private static void onEligibilityError(Throwable throwable) {
        LogUtils.error(TAG, "Failed to retrieve eligibility state");
    }

    private static void onAddressesError(Throwable throwable) {
        LogUtils.error(TAG, "Failed to check Polaris addresses");
    }

    /**
     * A point that is not eligible for "VEHICLE" gets a notice row appended at the end; an
     * eligible one moves on to the address check, which appends its own row.
     */
    private void onEligibilityLoaded(final EligibilityState eligibilityState) throws Exception{
        if (!Boolean.valueOf(EligibilityStateUtils.isEligible(eligibilityState, "VEHICLE"))) {
            listItems.add(new InfoTextListItem(R.string.car_prime_hub_unavailable_text));
            notifyItemInsertedSafely();
        } else {
            loadPolarisAddresses(eligibilityState);
        }
    }

    /**
     * The create-address link is the default, including for an empty map; the first address
     * eligible for "VEHICLE" with "IN_VEHICLE" switches the row to the delivery button and stops
     * the scan. Exactly one item is appended either way.
     */
    private void onAddressesLoaded(Map<String, AddressInfoWithMetadata> addresses) throws Exception {
        BaseListItem itemToAdd = createAddressItem();

        for (AddressInfoWithMetadata addressInfoWithMetadata : addresses.values()) {
            if (AddressInfoUtils.isEligibleWithMetadata(addressInfoWithMetadata, "VEHICLE", "IN_VEHICLE")) {
                itemToAdd = createDeliveryButtonItem();
                break;
            }
        }

        listItems.add(itemToAdd);
        notifyItemInsertedSafely();
    }

    /**
     * The prefix string is placed into the formatted message and also passed as the clickable
     * part. setMaxLines(0) makes the row use the SECONDARY type's line-limit resource.
     */
    private BaseListItem createAddressItem() {
        final String createPrefix = ResourceHelper.getString(R.string.vehicle_settings_create_address_prefix);
        final String formattedMessage = ResourceHelper.getFormattedString(R.string.vehicle_settings_create_address, createPrefix);
        return new SettingsItemTextViewModel.Builder()
                .setText(createClickableText(formattedMessage, createPrefix))
                .setMaxLines(0)
                .setViewType(SettingsItemTextViewModel.ViewType.SECONDARY)
                .build();
    }

    /**
     * The span keeps the default link drawing except for the underline, which is turned off. A tap
     * posts a GotoCreateAddressEvent on the injected bus instead of the application-wide lookup
     * used by the item classes.
     */
    private SpannableString createClickableText(String content, String clickableText) {
        return uiUtils.linkify(content, clickableText, new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                eventBus.post(new GotoCreateAddressEvent(false, "IN_VEHICLE"));
            }
        });
    }

    /**
     * isFlagged is read once here, so the label and the click action stay fixed until the next
     * rebuild replaces this item.
     */
    private BaseListItem createDeliveryButtonItem() {
        final boolean isFlagged = accessPointUtils.isPointFlagged(accessPoint);
        final int stringResId = isFlagged ? R.string.disable_delivery : R.string.enable_delivery;
        return new SettingsItemSecondaryButtonViewModel.Builder()
                .setTextRes(stringResId)
                .setEnabled(true)
                .setClickListener(view -> onDeliveryButtonClick(isFlagged, view))
                .build();
    }

    /**
     * Disabling asks the UI for confirmation through a message, while enabling starts the update
     * at once.
     */
    private void onDeliveryButtonClick(final boolean isFlagged, final View view) {
        if (isFlagged) {
            messageSubject.onNext(Message.SHOW_DELIVERY_DISABLED_CONFIRMATION);
        } else {
            updateDeliverySetting(true);
        }
    }

    /**
     * Notify addition of an item
     */
    private void notifyItemInserted(BaseListItemAdapter adapter) throws Exception {
        // size - 1 is the index of the item just appended; the list holds at least that item when
        // this runs, so the index is never negative.
        adapter.notifyItemInserted(listItems.size() - 1);
    }
}
