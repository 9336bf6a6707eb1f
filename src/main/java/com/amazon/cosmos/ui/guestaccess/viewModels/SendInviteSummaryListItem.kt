/*
 * A data-binding list-item model for a summary row showing an access point's name, its address and
 * an optional access code. The nested Builder collects the values, and build() copies them once
 * into observable fields. hasAccessCode is worked out from the code's text at that moment.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels

import android.text.SpannableString
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem

class SendInviteSummaryListItem private constructor(builder: Builder) : BaseObservable(),
    BaseListItem {
    override fun getViewType(): Int = 93

    override fun onClick() = Unit

    override fun isClickable(): Boolean = false

    val accessPointName = ObservableField(builder.accessPointName)
    val address = ObservableField(builder.address)
    /**
     * The field is typed as CharSequence, so the SpannableString is stored as given and keeps its
     * spans.
     */
    val accessCode = ObservableField<CharSequence>(builder.accessCode)
    /**
     * For example, the default SpannableString("") gives false, while any code with text gives
     * true. This is set only at construction, and later changes to accessCode do not update it.
     */
    val hasAccessCode = if (builder.accessCode.isEmpty()) ObservableBoolean(false)
    else ObservableBoolean(true)


    /**
     * Builds a [SendInviteSummaryListItem].
     */
    data class Builder(
        @set:JvmSynthetic var accessPointName: kotlin.String = "",
        @set:JvmSynthetic var address: kotlin.String = "",
        @set:JvmSynthetic var accessCode: SpannableString = SpannableString("")
    ) {
        /**
         * Builds the [SendInviteSummaryListItem].
         *
         * @return the built [SendInviteSummaryListItem].
         */
        fun build() = SendInviteSummaryListItem(this)

        // Each setter returns the same Builder, so calls can be chained before build().
        fun setAccessPointName(name: kotlin.String) = apply { accessPointName = name }
        fun setAddress(address: kotlin.String) = apply { this.address = address }
        fun setAccessCode(accessCode: SpannableString) = apply { this.accessCode = accessCode}

    }
}
