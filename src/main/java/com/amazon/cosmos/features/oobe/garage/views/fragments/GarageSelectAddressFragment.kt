/*
 * Lets the user choose or add a home address during garage setup. onCreate requires a non-empty
 * session id argument and hands it to the view model with the optional access point id and a
 * first-creation flag. It then subscribes to the view model's messages. Each message becomes a
 * spinner event, a metric, a toast, a navigation event or one of two dialogs. The address conflict
 * dialog returns its outcome through onActivityResult, and that outcome either registers the
 * address silently or refreshes the list. Both dialogs are dismissed in onPause.
 */
package com.amazon.cosmos.features.oobe.garage.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.databinding.FragmentGarageSelectAddressBinding
import com.amazon.cosmos.events.HideOOBESpinnerEvent
import com.amazon.cosmos.events.ShowOOBESpinnerEvent
import com.amazon.cosmos.features.oobe.common.views.fragments.AddressSetupConflictDialog
import com.amazon.cosmos.features.oobe.common.views.fragments.PrimeUpsellDialog
import com.amazon.cosmos.features.oobe.garage.views.events.GarageAddressRegisteredEvent
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.help.model.HelpKey
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class GarageSelectAddressFragment : AbstractMetricsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var viewModel: GarageSelectAddressViewModel
    private val disposables = CompositeDisposable()
    /**
     * Each dialog reference is null when none is shown; the show methods dismiss the old one
     * before replacing it.
     */
    private var primeUpsellDialog: DialogFragment? = null
    private var addressConflictDialog: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().getAppComponent().inject(this)

        val provider = ViewModelProviders.of(this, viewModelFactory)

        // The access point id may be absent and is passed on as null; only the session id is
        // checked.
        val accessPointId = arguments?.getString(ACCESS_POINT_ID_KEY)
        val oobeSessionId = arguments?.getString(OOBE_SESSION_ID_KEY)

        // isNullOrEmpty rejects both null and empty ids. Its contract also smart-casts
        // oobeSessionId to a non-null String for initialize below.
        if (oobeSessionId.isNullOrEmpty()) {
            throw IllegalArgumentException("Session id cannot be null!")
        }

        viewModel = provider.get(GarageSelectAddressViewModel::class.java).apply {
            // The third argument is true only on first creation. After recreation from saved
            // state, the view model from the provider is initialized with false.
            initialize(accessPointId, oobeSessionId, savedInstanceState == null)
            lifecycle.addObserver(this)
        }

        disposables.add(viewModel.getMessages().subscribe { handleMessage(it) })
    }

    /**
     * Relies on viewModel, which exists here because the fragment lifecycle runs onCreate before
     * onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflateView(inflater, container, R.layout.fragment_garage_select_address, viewModel) as View

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()

        dismissPrimeUpsellDialog()
        dismissAddressConflictDialog()
    }

    /**
     * Only the conflict dialog's request code is handled. Result 1 records an accepted metric and
     * registers the address silently. Result 2 records a rejected metric and refreshes the address
     * list. Any other code, such as 0, just dismisses the dialog and logs the code. Every path
     * dismisses the dialog first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            ADDRESS_SETUP_CONFLICT_DIALOG_REQUEST_CODE -> when (resultCode) {
                ADDRESS_CONFLICT_RESULT_ACCEPTED -> {
                    dismissAddressConflictDialog()
                    eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                            .setScreenName(GARAGE_SETUP_ADDRESS_SELECTION)
                            .setEvent(GARAGE_SETUP_ADDRESS_CONFLICT_ACCEPTED))
                    viewModel.registerAddressSilently()
                }

                ADDRESS_CONFLICT_RESULT_REJECTED -> {
                    dismissAddressConflictDialog()
                    eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                            .setScreenName(GARAGE_SETUP_ADDRESS_SELECTION)
                            .setEvent(GARAGE_SETUP_ADDRESS_CONFLICT_REJECTED))
                    viewModel.refreshAddresses()
                }

                else -> {
                    dismissAddressConflictDialog()
                    LogUtils.log(tag, "Unhandled address conflict result code: $resultCode")
                }
            }
        }
    }

    /**
     * Null-safe dismissal, called from onPause and before a new upsell dialog is shown.
     */
    private fun dismissPrimeUpsellDialog() {
        primeUpsellDialog?.also {
            it.dismiss()
        }

        primeUpsellDialog = null
    }

    private fun dismissAddressConflictDialog() {
        addressConflictDialog?.also {
            it.dismiss()
        }

        addressConflictDialog = null
    }

    private fun showAddressHelp() {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(GARAGE_SETUP_ADDRESS_SELECTION)
                .setEvent(GARAGE_SETUP_ADDRESS_HELP_CLICKED))
        eventBus.post(GotoHelpEvent(HelpKey.IN_HOME_ADDRESSES))
    }

    private fun goToAddressCreation() {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(GARAGE_SETUP_ADDRESS_SELECTION)
                .setEvent(GARAGE_SETUP_ADD_ADDRESS_CLICKED))
        eventBus.post(GotoCreateAddressEvent(java.lang.Boolean.TRUE, "IN_GARAGE"))
    }

    /**
     * first becomes the access point id and second the address id, matching the event's
     * constructor order.
     */
    private fun onAddressRegistered(eventData: Pair<String, String>) {
        eventBus.post(GarageAddressRegisteredEvent(eventData.first, eventData.second))
    }

    /**
     * Dismissing first keeps at most one upsell dialog referenced. The dialog lives in the child
     * fragment manager.
     */
    private fun showPrimeUpsellDialog() {
        dismissPrimeUpsellDialog()
        primeUpsellDialog = PrimeUpsellDialog.newInstance()

        primeUpsellDialog?.show(childFragmentManager, null)
    }

    /**
     * The target fragment and request code route the dialog's result back to onActivityResult. The
     * dialog uses the parent fragmentManager. When that is null, the dialog is created and
     * referenced but not shown.
     */
    private fun showAddressConflictDialog(addressToAdd: AddressInfoWithMetadata) {
        dismissAddressConflictDialog()
        addressConflictDialog = AddressSetupConflictDialog.newGarageDialog(addressToAdd)
        addressConflictDialog?.setTargetFragment(this, ADDRESS_SETUP_CONFLICT_DIALOG_REQUEST_CODE)
        val fm = fragmentManager

        if (null != fm) {
            addressConflictDialog?.show(fm, null)
        }
    }

    /**
     * When cases run for their side effects; messages not listed fall into the empty else.
     */
    private fun handleMessage(data: GarageSelectAddressViewModel.MessageData) = when (data.message) {
        GarageSelectAddressViewModel.Message.SHOW_LOADING -> eventBus.post(ShowOOBESpinnerEvent())
        // Besides hiding the setup spinner, this stops the pull-to-refresh indicator on the bound
        // layout.
        GarageSelectAddressViewModel.Message.HIDE_LOADING -> {
            eventBus.post(HideOOBESpinnerEvent())
            (binding as FragmentGarageSelectAddressBinding).refreshLayout.isRefreshing = false
        }

        // data must be a String here, or the cast throws ClassCastException.
        GarageSelectAddressViewModel.Message.RECORD_ADDRESS_FETCH_FAILURE -> {
            eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(screenInfo.screenName)
                    .setErrorCode(GET_ADDRESS_LIST_FAIL)
                    .setErrorText(data.data as String))
        }

        // The toast uses the application instance as its context rather than the fragment's.
        GarageSelectAddressViewModel.Message.SHOW_ADDRESS_REGISTER_FAILURE ->
            Toast.makeText(CosmosApplication.getInstance(), R.string.address_creation_failed, Toast.LENGTH_SHORT).show()

        GarageSelectAddressViewModel.Message.SHOW_ADDRESS_CONFLICT -> showAddressConflictDialog(data.data as AddressInfoWithMetadata)

        GarageSelectAddressViewModel.Message.SHOW_ADDRESS_REFRESH_FAILURE ->
            Toast.makeText(CosmosApplication.getInstance(), R.string.internet_connection_error, Toast.LENGTH_SHORT).show()

        GarageSelectAddressViewModel.Message.GO_TO_ADDRESS_CREATION -> goToAddressCreation()

        GarageSelectAddressViewModel.Message.GO_TO_ADDRESS_HELP -> showAddressHelp()

        GarageSelectAddressViewModel.Message.GO_TO_PRIME_UPSELL -> showPrimeUpsellDialog()

        // Generics are erased, so only the Pair type is checked at runtime. Its String components
        // are not checked until read.
        GarageSelectAddressViewModel.Message.ADDRESS_REGISTERED -> onAddressRegistered(data.data as Pair<String, String>)
        else -> {
        }
    }

    override fun getScreenInfo() = ScreenInfo(GARAGE_SETUP_ADDRESS_SELECTION)

    private val views = mutableMapOf<Int, View>()
    fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {
        private const val ACCESS_POINT_ID_KEY = "accessPointId"
        private const val OOBE_SESSION_ID_KEY = "sessionId"
        /**
         * Request code given to the conflict dialog as its target request code and matched in
         * onActivityResult.
         */
        private const val ADDRESS_SETUP_CONFLICT_DIALOG_REQUEST_CODE = 1

        // Result codes delivered by the address conflict dialog
        private const val ADDRESS_CONFLICT_RESULT_ACCEPTED = 1
        /**
         * Any result code other than these two reaches the logging branch in onActivityResult.
         */
        private const val ADDRESS_CONFLICT_RESULT_REJECTED = 2

        private const val GARAGE_SETUP_ADDRESS_SELECTION = "GARAGE_SETUP_ADDRESS_SELECTION"
        private const val GARAGE_SETUP_ADDRESS_CONFLICT_ACCEPTED = "GARAGE_SETUP_ADDRESS_CONFLICT_ACCEPTED"
        private const val GARAGE_SETUP_ADDRESS_CONFLICT_REJECTED = "GARAGE_SETUP_ADDRESS_CONFLICT_REJECTED"
        private const val GARAGE_SETUP_ADDRESS_HELP_CLICKED = "GARAGE_SETUP_ADDRESS_HELP_CLICKED"
        private const val GARAGE_SETUP_ADD_ADDRESS_CLICKED = "GARAGE_SETUP_ADD_ADDRESS_CLICKED"
        private const val GET_ADDRESS_LIST_FAIL = "GET_ADDRESS_LIST_FAIL"

        /**
         * Log tag for unhandled conflict result codes.
         */
        private val tag = LogUtils.getTag(GarageSelectAddressFragment::class.java)

        /**
         * accessPointId may be null. The session id must be non-empty, or onCreate throws
         * IllegalArgumentException.
         */
        fun createArguments(accessPointId: String?, oobeSessionId: String) =
                Bundle(1).apply {
                    putString(ACCESS_POINT_ID_KEY, accessPointId)
                    putString(OOBE_SESSION_ID_KEY, oobeSessionId)
                }
    }
}
