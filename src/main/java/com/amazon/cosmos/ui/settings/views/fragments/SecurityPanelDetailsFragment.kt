/*
 * Shows read-only details of the security panel under one access point: serial number, model and
 * network connectivity. onCreate sets the toolbar title, reads the access point id and starts
 * viewModel.loadSettings. The view model reports through an Rx message stream, and on
 * SECURITY_PANEL_LOADED the fragment rebuilds its three rows and either creates the list adapter
 * or swaps its items. Access point changes on the event bus start another load, so the rows are
 * rebuilt after each load message. Bus registration and the message subscription are made in
 * onCreateView and undone in onDestroyView.
 */
package com.amazon.cosmos.ui.settings.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.settings.viewModels.SecurityPanelSettingsViewModel
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.RxUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecurityPanelDetailsFragment : AbstractMetricsFragment() {
    @Inject
    lateinit var viewModel: SecurityPanelSettingsViewModel
    @Inject
    lateinit var dialogBuilderFactory: AlertDialogBuilderFactory
    @Inject
    lateinit var eventBus: EventBus
    private lateinit var messageDisposable: Disposable
    private lateinit var accessPointId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
        // Posted once at creation, so the title is not set again on resume.
        eventBus.post(ChangeToolbarTextEvent(R.string.security_panel_toolbar_label))
        // Both non-null assertions throw NullPointerException if the arguments or the id are
        // missing.
        accessPointId = arguments!!.getString("accesspoint_id")!!
        viewModel.loadSettings(accessPointId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering here pairs with unregistering in onDestroyView.
        eventBus.register(this)
        messageDisposable = viewModel.observeMessages().subscribe { message -> this.handleMessage(message) }
        return inflateView(inflater, container, R.layout.base_list_layout, viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.disposeSubscriptions()
        RxUtils.dispose(messageDisposable)
        eventBus.unregister(this)
    }

    private fun handleMessage(message: SecurityPanelSettingsViewModel.Message) {
        // Messages are acted on only while the fragment has a context; any others are dropped.
        if (context != null) {
            when (message) {
                SecurityPanelSettingsViewModel.Message.SECURITY_PANEL_LOADED -> refreshList()
                else -> {}
            }
        }
    }

    private fun refreshList() {
        val items: List<BaseListItem> = buildSettingsItems()
        // The first load creates the adapter and stores it on the view model; later loads keep
        // that same adapter and only replace its items.
        if (viewModel.listItemAdapter.get() == null) {
            viewModel.listItemAdapter.set(BaseListItemAdapter(items))
        } else {
            viewModel.listItemAdapter.get()!!.setItems(items)
        }
    }

    private fun buildSettingsItems(): List<BaseListItem> {
        val items = ArrayList<BaseListItem>()
        // Rows are added in a fixed order of serial, model, then connectivity; the safe calls give
        // null summaries when no panel is loaded yet.
        items.add(
            SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.security_panel_serial)
                .setSummary(viewModel.securityPanel?.getSerialNumber())
                .highlight()
                .setShowsArrow(false)
                .build()
        )
        items.add(
            SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.security_panel_model)
                .setSummary(viewModel.securityPanel?.model)
                .highlight()
                .setShowsArrow(false)
                .build()
        )
        items.add(
            SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.security_panel_network_connectivity)
                .setSummary(viewModel.getNetworkConnectivityText())
                .highlight()
                .setShowsArrow(false)
                .build()
        )
        return items
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("SECURITY_PANEL_DETAILS")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccessPointsChanged(event: AccessPointStorage.AccessPointsChangedEvent?) {
        // Reloads with the id kept from onCreate; the refreshed rows appear when the view model
        // posts its load message.
        viewModel.loadSettings(accessPointId)
    }

    companion object {
        @JvmStatic
        val TAG: String = LogUtils.getTag(SecurityPanelDetailsFragment::class.java)

        @JvmStatic
        fun newInstance(accessPointId: String): SecurityPanelDetailsFragment {
            return SecurityPanelDetailsFragment().also {
                it.arguments = Bundle().apply {
                    // The key must match the one onCreate reads.
                    putString("accesspoint_id", accessPointId)
                }
            }
        }
    }
}
