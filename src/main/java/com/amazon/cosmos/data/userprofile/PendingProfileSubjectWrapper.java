/*
 * Keeps the profile change model being edited in a BehaviorSubject, so getCurrentModel reads its
 * latest value and new subscribers receive that value at once. The constructor emits an empty
 * model, so getCurrentModel has a value from then on. updateChangeModel edits the current model in
 * place and emits it only on request. Every model gets generatePinCode, which asks the service for
 * a pin and, on any failure, returns a locally generated random pin instead.
 */
package com.amazon.cosmos.data.userprofile;

import com.amazon.accesscommontypes.PinCodeCapabilities;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.ui.guestaccess.data.ProfileChangeModel;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ObjectCloner;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.security.SecureRandom;

public class PendingProfileSubjectWrapper {
    private static final String logTag = LogUtils.getTag(PendingProfileSubjectWrapper.class);

    private final AcisClient acisClient;
    private final AccessPointUtils accessPointUtils;
    private final UserProfileRepositoryMetricsHelper metricsHelper;
    private final ObjectCloner objectCloner;
    private final SecureRandom secureRandom = new SecureRandom();

    /**
     * Package-visible so code in this package can reach the subject directly. It holds the single
     * current model that all other methods read or replace.
     */
    final BehaviorSubject<ProfileChangeModel> changeSubject = BehaviorSubject.create();

    public PendingProfileSubjectWrapper(final AcisClient acisClient,
                                        final AccessPointUtils accessPointUtils,
                                        final UserProfileRepositoryMetricsHelper metricsHelper,
                                        final ObjectCloner objectCloner) {
        this.acisClient = acisClient;
        this.accessPointUtils = accessPointUtils;
        this.metricsHelper = metricsHelper;
        this.objectCloner = objectCloner;
        // Start the subject off with an empty change model.
        emitInitialModel();
    }

    /**
     * The model is the same instance subscribers already hold. With shouldEmit false the edit is
     * visible through getCurrentModel, but no subscriber is notified until a later emit.
     */
    public ProfileChangeModel updateChangeModel(final String profileId,
                                                final UserProfile profile,
                                                final boolean shouldEmit) {
        final ProfileChangeModel m = getCurrentModel();

        m.setProfile(profileId, profile);

        if (shouldEmit) {
            emitModel(m);
        }
        return m;
    }

    public void emitInitialModel() {
        // Replaces the current model with a fresh one, dropping any edits and the role id.
        changeSubject.onNext(new ProfileChangeModel(objectCloner, accessPointUtils, this::generatePinCode));
    }

    public ProfileChangeModel getCurrentModel() {
        return changeSubject.getValue();
    }

    public void emitModel(final ProfileChangeModel model) {
        changeSubject.onNext(model);
    }

    /**
     * Emitting the same instance again lets subscribers react to changes made to it in place.
     */
    public void reemitCurrentModel() {
        changeSubject.onNext(changeSubject.getValue());
    }

    public void emitNewChangeModel() {
        final ProfileChangeModel currentModel = changeSubject.getValue();
        // Only the role id is carried over from the current model; everything else starts empty.
        final ProfileChangeModel newChangeModel = new ProfileChangeModel(objectCloner, accessPointUtils, this::generatePinCode, currentModel.getRoleId());
        changeSubject.onNext(newChangeModel);
    }

    /**
     * An empty code throws inside map, so it reaches onErrorReturn like a failed request and also
     * ends with a local pin. This observable therefore never errors.
     */
    Observable<String> generatePinCode(final String accessPointId) {
        return acisClient.autoGeneratePinCode(accessPointId)
                .map(p -> validateGeneratedCode(p))
                .onErrorReturn(t -> onPinGenerationFailed(accessPointId, t));
    }

    private String onPinGenerationFailed(String accessPointId, Throwable t) throws Exception {
        LogUtils.error(logTag, "Failed to generate code", t);
        metricsHelper.recordMetric("GuestAccess", "GET_AUTO_GENERATE_PIN_CODE_FAIL");

        final LockDevice lockDevice = accessPointUtils.getLockDevice(accessPointId);

        // A null device or unknown capabilities both use a 4-digit pin.
        if (lockDevice == null) {
            return generateRandomPin(4, 4);
        }

        PinCodeCapabilities capabilities = lockDevice.getPinCodeCapabilities();

        // Return locally generated pin code if pin capabilities cannot be determined.
        if (capabilities == null) {
            return generateRandomPin(4, 4);
        } else {
            return generateRandomPin(capabilities.getMinPinLength(), capabilities.getMaxPinLength());
        }
    }

    private String validateGeneratedCode(String pinCode) throws Exception {
        if (TextUtilsComppai.isEmpty(pinCode)) {
            throw new IllegalArgumentException("Generated code was empty!");
        }

        metricsHelper.recordMetric("GuestAccess", "GET_AUTO_GENERATE_PIN_CODE_SUCCESS");

        return pinCode;
    }

    private String generateRandomPin(final int minLength, final int maxLength) {
        // The length is the integer midpoint of the range. Example: min 4 and max 8 give 6 digits,
        // and min 4 and max 7 give 11 / 2 = 5. Each digit is 0–9 from SecureRandom, so leading
        // zeros occur.
        final int length = (maxLength + minLength) / 2;

        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(secureRandom.nextInt(10));
        }

        return sb.toString();
    }

    /**
     * The subscriber immediately receives the current model, and the caller must dispose the
     * returned Disposable to stop receiving changes.
     */
    public Disposable subscribeToChanges(final Consumer<UserProfile> onNext) {
        return changeSubject.subscribe(onNext);
    }
}
