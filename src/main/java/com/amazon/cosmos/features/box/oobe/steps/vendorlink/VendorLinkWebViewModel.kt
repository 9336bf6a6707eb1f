/*
 * Finishes vendor linking once the web page yields an authorization code. It sends the code
 * through the ADMS client, fetches the vendor's linked account again, stores it in the setup
 * state, records a success metric and pops back. On failure it records a metric whose event name
 * depends on the exception type and shows a dialog picked the same way. The fragment must set
 * vendorInfo, navController, setupState and dialogBuilder before a code arrives; if a nullable one
 * is missing, its steps are quietly skipped. Subscriptions are cleared when the lifecycle reaches
 * ON_DESTROY.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import com.amazon.accesscommontypes.CustomerBoundToAnotherVendorAccount
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.LinkedAccountsRepository
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.TaskUtils
import io.reactivex.disposables.CompositeDisposable

class VendorLinkWebViewModel(private val vendorLinkedAccountsRepository: LinkedAccountsRepository,
                             private val admsClient: AdmsClient,
                             private val schedulerProvider: SchedulerProvider,
                             private val oobeMetrics: OOBEMetrics): VendorLinkWebViewFragment.AuthCodeReceivedListener, LifecycleObserver {
    /**
     * This is lateinit, so a code that arrives before the fragment assigns it throws.
     */
    lateinit var vendorInfo: VendorInfo
    var navController: NavController? = null
    var dialogBuilder: AlertDialog.Builder? = null
    var setupState: BoxSetupState? = null

    private val disposables = CompositeDisposable()

    override fun onAuthCodeReceived(authCode: String) {
        LogUtils.info(logTag, "authCode received, updating vendor linked accounts")

        // The code goes under the key "authCode". The account fetch, which passes true as its
        // second argument, runs only after the setup call succeeds. An error from either call ends
        // up in doOnError.
        disposables.add(admsClient.setupDeviceOnVendorSingle(vendorInfo.vendorName, mapOf("authCode" to authCode))
                .compose(schedulerProvider.singleSchedulers())
                .flatMap {
                    vendorLinkedAccountsRepository.getAccountByVendor(vendorInfo.vendorName, true)
                }
                .doOnSuccess { linkedAccount ->
                    LogUtils.info(logTag, "Successfully updated linked vendor account for ${vendorInfo.vendorFriendlyName}")
                    // The account is stored before the metric is built, so buildDevice reads a
                    // setup state that already holds it.
                    setupState?.linkedAccount = linkedAccount
                    oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                            .setScreenName("BOX_SETUP_VENDOR_LINK")
                            .setEvent("ACCOUNT_LINKING_SUCCESS")
                            .setDevice(setupState?.buildDevice())
                            .build())
                    // Only success leaves the screen automatically; the error paths wait for a
                    // dialog button.
                    navController?.popBackStack()
                }
                .doOnError { t ->
                    LogUtils.error(logTag, "Error while saving the vendor authCode: ", t)
                    showErrorDialog(t)
                }
                .subscribe())
    }

    /**
     * Example: a CustomerBoundToAnotherVendorAccount records
     * VENDOR_AUTH_FAILED_ACCOUNT_ALREADY_LINKED with the exception message as error text, then
     * shows a dialog whose OK pops back. VendorAccountBoundToAnotherCustomer gets
     * VENDOR_ACCOUNT_PRELINKED. Any other throwable gets GET_VENDOR_AUTH_CODE_FAIL_UNKNOWN_ERROR.
     */
    private fun showErrorDialog(t: Throwable) {
        val deviceSetupEventBuilder = DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName("BOX_SETUP_VENDOR_LINK")
                .setDevice(setupState?.buildDevice())
                .setEvent(when (t) {
                    is CustomerBoundToAnotherVendorAccount -> "VENDOR_AUTH_FAILED_ACCOUNT_ALREADY_LINKED"
                    is VendorAccountBoundToAnotherCustomer -> "VENDOR_ACCOUNT_PRELINKED"
                    else -> "GET_VENDOR_AUTH_CODE_FAIL_UNKNOWN_ERROR"
                })
                .setErrorText(t.message)
        oobeMetrics.recordSetupEvent(deviceSetupEventBuilder.build())

        when (t) {
            is CustomerBoundToAnotherVendorAccount -> {
                // The OK button only pops the nav stack, so the user stays in the setup flow.
                // setCancelable(false) means a button is the only way to close the dialog.
                dialogBuilder?.setTitle(R.string.vendor_already_linked_title)
                        ?.setMessage(ResourceHelper.getFormattedString(R.string.vendor_already_linked_message, setupState?.vendor?.vendorFriendlyName))
                        ?.setPositiveButton(R.string.ok) { _, _ ->
                            navController?.popBackStack()
                        }
                        ?.setCancelable(false)
                        ?.create()?.show()
            }
            is VendorAccountBoundToAnotherCustomer -> {
                // For this case the only option is skip, which hands off to TaskUtils.launchMain
                // instead of returning to setup.
                dialogBuilder?.setTitle(R.string.vendor_linked_another_user_title)
                        ?.setMessage(ResourceHelper.getFormattedString(R.string.vendor_linked_another_user_message, setupState?.vendor?.vendorFriendlyName))
                        ?.setPositiveButton(R.string.skip_full) { _, _ ->
                            TaskUtils.launchMain()
                        }
                        ?.setCancelable(false)
                        ?.create()?.show()
            }
            else -> {
                // This catches every other throwable and shows the transient network error text
                // whatever the real cause.
                dialogBuilder?.setTitle(R.string.aaa_general_error_failure_title)
                        ?.setMessage(R.string.transient_network_error)
                        ?.setPositiveButton(R.string.skip_full) { _, _ ->
                            TaskUtils.launchMain()
                        }
                        ?.setCancelable(false)
                        ?.create()?.show()
            }
        }
    }


    /**
     * This fires because the fragment adds the view model as an observer of its own lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clearing disposes requests still in flight, so their success or error steps no longer
        // run once the fragment is gone.
        disposables.clear()
    }

    companion object {
        private val logTag = VendorLinkWebViewModel::class.java.simpleName
    }
}
