/*
 * Drives the screen for entering or editing a keypad PIN for one lock. initForLock loads the
 * current profile and reads the minimum and maximum PIN lengths from the lock's capabilities. It
 * then builds a title item and a numeric text-input item, and every edit flows through updateCode
 * into the edit delegate. A save goes through requestSave, which keeps a cached shared observable
 * in a static field so that a later initForLock can reattach through observeSave and still receive
 * the same result. Outcomes and navigation requests are emitted as Message values, which the
 * screen reads through getMessages. initForLock must run before methods that use lockId,
 * pendingProfile or keypadCodeItem.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import android.text.InputType;
import android.view.View;

import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.PinCodeCapabilities;
import com.amazon.accesscommontypes.ResourceException;
import com.amazon.acis.UpdateSharedResourceResponse;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.UserProfileEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.TextInputListItem;
import com.amazon.cosmos.ui.common.views.listitems.TitleListItem;
import com.amazon.cosmos.ui.guestaccess.data.EditKeypadCodeDelegate;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * {@link KeypadCodeViewModel} is a {@link VerticalListViewFragment.ViewModel} subclass meant for coordinating the
 * updating the keypad code.
 */
public class KeypadCodeViewModel extends VerticalListViewFragment.ViewModel {
    private String logTag = LogUtils.getTag(KeypadCodeViewModel.class);

    /** Message enum. */
    public enum Message {
        OUT_OF_SLOTS,
        DUPLICATE_CODE,
        KEYPAD_CODE_PREFIX_ALREADY_IN_USE,
        SAVE_FAILED,
        SAVING,
        SAVE_COMPLETE,
        GO_BACK,
        HELP
    }

    /**
     * Static so an in-flight save outlives this instance, and cache() replays the response to late
     * subscribers. It is set back to null on success or error, and initForLock checks it to decide
     * whether to resume observing.
     */
    private static Observable<UpdateSharedResourceResponse> sharedUpdate;
    private DisposableObserver<UpdateSharedResourceResponse> saveObserver;
    /**
     * A PublishSubject delivers only to current subscribers, so messages emitted before the screen
     * subscribes are lost.
     */
    private final PublishSubject<Message> messageSubject = PublishSubject.create();
    private final AccessPointUtils accessPointUtils;
    private final EditKeypadCodeDelegate editDelegate;
    private final EventBus eventBus;
    private final UserProfileRepository userProfileRepository;
    private final KinesisHelper kinesisHelper;
    private final SchedulerProvider schedulerProvider;

    private UserProfile pendingProfile;
    /**
     * These defaults of 4 stay in effect only if initForLock finds no lock device; otherwise the
     * lock's capabilities replace them.
     */
    private int maxPinLength = 4;
    private int minPinLength = 4;
    private TextInputListItem keypadCodeItem;
    /**
     * True from subscribing to a save until its response or error arrives. While set, saveIfValid
     * does nothing and handleBackPressed consumes back presses.
     */
    private boolean inProgress;
    private String lockId;
    /**
     * Set by cancelEdit so that canSaveCode no longer treats an unassigned code as savable, and a
     * cancelled edit is not saved on the next back press.
     */
    private boolean goingBack;
    /**
     * One-shot flag: the next handleBackPressed clears it and returns false without saving.
     */
    private boolean skipBackHandling;

    KeypadCodeViewModel(final EventBus eventBus, final UserProfileRepository userProfileRepository,
                        final SchedulerProvider schedulerProvider,
                        final AccessPointUtils accessPointUtils,
                        final KinesisHelper kinesisHelper) {
        this.eventBus = eventBus;
        this.userProfileRepository = userProfileRepository;
        this.schedulerProvider = schedulerProvider;
        this.accessPointUtils = accessPointUtils;
        this.kinesisHelper = kinesisHelper;
        // The constructor fails fast when the repository has no delegate, so every later method
        // can use editDelegate without a null check.
        editDelegate = userProfileRepository.getKeypadCodeDelegate();
        if (editDelegate == null) {
            throw new IllegalArgumentException("Edit keypad code delegate not found.");
        }
    }

