package com.amazon.cosmos.ui.oobe.viewModels

import android.view.View
import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.cosmos.R
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter

class AddressSuggestionsViewModel(
        private val addressForm: AddressForm
) : AddressSuggestionsList(), OnItemSelectedListener<BaseListItem> {
    /**
     * This is the same list the adapter was built on, so edits here change what the adapter shows
     * once it is refreshed.
     */
    private val items = ArrayList<BaseListItem>()
    /**
     * Null until showSuggestions runs; after that it always holds one of the listed addresses.
     */
    private var selectedAddress: AddressInfo? = null

    init {
        // Store the adapter.
        adapter.set(RadioButtonRecyclerAdapter(items))

        // Set the view model as the item selections listener.
        adapter.get()?.setItemSelectedListener(this)
    }

    /**
     * Throws IllegalStateException if called before showSuggestions.
     */
    override fun onEditClicked(view: View?) {
        // Make sure this is a valid item.
        checkNotNull(selectedAddress) { "Selected address was null for edit" }

        // Request editing.
        addressForm.editAddress(selectedAddress!!)
    }

    override fun onSaveClicked(view: View?) {
        // Make sure this is a valid item.
        checkNotNull(selectedAddress) { "Selected address was null for save" }

        // Request saving.
        addressForm.saveAddress(selectedAddress!!)
    }

    override fun showSuggestions(originalAddress: AddressInfo,
                                 suggestedAddresses: List<AddressInfo>?) {
        // Remove all list items.
        items.clear()

        // Add the typed header.
        items.add(AddressSuggestionHeaderListItem(R.string.address_suggestions_title))

        // Add the typed address.
        val originalAddressItem = AddressSuggestionListItem(originalAddress)
        items.add(originalAddressItem)


        // Only the first suggestion is shown. When there is one, it is preselected. Otherwise the
        // typed address is preselected, so the selection is never left empty.
        suggestedAddresses?.takeIf { it.isNotEmpty() }?.let {
            // Display a suggestion and allow it to be corrected.
            textAppearance.set(R.string.address_suggestions_text)

            // Add the suggested header.
            items.add(AddressSuggestionHeaderListItem(R.string.address_suggestions_title_2))

            // Add the suggested address.
            val suggestedAddressItem = AddressSuggestionListItem(it[0])

            // Set the suggested address
            selectedAddress = suggestedAddressItem.address
            suggestedAddressItem.setSelected(true)

            // Add the suggested address
            items.add(suggestedAddressItem)
        } ?: run {
            selectedAddress = originalAddress
            originalAddressItem.setSelected(true)
            textAppearance.set(R.string.address_suggestions_text_2)
        }

        // Notify the adapter about the update.
        adapter.get()?.safeRefresh()

    }

    /**
     * Only suggestion rows change the selection. A null item or any other row is logged and the
     * previous selection is kept.
     */
    override fun onItemSelected(selectedItem: BaseListItem?) {
        // Make sure we were given a value.
        if (selectedItem == null) {
            LogUtils.warn(TAG, "Null item was selected")
            return
        }

        // Cast the item to its own type.
        if (selectedItem is AddressSuggestionListItem) {
            // Store the selected address.
            selectedAddress = selectedItem.address
        } else {
            LogUtils.warn(TAG, "Invalid item type selected")
        }
    }

    override val isEnabled: Boolean
        get() = enabled.get()

    override fun setEnabled(enable: Boolean) {
        enabled.set(enable)
    }

    companion object {
        private val TAG = LogUtils.getTag(AddressSuggestionsViewModel::class.java)
    }
}
