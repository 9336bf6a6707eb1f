/*
 * Drives the screen where a user accepts or declines a batch of shared-access invitations.
 * bindInvitations must run first: it stores the list and fills the message, the description and
 * one list row per invitation, and later calls read that stored list. A button click goes through
 * submitResponse. It sends the answer through the AFS client and, on acceptance, re-syncs devices
 * and reloads addresses. It then logs an analytics event and pushes a Message onto a stream the
 * view reads through getMessageStream. The inProgress flag blocks overlapping submissions, and
 * subscriptions are kept in a CompositeDisposable that onCleared clears.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.AddressRepository
import com.amazon.cosmos.devices.DeviceSyncManager
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.InvitationEvent
import com.amazon.cosmos.networking.CommonConstants
import com.amazon.cosmos.networking.afs.AfsClient
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.help.model.HelpKey
import com.amazon.cosmos.ui.oobe.models.SharedAccessInvitationParcelable
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class OOBEMultiOwnerAcceptAccessConfirmationViewModel(
    private val afsClient: AfsClient,
    val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider,
    private val alertDialogBuilderFactory: AlertDialogBuilderFactory,
    private val deviceSyncManager: DeviceSyncManager,
    private val addressRepository: AddressRepository,
    private val uiUtils: UIUtils,
    private val eligibilityStateRepository: EligibilityStateRepository,
    private val kinesisHelper: KinesisHelper
) : ViewModel(), LifecycleObserver {

    companion object {
        private val tag = LogUtils.getTag(this::class.java)
    }

    /**
     * States pushed to the view: LOADING while a request runs, HIDE after a failure, and one
     * SUCCESS value per answer once the request completes.
     */
    enum class Message {
        HIDE,
        LOADING,
        SUCCESS_ACCEPTED,
        SUCCESS_DECLINED
    }

    val adapter: ObservableField<BaseListItemAdapter<BaseListItem>>
    val message: ObservableField<String> = ObservableField("")
    private val inviterName: ObservableField<String> = ObservableField("")
    lateinit var description: SpannableString

    /**
     * Guards submitResponse so a second click while a request is running is ignored; the request
     * chain resets it when it ends, on success or error.
     */
    private var inProgress: Boolean = false
    /**
     * Backing list handed to the adapter once in init; bindInvitations changes it in place and
     * refreshes rather than creating a new adapter.
     */
    private val items: MutableList<BaseListItem> = mutableListOf()
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject, so an observer that subscribes after a value was emitted does not receive
     * that value.
     */
    private val messages = PublishSubject.create<Message>()
    private var invitations: List<SharedAccessInvitationParcelable> = mutableListOf()

    init {
        adapter = ObservableField(BaseListItemAdapter(items))
    }

    /**
     * allInBox picks the message wording, while containsInBoxInvitation and anyEnabled pick
     * description paragraphs; on an empty list all() returns true and any() returns false.
     */
    private fun containsInBoxInvitation(invitations: List<SharedAccessInvitationParcelable>): Boolean {
        return invitations.any { it.accessType == "IN_BOX" }
    }

    private fun anyEnabled(invitations: List<SharedAccessInvitationParcelable>): Boolean {
        return invitations.any { it.hasLockDevice }
    }

    private fun allInBox(invitations: List<SharedAccessInvitationParcelable>): Boolean {
        return invitations.all { it.accessType == "IN_BOX" }
    }

    private fun submitResponse(view: View, accepted: Boolean) {
        if (inProgress) {
            return
        }

        // Set before subscribing, so a click during the request returns at the check above until
        // doOnTerminate clears the flag.
        inProgress = true
        // Indicate we're loading
        messages.onNext(Message.LOADING)
        // Submit the request
        var disposable = afsClient.updateSharedAccess(invitations, accepted)
            .andThen(
                Completable.fromAction {
                    // Force sync the devices
                    if (accepted) {
                        // The device sync and the forced address reload run only for an
                        // acceptance; blockingFirst waits for the reload, so completion is
                        // reported only after fresh addresses have arrived.
                        deviceSyncManager.syncDevices()

                        // Force reload of addresses
                        addressRepository.getAddresses(CommonConstants.getLocalizedText(), true)
                            .blockingFirst()
                    }
                }
            )
            .compose(schedulerProvider.completableSchedulers())
            .doOnComplete {
                // Logged before the success message is pushed, with no error text.
                sendInvitationEvent(true, accepted, null)
                // Indicate completion
                if (accepted) {
                    messages.onNext(Message.SUCCESS_ACCEPTED)
                } else {
                    messages.onNext(Message.SUCCESS_DECLINED)
                }
            }
            .doOnError { throwable ->
                sendInvitationEvent(false, accepted, throwable.toString())
                // Hide the loading
                messages.onNext(Message.HIDE)
                // The dialog's action calls submitResponse again with the same view and answer; by
                // the time the user taps it, doOnTerminate has already cleared inProgress, so the
                // retry is not blocked.
                alertDialogBuilderFactory.buildDefaultDialog(view.context) { _, _ -> submitResponse(view, accepted) }.show()
            }
            .doOnTerminate { inProgress = false }
            .subscribe({}, { LogUtils.error(tag, "Encountered error attempting to updateSharedResources", it) })
        // Kept so that onCleared disposes a request that is still running when the view model goes
        // away.
        disposables.add(disposable)
    }

    /**
     * Builds one InvitationEvent for the whole batch: access point IDs come from every invitation,
     * while inviter and invitee IDs come from the first one, so the list must not be empty or
     * first() throws.
     */
    private fun sendInvitationEvent(success: Boolean, accepted: Boolean, errorText: String?) {
        val action = if (accepted) {
            "INVITATION_ACCEPTED"
        } else {
            "INVITATION_DECLINED"
        }
        val sharedAccessInvitation = invitations.first()
        val events = InvitationEvent.InvitationEventBuilder()
            .setSuccess(success)
            .setAction(action)
            .setAccessPointIds(invitations.map { it.accessPointId })
            .setInviterProfileId(sharedAccessInvitation.inviterProfileId)
            .setInviterCustomerId(sharedAccessInvitation.addressInfo?.addressInfo?.customerId)
            .setInviteeProfileId(sharedAccessInvitation.inviteeProfileId)
            .setErrorText(errorText)
            .build()

        kinesisHelper.publishEvents(events)
    }

    /**
     * Joins paragraphs in a fixed order: description_4, then _3 if eligible, _2 if any invitation
     * has a lock device, and the base text if any invitation is IN_BOX. For example, an eligible
     * user with one IN_BOX invitation and no lock gets 4 + 3 + base. When not eligible, _5 is
     * appended, and uiUtils.linkify receives the _6 string and a span whose click posts a help
     * event for prime eligibility.
     */
    private fun createDescription(
        isEligible: Boolean,
        anyEnabled: Boolean,
        containsInBoxInvitation: Boolean
    ): SpannableString {
        var description = ResourceHelper.getString(R.string.oobe_multi_owner_accept_access_confirmation_description_4)
        if (isEligible) {
            description += ResourceHelper.getString(R.string.oobe_multi_owner_accept_access_confirmation_description_3)
        }

        if (anyEnabled) {
            description += ResourceHelper.getString(R.string.oobe_multi_owner_accept_access_confirmation_description_2)
        }

        if (containsInBoxInvitation) {
            description += ResourceHelper.getString(R.string.oobe_multi_owner_accept_access_confirmation_description)
        }

        return if (!isEligible) {
            description += ResourceHelper.getString(R.string.oobe_multi_owner_accept_access_confirmation_description_5)
            uiUtils.linkify(description, ResourceHelper.getString(R.string.oobe_multi_owner_accept_access_confirmation_description_6), object : NoUnderlineClickableSpan() {
                override fun onClick(view: View) {
                    eventBus.post(GotoHelpEvent(HelpKey.APP_PRIME_ELIGIBLE))
                }
            })
        } else {
            SpannableString(description)
        }
    }

    /**
     * Chooses between two formatted strings depending on whether every invitation is IN_BOX,
     * filling in the first invitation's inviter name.
     */
    private fun buildMessage(isAllInBox: Boolean): String {
        return if (isAllInBox) {
            ResourceHelper.getFormattedString(R.string.oobe_multi_owner_accept_access_confirmation_text, invitations[0].inviterName)
        } else {
            ResourceHelper.getFormattedString(R.string.oobe_multi_owner_accept_access_confirmation_text_2, invitations[0].inviterName)
        }
    }

    /**
     * Expects a non-empty list, since both list[0] and invitations[0] read the first entry;
     * eligibility is read with blockingFirst, so this call blocks until the repository emits.
     */
    fun bindInvitations(list: List<SharedAccessInvitationParcelable>) {
        invitations = list
        message.set(buildMessage(allInBox(list)))
        inviterName.set(list[0].inviterName)
        description = createDescription(
            eligibilityStateRepository.eligibility.blockingFirst().isPrimeEligible,
            anyEnabled(list),
            containsInBoxInvitation(list)
        )
        // Clears the old rows and adds one row per invitation before refreshing, so binding a new
        // list replaces the old rows rather than appending to them.
        val newItems = list.map { OOBEMultiOwnerInviteAccessPointItemViewModel(it) }
        items.clear()
        items.addAll(newItems)
        adapter.get()!!.refresh()
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun onAcceptClicked(view: View) {
        submitResponse(view, true)
    }

    fun onDeclineClicked(view: View) {
        submitResponse(view, false)
    }

    /**
     * hide() hands out the subject as a plain Observable, so callers can observe it but cannot
     * emit into it.
     */
    fun getMessageStream(): Observable<Message> {
        return messages.hide()
    }
}
