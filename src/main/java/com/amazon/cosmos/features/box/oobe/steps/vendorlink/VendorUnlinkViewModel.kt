/*
 * Provides the warning text and the unlink call behind the vendor unlink confirmation dialog. The
 * owning fragment must assign linkedAccount before unlinkAccount runs, since that call and both
 * result callbacks read it. unlinkAccount subscribes to the client's Completable, and one of the
 * two private callbacks then records a success or failure setup event and logs the outcome.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink

import androidx.navigation.NavController

import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.model.LinkedAccount
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.TaskUtils
import com.amazon.cosmos.utils.UIUtils

import javax.inject.Inject

class VendorUnlinkViewModel @Inject constructor(
    private val uiUtils: UIUtils,
    private val admsClient: AdmsClient,
    private val schedulerProvider: SchedulerProvider,
    private val oobeMetrics: OOBEMetrics
) {
    lateinit var navController: NavController
    lateinit var linkedAccount: LinkedAccount

    /**
     * Read once when the view model is constructed, not on each getWarningMessage call.
     */
    private val warningBullets: Array<String> = ResourceHelper.getStringArray(R.array.box_unlink_warning_bullets)

    companion object {
        private val TAG = VendorUnlinkViewModel::class.simpleName
    }

    fun getWarningMessage(): CharSequence {
        return uiUtils.createBulletListFromArray(4, 32, warningBullets)
    }

    fun unlinkAccount() {
        // Unlinks by vendorName; compose applies the app's Completable schedulers before
        // subscribing.
        admsClient.unlinkAccountAsync(linkedAccount.vendorName)
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(this::onUnlinkSuccess, this::onUnlinkError)
    }

    private fun onUnlinkSuccess() {
        val event = DeviceSetupEvent.DeviceSetupEventBuilder().apply {
                        setEvent("ACCOUNT_UNLINKING_SUCCESS")
                        setScreenName("BOX_SETUP_VENDOR_UNLINK")
                    }.build()
        oobeMetrics.recordSetupEvent(event)
        LogUtils.info(TAG, "Successfully unlinked ${linkedAccount.friendlyVendorName}")
        // Only the success path leaves this flow, by launching the main screen; the error path
        // below only records and logs.
        TaskUtils.launchMain()
    }

    private fun onUnlinkError(throwable: Throwable) {
        val event = DeviceSetupEvent.DeviceSetupEventBuilder().apply {
                        setEvent("ACCOUNT_UNLINKING_FAIL")
                        setScreenName("BOX_SETUP_VENDOR_UNLINK")
                        // The failure event carries the throwable's message as its error text.
                        setErrorText(throwable.message)
                    }.build()
        oobeMetrics.recordSetupEvent(event)

        LogUtils.error(TAG, "Error unlinking ${linkedAccount.friendlyVendorName}", throwable)
    }
}
