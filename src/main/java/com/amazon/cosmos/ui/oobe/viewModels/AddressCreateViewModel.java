/*
 * Backs an address-entry form. Seven field models sit in a map keyed by view ID, and that map
 * drives validation, focus and saved-state order; their text is built into an AddressInfo and sent
 * to the device management client. A submit either stops early by asking the view to focus the
 * first invalid field, or shows a loading overlay and creates the address. A response with an ID
 * triggers an access-point resync, an address-list refresh and an eligibility check before the
 * created message; a response without one, or a NO_SUGGESTIONS validation error, opens the
 * suggestions list. Results reach the view only as Message objects from observeMessages, and a
 * location setter should run before a create so accessType is set for the eligibility check.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessdevicemanagementservice.CreateAddressResponse;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressCreateViewModel extends BaseObservable implements AddressForm {
    private final SchedulerProvider schedulerProvider;
    private static final String LOG_TAG = LogUtils.tag(AddressCreateViewModel.class);
    private final AddressRepository addressRepository;
    private final AccessPointStorage accessPointStorage;
    /**
     * Insertion-ordered map from layout view ID to field model. Its order decides which invalid
     * field gets focus first and the position each field takes in SavedState.
     */
    private final Map<Integer, AddressCreateFieldModel> fieldsById;
    private final AdmsClient admsClient;
    private final AccessPointFilter accessPointFilter;

    /**
     * Parcelable snapshot of the title resource and one saved state per field, listed in the field
     * map's insertion order.
     */
    public static class SavedState implements Parcelable {

        final int titleResId;
        final List<AddressCreateFieldModel.FieldSaveState> fieldStates;

        public SavedState(final int titleResId,
                          final List<AddressCreateFieldModel.FieldSaveState> fieldStates) {
            this.titleResId = titleResId;
            this.fieldStates = fieldStates;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(titleResId);
            // Read back in the same order it is written: the int first, then the typed list.
            dest.writeTypedList(fieldStates);
        }

        protected SavedState(final Parcel in) {
            this.titleResId = in.readInt();
            // The list is rebuilt with FieldSaveState.CREATOR, matching the writeTypedList call
            // above.
            this.fieldStates = in.createTypedArrayList(AddressCreateFieldModel.FieldSaveState.CREATOR);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Messages this ViewModel sends to its view.
     */
    public enum MessageId {
        /** Send this message when the transactions were successful */
        PUBLISH_SUCCESS_EVENTS,
        /** Creating the address failed. The error text is provided with the payload. */
        PUBLISH_FAILURE_EVENTS,
        /** A new address was created. The new address ID is provided with the message payload */
        PUBLISH_ADDRESS_CREATED,
        /** The created address is NOT eligible. The address ID is provided with the payload. */
        PUBLISH_INELIGIBLE_ADDRESS_CREATED,
        /** Set input focus to a given field. Field Resource ID is provided in the payload. */
        SET_FIELD_FOCUS,
        /** Hide keyboard */
        CLOSE_KEYBOARD;

        /**
         * Builds a message with a null payload, for ids that carry no data.
         */
        public Message toMessage() {
            return new Message(this, null);
        }

        public Message toMessage(final Object payload) {
            return new Message(this, payload);
        }
    }

    public static class Message {
        public final MessageId id;
        public final Object payload;

        public Message(final MessageId id, final Object payload) {
            this.id = id;
            this.payload = payload;
        }
    }

    /**
     * PublishRelay delivers only to current subscribers and never terminates, so a message sent
     * while the view is not subscribed is dropped.
     */
    private final PublishRelay<Message> messageRelay = PublishRelay.create();

    public final ObservableInt titleResId = new ObservableInt();

    public final AddressCreateFieldModel fullNameField =
            new AddressCreateFieldModel(ResourceHelper.getString(R.string.address_create_text_4),
                    ResourceHelper.getString(R.string.address_create_text_5));

    public final AddressCreateFieldModel address1Field =
            new AddressCreateFieldModel(ResourceHelper.getString(R.string.address_create_text),
                    ResourceHelper.getString(R.string.address_create_text_5));

    public final AddressCreateFieldModel address2Field =
            new AddressCreateFieldModel(
                    ResourceHelper.getString(R.string.address_create_text_2));

    public final AddressCreateFieldModel cityField =
            new AddressCreateFieldModel(ResourceHelper.getString(R.string.address_create_text_3),
                    ResourceHelper.getString(R.string.address_create_text_5));

    public final AddressCreateFieldModel stateField =
            new AddressCreateFieldModel(ResourceHelper.getString(R.string.address_create_text_8),
                    ResourceHelper.getString(R.string.address_create_text_5));

    public final AddressCreateFieldModel zipCodeField =
            new AddressCreateFieldModel(ResourceHelper.getString(R.string.address_create_text_9),
                    ResourceHelper.getString(R.string.address_create_text_5));

    /**
     * The callback given to the phone field hides the keyboard and starts a non-forced create.
     */
    public final AddressCreateFieldModel voicePhoneField =
            new AddressCreateFieldModel(ResourceHelper.getString(R.string.address_create_text_6),
                    ResourceHelper.getString(R.string.address_create_text_7),
                    () -> {
                        closeKeyboardAndSubmit();
                });

    public final ObservableField<OverlayEvent> overlayEvent = new ObservableField<>(OverlayEvent.HIDE);

    /**
     * Gets this object as its AddressForm, whose editAddress and saveAddress overrides below fill
     * the fields from an AddressInfo.
     */
    public AddressSuggestionsList suggestionsList = new AddressSuggestionsViewModel(this);

    /**
     * Holds the in-flight create request and the access-point sync subscription; cleared at the
     * start of each create and by clearDisposables.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AddressCreateViewModel(final AdmsClient admsClient,
                                  final AddressRepository addressRepository,
                                  final AccessPointStorage accessPointStorage,
                                  final SchedulerProvider schedulerProvider,
                                  final AccessPointFilter accessPointFilter) {
        this.fieldsById = new LinkedHashMap<>();
        this.admsClient = admsClient;
        this.addressRepository = addressRepository;
        this.accessPointStorage = accessPointStorage;
        this.schedulerProvider = schedulerProvider;
        this.accessPointFilter = accessPointFilter;
        initFieldMap();
    }

    /**
     * Zip gets a numeric keyboard and phone a phone keyboard. The put order fixes focus priority
     * and saved-state order, full name first and phone last.
     */
    private void initFieldMap() {
        zipCodeField.setInputType(InputType.TYPE_CLASS_NUMBER);
        voicePhoneField.setInputType(InputType.TYPE_CLASS_PHONE);

        fieldsById.put(R.id.full_name, fullNameField);
        fieldsById.put(R.id.address_1, address1Field);
        fieldsById.put(R.id.address_2, address2Field);
        fieldsById.put(R.id.city, cityField);
        fieldsById.put(R.id.state, stateField);
        fieldsById.put(R.id.zip, zipCodeField);
        fieldsById.put(R.id.primary_voice_phone, voicePhoneField);
    }

    public void onSubmitClicked(final View v) {
        createAddress(false);
    }

    /**
     * Fills the form from the given address and hides suggestions without submitting, so the user
     * can edit and resubmit.
     */
    @Override
    public void editAddress(final AddressInfo address) {
        populateFields(address);
        suggestionsList.setEnabled(false);
    }

    /**
     * Fills the form, then creates with force true, which skips local validation and passes force
     * to the server call.
     */
    @Override
    public void saveAddress(final AddressInfo address) {
        populateFields(address);
        createAddress(true);
    }

    /**
     * Clears the disposables that are over in Rx-land.
     */
    public void clearDisposables() {
        disposables.clear();
    }

    /**
     * Each location setter sets the shared title, hides suggestions and records accessType, which
     * later chooses the address and access types for the eligibility check.
     */
    public void setHomeLocation() {
        titleResId.set(R.string.address_create_title);
        suggestionsList.setEnabled(false);
        accessType = "IN_HOME";
    }

    public void setBoxLocation() {
        titleResId.set(R.string.address_create_title);
        suggestionsList.setEnabled(false);
        accessType = "IN_BOX";
    }

    public void setGarageLocation() {
        titleResId.set(R.string.address_create_title);
        suggestionsList.setEnabled(false);
        accessType = "IN_GARAGE";
    }

    /**
     * Prefills the given values, disables zipCodeField so its value cannot be edited, and uses a
     * second title; IN_VEHICLE is the one accessType checked as VEHICLE.
     */
    public void setVehicleLocation(final String vin, final String city, final String state) {
        titleResId.set(R.string.address_create_title_2);
        zipCodeField.text.set(vin);
        zipCodeField.setEnabled(false);
        cityField.text.set(city);
        stateField.text.set(state);
        suggestionsList.setEnabled(false);
        accessType = "IN_VEHICLE";
    }

    /**
     * Returns true only when it closed an enabled suggestions list; false means nothing changed.
     */
    public boolean dismissSuggestions() {
        if (suggestionsList.isEnabled()) {
            suggestionsList.setEnabled(false);
            return true;
        }
        return false;
    }

    /**
     * A null state is logged and ignored. Field states are applied by position against the map's
     * insertion order, the same order saveState writes them in.
     */
    public void restoreState(final SavedState savedState) {
        if (savedState == null) {
            LogUtils.warn(LOG_TAG, "Saved state was null");
            return;
        }

        titleResId.set(savedState.titleResId);

        final List<AddressCreateFieldModel> fields = new ArrayList<>(fieldsById.values());
        for (int i = 0; i < savedState.fieldStates.size(); i++) {
            fields.get(i).restoreState(savedState.fieldStates.get(i));
        }
    }

    /**
     * Flattens the field collection and maps each field to its saveState. blockingGet returns at
     * once because Observable.just emits synchronously on the calling thread.
     */
    public SavedState saveState() {
        return new SavedState(titleResId.get(),
                Observable.just(fieldsById.values())
                        .flatMapIterable((fields) -> fields)
                        .map(AddressCreateFieldModel::saveState)
                        .toList()
                        .blockingGet());
    }

    /**
     * Set by one of the location setters; stays null if none ran before a create.
     */
    private String accessType;
    /**
     * Builds a new AddressInfo from the current text of all seven fields. It is also passed as the
     * entered address when suggestions are shown.
     */
    private AddressInfo buildAddressInfo() {
        final AddressInfo addressInfo = new AddressInfo();
        addressInfo.setFullName(fullNameField.getText());
        addressInfo.setAddress1(address1Field.getText());
        addressInfo.setAddress2(address2Field.getText());
        addressInfo.setCity(cityField.getText());
        addressInfo.setState(stateField.getText());
        addressInfo.setZipCode(zipCodeField.getText());
        addressInfo.setPrimaryVoicePhone(voicePhoneField.getText());
        return addressInfo;
    }

    private void closeKeyboardAndSubmit() {
        messageRelay.accept(MessageId.CLOSE_KEYBOARD.toMessage());
        createAddress(false);
    }

    /**
     * Clearing first disposes any earlier create or sync still running, so only the latest request
     * can change the overlay or publish messages.
     */
    private void createAddress(final boolean force) {
        disposables.clear();

        // When not forced, a failing field stops the submit after a focus message is sent, and no
        // request is made.
        if (!force && focusFirstInvalidField()) {
            return;
        }

        // doOnSubscribe tracks the subscription and shows the loading overlay. The success
        // callback is empty because handleCreateResponse publishes its own messages.
        admsClient.createAddress(buildAddressInfo(), CommonConstants.getLocalizedText(),
                                 force, 1)
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::onCreateStarted)
                .flatMapCompletable(this::handleCreateResponse)
                .subscribe(() -> {
                }, this::handleCreateError);
    }

    private void onCreateStarted(final Disposable d) {
        disposables.add(d);
        overlayEvent.set(OverlayEvent.LOADING);
    }

    /**
     * A ValidationException with code NO_SUGGESTIONS opens suggestions with a null list instead of
     * failing. Any other error hides the overlay and sends the throwable's text as a failure
     * message.
     */
    private void handleCreateError(final Throwable throwable) {
        if (throwable instanceof ValidationException &&
           "NO_SUGGESTIONS".equals(((ValidationException) throwable).getErrorCode())) {
            showSuggestions(null);
        } else {
            overlayEvent.set(OverlayEvent.HIDE);
            messageRelay.accept(MessageId.PUBLISH_FAILURE_EVENTS.toMessage(throwable.toString()));
            LogUtils.error(LOG_TAG, "error creating address", throwable);
        }
    }

    /**
     * A non-empty address ID means the create succeeded: success is published at once and access
     * points resync in the background. The address list is then fetched with true as its second
     * argument, and each emitted map is checked for eligibility before PUBLISH_ADDRESS_CREATED.
     * Example: a response with an ID yields SUCCESS, then INELIGIBLE if the check fails, then
     * CREATED, in that order. An empty ID leads to the suggestions instead.
     */
    private Completable handleCreateResponse(final CreateAddressResponse response) {
        if (!TextUtilsComppai.isEmpty(response.getAddressId())) {
            messageRelay.accept(MessageId.PUBLISH_SUCCESS_EVENTS.toMessage());
            forceSyncAccessPoints();

            return addressRepository.getAddresses(CommonConstants.getLocalizedText(), true)
                    .doOnNext(address -> onAddressMetadataReceived(response, address))
                    .ignoreElements()
                    .andThen(Completable.fromAction(() -> publishAddressCreated(response)));
        }
        // fromAction runs showing suggestions inside the chain, so any exception it throws reaches
        // handleCreateError.
        return Completable.fromAction(() -> handleSuggestionsResponse(response));
    }

    private void handleSuggestionsResponse(final CreateAddressResponse response) throws Exception {
        showSuggestions(response.getAddressSuggestions());
    }

    /**
     * Force syncs the access points as soon as the address is created.
     */
    private void forceSyncAccessPoints() {
        // Runs on the io scheduler and is tracked in disposables, so the next createAddress or
        // clearDisposables cancels it. Failures are only logged and do not affect the create flow.
        admsClient.getAccessPointListRx(accessPointFilter).doOnSubscribe(disposables::add)
                .subscribeOn(Schedulers.io())
                .subscribe(this::syncAccessPoints, AddressCreateViewModel::logSyncError);
    }

    private static void logSyncError(final Throwable throwable) {
        LogUtils.error(LOG_TAG, "Force sync of Access Points failed!", throwable);
    }

    /**
     * For each fetched access point already in storage, devices are merged in from the stored copy
     * before the whole list is written back with addAll.
     */
    private void syncAccessPoints(final List<AccessPoint> newAps) {
        for (AccessPoint accessPoint : newAps) {
            AccessPoint existing =
                    accessPointStorage.get(accessPoint.getAccessPointId());
            if (existing != null) {
                accessPoint.mergeDevicesFrom(existing);
            }
        }
        accessPointStorage.addAll(newAps);
        LogUtils.info(LOG_TAG, "Force sync of access points complete");
    }

    /**
     * Sets text directly, without validation or any change to enabled state.
     */
    private void populateFields(final AddressInfo address) {
        fullNameField.text.set(address.getFullName());
        address1Field.text.set(address.getAddress1());
        address2Field.text.set(address.getAddress2());
        cityField.text.set(address.getCity());
        stateField.text.set(address.getState());
        zipCodeField.text.set(address.getZipCode());
        voicePhoneField.text.set(address.getPrimaryVoicePhone());
    }

    private void onAddressMetadataReceived(final CreateAddressResponse response,
                                           final Map<String, AddressInfoWithMetadata> addresses) throws Exception {
        checkAddressEligibility(addresses, response.getAddressId());
    }

    /**
     * A missing entry for the new ID is logged and skipped, so no ineligible message is sent. The
     * accessType set by setVehicleLocation checks as VEHICLE; every other value, null included,
     * checks as RESIDENCE.
     */
    private void checkAddressEligibility(final Map<String, AddressInfoWithMetadata> metadataList,
                                         final String addressId) {
        AddressInfoWithMetadata metadata = metadataList.get(addressId);
        if (metadata == null) {
            LogUtils.warn(LOG_TAG, "Failed to check address eligibility because it was null");
            return;
        }
        String addressType = accessType == "IN_VEHICLE" ?
                "VEHICLE" :
                "RESIDENCE";
        if (!AddressInfoUtils.isEligibleWithMetadata(metadata, addressType, accessType)) {
            messageRelay.accept(MessageId.PUBLISH_INELIGIBLE_ADDRESS_CREATED.toMessage(addressId));
        }
    }

    private void publishAddressCreated(final CreateAddressResponse response) throws Exception {
        messageRelay.accept(MessageId.PUBLISH_ADDRESS_CREATED.toMessage(response.getAddressId()));
    }

    /**
     * The current form address is passed with the list, which may be null. The list is then
     * enabled and the overlay hidden.
     */
    private void showSuggestions(final List<AddressInfo> addressInfos) {
        suggestionsList.showSuggestions(buildAddressInfo(), addressInfos);
        suggestionsList.setEnabled(true);
        overlayEvent.set(OverlayEvent.HIDE);
    }

    /**
     * Runs applyFallback on every field without stopping early, but reports only the first that
     * returns true. Example: if city and zip both return true, both run their fallback and focus
     * goes to R.id.city.
     */
    private boolean focusFirstInvalidField() {
        Integer fieldId = null;
        for (Map.Entry<Integer, AddressCreateFieldModel> entry : fieldsById.entrySet()) {
            if (entry.getValue().applyFallback()) {
                if (fieldId == null) {
                    fieldId = entry.getKey();
                }
            }
        }

        if (fieldId != null) {
            messageRelay.accept(MessageId.SET_FIELD_FOCUS.toMessage(fieldId));
            return true;
        }

        return false;
    }

    /**
     * Use this {@link Observable} to listen to the messages that this ViewModel publishes.
     */
    public Observable<Message> observeMessages() {
        // hide() exposes the relay as a plain Observable, so callers cannot push messages into it.
        return messageRelay.hide();
    }
}
