/*
 * Builds the text for the activation-code setup screen and turns taps into messages. The
 * activation code is the account's trimmed customer id with each digit colored blue. The
 * description and the two links are built once, when the view model is created. Taps on either
 * link span, and calls to quit, push a Message into a PublishSubject that screens read through
 * messages. A PublishSubject does not replay, so a message reaches only the subscribers present
 * when it is sent.
 */
package com.amazon.cosmos.features.barrier.viewmodels

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.ViewModel

import com.amazon.cosmos.R
import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SetupAccessControllerActivationCodeViewModel(
        uiUtils: UIUtils,
        accountManager: AccountManager
) : ViewModel() {
    private val messageSubject = PublishSubject.create<Message>()
    val descriptionText = uiUtils.colorizeResource(
            R.string.setup_access_controller_activation_code_description,
            R.string.setup_platform_indicator,
            R.color.color_blue
    )
    /**
     * Each digit gets its own one-character span and letters keep the default color. For example,
     * "AB12C" gets spans on index 2 and index 3 only.
     */
    val activationCode = with(accountManager.trimmedCustomerId) {
        SpannableString(this).apply {
            forEachIndexed { index, char ->
                if (char.isDigit()) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE stops the color from spreading onto text inserted
                    // at either edge of the character.
                    setSpan(
                            ForegroundColorSpan(ResourceHelper.getColor(R.color.color_blue)),
                            index,
                            index + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    /**
     * The anonymous span only reaches messageSubject when tapped, so tapping the link sends
     * GoToInstallInstructions rather than opening the URL directly.
     */
    val installInstructionsLink: SpannableString = uiUtils.linkifyText(
        ResourceHelper.getString(R.string.installInstructions),
        ResourceHelper.getString(R.string.install_instructions_url),
        object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                messageSubject.onNext(Message.GoToInstallInstructions)
            }
        }
    )
    val learnMoreLink: SpannableString = uiUtils.linkifyText(
            ResourceHelper.getString(R.string.learnMore),
            ResourceHelper.getString(R.string.setup_access_controller_activation_code_learn_more_url),
            object : NoUnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    messageSubject.onNext(Message.GoToLearnMore)
                }
            }
    )

    /**
     * hide() hands out only the Observable side, so subscribers cannot push messages into the
     * subject.
     */
    val messages: Observable<Message>
        get() = messageSubject.hide()

    fun quit() {
        messageSubject.onNext(Message.Quit)
    }

    sealed class Message {
        object Quit : Message()
        object GoToInstallInstructions : Message()
        object GoToLearnMore : Message()
    }
}
