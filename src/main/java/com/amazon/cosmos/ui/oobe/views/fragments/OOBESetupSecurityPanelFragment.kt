/*
 * Drives the security panel setup screen. createArguments packs a flow type and an access point
 * id, which onCreate reads back and uses to start the view model once per fragment instance.
 * onCreateView subscribes to the view model's messages; a FAILED_TO_INIT message opens a dialog
 * whose confirm action restarts the view model with the same two values. Teardown is split to
 * match setup: the message subscription ends in onDestroyView and the view model in onDestroy.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.oobe.viewModels.OOBESetupSecurityPanelViewModel
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.RxUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class OOBESetupSecurityPanelFragment : AbstractMetricsFragment() {

    companion object {
        private val TAG = LogUtils.getTag(OOBESetupSecurityPanelFragment::class.java)

        fun createArguments(setupFlowType: String, accessPointId: String): Bundle {
            // The capacity of 2 matches the two entries, and both keys must match the strings read
            // in onCreate.
            val args = Bundle(2)
            args.putString("bundle_extra_access_point_id", accessPointId)
            args.putString("bundle_extra_setup_flow_type", setupFlowType)
            return args
        }
    }

    @Inject
    lateinit var viewModel: OOBESetupSecurityPanelViewModel
    @Inject
    lateinit var alertDialogBuilderFactory: AlertDialogBuilderFactory

    private lateinit var setupFlowType: String
    private lateinit var accessPointId: String
    private lateinit var messageDisposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
        // Each !! throws if the fragment was created without this bundle or if a key is missing.
        accessPointId =
                arguments!!.getString("bundle_extra_access_point_id")!!
        setupFlowType = arguments!!.getString("bundle_extra_setup_flow_type")!!
        // Starting here rather than in onCreateView means recreating the view does not start the
        // view model again.
        viewModel.start(setupFlowType, accessPointId)
    }

    /**
     * Create and return UI view used by Fragment
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        val view = inflateView(inflater,
                container,
                R.layout.fragment_oobe_borealis_setup_alarm,
                viewModel)
        // Each new view gets its own subscription and overwrites the field, which is why
        // onDestroyView must dispose the previous one first.
        messageDisposable = viewModel.messages.subscribe { message -> showInitFailedDialog(message) }
        return view
    }

    /**
     * De initialize the message subscription when UI is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, messages arriving after the view is gone would still open dialogs against
        // a fragment with no view.
        RxUtils.dispose(messageDisposable)
    }

    /**
     * De initialize view model when the fragment is destroyed, as start runs once per fragment
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.dispose()
    }

    /**
     * Show error message when component initialization fails.
     *
     * @param message Error message that indicates what error occurred
     */
    private fun showInitFailedDialog(message: OOBESetupSecurityPanelViewModel.Message) {
        // When the fragment is detached, the dialog is skipped.
        val context = context ?: return
        when (message) {
            // Retry reuses the argument values saved in onCreate; every other message type is
            // ignored.
            OOBESetupSecurityPanelViewModel.Message.FAILED_TO_INIT -> {
                // Retry setup when the dialog is confirmed
                alertDialogBuilderFactory.buildCancelableDialog(context,
                        false,
                        DialogInterface.OnClickListener { _, _ -> viewModel.start(setupFlowType, accessPointId) })
                        .show()
            }
            else -> {
            }
        }
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("SETUP_SECURITY_PANEL")
    }
}
