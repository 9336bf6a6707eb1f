/*
 * Backs a data-bound upsell screen. setUpsellType fills observable string resource ids for the
 * title, body and both buttons and builds a clickable link, while user actions are pushed as
 * Message values on a stream the host observes. setUpsellType must run before the bound fields
 * hold anything other than 0 or null.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.amazon.cosmos.R
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PrimeUpsellViewModel(
        private val uiUtils: UIUtils
) : ViewModel() {

    /**
     * Pairs a title and body string resource for each upsell case; GARAGE is the only case, and
     * the button texts are fixed in setUpsellType rather than set per type.
     */
    enum class UpsellType(@StringRes val titleResourceId: Int, @StringRes val bodyResourceId: Int) {
        GARAGE(R.string.prime_required_title_4, R.string.prime_required_message_4)
    }

    enum class Message {
        EXIT_SETUP_REQUESTED(),
        UPSELL_LINK_REQUESTED()
    }

    val titleTextId = ObservableInt()
    val bodyTextId = ObservableInt()
    val primaryButtonTextId = ObservableInt()
    val secondaryButtonTextId = ObservableInt()
    val linkText = ObservableField<CharSequence>()
    /**
     * The bound TextView needs this so the ClickableSpan in linkText receives taps.
     */
    val linkMovementMethod: MovementMethod = LinkMovementMethod.getInstance()
    /**
     * PublishSubject does not replay, so a message emitted before the host subscribes is lost.
     */
    private val messageSubject = PublishSubject.create<PrimeUpsellViewModel.Message>()
    /**
     * hide() keeps subscribers from casting back to the subject and emitting messages themselves.
     */
    val messages: Observable<PrimeUpsellViewModel.Message> get() = messageSubject.hide()

    private fun showUpsellLink() {
        val linkFullText = ResourceHelper.getString(R.string.prime_required_template)
        val linkPart = ResourceHelper.getString(R.string.prime_required_text)
        val link = uiUtils.linkify(linkFullText, linkPart, object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                requestUpsellLink()
            }
        })
        linkText.set(link)
    }

    fun setUpsellType(upsellType: UpsellType) {
        titleTextId.set(upsellType.titleResourceId)
        bodyTextId.set(upsellType.bodyResourceId)
        primaryButtonTextId.set(R.string.prime_required_button_4)
        secondaryButtonTextId.set(R.string.prime_upsell_button)
        showUpsellLink()
    }

    fun requestExit() {
        messageSubject.onNext(Message.EXIT_SETUP_REQUESTED)
    }

    fun requestUpsellLink() {
        messageSubject.onNext(Message.UPSELL_LINK_REQUESTED)
    }
}
