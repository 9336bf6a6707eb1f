/*
 * Turns event bus events posted by setup screens into navigation within the box setup graph, and
 * into help routing. The adapter is a lifecycle observer, so it is registered on the bus only
 * between resume and pause of the observed lifecycle. Every handler runs on the main thread.
 * BoxSetupActivity must assign navController and boxSetupState before the first resume, because
 * the handlers read both lateinit fields.
 */
package com.amazon.cosmos.features.box.oobe

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.events.AddAddressCompleteEvent
import com.amazon.cosmos.features.delivery.DeliveryRequirements
import com.amazon.cosmos.ui.help.HelpRouter
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragmentDirections
import com.amazon.cosmos.ui.oobe.events.EligibleAddressSelectedEvent
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisSelectAddressFragmentDirections
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent
import com.amazon.cosmos.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventBusAdapter(
    private val eventBus: EventBus,
    private val deliveryRequirements: DeliveryRequirements,
    private val accessPointUtils: AccessPointUtils,
    private val helpRouter: HelpRouter,
    private val context: Context
) : LifecycleObserver {

    /**
     * Assigned by BoxSetupActivity once the graph is set; every navigate call goes through it.
     */
    lateinit var navController: NavController

    /**
     * Graph-scoped state. The address handler writes the selected address id into it before
     * navigating.
     */
    lateinit var boxSetupState: BoxSetupState

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        eventBus.register(this)
    }

    /**
     * Unregistering on pause stops events posted while the activity is in the background from
     * reaching this adapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        eventBus.unregister(this)
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onEligibleAddressSelected(e: EligibleAddressSelectedEvent){
        LogUtils.log("EventBusAdapter heard event EligibleAddressSelectedEvent with ${e.addressId}")
        // Catching every exception here means a failure, such as navigate rejecting an action not
        // reachable from the current destination, is logged and the screen stays where it is.
        try {
            boxSetupState.addressId = e.addressId

            // Three outcomes: requirements met and the address has an access point lead to
            // destination one; requirements met without one lead to destination two; requirements
            // not met lead to destination three. Here the access-point check is made only after
            // the requirements pass.
            if (deliveryRequirements.meetsRequirements()) {
                if (e.addressId.hasAccessPoint(accessPointUtils)) {
                    LogUtils.log("Navigate to switch delivery screen")
                    navController.navigate(OOBEBorealisSelectAddressFragmentDirections.actionDestinationOne())
                } else {
                    navController.navigate(OOBEBorealisSelectAddressFragmentDirections.actionDestinationTwo())
                }
            } else {
                LogUtils.log("Navigate to prime upsell screen")
                navController.navigate(OOBEBorealisSelectAddressFragmentDirections.actionDestinationThree())
            }
        } catch(ex: Exception) {
            LogUtils.logError("Exception from eventBus event", ex)
        }
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onGoToCreateAddress(e: GotoCreateAddressEvent) = navController.navigate(
        OOBEBorealisSelectAddressFragmentDirections.goToAddAddress(e.source)
    )

    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onAddAddressCompleteEvent(e: AddAddressCompleteEvent?) = navController.navigate(
        AddAddressFragmentDirections.goBackToOOBEBorealisSelectAddressFragment("BOX", "IN_BOX", null)
    )

    /**
     * A null address id counts as having no access point, and no lookup is made for it.
     */
    private fun String?.hasAccessPoint(accessPointUtils: AccessPointUtils): Boolean =
        this?.let { accessPointUtils.findAccessPointByAlias(it) } != null

    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onGoToHelp(e: GotoHelpEvent) {
        helpRouter.route(context, e.helpKey)
    }
}
