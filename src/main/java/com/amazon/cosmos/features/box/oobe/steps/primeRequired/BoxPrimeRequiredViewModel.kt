/*
 * Supplies the titles, button labels and clickable link text for the Prime-required screen through
 * observable fields that the layout binds to. Everything static is set once in init, including the
 * link text. The NavController arrives later through initialize and is used only to go back. Both
 * the link span's click and onLinkClicked lead to openPrimeWebsite.
 */
package com.amazon.cosmos.features.box.oobe.steps.primeRequired

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.amazon.cosmos.R
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.utils.OSUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils

/**
 * ViewModel for Box Setup Prime Required Fragment.
 */
class BoxPrimeRequiredViewModel(
    private val uiUtils: UIUtils,
    private val osUtils: OSUtils
) : ViewModel() {
    val titleTextRes = ObservableInt()
    val bodyTextRes = ObservableInt()
    val primaryButtonRes = ObservableInt()
    val secondaryButtonRes = ObservableInt()
    /**
     * Holds the SpannableString built by buildLinkText; its span gets clicks only when the
     * TextView uses movementMethod.
     */
    val linkText = ObservableField<CharSequence?>()
    /**
     * LinkMovementMethod is what lets a TextView dispatch touches to ClickableSpans in its text.
     */
    @VisibleForTesting
    val movementMethod: MovementMethod
    lateinit var navController: NavController;
    // builds the link text with a clickable span that opens the Prime website
    private fun buildLinkText() {
        val linkStr: String = ResourceHelper.getString(R.string.prime_required_template)
        val actionStr: String = ResourceHelper.getString(R.string.prime_required_text)
        val linkText: SpannableString = uiUtils.linkify(linkStr, actionStr, object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                openPrimeWebsite(widget)
            }
        })
        // The this prefix is needed because the local val of the same name shadows the observable
        // field.
        this.linkText.set(linkText)
    }

    @VisibleForTesting
    fun openPrimeWebsite(widget: View) {
        // The URL is read from the clicked view's context rather than through ResourceHelper.
        val url = widget.context.getString(R.string.box_prime_required_url)
        osUtils.openUri(widget.context, url)
    }

    /**
     * Runs after the property initializers above, so the observable fields already exist when set
     * here. uiUtils is a constructor parameter, so it is usable inside buildLinkText.
     */
    init {
        movementMethod = LinkMovementMethod.getInstance()
        titleTextRes.set(R.string.prime_required_title_2)
        bodyTextRes.set(R.string.prime_required_message_2)
        primaryButtonRes.set(R.string.prime_required_button_4)
        secondaryButtonRes.set(R.string.prime_upsell_button)
        buildLinkText()
    }
    fun initialize(navController: NavController){
        this.navController = navController
    }
    fun onBackClicked(view: View) {
        // Throws UninitializedPropertyAccessException if initialize has not been called.
        this.navController.popBackStack()
    }

    fun onLinkClicked(view:View) {
        openPrimeWebsite(view)
    }
}
