/*
 * Loads pending shared-access invitations and decides where the flow goes next. loadInvitations
 * fetches them through the AFS client, and updateList groups them by inviter profile ID. With no
 * invitations it posts a no-invitations event; with one inviter it posts a view event for the
 * whole list straight away. With several inviters it fills the adapter with one row per inviter,
 * and clicking a row posts that inviter's group. Load errors are logged and handled the same way
 * as an empty result.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import android.annotation.SuppressLint
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.networking.afs.AfsClient
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.oobe.models.SharedAccessInvitationParcelable
import com.amazon.cosmos.utils.LogUtils
import org.greenrobot.eventbus.EventBus

class OOBEMultiOwnerInvitationListViewModel(
    private val afsClient: AfsClient,
    private val scheduler: SchedulerProvider,
    val eventBus: EventBus
) : BaseObservable() {

    companion object {
        private val tag = LogUtils.getTag(OOBEMultiOwnerInvitationListViewModel::class.java)
    }

    private val items: MutableList<MultiOwnerAccessInviteListItemViewModel> = mutableListOf()
    val adapter: BaseListItemAdapter<MultiOwnerAccessInviteListItemViewModel>
    /**
     * Starts true and is set to false only after the multi-inviter list has been shown.
     */
    val loading = ObservableBoolean(true)

    init {
        this.adapter = BaseListItemAdapter(items)
    }

    private fun handleLoadError(error: Throwable) {
        LogUtils.error(tag, "Error", error)
        eventBus.post(ViewMultiOwnerNoInvitationsFoundEvent())
    }

    private fun updateList(invitations: List<SharedAccessInvitationParcelable>) {
        if (invitations.isEmpty()) {
            eventBus.post(ViewMultiOwnerNoInvitationsFoundEvent())
            return
        }

        items.clear()

        // Group the invitations by inviter profile ID
        val invitationMap = mutableMapOf<String, MutableList<SharedAccessInvitationParcelable>>()
        // mutableMapOf keeps insertion order, so rows follow each inviter's first appearance; for
        // example, invitations from A, B, A give a row for A with two invitations, then a row for
        // B.
        invitations.forEach {
            invitationMap.getOrPut(it.inviterProfileId) { mutableListOf() }
                .add(it)
        }

        if (invitationMap.size == 1) {
            // We only have one set of invitations
            eventBus.post(ViewMultiOwnerInvitationEvent(invitations, true))
            return
        }

        val newItems = invitationMap.map { entry ->
            MultiOwnerAccessInviteListItemViewModel(
                entry.value,
                {
                    eventBus.post(ViewMultiOwnerInvitationEvent(entry.value, false))
                }
            )
        }
        items.addAll(newItems)
        adapter.refresh()
        loading.set(false)
    }

    @SuppressLint("CheckResult")
    fun loadInvitations() {
        afsClient.getSharedAccessInvitations()
            .doOnSubscribe { loading.set(true) }
            .compose(scheduler.observableSchedulers())
            .subscribe(
                { updateList(it) },
                { handleLoadError(it) }
            )
    }
}
