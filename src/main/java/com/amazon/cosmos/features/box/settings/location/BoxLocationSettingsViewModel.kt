/*
 * Backs a single-choice screen for a box's location. loadAccessPoint reads the access point and
 * its stored location, then fills the adapter with one radio row per predefined option plus a
 * trailing custom row. Picking a predefined row only records it in selectedLocation; picking the
 * custom row posts an event to open the custom-location screen. On pause, if the pending choice
 * differs from the stored one, it is written to the access point and sent to the server.
 * loadAccessPoint must run before pause, because both lateinit fields are read there.
 */
package com.amazon.cosmos.features.box.settings.location

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amazon.cosmos.R
import com.amazon.cosmos.data.extensions.getAccessPointLocation
import com.amazon.cosmos.data.extensions.setAccessPointLocation
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.events.settings.residence.GoToBoxCustomLocationSettingsEvent
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationViewModel
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.AccessPointSettingChangeEvent
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem
import com.amazon.cosmos.ui.common.views.listitems.SelectableListItem
import com.amazon.cosmos.ui.oobe.events.BuildingCodeUpdatedEvent
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import io.reactivex.Completable
import org.greenrobot.eventbus.EventBus

class BoxLocationSettingsViewModel(private val accessPointUtils: AccessPointUtils,
                                   private val admsClient: AdmsClient,
                                   private val eventBus: EventBus,
                                   private val kinesisHelper: KinesisHelper)
    : BaseObservable(), LifecycleObserver {
    /**
     * Passed to the adapter at construction; refreshListItems clears and refills this same list,
     * then asks the adapter to refresh.
     */
    private val listItems = ArrayList<BaseListItem>()
    private lateinit var accessPoint: AccessPoint
    /**
     * Pending choice: it starts as the stored location and is compared with it on pause to decide
     * whether to save.
     */
    private lateinit var selectedLocation: String

    private val listAdapter: ObservableField<SingleSelectListAdapter<RadioButtonTextSelectListItem>>
    /**
     * Predefined labels; any non-empty stored location outside this array counts as custom.
     */
    private val options = ResourceHelper.getStringArray(R.array.box_location_options)

    init {
        listAdapter = ObservableField(
            SingleSelectListAdapter(
                listItems, RadioButtonTextSelectListItem::class.java
            ).apply {
                setItemSelectedListener {
                    handleItemSelected(it)
                }
            }
        )
    }

    /**
     * For a stored custom value such as "Behind gate", the row shows "Behind gate"; for an empty
     * or predefined value it falls back to the generic prompt.
     */
    private fun getLocationSubtext(): String {
        val subtext = getAccessPointLocation()
        return if (options.contains(subtext) || subtext.isEmpty()) {
            // default subtext for the custom location option
            ResourceHelper.getString(R.string.box_location_text)
        } else {
            subtext
        }
    }

    private fun refreshListItems() {
        listItems.clear()
        options.forEach {
            listItems.add(RadioButtonTextSelectListItem(it, true).apply {
                // Predefined rows match against the pending selectedLocation, while the custom row
                // below checks the stored location.
                isSelected = isSelectedLocation(it)
            })
        }

        // The custom row is always last and is selectable (false flag passed, unlike the
        // predefined rows' true).
        listItems.add(
            RadioButtonTextSelectListItem(ResourceHelper.getString(R.string.location_option_custom),
                getLocationSubtext(), false).apply {
                isSelected = getAccessPointLocation().isNotEmpty()
                        && !options.contains(getAccessPointLocation())
            })

        // The adapter is told only the first selected row; if none is selected, no row is passed
        // to selectItem.
        listAdapter.get()?.let { adapter ->
            listItems.filter { (it as SelectableListItem).isSelected }.map { it as RadioButtonTextSelectListItem }.firstOrNull()?.let {
                adapter.selectItem(it)
            }
        }
        listAdapter.get()?.refreshAdapter()
    }

    private fun saveLocation(): Completable {
        // doOnTerminate runs on both completion and error, so BuildingCodeUpdatedEvent is posted
        // either way, before the success or error handler.
        return saveDevicePosition()
            .doOnTerminate { postBuildingCodeUpdated() }
            .doOnComplete { onSaveSuccess() }
            .doOnError { onSaveError(it) }
    }

    private fun onSaveSuccess() {
        // The metric records only that the setting changed; current and last values are sent
        // empty.
        val event = AccessPointSettingChangeEvent.Builder()
            .setSettingName("BOX_LOCATION_SELECTED_OPTION")
            .setAccessPoint(accessPoint)
            .setCurrentValue("")
            .setLastValue("")
            .setPrimaryOwner(accessPointUtils.hasPermission(
                accessPoint, "ALL"))
            .build()
        kinesisHelper.publishEvent(event)
        LogUtils.info(
                BoxLocationSettingsFragment.getLogTag(),
                "Successfully saved device location")
    }

    private fun onSaveError(error: Throwable) {
        LogUtils.error(
                BoxLocationSettingsFragment.getLogTag(),
                "Error trying to save device location",
                error)
    }

    private fun saveDevicePosition(): Completable {
        // The local access point gets the new value before the request, and the payload reads it
        // back from there.
        accessPoint.setAccessPointLocation(selectedLocation)
        return admsClient.updateAccessPointSettingsAsync(accessPoint.accessPointId,
            mapOf("ACCESS_POINT_LOCATION"
                .to(accessPoint.getAccessPointLocation())))
    }

    /**
     * Throws IllegalStateException when no access point has this id or its stored location is
     * null; otherwise it sets both lateinit fields and rebuilds the rows.
     */
    fun loadAccessPoint(accessPointId: String) {
        if (accessPointUtils.getAccessPointById(accessPointId) == null) {
            throw IllegalStateException("AccessPoint Id cannot be null")
        }
        accessPoint = accessPointUtils.getAccessPointById(accessPointId)!!
        selectedLocation = accessPoint.getAccessPointLocation()
            ?: throw IllegalStateException("Box location cannot be null on settings screen")
        refreshListItems()
    }

    /**
     * The row label is the key. A predefined label only becomes the pending choice, saved later on
     * pause; any other label, meaning the custom row, opens the custom screen. No refresh happens
     * here.
     */
    fun handleItemSelected(item: SelectableListItem) {
        item as RadioButtonTextSelectListItem
        val id = item.text.toString()
        LogUtils.debug(BoxLocationViewModel.TAG, "Item selected : ${item.text}")
        if (options.contains(id)) {
            setSelectedLocation(id)
        } else {
            openCustomLocationSettings()
        }
    }

    /**
     * A null stored location becomes "", which the row code treats as having no custom location.
     */
    fun getAccessPointLocation() = accessPoint.getAccessPointLocation() ?: ""

    fun isSelectedLocation(locationText: String) = locationText == selectedLocation

    fun openCustomLocationSettings() {
        eventBus.post(GoToBoxCustomLocationSettingsEvent(accessPoint.accessPointId))
    }

    private fun postBuildingCodeUpdated() {
        eventBus.post(BuildingCodeUpdatedEvent())
    }

    fun setSelectedLocation(location: String) {
        selectedLocation = location
    }

    fun getListAdapter(): ObservableField<SingleSelectListAdapter<RadioButtonTextSelectListItem>> {
        return listAdapter
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        eventBus.post(ChangeToolbarTextEvent(R.string.settings_location_title))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Example: stored "A", user picks "B", so on pause "B" != "A" and a save runs; re-picking
        // "A" skips it. The subscription has no callbacks, so the result is handled only by
        // saveLocation's side effects.
        if (selectedLocation != accessPoint.getAccessPointLocation()) {
            saveLocation().subscribe()
        }
    }
}
