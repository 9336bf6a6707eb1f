/*
 * Drives the screen where the user enters the 6-character code sent to the number stored by the
 * lookup step. The watcher keeps `verificationCode` and `codeEntered` current.
 * `submitVerificationCode` checks the length, then asks `afsClient` to validate the code against
 * the number in `setupRepository`. Success posts `SharedAccessVerifiedEvent`; failure sets error
 * text and may post a business event. `buildResendLinkText` returns tappable text that resends the
 * code, and `movementMethod` must be applied to its view so taps reach the link. `submitEnabled`
 * goes false for the length of each request.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import android.text.Editable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.amazon.accesscommontypes.EntityAlreadyExistsException
import com.amazon.accesscommontypes.ValidationException
import com.amazon.accessfrontendservice.ValidateVerificationCodeResponse
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.MultiOwnerSetupRepository
import com.amazon.cosmos.networking.afs.AfsClient
import com.amazon.cosmos.ui.common.text.AbstractTextWatcher
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils
import org.greenrobot.eventbus.EventBus

class OOBEMultiOwnerVerifyAccessViewModel(val eventBus: EventBus,
                                           val afsClient: AfsClient,
                                           val schedulerProvider: SchedulerProvider,
                                           val setupRepository: MultiOwnerSetupRepository) : BaseObservable() {

    companion object {
        private val logTag = LogUtils.getTag(OOBEMultiOwnerVerifyAccessViewModel::class.java)
        /**
         * The code must be exactly this length. Five or seven characters are rejected locally,
         * before any network call.
         */
        private val codeLength = 6
    }

    val errorVisible = ObservableBoolean(false)
    val errorMessage = ObservableField<String>()
    val submitEnabled = ObservableBoolean(true)
    val codeEntered = ObservableBoolean(false)
    val verificationCodeTextWatcher = VerificationCodeTextWatcher()
    /**
     * Written by the watcher with the trimmed text, and stays null until the first change.
     * `submitVerificationCode` relies on `isCodeValid` having excluded null before it uses `!!`.
     */
    var verificationCode: String? = null

    /**
     * The response body is not read. Any emitted response counts as success and moves the flow on.
     */
    private fun onVerifySucceeded(response: ValidateVerificationCodeResponse) {
        submitEnabled.set(true)
        errorVisible.set(false)
        eventBus.post(SharedAccessVerifiedEvent())
    }

    /**
     * Only two exception types set a message. For any other error, `errorVisible` turns on but
     * shows whatever text was set last, such as the description set by the watcher.
     */
    private fun onVerifyError(e: Throwable) {
        if (e is ValidationException) {
            errorMessage.set(ResourceHelper.getString(R.string.oobeVAVIncorrect))
            eventBus.post(MultiOwnerOOBEActivity.Companion.RecordMultiOwnerBusinessEvent("INVALID_VERIFICATION_CODE_ENTERED"))
        } else if (e is EntityAlreadyExistsException) {
            errorMessage.set(ResourceHelper.getString(R.string.oobeVAVMobileInUse))
            eventBus.post(MultiOwnerOOBEActivity.Companion.RecordMultiOwnerBusinessEvent("MOBILE_NUMBER_LINKED_TO_ANOTHER_ACCOUNT"))
        }
        errorVisible.set(true)
        submitEnabled.set(true)
        LogUtils.error(logTag, "Error: ", e)
    }

    /**
     * Resending uses the number saved in `setupRepository`, not any field on this screen.
     */
    fun buildResendLinkText(): CharSequence {
        val text = ResourceHelper.getString(R.string.oobeVAVDidNotGetCode)
        return UIUtils().linkify(
            text,
            text,
            object : NoUnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    eventBus.post(MultiOwnerOOBEActivity.Companion.RecordMultiOwnerBusinessEvent("RESEND_VERIFICATION_CODE_LINK_CLICKED"))
                    // Submit stays disabled until the resend request ends. This keeps a code from
                    // being submitted while a new one is being sent.
                    submitEnabled.set(false)

                    // The subscription is not retained. An error is only logged and shows no
                    // message to the user.
                    afsClient.sendVerificationCode(setupRepository.getMobileNumber()!!)
                        .compose(schedulerProvider.completableSchedulers())
                        .doOnError { e: Throwable -> logResendError(e) }
                        .doOnTerminate { enableSubmit() }
                        .subscribe()
                }

                private fun logResendError(e: Throwable) {
                    LogUtils.error(logTag, "Error: ", e)
                }

                private fun enableSubmit() {
                    submitEnabled.set(true)
                }
            })
    }

    fun submitVerificationCode() {
        if (isCodeValid) {
            // Both `onVerifySucceeded` and `onVerifyError` turn this back on, so the button is
            // never left disabled after a response.
            submitEnabled.set(false)
            afsClient.validateVerificationCode(setupRepository.getMobileNumber()!!, verificationCode!!)
                .compose(schedulerProvider.observableSchedulers())
                .subscribe({ response: ValidateVerificationCodeResponse -> onVerifySucceeded(response) }) { e: Throwable -> onVerifyError(e) }
        } else {
            // A code of the wrong length gets the same message as a code the server rejects.
            errorVisible.set(true)
            errorMessage.set(ResourceHelper.getString(R.string.oobeVAVIncorrect))
        }
    }

    // Returns true if code is not null, not empty and is 6 characters long
    val isCodeValid: Boolean
        get() = (!TextUtils.isEmpty(verificationCode)
                && verificationCode != null
                && verificationCode!!.length == codeLength)

    /**
     * `LinkMovementMethod` is what delivers taps to the clickable span built in
     * `buildResendLinkText`. Without it the resend text would not respond to taps.
     */
    val movementMethod: MovementMethod
        get() = LinkMovementMethod.getInstance()

    inner class VerificationCodeTextWatcher : AbstractTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            // Each edit replaces any error text with the description string. `errorVisible` is not
            // reset here.
            errorMessage.set(ResourceHelper.getString(R.string.oobeVAVDescription))
            val newText = editable.toString().trim()
            if (newText != verificationCode) {
                verificationCode = newText
            }
            // True for any non-empty input, even "12". The full length check happens only on
            // submit.
            codeEntered.set(newText.length > 0)
        }
    }

    class SharedAccessVerifiedEvent
}
