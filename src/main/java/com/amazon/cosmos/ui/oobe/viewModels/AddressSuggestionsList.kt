/*
 * Base contract for the address suggestion screen: data-binding fields for the list adapter, the
 * enabled flag and the message text, plus abstract hooks for edit, save and filling the list.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.cosmos.R
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter

/**
 * Base class for Suggested Address List View Model.
 */

abstract class AddressSuggestionsList {
    /**
     * Holds a string resource id despite its name; AddressSuggestionsViewModel switches it
     * depending on whether a suggestion exists.
     */
    val textAppearance: ObservableInt = ObservableInt(R.string.address_suggestions_text)

    abstract fun onEditClicked(view: View?)

    abstract fun onSaveClicked(view: View?)

    abstract val isEnabled: Boolean

    abstract fun setEnabled(enable: Boolean)

    /**
     * Shows the users typed address and suggested addresses.
     */
    abstract fun showSuggestions(originalAddress: AddressInfo,
                                 suggestedAddresses: List<AddressInfo>?)

    val adapter = ObservableField<RadioButtonRecyclerAdapter>()
    /**
     * Starts false; AddressSuggestionsViewModel backs isEnabled and setEnabled with this field.
     */
    val enabled = ObservableBoolean(false)
}
