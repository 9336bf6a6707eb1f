/*
 * Backs the box information settings page. Once given an access point id, it looks up the box and
 * fills a list adapter with three read-only, highlighted rows for model, serial number and
 * firmware version. The adapter is created on the first fill and reused afterwards. Each resume
 * posts an event that sets the toolbar title.
 */
package com.amazon.cosmos.ui.settings.viewModels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.amazon.cosmos.R
import com.amazon.cosmos.data.extensions.getFirmwareVersion
import com.amazon.cosmos.data.extensions.getModel
import com.amazon.cosmos.data.extensions.getSerialNumber
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem

import org.greenrobot.eventbus.EventBus

/**
 * View model for the box information detail page
 */
class BoxInformationDetailSettingsViewModel(
    private val accessPointUtils: @JvmSuppressWildcards AccessPointUtils,
    private val eventBus: @JvmSuppressWildcards EventBus
) : DeviceSettingsViewModel(), LifecycleObserver {
    /**
     * Only setAccessPointId assigns this field. Reading it earlier throws
     * UninitializedPropertyAccessException, so setAccessPointId must run before the list is built.
     */
    private lateinit var appointId: String
    /**
     * A null id is rejected with IllegalStateException before any state changes. Otherwise the
     * list is rebuilt at once for the new id.
     */
    fun setAccessPointId(accessPointId: String?) {
        if (accessPointId == null) {
            throw IllegalStateException("The access point id can't be null")
        }
        this.appointId = accessPointId
        updateAdapter()
    }

    private fun createListItems(): List<BaseListItem> {
        val box = accessPointUtils.getBoxById(appointId)
        val listItems = ArrayList<BaseListItem>()
        // If no box matches the id, the list stays empty and the page shows no rows.
        box?.run {
            // model type
            listItems.add(SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.ddtt_box_model_label)
                    .setSummary(getModel())
                    .setShowsArrow(false)
                    .setHighlighted(true)
                    .build())
            // serial number
            listItems.add(SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.ddtt_box_serial_number_label)
                    .setSummary(getSerialNumber())
                    .setShowsArrow(false)
                    .setHighlighted(true)
                    .build())
            // firmware version
            listItems.add(SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.ddtt_box_firmware_version_label)
                    .setSummary(getFirmwareVersion())
                    .setShowsArrow(false)
                    .setHighlighted(true)
                    .build())
        }

        return listItems
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        eventBus.post(ChangeToolbarTextEvent(R.string.box_information))
    }

    private fun updateAdapter() {
        val items = createListItems()
        // The adapter is created only once, so the same instance stays bound to the view and later
        // calls just swap its items.
        if (listItemAdapter.get() == null) {
            listItemAdapter.set(BaseListItemAdapter(items))
        } else {
            listItemAdapter.get()!!.setItems(items)
        }
    }
}
