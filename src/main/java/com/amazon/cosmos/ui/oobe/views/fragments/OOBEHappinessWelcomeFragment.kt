/*
 * Shows an onboarding welcome page whose subtitle and extra text can contain phrases that open
 * help topics. newInstance adds two sparse arrays of links to the base welcome arguments, and
 * populateViews turns each text and its links into clickable spans. HappinessWelcomeStep builds
 * this fragment from a step's resource ids and its link arrays.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.text.style.ClickableSpan
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.help.model.HelpKey

class OOBEHappinessWelcomeFragment : OOBEWelcomeFragment() {

    override fun populateViews() {
        super.populateViews()
        // Runs after the base class has populated its views, so the text set here is the last text
        // written to these views.
        setTextWithLinks(subtitleText, "key_subtext_string_id", SUBTEXT_LINKS_KEY)
        setTextWithLinks(subtextExtraText, "key_subtext_extra_string_id", EXTRA_LINKS_KEY)
    }

    private fun setTextWithLinks(textView: TextView, textIdKey: String, linksKey: String) {
        val arguments = arguments ?: return
        val fullTextId = arguments.getInt(textIdKey)
        // An absent int argument reads as 0, so a missing text id leaves the view untouched.
        if (fullTextId <= 0) {
            return
        }
        val text = getString(fullTextId)
        val links = arguments.getSparseParcelableArray<HelpKey>(linksKey)
        // Each key is a string resource for a phrase inside the text, and its value is the help
        // topic that phrase opens.
        if (links != null && links.size() != 0) {
            val spanMap = HashMap<String, ClickableSpan>()
            for (i in 0 until links.size()) {
                // Phrases are resolved to their strings, so two ids with the same text collapse
                // into one entry, and the later one wins.
                spanMap[getString(links.keyAt(i))] = object : NoUnderlineClickableSpan() {
                    override fun onClick(view: View) {
                        eventBus.post(GotoHelpEvent(links.valueAt(i)))
                    }
                }
            }
            uiUtils.applyClickableSpans(textView, text, spanMap)
            return
        }
        // A null or empty link array falls through to plain text with no spans.
        textView.text = text
    }

    companion object {
        private val SUBTEXT_LINKS_KEY = "key_subtext_links"
        private val EXTRA_LINKS_KEY = "key_subtext_extra_links"

        fun newInstance(
            titleId: Int,
            subtextId: Int,
            imageId: Int,
            footerTextId: Int,
            buttonTextId: Int,
            flags: Int,
            links: SparseArray<HelpKey>?,
            extraLinks: SparseArray<HelpKey>?
        ): OOBEHappinessWelcomeFragment =
            OOBEHappinessWelcomeFragment().apply {
                arguments = OOBEWelcomeFragment.createArgs(titleId, subtextId, imageId, footerTextId, buttonTextId, flags).apply {
                    putSparseParcelableArray(SUBTEXT_LINKS_KEY, links)
                    putSparseParcelableArray(EXTRA_LINKS_KEY, extraLinks)
                }
            }
    }

    abstract class HappinessWelcomeStep @JvmOverloads constructor(
        stepName: String,
        titleId: Int,
        subtextId: Int,
        imageId: Int,
        footerTextId: Int = 0,
        buttonTextId: Int = 0,
        flags: Int = 0
    ) : AbstractOOBEWelcomeContainer.WelcomeStep(titleId, subtextId, imageId, footerTextId, buttonTextId, flags, stepName) {

        override fun createFragment(): Fragment =
            newInstance(titleResId, bodyResId, imageResId, footerResId, buttonResId, flags, getLinks(), getExtraLinks())

        /**
         * Returns null by default, so the extra text is shown without links unless a step
         * overrides this.
         */
        open fun getExtraLinks(): SparseArray<HelpKey>? = null

        abstract fun getLinks(): SparseArray<HelpKey>
    }
}
