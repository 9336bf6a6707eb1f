/*
 * Loads an access point and one of its addresses, then turns them into a list of settings items
 * that the layout shows through an observable adapter. `setup` must run first, because it fills
 * the lateinit `accessPoint` and the cached address that every later method reads. The list holds
 * a spacer, then header text, then the address row when an address was found. On each resume the
 * list is rebuilt into the same adapter and a toolbar title event is posted. The change-address
 * click posts an event carrying the current address id.
 */
package com.amazon.cosmos.ui.settings.views.fragments

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.amazon.cosmos.R
import com.amazon.cosmos.data.memory.AddressCache
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.events.ChangeAddressEvent
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel
import com.amazon.cosmos.utils.ResourceHelper
import org.greenrobot.eventbus.EventBus

/**
 * Populates the settings list with the address info of an access point.
 */

class AddressInfoFragmentViewModel constructor(
    private val eventBus: EventBus
    , private val accessPointStorage: AccessPointStorage
    , private val addressCache: AddressCache
    , private val accessPointUtils: AccessPointUtils)
    : ViewModel(), LifecycleObserver {

    val listAdapter = ObservableField<BaseListItemAdapter<BaseListItem>>()
    /**
     * Starts visible, and `setup` hides it only for access points whose type is "VEHICLE".
     */
    val headerVisibility = ObservableInt(View.VISIBLE)
    lateinit var accessPoint : AccessPoint
    /**
     * Starts as the normal label text, and `setup` swaps in the unknown-address error when no
     * address was resolved.
     */
    val addressText = ObservableField<String>(ResourceHelper.getString(R.string.address_info_address_text))

    /**
     * Stays null when no address id resolves in the cache. That null picks the header text and
     * leaves the address row out of the list.
     */
    private var addressInfoWithMetadata: AddressInfoWithMetadata? = null

    fun setup(accessPointId: String?, addressId: String?) {
        // Throws `IllegalStateException` when storage has no access point for the given id.
        accessPoint = accessPointStorage.get(accessPointId) ?: throw IllegalStateException("AccessPoint $accessPointId could not be found in storage")

        // A given id is used on its own. On a cache miss the address stays null, because the
        // fallback below runs only when `addressId` is null.
        if (addressId != null) {
            addressInfoWithMetadata = addressCache.get(addressId)
        }

        if (addressId == null) {
            // With no explicit id, the first entry of the access point's address set is used. A
            // null or empty set leaves the address null.
            accessPoint.addressIdSet?.firstOrNull()?.let {
                addressInfoWithMetadata = addressCache.get(it)
            }
        }

        //Hiding the header for vehicle access points
        if (accessPointId != null && accessPointUtils.getAccessPointType(accessPointId) == "VEHICLE") {
            headerVisibility.set(View.GONE)
        }

        val unknownAddressError = ResourceHelper.getString(R.string.address_info_unknown_address_error)
        if (addressInfoWithMetadata == null) {
            addressText.set(unknownAddressError)
        }

        // The adapter is created once here, and later refreshes reuse it through `setItems`.
        listAdapter.set(BaseListItemAdapter(buildListItems()))
    }

    fun onChangeAddressClick(@SuppressWarnings("unused") v: View) {
        // This is null when no address was resolved, and the event is still posted with a null id.
        val addressId = addressInfoWithMetadata?.address?.addressId
        eventBus.post(ChangeAddressEvent(addressId, accessPoint.accessPointId))
    }

    /**
     * Builds the list items to display in the recyclerview.
     */
    private fun buildListItems(): List<BaseListItem>   {
        // Items go in a fixed order: spacer, header text, then the optional address row. That
        // gives two or three items.
        val items = mutableListOf<BaseListItem>()
        items.add(VariableSpacerItem(R.dimen.spacer_address_info))

        items.add(SettingsItemTextViewModel.Builder().setText(buildHeaderText()).build())
        addressInfoWithMetadata?.let {
            val delegate = FullAddressSelectListItem(it)
            delegate.setShowPhoneLabel(true)
            items.add(delegate)
        }

        // Returns a read-only copy so the caller never holds the mutable working list.
        return items.toList()
    }

    /**
     * This method is responsible for displaying the correct text at the top of the screen that
     * describes the purpose of this screen.
     */
    private fun buildHeaderText(): String {
        // If no address was found, the generic text is used. If an address was found, a
        // "RESIDENCE" type gets text formatted with the access point name. Any other type, such as
        // "VEHICLE", gets the fixed text with no name.
        return if(addressInfoWithMetadata == null) {
            ResourceHelper.getFormattedString(R.string.address_info_text, accessPoint.accessPointName)
        } else if("RESIDENCE" == accessPoint.accessPointType) {
            ResourceHelper.getFormattedString(R.string.address_info_text_5, accessPoint.accessPointName)
        } else {
            ResourceHelper.getString(R.string.address_info_text_6)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        refreshList()
        eventBus.post(ChangeToolbarTextEvent(R.string.address_info_title_2))
    }

    fun refreshList() {
        // When the adapter is still null, the safe call skips `buildListItems` entirely. So a
        // resume before `setup` does not read the unset `accessPoint`.
        listAdapter.get()?.setItems(buildListItems())
    }
}
