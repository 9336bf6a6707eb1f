/*
 * Makes a text row whose text handles link taps through LinkMovementMethod and whose row click
 * runs the caller's clickAction lambda.
 */
package com.amazon.cosmos.ui.common.views.listitems

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/**
 * A text list item with a clickable CharSequence.
 */
class LinkTextItem : TextListItem {

    private val clickAction: () -> Unit

    override fun getViewType(): Int = 87

    constructor(text: CharSequence, clickAction: () -> Unit) : super(text) {
        this.clickAction = clickAction
    }

    constructor(textResId: Int, clickAction: () -> Unit) : super(textResId) {
        this.clickAction = clickAction
    }

    /**
     * LinkMovementMethod lets spans such as ClickableSpan in the text react to touches.
     */
    override fun getMovementMethod(): MovementMethod = LinkMovementMethod.getInstance()

    override fun onClick() {
        clickAction()
    }

    override fun isClickable(): Boolean = true
}