    /** Request async update. */
    private void requestSave() {
        // Replaces any earlier shared update with a new one for this lock. The scheduler
        // transformer is applied first, then cache(), so that reattaching subscribers get the same
        // response.
        sharedUpdate = userProfileRepository.saveKeypadCode(lockId).compose(
                schedulerProvider.observableSchedulers()).cache();

        observeSave();
    }

    private void observeSave() {
        // SAVING is emitted only when the delegate says the code can be removed. Otherwise the
        // save runs without a progress message, and success emits GO_BACK instead of
        // SAVE_COMPLETE.
        if (editDelegate.canRemoveCode(lockId)) {
            messageSubject.onNext(Message.SAVING);
        }

        inProgress = true;
        saveObserver = sharedUpdate.subscribeWith(new DisposableObserver<UpdateSharedResourceResponse>() {
            @Override
            public void onNext(UpdateSharedResourceResponse updateSharedResourceResponse) {
                LogUtils.debug("Received updateSharedResourceResponse");

                // Both fields are cleared before anything else, so the initForLock call made by
                // refresh sees no shared update and does not subscribe again.
                inProgress = false;
                sharedUpdate = null;

                if (editDelegate.canRemoveCode(lockId)) {
                    // Log this event.
                    final List<UserProfileEvent> events = new UserProfileEvent.UserProfileEventBuilder()
                            .withSuccess(true)
                            .withAction("PROFILE_EDITED")
                            .withAccessPointId(lockId)
                            .withProfileId(pendingProfile.getProfileId())
                            .withProfileType(KinesisHelper.getRoleType(pendingProfile.getRoleId()))
                            .build();
                    kinesisHelper.publishEvents(events);
                    messageSubject.onNext(Message.SAVE_COMPLETE);
                } else {
                    messageSubject.onNext(Message.GO_BACK);
                }
                // Rebuilds the title and input items from the repository's state after the save.
                refresh();
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.error(logTag, "Unable to save keypad code", t);
                sharedUpdate = null;
                inProgress = false;

                // Starts as SAVE_FAILED and is narrowed by the error type. For example, a
                // ResourceException with reason "NO_SLOT_AVAILABLE" becomes OUT_OF_SLOTS, and an
                // EntityAlreadyExistsException for "PIN_CODE" becomes DUPLICATE_CODE and also puts
                // error text on the input. Any other reason stays SAVE_FAILED.
                Message errorMessage = Message.SAVE_FAILED;

                if (t instanceof ResourceException) {
                    final String reason = ((ResourceException) t).getExceptionReason();
                    if (reason != null && reason.equals("NO_SLOT_AVAILABLE")) {
                        errorMessage = Message.OUT_OF_SLOTS;
                    }
                } else if (t instanceof EntityAlreadyExistsException) {
                    final EntityAlreadyExistsException entityAlreadyExistsException = (EntityAlreadyExistsException) t;
                    final String entityIdentifier = entityAlreadyExistsException.getEntityIdentifier();
                    if ("PIN_CODE".equals(entityIdentifier)) {
                        keypadCodeItem.setErrorRes(R.string.keypad_code_error);
                        errorMessage = Message.DUPLICATE_CODE;
                    } else if ("PREFIX_PIN_CODE".equals(entityIdentifier)) {
                        keypadCodeItem.setErrorRes(R.string.keypad_code_error_2);
                        errorMessage = Message.KEYPAD_CODE_PREFIX_ALREADY_IN_USE;
                    }
                }
                // Log this failure.
                final List<UserProfileEvent> events = new UserProfileEvent.UserProfileEventBuilder()
                        .withSuccess(false)
                        .withAction("PROFILE_EDITED")
                        .withAccessPointId(lockId)
                        .withProfileId(pendingProfile.getProfileId())
                        .withProfileType(KinesisHelper.getRoleType(pendingProfile.getRoleId()))
                        .withErrorCode(errorMessage.toString())
                        .withErrorText(t.toString())
                        .build();
                // The failure event records the enum name as the error code and the throwable's
                // text, and it is published before the message is emitted.
                kinesisHelper.publishEvents(events);
                messageSubject.onNext(errorMessage);

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** Discard the pending keypad code. */
    public void discardKeypadCode() {
        // When the delegate allows removal, the repository drops the lock's code; otherwise only
        // the pending value is set to null.
        if (editDelegate.canRemoveCode(lockId)) {
            userProfileRepository.removeKeypadCode(lockId);
        } else {
            editDelegate.setPendingCode(lockId, null);
        }
    }

    /** Retrieve the current keypad code for the user profile or pending edit. */
    public String getCurrentCode() {
        // Precedence runs from a pending edit, to the PIN stored on the profile for this lock, to
        // an empty string.
        if (editDelegate.isCodeChanged(lockId)) {
            return editDelegate.getPendingCode(lockId);
        }

        if (pendingProfile.hasPinCode(lockId)) {
            return pendingProfile.getPinCode(lockId);
        }

        return "";
    }

    /** Return the length hint, or an empty string if the code is valid. */
    public String getHintText() {
        if (isCodeValid()) {
            return "";
        }
        // With min 4 and max 4, the hint is keypad_code_text_2 formatted with 4. With min 4 and
        // max 8, it is keypad_code_text formatted with 4 and 8.
        if (getMinPinLength() == getMaxPinLength()) {
            return ResourceHelper.getFormattedString(R.string.keypad_code_text_2, getMinPinLength());
        }
        return ResourceHelper.getFormattedString(R.string.keypad_code_text, getMinPinLength(), getMaxPinLength());
    }

    /** Initialize the keypad code for the selected lock. */
    public void initForLock(String lockId) {
        this.lockId = lockId;

        pendingProfile = userProfileRepository.getCurrentProfile();

        // Initialize min and max pin length restrictions
        final LockDevice accessPointDevice = accessPointUtils.getLockDevice(lockId);
        // With no device, the previous lengths remain, either the defaults or those of a lock set
        // up earlier. Null capabilities fall back to LockDevice.DEFAULT_PIN_CODE_CAPABILITIES.
        if (accessPointDevice != null) {
            PinCodeCapabilities pinCapabilities = accessPointDevice.getPinCodeCapabilities();
            if (pinCapabilities == null) {
                pinCapabilities = LockDevice.DEFAULT_PIN_CODE_CAPABILITIES;
            }
            minPinLength = pinCapabilities.getMinPinLength();
            maxPinLength = pinCapabilities.getMaxPinLength();
        }

        // This check comes after the lengths are set but before any item is built, so a missing
        // profile leaves the list untouched.
        if (pendingProfile == null) {
            throw new IllegalStateException("Pending profile not found!");
        }

        final String title;
        if (getMinPinLength() == getMaxPinLength()) {
            title = ResourceHelper.getFormattedString(R.string.keypad_code_title, getMinPinLength());
        } else {
            title = ResourceHelper.getFormattedString(R.string.keypad_code_title_2, getMinPinLength(), getMaxPinLength());
        }

        // setMaxLength caps what can be typed at the maximum; the minimum is enforced only through
        // isCodeValid.
        keypadCodeItem = new TextInputListItem.Builder()
                .setHint(title)
                .setText(getCurrentCode())
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setMinLines(1)
                .setMaxLength(getMaxPinLength())
                .setChangeSubscriber(new TextInputListItem.AfterTextChangeListener() {
                    @Override
                    protected void onTextAvailable(final String text) {
                        // Allow no spaces to be entered.
                        final String code = text.trim().replaceAll("\\s", "");
                        updateCode(code);
                        // updateCode has just set the error to the hint text, which is empty only
                        // for a valid code, so the save button state follows validity.
                        eventBus.post(new GuestAccessActivity.ToggleSaveButtonEnabledEvent(keypadCodeItem.hasNoError()));
                    }
                })
                .build();

        // Cleared first so that repeated calls, such as the one from refresh, do not duplicate the
        // items.
        items.clear();

        // Writes the shown code back as the pending code and sets the initial hint. This needs
        // keypadCodeItem to exist already.
        updateCode(getCurrentCode());

        items.add(new TitleListItem(title));
        items.add(keypadCodeItem);

        // Reattaches to a save that is still running from an earlier call or instance; otherwise
        // no save is in progress.
        if (sharedUpdate != null) {
            observeSave();
        } else {
            inProgress = false;
        }
    }

    /** Handle back navigation; returns true if it was consumed. */
    public boolean handleBackPressed() {
        // The checks run in order: first the one-shot skip, then starting a save, then blocking
        // while a save runs.
        if (skipBackHandling) {
            skipBackHandling = false;
            return false;
        }
        // Returns true even when the code is invalid and saveIfValid does nothing, so back is
        // still consumed.
        if (canSaveCode()) {
            saveIfValid();
            return true;
        }
        // Otherwise back is consumed only while a save is in progress.
        return inProgress;
    }

    /** Cancel the edit and let the next back press through. */
    public void skipAndCancel() {
        skipBackHandling = true;
        cancelEdit();
    }

    /** Remove the pending keypad code and go back. */
    public void cancelEdit() {
        goingBack = true;
        // The repository drops the pending code before GO_BACK is emitted.
        userProfileRepository.removeKeypadCode(lockId);
        messageSubject.onNext(Message.GO_BACK);
    }

    /** Clear the going back flag and handle back again. */
    public void resetGoingBack() {
        goingBack = false;
        // Runs the back handling again with goingBack cleared; the returned value is discarded.
        handleBackPressed();
    }

    /** Dispose the save subscription if present. */
    public void disposeSave() {
        // This stops only this observer. The static shared update stays, so a later initForLock
        // can reattach to it.
        if (saveObserver != null && !saveObserver.isDisposed()) {
            saveObserver.dispose();
        }
    }

    /** Save the code if it is valid. */
    public void saveIfValid() {
        // A second save is never started while one is in progress, and an invalid code is never
        // sent.
        if (inProgress) {
            return;
        }
        if (!isCodeValid()) {
            return;
        }
        requestSave();
    }

    /** Update the pending keypad code. */
    public void updateCode(String code) {
        // Update the local value of the pending code.
        editDelegate.setPendingCode(lockId, code);

        // Show the length hint while the entry is invalid.
        keypadCodeItem.setError(getHintText());
    }

    /** Handles the help click. */
    @Override
    public void onPrimaryClick(View view) {
        // After the superclass handles the primary click, the screen is told to show help.
        super.onPrimaryClick(view);
        messageSubject.onNext(Message.HELP);
    }

    /** Refresh the view model. */
    private void refresh() {
        // Rebuilds the items for the same lock using the current repository state.
        initForLock(lockId);
    }

    private boolean hasCodeChanged() {
        // Returns the delegate's unassigned state for this lock; canSaveCode uses it together with
        // goingBack.
        return editDelegate.isUnassigned(lockId);
    }

    private boolean hasExistingCode() {
        // Returns the delegate's changed state for this lock; canSaveCode uses it on its own.
        return editDelegate.isCodeChanged(lockId);
    }

    /** Return the lock id. */
    public String getLockId() {
        return lockId;
    }

    /** Return true if the keypad code is valid. */
    public boolean isCodeValid() {
        // Validation is left to the delegate, which is given the current length limits.
        return editDelegate.isValidCode(lockId, minPinLength, maxPinLength);
    }

    /** Return the max pin legth. */
    public int getMaxPinLength() {
        return maxPinLength;
    }

    /** Get the messages observable. */
    public Observable<Message> getMessages() {
        // hide() exposes the messages as a plain Observable, so callers cannot push messages into
        // the subject.
        return messageSubject.hide();
    }

    /** Return the min pin length. */
    public int getMinPinLength() {
        return minPinLength;
    }

    /** Return whether the code can be saved. */
    public boolean canSaveCode() {
        // False while a save runs. Otherwise true when the code has changed, or when it is
        // unassigned and no cancel is under way.
        return !inProgress && (hasExistingCode() || (hasCodeChanged() && !goingBack));
    }

    /** Return whether the placeholder is visible or not. */
    @Override
    public boolean isPlaceholderVisible() {
        // Always true, whatever state the code is in.
        return true;
    }
}
