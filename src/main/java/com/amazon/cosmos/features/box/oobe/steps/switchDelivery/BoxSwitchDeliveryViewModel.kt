/*
 * Drives the switch-delivery screen for an address that already has a delivery access point. It
 * finds that access point through the shared BoxSetupState and picks the header, body and button
 * texts by whether the access point's type is RESIDENCE. It also loads the address into a list
 * adapter. The fragment calls initialize first. ON_CREATE then runs updateUI, which builds the
 * texts and starts an RxJava subscription that ON_DESTROY disposes. onDeliveryKept and
 * onDeliverySwitched each set BoxSetupState.isNewBox and navigate to vendor linking, and only the
 * switch path records a setup metric.
 */
package com.amazon.cosmos.features.box.oobe.steps.switchDelivery

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.AddressRepository
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.CommonConstants
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import io.reactivex.disposables.Disposable

class BoxSwitchDeliveryViewModel constructor(
    private val accessPointUtils: AccessPointUtils,
    private val addressRepository: AddressRepository,
    private val scheduleProvider: SchedulerProvider,
    private val oobeMetrics: OOBEMetrics
) : BaseObservable(), LifecycleObserver {
    /**
     * Set only by initialize, and read by every text builder, so building texts earlier throws.
     */
    private lateinit var existingAccessPoint: AccessPoint
    val headerText = ObservableField<String?>()
    val bodyText = ObservableField<String?>()
    /**
     * Backing list given to addressAdapter; a row is added on each lookup emission and none are
     * removed here.
     */
    private val addressItems = mutableListOf<FullAddressSelectListItem>()
    lateinit var positiveButtonLabel: String
    lateinit  var negativeButtonLabel: String

    lateinit var navController: NavController
    lateinit var  boxSetupState: BoxSetupState

    val addressAdapter = BaseListItemAdapter(addressItems)

    private var disposable: Disposable? = null

    /**
     * Three-way choice: the VEHICLE type gives the in-car text; otherwise a single garage door
     * found for the access point id gives the garage text, and anything else gives the in-home
     * text.
     */
    private fun accessPointDescription(): String {
        return if (existingAccessPoint.accessPointType == "VEHICLE") {
            ResourceHelper.getString(R.string.in_car)
        } else {
            if (accessPointUtils.hasSingleGarageDoorById(existingAccessPoint.accessPointId)) {
                ResourceHelper.getString(R.string.borealis_in_garage)
            } else {
                ResourceHelper.getString(R.string.borealis_in_home)
            }
        }
    }

    private fun subscribeToAddress() {
        val addressId = boxSetupState.addressId
                ?: throw IllegalArgumentException("The address id can not be null")

        // Disposing the earlier subscription stops a repeated updateUI from leaving two lookups
        // running, though each emission still appends a row.
        disposable?.dispose()
        // Only the one address id is requested; if the returned map lacks it, the mapper yields
        // null, which RxJava 2 rejects as an error, so that case reaches logAddressError rather
        // than the adapter.
        disposable = addressRepository
            .getAddressesById(CommonConstants.getLocalizedText(), setOf(addressId), false)
            .compose(scheduleProvider.observableSchedulers())
            .map { addressMap -> findAddressInMap(addressId, addressMap) }
            .subscribe(
                { addressToAdd ->
                    addAddressItem(this, addressToAdd)
                },
                { error ->
                    logAddressError(error)
                }
            )
    }

    /**
     * A RESIDENCE access point fills the body with its name; any other type uses
     * accessPointDescription plus the in-box text for both remaining arguments.
     */
    private fun buildBodyText(): String {
        return if (isResidenceAccessPoint()) {
            ResourceHelper.getString(
                R.string.box_switch_add_device_select_vendor_body,
                existingAccessPoint.accessPointName
            )
        } else {
            ResourceHelper.getString(
                R.string.maize_switch_add_device_select_vendor_body,
                accessPointDescription(),
                ResourceHelper.getString(R.string.in_box),
                ResourceHelper.getString(R.string.in_box)
            )
        }
    }

    private fun buildPositiveLabel(): String {
        return if (isResidenceAccessPoint()) {
            ResourceHelper.getString(R.string.switch_access_point)
        } else {
            ResourceHelper.getString(
                R.string.maize_add_access_point_continue_to_vendor,
                ResourceHelper.getString(R.string.in_box)
            )
        }
    }

    private fun buildHeaderText(): String {
        return if (isResidenceAccessPoint()) {
            ResourceHelper.getString(R.string.switch_delivery_same_type_header)
        } else {
            ResourceHelper.getString(R.string.switch_delivery_different_type_header)
        }
    }

    fun initialize(navController: NavController, boxSetupState: BoxSetupState) {
        this.navController = navController
        this.boxSetupState = boxSetupState

        // The address id doubles as the alias for the lookup; a null id or no match throws, which
        // aborts the fragment's onCreate.
        existingAccessPoint =
            findAccessPoint(boxSetupState.addressId)
                ?: throw IllegalArgumentException("The selected address must be enabled in another access point")
    }

    fun onDeliveryKept() {
        // Keeping the existing delivery marks the box as not new before moving to vendor linking.
        boxSetupState.isNewBox = false

        val directions = BoxSwitchDeliveryFragmentDirections.goToVendorLinkingFragment()
        navController.navigate(directions)
    }

    fun onDeliverySwitched() {
        // Switching marks the box as new and logs a VENDOR_DEVICE_DELIVERY_ENABLED event built
        // from the state; the destination matches onDeliveryKept.
        this.boxSetupState.isNewBox = true

        oobeMetrics.recordSetupEvent(
            DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName("BOX_SETUP_SWITCH_DELIVERY")
                .setEvent("VENDOR_DEVICE_DELIVERY_ENABLED")
                .setDevice(this.boxSetupState?.buildDevice())
                .build()
        )

        val directions = BoxSwitchDeliveryFragmentDirections.goToVendorLinkingFragment()
               navController.navigate(directions)
    }

    /**
     * Runs once the fragment reaches CREATED; the two labels are plain lateinit fields, not
     * observable, so they hold their values only from this point on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun updateUI() {
        headerText.set(buildHeaderText())
        bodyText.set(buildBodyText())
        positiveButtonLabel = buildPositiveLabel()
        negativeButtonLabel = ResourceHelper.getString(R.string.not_now)

        subscribeToAddress()
    }

    private fun findAccessPoint(addressId: String?): AccessPoint? {
        return addressId?.let {
            accessPointUtils.findAccessPointByAlias(it)
        }
    }

    private fun isResidenceAccessPoint(): Boolean {
        return "RESIDENCE" == existingAccessPoint.accessPointType
    }

    /**
     * Ends the address lookup so that no callback touches the adapter after the fragment is
     * destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearUp() {
        disposable?.dispose()
    }

    companion object {
        private val logTag = BoxSwitchDeliveryViewModel::class.java.simpleName

        private fun addAddressItem(model: BoxSwitchDeliveryViewModel, metadata: AddressInfoWithMetadata?) {
            // The !! only ever sees non-null values, since a null from the mapper is routed to
            // onError instead; refresh then redraws the list.
            model.addressAdapter.items.add(FullAddressSelectListItem(metadata!!))
            model.addressAdapter.refresh()
        }

        private fun logAddressError(e: Throwable) {
            LogUtils.error(
                logTag,
                "Error encountered while get address map: ",
                e
            )
        }

        private fun findAddressInMap(
            addressId: String,
            addressMap: Map<String, AddressInfoWithMetadata>
        ): AddressInfoWithMetadata? {
            return addressMap[addressId]
        }
    }
}
