/*
 * Builds a single-select list with one radio row per location in a string-array resource, plus a
 * final custom-location row, and handles taps on it. Every tap records a setup metric. A listed
 * option is then written to the setup state's serialNumber, while any other text navigates to the
 * custom location screen. The list is rebuilt when the setup state is attached and again on each
 * ON_RESUME, so the selection and the custom row's subtext follow whatever serialNumber currently
 * holds.
 */
package com.amazon.cosmos.features.box.oobe.steps.location

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import com.amazon.cosmos.R
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem
import com.amazon.cosmos.ui.common.views.listitems.SelectableListItem
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper

/**
 * View model for selecting the box location.
 */
class BoxLocationViewModel(private val oobeMetrics: OOBEMetrics) : BaseObservable(), LifecycleObserver {

    companion object {
        internal val TAG: String = BoxLocationViewModel::class.java.simpleName
    }

    /**
     * Loaded once at construction and used both to create the rows and to decide whether a value
     * counts as listed or custom.
     */
    private val options: Array<String> = ResourceHelper.getStringArray(R.array.box_location_options)
    lateinit var navController: NavController

    private var setupState: BoxSetupState? = null

    /**
     * rebuildItems refills this list in place and then calls refreshAdapter on the adapter that
     * was built with it.
     */
    private val listItems: ArrayList<BaseListItem> = ArrayList()

    val adapterField = ObservableField<SingleSelectListAdapter<RadioButtonTextSelectListItem>>(SingleSelectListAdapter(
            listItems, RadioButtonTextSelectListItem::class.java).apply {
        setItemSelectedListener(OnItemSelectedListener { onItemSelected(it) })})

    fun onItemSelected(item: SelectableListItem) {
        // Any other item type throws ClassCastException here; after this line item is smart-cast
        // for reading text.
        item as RadioButtonTextSelectListItem
        val location = item.text.toString()
        LogUtils.debug(TAG, "Item selected : " + item.text)

        DeviceSetupEvent.DeviceSetupEventBuilder().apply {
            // Membership in options picks the event, so any text not found there, including the
            // custom row's own label, is logged as a customized input.
            setEvent(if (options.contains(location)) "BOX_LOCATION_SELECTED_OPTION" else "BOX_LOCATION_CUSTOMIZED_INPUT")
            setScreenName("BOX_SETUP_LOCATION_SELECT")
            // The device is null when no setup state has been attached.
            setDevice(setupState?.buildDevice())
        }.also {
            oobeMetrics.recordSetupEvent(it.build())
        }

        // The custom row's label is never stored; only an exact match with a listed option updates
        // the state.
        if (options.contains(location)) {
            setupState?.serialNumber = location
        } else {
            navController.navigate(BoxLocationFragmentDirections.goToCustomLocationFragment())
        }
    }

    fun setSetupState(setupState: BoxSetupState?) {
        this.setupState = setupState
        rebuildItems()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        rebuildItems()
    }

    /**
     * Rebuilds the list items: one per location option plus an item for a custom location.
     */
    private fun rebuildItems() {
        listItems.clear()

        // Example with options Porch and Garage: Garage selects the Garage row, Side door selects
        // only the custom row with Side door as its subtext, and null or empty selects nothing and
        // keeps the default subtext.
        val location = setupState?.serialNumber

        options.forEach {
            listItems.add(RadioButtonTextSelectListItem(it, true).apply {
                isSelected = it == location
            })
        }

        // The custom location item is selected if the user has entered a location
        // that is not one of the listed options.
        val hasCustom = setupState?.serialNumber?.isNullOrEmpty()?.not() ?: false
        val customSubtext = setupState?.serialNumber?.takeIf {
            hasCustom && !options.contains(location)
        } ?: ResourceHelper.getString(R.string.box_location_text)

        listItems.add(RadioButtonTextSelectListItem(ResourceHelper.getString(R.string.box_location_button), customSubtext, false)
                .apply { isSelected = hasCustom && !options.contains(setupState?.serialNumber) })

        // Called after the list has been cleared and refilled, so the adapter redraws every row
        // with its new selection state.
        adapterField.get()?.refreshAdapter()
    }
}
