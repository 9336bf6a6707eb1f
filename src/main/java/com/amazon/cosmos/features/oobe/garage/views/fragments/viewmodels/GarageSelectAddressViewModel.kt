/*
 * Loads the user's residence addresses split into two lists, builds a single-select list with
 * selectable primary entries and disabled secondary entries, and registers the chosen address for
 * the garage. Address fetches start on every resume once the view model is added as a lifecycle
 * observer. The Next button checks delivery requirements and address conflicts before registering.
 * All navigation, loading and error signals reach the view only as MessageData on the stream from
 * getMessages. initialize must run before registration, because sessionId is lateinit and reading
 * it unset throws.
 */
package com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.features.delivery.DeliveryRequirements
import com.amazon.cosmos.features.oobe.garage.tasks.RegisterGarageAddressTask
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.networking.CommonConstants
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem
import com.amazon.cosmos.ui.common.views.listitems.HrListItem
import com.amazon.cosmos.ui.common.views.listitems.LinkTextItem
import com.amazon.cosmos.ui.common.views.listitems.SecondaryTitleListItem
import com.amazon.cosmos.ui.common.views.listitems.TitleListItem
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem
import com.amazon.cosmos.ui.oobe.filters.AddressConflictResolver
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * View model for choosing and registering the garage's address.
 */
