/*
 * Supplies the two texts and the click handlers used by the help delivery drivers layout. The
 * location text comes from the shared setup state's serialNumber and the instructions text from
 * its boxId, and each falls back to a string resource hint when null. Both are loaded when the
 * state is attached and again on every ON_RESUME, which then calls notifyChange so the bindings
 * pick them up. Clicks navigate through navController, which the owner must assign before any
 * click.
 */
package com.amazon.cosmos.features.box.oobe.steps.location

import android.view.View
import androidx.databinding.BaseObservable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import com.amazon.cosmos.R
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper

/**
 * view model for HelpDeliveryDriversFragment.kt
 */
class HelpDeliveryDriversViewModel : BaseObservable(), LifecycleObserver {
    companion object {
        private val TAG: String = HelpDeliveryDriversViewModel::class.java.simpleName
    }
    /**
     * Must be set before any click handler runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    private var boxSetupState: BoxSetupState? =  null
    private var locationText: String = ResourceHelper.getString(R.string.hintText_driver_deliver_instructions)
    private var deliveryInstructionsText: String = ResourceHelper.getString(R.string.hintText_driver_deliver_instructions_sample)
    private var hasLocationText = false

    /**
     * Handle onClick event for Next button
     * @param view {@link View} for the clicked element.
     */
    fun onNextButtonClick(view: View) {
        LogUtils.debug(TAG, "onNextButton")
        navController.navigate(HelpDeliveryDriversFragmentDirections.goToSaveBoxAndCompleteFragment())
    }

    /**
     * Handle onClick event for the box location
     * @param view {@link View} for the clicked element.
     */
    fun onBoxLocationClick(view: View) {
        LogUtils.debug(TAG, "Box Location clicked")
        navController.navigate(HelpDeliveryDriversFragmentDirections.goToBoxLocationFragment())
    }

    fun onDeliveryInstructionsClick(view: View){
        navController.navigate(HelpDeliveryDriversFragmentDirections.goToDeliveryInstructionsFragment())
    }

    /**
     * Set {@link #locationText}.
     */
    fun setLocationText(s: String?) {
        // A null value falls back to the hint, but an empty string is kept as is, and
        // hasLocationText is false in both cases. For example, null gives the hint and false,
        // while "A1" gives "A1" and true.
        locationText = s ?: ResourceHelper.getString(R.string.hintText_driver_deliver_instructions)
        hasLocationText = !s.isNullOrEmpty()
    }

    /**
     * Set {@link #deliveryInstructionsText}.
     */
    fun setDeliveryInstructionsText(s: String?) {
        // Unlike setLocationText, this tracks no flag, and an empty string replaces the sample
        // text.
        deliveryInstructionsText = s ?: ResourceHelper.getString(R.string.hintText_driver_deliver_instructions_sample)
    }

    fun setBoxSetupState(b: BoxSetupState?){
        boxSetupState = b
        if (b != null){
            setLocationText(b.serialNumber)
            setDeliveryInstructionsText(b.boxId)
        }
    }

    /**
     * Reload the texts from the box setup state and refresh the bindings.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Rereads the shared state so changes made while another step was shown appear here. The
        // setters do not notify, so without the notifyChange below, bound views would keep the old
        // texts.
        setLocationText(boxSetupState?.serialNumber)
        setDeliveryInstructionsText(boxSetupState?.boxId)
        notifyChange()
    }

    fun getLocationText(): String {
        return locationText
    }

    fun getDeliveryInstructionsText(): String {
        return deliveryInstructionsText
    }

    fun hasLocationText(): Boolean {
        return hasLocationText
    }
}
