package com.amazon.cosmos.ui.main.viewModels;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.amazon.accessfrontendservice.GetCityByZipCodeResponse;
import com.amazon.acis.IsRegionSupportedResponse;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.ui.common.text.AbstractTextWatcher;
import com.amazon.cosmos.ui.common.viewModels.FieldLoadingMessage;
import com.amazon.cosmos.ui.common.viewModels.FieldLoadingMessageViewModel;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Determines whether a given zip code is supported by checking both {@link AcisClient
 * ACIS's isRegionSupported API} and, if supported, asking if we know the name of the city by calling
 * {@link AfsClient AFS's getCityByZipCode API}.
 */
public class ZipCodeEligibilityViewModel extends BaseObservable {

    private static final String TAG = LogUtils.getLogTag(ZipCodeEligibilityViewModel.class);

    /**
     * This class holds the validity of the zip code.
     */
    public static class ZipCheckResponse implements Parcelable {

        // This holds the True/False/Not known values (from the service).
        public final Boolean eligible;

        // This is the City if it exists.
        public final String city;

        // This is the state associated with the city.
        public final String state;

        // This is actual value of the zip..
        public final String zipCode;

        public ZipCheckResponse(final Boolean eligible, final String city, final String state, final String zipCode) {
            this.eligible = eligible;
            this.city = city;
            this.state = state;
            this.zipCode = zipCode;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // Encodes the three-state Boolean in one byte: null as 0, true as 1, false as 2.
            dest.writeByte((byte)(eligible == null?0:eligible?1:2));
            dest.writeString(this.city);
            dest.writeString(this.state);
            dest.writeString(this.zipCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ZipCheckResponse> CREATOR =
                new Parcelable.Creator<ZipCheckResponse>() {
                    @Override
                    public ZipCheckResponse createFromParcel(final Parcel source) {
                        return new ZipCheckResponse(source);
                    }

                    @Override
                    public ZipCheckResponse[] newArray(final int size) {
                        return new ZipCheckResponse[size];
                    }
                };

        protected ZipCheckResponse(final Parcel in) {
            final byte tmpEligible = in.readByte();
            // Must mirror writeToParcel: 0 reads back as null, 1 as true, and any other byte as
            // false.
            this.eligible = tmpEligible == 0 ? null : tmpEligible == 1;
            this.city = in.readString();
            this.state = in.readString();
            this.zipCode = in.readString();
        }
    }

    // Supported events..
    public enum Message {
        CLOSE_KEYBOARD,
        SEE_CITIES,
        GO_NEXT,
    }

    // Starts a new lookup whenever the entered zip code changes.
    public class ZipCodeTextWatcher extends AbstractTextWatcher {
        /** {@inheritDoc} */
        @Override
        public void afterTextChanged(final Editable s) {
            // The text is trimmed before comparing, so adding spaces around the same digits does
            // not start a new lookup. zipCode starts null, so the first callback always runs
            // lookupZip, even with empty text.
            final String newValue = s.toString().trim();

            if (!newValue.equals(zipCode)) {
                zipCode = newValue;
                lookupZip();
            }
        }
    }

    public final ObservableInt titleResId = new ObservableInt();

    public final ZipCodeTextWatcher zipCodeWatcher = new ZipCodeTextWatcher();

    public final ObservableBoolean inProgress = new ObservableBoolean(false);

    public final FieldLoadingMessage loadingMessage;

    private final PublishRelay<Message> messageRelay = PublishRelay.create();

    private final AcisClient acisClient;

    private final AfsClient afsClient;

    private final SchedulerProvider schedulerProvider;

    private Disposable requestDisposable;

    /**
     * Null while a lookup is pending, which makes onNextClicked refuse to proceed.
     */
    private ZipCheckResponse lastResponse;

    private String zipCode;

    private boolean isResidence;

    /**
     * Constructor.
     * @param acisClient Where to send the inquiry.
     * @param afsClient Client used to look up the city for a zip code.
     * @param schedulerProvider where events are scheduled.
     * @param loadingVm how and what to show the user.
     */
    public ZipCodeEligibilityViewModel(final AcisClient acisClient, final AfsClient afsClient,
                                       final SchedulerProvider schedulerProvider,
                                       final FieldLoadingMessageViewModel loadingVm) {
        this(acisClient, afsClient, schedulerProvider, (FieldLoadingMessage) loadingVm);
    }

    ZipCodeEligibilityViewModel(final AcisClient acisClient, final AfsClient afsClient,
                                final SchedulerProvider schedulerProvider,
                                final FieldLoadingMessage loadingMessage) {
        this.acisClient = acisClient;
        this.afsClient = afsClient;
        this.schedulerProvider = schedulerProvider;
        this.loadingMessage = loadingMessage;
    }

    /**
     * Indicate a zip code check is in progress.
     */
    private void showSearchingMessage() {
        loadingMessage.showLoading(ResourceHelper.getString(R.string.zip_code_eligibility_message));
        inProgress.set(false);
    }

    /**
     * Indicate an error occurred while checking the given zip code.
     */
    private void showErrorMessage() {
        loadingMessage.showError(ResourceHelper.getString(R.string.zip_code_eligibility_message_2));
        inProgress.set(false);
    }

    /**
     * Is cosmos service supporting the zip.
     *
     * @param regionSupportedResponse The region support response.
     * @param zipCode The zip code to check.
     * @return True or false dependent on the validity of the zip code.
     */
    private Observable<ZipCheckResponse> checkRegionSupport(IsRegionSupportedResponse regionSupportedResponse, String zipCode) {
        // If we can get the region support for all the zip codes.
        final Map<String, Boolean> supportedMap = regionSupportedResponse.getStatusMap();
        // A null or empty status map yields eligible == null, which onZipResponse shows as an
        // error. A zip absent from the map counts the same as unsupported.
        if (!CollectionUtils.isNullOrEmptyMap(supportedMap)) {
            final Boolean isSupported = supportedMap.get(zipCode);

            if (isSupported != null && isSupported) {
                // Fetch city name only for the vehicle use case.
                if (isResidence) {
                    // Residence checks skip the city call and are eligible without a city or
                    // state.
                    return Observable.just(new ZipCheckResponse(Boolean.TRUE, null, null, zipCode));
                } else {
                    // Errors from the city call or its mapping are converted by onCityLookupError
                    // into an eligible response with no city.
                    return afsClient
                            .getCityByZipCode(zipCode)
                            .map(ZipCodeEligibilityViewModel::toZipCheckResponse)
                            .onErrorResumeNext((Throwable throwable) -> onCityLookupError(zipCode, throwable));
                }
            } else {
                return Observable.just(new ZipCheckResponse(Boolean.FALSE, null, null, zipCode));
            }
        }

        return Observable.just(new ZipCheckResponse(null, null, null, zipCode));
    }

    /**
     * This function is called when a service failure occurs. Errors are logged and an error message is shown.
     * @param throwable The error.
     */
    private void onLookupError(final Throwable throwable) {
        // Note: errors were handled in checkRegionSupport and converted to a response
        // so if an error reached this point it is a zip check error.
        LogUtils.logError(TAG, "Could not verify zip code eligibility", throwable);
        showErrorMessage();
    }

    /**
     * This is called when the zip check completes.
     * @param response The response of zip being validated.
     */
    private void onZipResponse(final ZipCheckResponse response) {
        this.lastResponse = response;

        // Null eligibility means no answer was found for this zip, and it is shown as an error
        // rather than as ineligible.
        if (response.eligible == null) {
            LogUtils.logWarning(TAG, "Could not verify whether entered zip code is eligible!");
            showErrorMessage();
        } else if (response.eligible) {
            showEligibleMessage();
        } else {
            showIneligibleMessage();
        }
    }

    /**
     * This is where the zip code and its validity are bundled together.
     * @param response The city response.
     * @return ZipCheckResponse The city and the its state.
     */
    private static ZipCheckResponse toZipCheckResponse(final GetCityByZipCodeResponse response) throws Exception {
        // City, state and zip all come from the city response, so zipCode here is the service's
        // value. onRestoreState later compares it with the typed zip.
        return new ZipCheckResponse(Boolean.TRUE,
                response.getCity(),
                response.getState(),
                response.getZipCode());
    }

    /**
     * Produces a ZipCheckResponse from a zip code when our CityLookup service failed.
     * This is still considered eligible.
     * Does not swallow errors, simply logs them and translates them into a ZipCheckResponse.
     * @param zipCode The zip code.
     * @param throwable The error.
     * @return ZipCheckResponse associated with the error.
     */
    private static ObservableSource<ZipCheckResponse> onCityLookupError(final String zipCode,
                                                                        final Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "Failed to get city/state for zip: " + zipCode, throwable);
        // A failed city/state lookup is not treated as a critical failure,
        // so the zip code stays eligible.
        return Observable.just(new ZipCheckResponse(Boolean.TRUE, null, null, zipCode));
    }

    /**
     * Try to get an answer whether the entered zip code is supported.
     */
    private void lookupZip() {
        // if we have an in-progress disposable, clear it.
        if (requestDisposable != null) {
            // Disposing the previous request first keeps an earlier answer from overwriting the
            // result for the new zip.
            requestDisposable.dispose();
            requestDisposable = null;
        }

        // Show the invalid format message if the zip code is not 5 characters long.
        if (!isZipCodeValid()) {
            // Only the length after trimming is checked, not whether the characters are digits.
            showInvalidLengthMessage();
        } else {
            // Close the keyboard and check the zip code.
            messageRelay.accept(Message.CLOSE_KEYBOARD);
            // Cleared before the request, so Next is refused until the new answer arrives.
            lastResponse = null;
            final String vehicleType = isResidence ? "RESIDENCE" : "VEHICLE";

            requestDisposable = acisClient
                    .isRegionSupported(vehicleType, zipCode)
                    .flatMap(this::checkRegion)
                    .compose(schedulerProvider.observableSchedulers())
                    .doOnSubscribe(this::onLookupStarted)
                    .subscribe(this::onZipResponse, this::onLookupError);
        }
    }

    /**
     * Displays an eligible message to the user and allows them to proceed.
     */
    private void showEligibleMessage() {
        loadingMessage.showSuccess(ResourceHelper.getString(isResidence?R.string.zip_code_eligibility_message_4:R.string.zip_code_eligibility_message_3));
        inProgress.set(true);
    }

    /**
     * Displays a message to the user that the zip code format is invalid.
     */
    private void showInvalidLengthMessage() {
        loadingMessage.showMessage(ResourceHelper.getString(R.string.zip_code_eligibility_message_5));
        inProgress.set(false);
    }

    /**
     * Displays an ineligible message to the user and prevents them from going any further.
     */
    private void showIneligibleMessage() {
        final int errorMessageId = isResidence?R.string.zip_code_eligibility_error_message_2:R.string.zip_code_eligibility_error_message;
        loadingMessage.showWarning(ResourceHelper.getFormattedString(errorMessageId, zipCode));
        inProgress.set(false);
    }

    /**
     * See the next set of actions.
     * @param v The view that instigated this event (should be the button).
     */
    public void onNextClicked(final View v) {
        // Only an explicit true proceeds. A pending lookup (null response), an unknown answer and
        // false all show the ineligible text.
        if (lastResponse == null || lastResponse.eligible == null || !lastResponse.eligible) {
            LogUtils.logWarning(TAG, "Next pressed when zip was not valid!");
            showIneligibleMessage();
        } else {
            messageRelay.accept(Message.GO_NEXT);
        }
    }

    // Keys we use to store view model state.
    private static final String LAST_RESPONSE_KEY = "LAST_RESPONSE_KEY";

    private static final String ZIP_CODE_KEY = "ZIP_CODE_KEY";

    public void onRestoreState(final Bundle bundle) {
        if (bundle != null) {
            lastResponse = bundle.getParcelable(LAST_RESPONSE_KEY);
            zipCode = bundle.getString(ZIP_CODE_KEY);

            // Note: if all state not restored properly, we need to look up again.
            if (lastResponse != null && lastResponse.zipCode.equals(zipCode)) {
                onZipResponse(lastResponse);
            } else {
                lookupZip();
            }
        }
    }

    public void onSaveState(final Bundle bundle) {
        // lastResponse may be null, for example while a lookup is pending. The restore path then
        // looks the zip up again.
        bundle.putParcelable(LAST_RESPONSE_KEY, lastResponse);
        bundle.putString(ZIP_CODE_KEY, zipCode);
    }

    /**
     * Sets the state of this viewModel so the correct check can be done.
     * @param residence If device or residential login
     */
    public void setResidence(boolean residence) {
        isResidence = residence;
        if (residence) {
            titleResId.set(R.string.zip_code_eligibility_title_2);
        } else {
            titleResId.set(R.string.zip_code_eligibility_title);
        }
    }

    /**
     * @return true if the zip code is valid in size.
     */
    private boolean isZipCodeValid() {
        // Counts characters of the trimmed text, so "12345" passes while "1234" and "123456" do
        // not.
        return !TextUtils.isEmpty(zipCode) && zipCode.length() == 5;
    }

    /**
     * Checks the region support response for the current zip code.
     * @param supportedResponse The region support response.
     */
    private ObservableSource<ZipCheckResponse> checkRegion(final IsRegionSupportedResponse supportedResponse) throws Exception {
        // Uses the current zipCode field, not a value captured when the request started.
        return checkRegionSupport(supportedResponse, zipCode);
    }

    /**
     * Shows the searching message when the lookup starts.
     * @param disposable The lookup subscription.
     */
    private void onLookupStarted(final Disposable disposable) throws Exception {
        showSearchingMessage();
    }

    /**
     * Getter for messages.
     * @return The messages.
     */
    public Observable<Message> getMessages() {
        // hide() exposes the relay as a plain Observable, so subscribers cannot push messages into
        // it.
        return messageRelay.hide();
    }

    /**
     * Getter for the last response.
     * @return The last response.
     */
    public ZipCheckResponse getLastResponse() {
        return lastResponse;
    }

    /**
     * @param v The clicked view.
     */
    public void onSeeCitiesClicked(final View v) {
        messageRelay.accept(Message.SEE_CITIES);
    }
}
