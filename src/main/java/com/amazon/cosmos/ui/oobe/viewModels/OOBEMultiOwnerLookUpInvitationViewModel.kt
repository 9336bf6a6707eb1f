/*
 * Drives the screen where the user enters a mobile number to look up an invitation. The text
 * watcher keeps `mobileNumber` in step with the field, trimmed. `lookUpInvitation` checks that the
 * number is exactly 10 characters, then asks `afsClient` to send a verification code. On success
 * the number is stored in `setupRepository` and `VerifySharedAccessEvent` is posted for the next
 * step. The observable fields carry error visibility, error text, button state and clear-button
 * visibility to bound views.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import android.text.Editable
import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.amazon.accesscommontypes.EntityDoesNotExistException
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.MultiOwnerSetupRepository
import com.amazon.cosmos.networking.afs.AfsClient
import com.amazon.cosmos.ui.common.text.AbstractTextWatcher
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import org.greenrobot.eventbus.EventBus

class OOBEMultiOwnerLookUpInvitationViewModel(private val eventBus: EventBus,
                                               private val afsClient: AfsClient,
                                               private val schedulerProvider: SchedulerProvider,
                                               private val setupRepository: MultiOwnerSetupRepository) : BaseObservable() {

    companion object {
        private val tag = LogUtils.getTag(OOBEMultiOwnerLookUpInvitationViewModel::class.java)
    }

    /**
     * Validation requires exactly this length, not at most it: "555123456" (9 characters) and
     * "55512345678" (11 characters) both fail `isMobileNumberValid`.
     */
    private val maxLength = 10
    val errorVisible = ObservableBoolean(false)
    val errorMessage = ObservableField<String>()
    val buttonEnabled = ObservableBoolean(true)
    val clearButtonVisible = ObservableBoolean(false)
    val mobileNumberTextWatcher = MobileNumberTextWatcher()
    /**
     * Holds the last trimmed text from the watcher, or a prefilled value. It stays null until one
     * of those runs, which makes validation fail.
     */
    private var mobileNumber: String? = null

    /**
     * A null or empty value changes nothing. Otherwise the number is stored here directly, so
     * validation does not depend on a text-change callback having run.
     */
    fun prefillMobileNumber(mobileNumber: String?, mobileNumberEditText: EditText) {
        if (!TextUtils.isEmpty(mobileNumber)) {
            this.mobileNumber = mobileNumber
            mobileNumberEditText.setText(mobileNumber)
            clearButtonVisible.set(true)
        }
    }

    fun lookUpInvitation() {
        // An invalid entry shows the invalid-number message and makes no network call.
        if (isMobileNumberValid) {
            errorVisible.set(false)
            // The button stays disabled while the request is in flight. `doOnTerminate` re-enables
            // it after either completion or error.
            buttonEnabled.set(false)
            // Takes a snapshot so that the success callback stores the number that was actually
            // sent, even if the field is edited during the request.
            val mobileNumberCopy = this.mobileNumber ?: throw IllegalStateException("Mobile number can't be null!")
            // The subscription is not kept, so nothing cancels it if the screen goes away.
            // `doOnComplete` runs before `doOnTerminate`.
            afsClient.sendVerificationCode(mobileNumberCopy)
                    .compose(schedulerProvider.completableSchedulers())
                    .doOnComplete { onLookupSucceeded(mobileNumberCopy) }
                    .doOnTerminate { enableButton() }
                    .subscribe({}, { e: Throwable -> onLookupError(e) })
        } else {
            errorVisible.set(true)
            errorMessage.set(ResourceHelper.getString(R.string.oobeIAVInvalid))
        }
    }

    private fun onLookupSucceeded(mobileNumberCopy: String) {
        setupRepository.setMobileNumber(mobileNumberCopy)
        eventBus.post(VerifySharedAccessEvent())
    }

    /**
     * Only the not-found case sets a message and posts a business event. Any other error is only
     * logged, and `errorVisible` stays false as `lookUpInvitation` left it.
     */
    private fun onLookupError(e: Throwable) {
        if (e is EntityDoesNotExistException) {
            errorVisible.set(true)
            errorMessage.set(ResourceHelper.getString(R.string.oobeIAVNotFound))
            eventBus.post(MultiOwnerOOBEActivity.Companion.RecordMultiOwnerBusinessEvent("INVITATION_LOOKUP_MOBILE_NUMBER_NOT_FOUND"))
        }
        LogUtils.error(tag, "Error: ", e)
    }

    private fun enableButton() {
        buttonEnabled.set(true)
    }

    // Returns true if mobile number is not null, not empty and 10 characters long
    val isMobileNumberValid: Boolean
        get() = (!TextUtils.isEmpty(mobileNumber)
                && mobileNumber != null
                && mobileNumber!!.length == maxLength)

    inner class MobileNumberTextWatcher : AbstractTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            // Clears the message text on each change but leaves `errorVisible` as it is.
            errorMessage.set("")
            val newText = editable.toString().trim()
            if (newText != mobileNumber) {
                mobileNumber = newText
            }
            // The clear button shows for any non-empty trimmed text, even text shorter than 10
            // characters.
            clearButtonVisible.set(newText.length > 0)
        }
    }

    /**
     * Carries no data. The entered number travels through `setupRepository` instead.
     */
    class VerifySharedAccessEvent
}