class GarageSelectAddressViewModel(
    private val addressInfoTask: EligibilityGroupedAddressInfoTask,
    private val registerGarageAddressTask: RegisterGarageAddressTask,
    private val schedulerProvider: SchedulerProvider,
    private val metricsService: MetricsService,
    private val deliveryRequirements: DeliveryRequirements
) : ViewModel(), LifecycleObserver {
    /**
     * The payload depends on the message: RECORD_ADDRESS_FETCH_FAILURE carries the error's message
     * (possibly null), ADDRESS_REGISTERED a Pair of the task result and address id,
     * SHOW_ADDRESS_CONFLICT the resolver's conflict, and the rest carry null.
     */
    data class MessageData(val message: Message, val data: Any?)
    enum class Message {
        SHOW_LOADING,
        HIDE_LOADING,
        RECORD_ADDRESS_FETCH_FAILURE,
        GO_TO_ADDRESS_CREATION,
        GO_TO_ADDRESS_HELP,
        GO_TO_PRIME_UPSELL,
        SHOW_ADDRESS_REFRESH_FAILURE,
        SHOW_ADDRESS_REGISTER_FAILURE,
        ADDRESS_REGISTERED,
        SHOW_ADDRESS_CONFLICT;

        fun toMessageData(data: Any? = null) = MessageData(this, data)
    }

    private val TAG = LogUtils.getTag(GarageSelectAddressViewModel::class.java)

    /**
     * Rebuilt in place by refreshAddressList and onAddressFetchFailed, each of which calls
     * refreshAdapter once the list is complete.
     */
    private val listItems = ArrayList<BaseListItem>()
    val addressAdapter =
        ObservableField<SingleSelectListAdapter<FullAddressSelectListItem>>(
            SingleSelectListAdapter(listItems, FullAddressSelectListItem::class.java)
        )
    /**
     * Set only after a rebuild, from selectedAddress; the selection listener changes
     * selectedAddress but not this flag.
     */
    val hasSelectedAddress = ObservableBoolean(false)

    private val primaryAddresses = ArrayList<AddressInfoWithMetadata>()
    private val secondaryAddresses = ArrayList<AddressInfoWithMetadata>()
    private val disposables = CompositeDisposable()
    private val messageSubject = PublishSubject.create<MessageData>()

    private var garageId: String? = null
    private lateinit var sessionId: String
    /**
     * Makes only the first resume fetch bypass the cache; onViewResumed clears it after starting
     * that fetch.
     */
    private var forceRefresh = false
    private var selectedAddress: AddressInfoWithMetadata? = null

    /**
     * Address validation is on only when both lists together hold more than one address: one
     * primary plus one secondary gives count 2 and validation on, while a lone primary gives count
     * 1 and validation off. Primary items are built enabled, secondary items disabled.
     */
    private val buildAddressItems = { addresses: List<AddressInfoWithMetadata>,
                                      enabled: Boolean,
                                      count: Int ->
        val validateAddress = count > 1
        addresses.map { FullAddressSelectListItem(it).apply {
            setExpanded(true)
            setValidateAddress(validateAddress)
            setEnabled(enabled)
        }}
    }

    /**
     * These fixed items are reused as the same instances on every rebuild; the help header's icon
     * emits GO_TO_ADDRESS_HELP.
     */
    private val titleItem = TitleListItem(R.string.garage_select_address_title)
    private val addressesHeaderItem = SecondaryTitleListItem.Builder()
        .setTextRes(R.string.garage_select_address_addresses_heading)
        .build()
    private val helpHeaderItem = SecondaryTitleListItem.Builder()
        .setTextRes(R.string.garage_select_address_refresh_heading)
        .setIcon(R.drawable.ic_header_help) { goToAddressHelp() }
        .build()
    private val addAddressItems = listOf<BaseListItem>(
        LinkTextItem(R.string.garage_select_address_add_address_link) { goToAddressCreation() },
        VariableSpacerItem(R.dimen.spacing_large)
    )
    private val dividerItems = listOf<BaseListItem>(
        HrListItem(R.dimen.spacing_default, R.dimen.spacing_default),
        VariableSpacerItem(R.dimen.spacing_default)
    )

    init {
        // Only address rows update the selection; selecting any other row type leaves
        // selectedAddress unchanged.
        addressAdapter.get()?.setSelectionListener {
            if (it is FullAddressSelectListItem) {
                selectedAddress = it.addressInfoWithMetadata
            }
        }
    }

    private fun onAddressFetchFailed(error: Throwable, silent: Boolean) {
        // silent only changes the log text; both cases end with the same reset list and the same
        // two messages.
        val tinErrorMessage = if (silent) {
            "Could not refresh addresses"
        } else {
            "Could not fetch addresses"
        }
        LogUtils.logException(TAG, tinErrorMessage, error)
        // Clearing the selection leaves Next with nothing to register, and the list keeps only the
        // title, a divider and the add-address link.
        secondaryAddresses.clear()
        primaryAddresses.clear()
        selectedAddress = null
        listItems.clear()
        listItems.add(titleItem)
        listItems.addAll(dividerItems)
        listItems.addAll(addAddressItems)
        hasSelectedAddress.set(selectedAddress != null)
        addressAdapter.get()?.refreshAdapter()
        // The failure is recorded first and the refresh error is shown second, even when the fetch
        // was silent.
        messageSubject.onNext(Message.RECORD_ADDRESS_FETCH_FAILURE.toMessageData(error.message))
        messageSubject.onNext(Message.SHOW_ADDRESS_REFRESH_FAILURE.toMessageData())
    }

    private fun onAddressesFetched(primary: List<AddressInfoWithMetadata>?,
                                   secondary: List<AddressInfoWithMetadata>?) {
        primaryAddresses.clear()
        // A null or empty list counts as no addresses, so both stored lists are fully replaced on
        // every fetch.
        if (!primary.isNullOrEmpty()) {
            primaryAddresses.addAll(primary)
        }
        secondaryAddresses.clear()
        if (!secondary.isNullOrEmpty()) {
            secondaryAddresses.addAll(secondary)
        }
        refreshAddressList()
    }

    private fun registerAddress(silent: Boolean) {
        // With no selection it logs and returns without sending any message, so no loading
        // indicator appears.
        val addressWithMetadata = selectedAddress ?: run {
            LogUtils.logError(TAG, "Selected address was null at registration time")
            return
        }
        val addressId = addressWithMetadata.address.getAddressId()
        // The address id is read before the call so the success payload pairs the result with the
        // id that was sent. HIDE_LOADING comes from doFinally, so it follows success, error or
        // disposal.
        val disposable = registerGarageAddressTask.registerAddress(garageId, addressId, sessionId, silent)
            .compose(schedulerProvider.observableSchedulers())
            .doOnSubscribe { messageSubject.onNext(Message.SHOW_LOADING.toMessageData()) }
            .doFinally { messageSubject.onNext(Message.HIDE_LOADING.toMessageData()) }
            .subscribe({
                messageSubject.onNext(
                    Message.ADDRESS_REGISTERED.toMessageData(
                        Pair(it, addressWithMetadata.address.getAddressId())
                    )
                )
            }, {
                LogUtils.logException(TAG, "Failed to register address", it)
                messageSubject.onNext(Message.SHOW_ADDRESS_REGISTER_FAILURE.toMessageData())
            })
        disposables.add(disposable)
    }

    private fun refreshAddressList() {
        // Cleared before rebuilding so a stale choice never survives a refetch; it is set again
        // when a primary item is selected below, which is before hasSelectedAddress is read.
        val chosenId = selectedAddress?.address?.getAddressId()
        selectedAddress = null
        listItems.clear()
        listItems.add(titleItem)
        // If both lists are empty (count 0), only the title stays, the selection is cleared and
        // the view is sent to address creation. The early return skips the dividers and the
        // add-address link.
        val count = primaryAddresses.size + secondaryAddresses.size
        if (count == 0) {
            hasSelectedAddress.set(false)
            addressAdapter.get()?.refreshAdapter()
            goToAddressCreation()
            return
        }
        if (primaryAddresses.isNotEmpty()) {
            listItems.add(addressesHeaderItem)
            val addresses = buildAddressItems(primaryAddresses, true, count)
            listItems.addAll(addresses)
            // The address chosen before the refetch stays selected while it is still listed;
            // otherwise the first primary address (index 0 exists, primary being non-empty) is.
            addressAdapter.get()?.selectItem(addresses.find {
                it.addressInfoWithMetadata.address.getAddressId() == chosenId } ?: addresses[0])
        }
        // Secondary addresses follow a divider under the help header and cannot be selected,
        // because they are built disabled.
        if (secondaryAddresses.isNotEmpty()) {
            listItems.addAll(dividerItems)
            listItems.add(helpHeaderItem)
            listItems.addAll(buildAddressItems(secondaryAddresses, false, count))
        }
        listItems.addAll(dividerItems)
        listItems.addAll(addAddressItems)
        // With no primary addresses nothing calls selectItem, so the flag stays false.
        hasSelectedAddress.set(selectedAddress != null)
        addressAdapter.get()?.refreshAdapter()
    }

    private fun resolveAddressConflicts() {
        // The resolver checks only the current selection against the "IN_GARAGE" residence type.
        val resolver = AddressConflictResolver
            .createForResidence(listOf(selectedAddress), "IN_GARAGE")
        val result = resolver.computeResponse()
        // 1: conflict to show, 2: no conflict, 3: ineligible address
        when (result.code) {
            1 -> {
                messageSubject.onNext(Message.SHOW_ADDRESS_CONFLICT.toMessageData(result.conflict))
            }
            2 -> registerAddressSilently()
            // An ineligible result logs and triggers a silent refetch, which also bypasses the
            // cache. Any code other than 1, 2 or 3 does nothing.
            3 -> {
                LogUtils.logError(TAG, "We should never have ineligible addresses here!")
                refreshAddresses()
            }
        }
    }

    private fun fetchAddresses(silent: Boolean) {
        // The cache is bypassed when forceRefresh or silent is true: refreshAddresses always
        // bypasses it, while a resume fetch does so only if initialize asked for it.
        val disposable = addressInfoTask.groupByEligibility(
            CommonConstants.getLocalizedText(),
            "RESIDENCE",
            "IN_GARAGE",
            forceRefresh || silent
        ).compose(schedulerProvider.singleSchedulers())
        .doOnSubscribe {
            // Loading is shown only for non-silent fetches, but HIDE_LOADING is sent after every
            // fetch, including silent ones.
            if (!silent) {
                messageSubject.onNext(Message.SHOW_LOADING.toMessageData())
            }
        }.doFinally {
            messageSubject.onNext(Message.HIDE_LOADING.toMessageData())
        }.subscribe(
            { pair ->
                onAddressesFetched(pair.first, pair.second)
            },
            {
                // The silent flag only chooses the log text in onAddressFetchFailed.
                onAddressFetchFailed(it, silent)
            })
        disposables.add(disposable)
    }

    /**
     * Stores the values only and starts no fetch; the first fetch waits for the next resume.
     */
    fun initialize(garageId: String?, sessionId: String, forceRefresh: Boolean) {
        this.garageId = garageId
        this.sessionId = sessionId
        this.forceRefresh = forceRefresh
    }

    fun onNextClicked() {
        // The pending click is recorded before branching, so it is set whichever path follows.
        metricsService.setPendingClick("OobeNextButton")
        when {
            // If requirements are not met, the Prime upsell is shown and the conflict check is
            // skipped.
            deliveryRequirements.meetsRequirements() -> resolveAddressConflicts()
            else -> messageSubject.onNext(Message.GO_TO_PRIME_UPSELL.toMessageData())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResumed() {
        // forceRefresh is read when the request is built, so clearing it on the next line does not
        // change this fetch, only later resumes.
        fetchAddresses(false)
        forceRefresh = false
    }

    private fun goToAddressCreation() {
        messageSubject.onNext(Message.GO_TO_ADDRESS_CREATION.toMessageData())
    }

    private fun goToAddressHelp() {
        messageSubject.onNext(Message.GO_TO_ADDRESS_HELP.toMessageData())
    }

    /**
     * hide stops callers from pushing messages. A PublishSubject does not replay, so messages sent
     * before a subscriber attaches are lost.
     */
    fun getMessages(): Observable<MessageData> = messageSubject.hide()

    fun registerAddressSilently() = registerAddress(true)

    fun registerAddressManually() = registerAddress(false)

    /**
     * Always bypasses the cache and never shows the loading indicator.
     */
    fun refreshAddresses() = fetchAddresses(true)

    override fun onCleared() {
        // Disposes any pending fetch or registration, so its success or error handlers no longer
        // run.
        disposables.clear()
    }
}
