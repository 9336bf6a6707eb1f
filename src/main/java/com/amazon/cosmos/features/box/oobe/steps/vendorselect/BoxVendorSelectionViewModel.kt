/*
 * Loads the box vendors from the repository and turns each one into a clickable list item in the
 * adapter bound to the layout. A click stores the vendor in the shared setup state, records a
 * metric and navigates to address selection. The fragment must assign navController, boxSetupState
 * and dialogFactory; each is nullable, and when one is null the step that uses it is skipped.
 * Loading starts on every resume and is cancelled on pause. An empty result and a stream error
 * both lead to one error path, which records a metric and offers a retry or cancel dialog.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorselect

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.StaticVendorInfoRepository
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.features.box.oobe.steps.DialogFactory
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.SingleTextListItem
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.TaskUtils
import io.reactivex.disposables.CompositeDisposable

class BoxVendorSelectionViewModel(
    private val staticVendorInfoRepository: StaticVendorInfoRepository,
    private val schedulerProvider: SchedulerProvider,
    private val oobeMetrics: OOBEMetrics) : BaseObservable(), LifecycleObserver {

    var navController: NavController? = null
    var boxSetupState: BoxSetupState? = null
    var dialogFactory: DialogFactory? = null
    /**
     * This holds the load subscriptions so that onPause can cancel them. Unlike dispose(), clear()
     * leaves the container usable, so the next resume can add to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * showVendors changes this list in place rather than reassigning it, and the adapter below is
     * built from this same list.
     */
    private val items = ArrayList<BaseListItem>()
    val adapter = BaseListItemAdapter(items)
    /**
     * It starts as true so the loading indicator shows before the first subscription.
     */
    val loading = ObservableBoolean(true)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        loadVendors()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposables.clear()
    }

    fun loadVendors() {
        // doFinally resets loading on completion, on error and on disposal by onPause. Each call
        // adds a new subscription, so both a retry and each resume start a fresh load.
        disposables.add(staticVendorInfoRepository.getVendorInfos("BOX")
                .doOnSubscribe { loading.set(true) }
                .doOnError { e -> handleLoadError(e) }
                .doFinally { loading.set(false) }
                .compose(schedulerProvider.observableSchedulers())
                .doOnNext { userGroupInfos -> showVendors(userGroupInfos)}
                .subscribe())
    }

    private fun handleLoadError(e: Throwable) {
        LogUtils.error(TAG, "Failed to load vendors", e)
        showLoadErrorDialog()
    }

    private fun showVendors(list: List<VendorInfo>) {
        if (list.isEmpty()) {
            // An empty list counts as a failure. The Throwable exists only to be logged.
            handleLoadError(Throwable("No vendors were returned"))
            return
        }
        val newItems = list.map {
                vendor -> SingleTextListItem.Builder().setText(vendor.vendorFriendlyName)
                .setClickListener { _ -> onVendorSelected(vendor) }
                .build()
        }
        // Clearing first means that reloading on every resume replaces the rows instead of
        // duplicating them.
        items.clear()
        items.addAll(newItems)
        // BaseObservable.notifyChange marks all bound properties as changed, so the layout rebinds
        // and picks up the new items.
        notifyChange()
    }

    private fun onVendorSelected(vendorInfo: VendorInfo) {
        LogUtils.debug(TAG, "Vendor selected : ${vendorInfo.vendorFriendlyName}")
        // The vendor is stored in the nav-graph-scoped state for later steps. It is set before
        // buildDevice below, so that call runs with the chosen vendor in place.
        boxSetupState?.vendor = vendorInfo

        val builder = DeviceSetupEvent.DeviceSetupEventBuilder()
        builder.setScreenName("BOX_SETUP_VENDOR_SELECT")
        builder.setEvent("VENDOR_SELECTED")
        builder.setDevice(boxSetupState?.buildDevice())
        oobeMetrics.recordSetupEvent(builder.build())

        navController?.navigate(BoxVendorSelectionFragmentDirections.goToOOBEBorealisSelectAddressFragment(
                "BOX", "IN_BOX", null))
    }

    private fun showLoadErrorDialog() {
        val builder = DeviceSetupEvent.DeviceSetupEventBuilder()
        builder.setScreenName("BOX_SETUP_VENDOR_SELECT")
        builder.setDevice(boxSetupState?.buildDevice())
        builder.setErrorText(ResourceHelper.getString(R.string.box_vendor_list_load_failed_message))
        oobeMetrics.recordSetupEvent(builder.build())

        // Without a dialog factory, the error metric above is still recorded but no dialog is
        // shown.
        val dialogFactory = dialogFactory ?: return

        // The dialog is posted to the UI thread because this method is reached from stream
        // callbacks.
        dialogFactory.activity.runOnUiThread {
            dialogFactory.createErrorDialogBuilder()
                    .setMessage(ResourceHelper.getString(R.string.box_vendor_list_load_failed_message))
                    .setPositiveButton(R.string.button_retry) { _, _ -> loadVendors() }
                    .setNegativeButton(R.string.button_cancel) { _, _ ->
                        oobeMetrics.logAbort()
                        // Cancel records an abort and then launches the main screen, leaving
                        // setup.
                        TaskUtils.launchMain()
                    }
                    .create()
                    .show()
        }
    }

    companion object {
        private val TAG = BoxVendorSelectionViewModel::class.java.simpleName
    }
}
