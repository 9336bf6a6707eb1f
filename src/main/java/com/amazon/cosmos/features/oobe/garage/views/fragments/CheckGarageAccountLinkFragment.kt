/*
 * Runs the account-link check screen for one garage vendor. The vendor string passed through
 * createArguments goes to the view model, and the view model's message stream then drives
 * navigation, metrics and a retry dialog. onCreate injects dependencies before building the view
 * model, restores checkCompleted from saved state and only then subscribes. Navigation goes to the
 * host activity, which must implement GarageLinkScreenManager or the casts throw
 * ClassCastException. The retry dialog is dismissed in onPause, and the subscription is cleared in
 * onDestroy.
 */
package com.amazon.cosmos.features.oobe.garage.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageLinkScreenManager
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.CheckGarageAccountLinkViewModel
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class CheckGarageAccountLinkFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var deepLinkHandler: OutgoingDeepLinkHandler

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var dialogFactory: AlertDialogBuilderFactory

    private lateinit var viewModel: CheckGarageAccountLinkViewModel
    /**
     * Holds the single subscription to the view model's messages, so onDestroy can stop delivery.
     */
    private val disposables = CompositeDisposable()
    /**
     * Retry dialog currently shown, or null when none is shown; kept so onPause can dismiss it.
     */
    private var dialog: AlertDialog? = null

    companion object {
        private const val GARAGE_VENDOR_EXTRA_KEY = "GarageVendorExtraKey"
        private const val HAS_TAKEN_ACTION_KEY = "hasTakenAction"
        private const val GARAGE_SETUP_CHECK_ACCOUNT_LINK = "GARAGE_SETUP_CHECK_ACCOUNT_LINK"
        private const val OEM_DEEP_LINK_INVOKED = "OEM_DEEP_LINK_INVOKED"
        private const val ACCOUNT_LINK_CHECK_FAIL = "ACCOUNT_LINK_CHECK_FAIL"
        private const val VENDOR_ACCOUNT_PRELINKED = "VENDOR_ACCOUNT_PRELINKED"

        /**
         * Builds the fragment arguments. onCreate reads the vendor with two !! operators, so a
         * fragment created without these arguments, or with a null vendor, throws
         * NullPointerException.
         */
        fun createArguments(garageVendor: String): Bundle =
                Bundle(1).apply {
                    putString(GARAGE_VENDOR_EXTRA_KEY, garageVendor)
                }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_check_garage_account_link, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().getAppComponent().inject(this)

        val viewModelProvider = ViewModelProviders.of(this, viewModelFactory)

        viewModel = viewModelProvider.get(CheckGarageAccountLinkViewModel::class.java).also {
            lifecycle.addObserver(it)
        }

        // On first creation savedInstanceState is null, so checkCompleted starts false. After
        // recreation it takes the value onSaveInstanceState stored.
        viewModel.checkCompleted = savedInstanceState?.getBoolean(HAS_TAKEN_ACTION_KEY, false) ?: false

        // If you saved a null value into the bundle, Android will retrieve null for that value here.
        viewModel.garageVendor = arguments!!.getString(GARAGE_VENDOR_EXTRA_KEY)!!

        // The subscription is kept in disposables so onDestroy can clear it.
        disposables.add(viewModel.messages.subscribe {
            handleMessage(it)
        })
    }

    /**
     * Each branch casts message.data to the type its id implies, so a payload of the wrong type
     * throws ClassCastException. Ids not listed fall into the empty else and are ignored.
     */
    private fun handleMessage(message: CheckGarageAccountLinkViewModel.Message) = when (message.messageId) {
        CheckGarageAccountLinkViewModel.MessageId.GO_TO_ACCOUNT_LINKED_ALREADY -> goToAccountLinkedAlready(message.data as VendorInfo)
        CheckGarageAccountLinkViewModel.MessageId.GO_TO_DEEP_LINK -> goToDeepLink(message.data as VendorInfo)
        CheckGarageAccountLinkViewModel.MessageId.GO_TO_WEB_LOGIN -> goToWebLogin(message.data as VendorInfo)
        CheckGarageAccountLinkViewModel.MessageId.GO_BACK -> goBack()
        CheckGarageAccountLinkViewModel.MessageId.PUBLISH_ACCOUNT_LINKED_ALREADY_METRIC -> publishAccountLinkedAlreadyMetric()
        // The nullable cast lets a failure with no error text through; null is passed as the
        // metric's error text.
        CheckGarageAccountLinkViewModel.MessageId.PUBLISH_ACCOUNT_LINK_CHECK_FAILED_METRIC -> publishAccountLinkCheckFailedMetric(message.data as String?)
        CheckGarageAccountLinkViewModel.MessageId.SHOW_FAILURE_RETRY -> showFailureRetryDialog()
        else -> {
        }
    }

    private fun publishAccountLinkCheckFailedMetric(error: String?) {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(GARAGE_SETUP_CHECK_ACCOUNT_LINK)
                .setErrorCode(ACCOUNT_LINK_CHECK_FAIL)
                .setErrorText(error))
    }

    private fun goToAccountLinkedAlready(info: VendorInfo) {
        (activity!! as GarageLinkScreenManager).onVendorSelectedWithCameraSetup(info)
    }

    /**
     * Posts the deep-link metric first, then asks the host activity to open the vendor's deep
     * link.
     */
    private fun goToDeepLink(info: VendorInfo) {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent(OEM_DEEP_LINK_INVOKED)
                .setScreenName(GARAGE_SETUP_CHECK_ACCOUNT_LINK))
        (activity!! as GarageLinkScreenManager).openOemDeepLink(info)
    }

    private fun goToWebLogin(info: VendorInfo) {
        (activity!! as GarageLinkScreenManager).onVendorSelectedWithoutCameraSetup(info)
    }

    private fun goBack() {
        navigateBack()
    }

    private fun publishAccountLinkedAlreadyMetric() {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(GARAGE_SETUP_CHECK_ACCOUNT_LINK)
                .setEvent(VENDOR_ACCOUNT_PRELINKED))
    }

    /**
     * The first button asks the view model to retry the check. The second leaves the flow through
     * the host activity's navigateBack.
     */
    private fun showFailureRetryDialog() {
        dialog = dialogFactory.buildTwoButtonDialog(context!!,
                DialogInterface.OnClickListener { _, _ -> viewModel.retry() },
                DialogInterface.OnClickListener { _, _ -> (activity!! as GarageLinkScreenManager).navigateBack() }).also {
            it.show()
        }
    }

    /**
     * Null-safe, so onPause can call it whether or not a dialog is showing.
     */
    private fun dismissDialog() {
        dialog?.also {
            it.dismiss()
        }

        dialog = null
    }

    override fun onPause() {
        super.onPause()

        dismissDialog()
    }

    /**
     * Persists checkCompleted so the onCreate of a recreated fragment restores it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(HAS_TAKEN_ACTION_KEY, viewModel.checkCompleted)
    }

    override fun getScreenInfo() = ScreenInfo(GARAGE_SETUP_CHECK_ACCOUNT_LINK)

    private val views = mutableMapOf<Int, View>()
    fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * The subscription is cleared before super.onDestroy().
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
