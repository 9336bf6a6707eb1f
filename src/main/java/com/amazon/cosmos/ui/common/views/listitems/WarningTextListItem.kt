/*
 * Builds a list item that shows a warning message with one phrase made clickable. The Builder
 * reads the full text and the link phrase from string resources. The constructor then passes them,
 * with the span, to UIUtils.linkify once. The icon and colour are fixed resource ids exposed as
 * observables.
 */
package com.amazon.cosmos.ui.common.views.listitems

import android.text.SpannableString
import android.text.style.ClickableSpan
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.amazon.cosmos.R
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils

class WarningTextListItem(builder: Builder) : TextListItem() {
    private val icon = ObservableInt(R.drawable.ic_alert)
    private val textColor = ObservableInt(R.color.styleguide_orange)
    private val text = ObservableField(SpannableString(""))

    init {
        text.set(builder.uiUtils.linkify(
            builder.fullText,
            builder.linkText,
            builder.clickableSpan))
    }

    fun getTextColor(): ObservableInt = textColor

    override fun getText(): CharSequence? = text.get()

    /**
     * Returns the same value as getText(), but as an observable field for binding.
     */
    fun getMessage(): ObservableField<SpannableString> = text

    fun getIcon(): ObservableInt = icon

    override fun getViewType(): Int = 82

    class Builder(val uiUtils: UIUtils) {
        /**
         * These are lateinit, so setTextResources() must run before build(); otherwise reading
         * them in the item's init throws UninitializedPropertyAccessException.
         */
        lateinit var fullText: String
        lateinit var linkText: String
        lateinit var clickableSpan: ClickableSpan

        fun setTextResources(
                fullTextRes: Int,
                linkTextRes: Int,
                clickableSpan: ClickableSpan): Builder {

            fullText = ResourceHelper.getString(fullTextRes)
            linkText = ResourceHelper.getString(linkTextRes)
            this.clickableSpan = clickableSpan

            return this
        }

        fun build(): WarningTextListItem = WarningTextListItem(this)
    }
}
