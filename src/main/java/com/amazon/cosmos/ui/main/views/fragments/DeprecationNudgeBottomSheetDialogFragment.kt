/*
 * Hosts the key deprecation nudge as a bottom sheet and carries out the navigation its view model
 * requests. onCreate checks the arguments written by newInstance after injection, and onCreateView
 * then builds the binding and view model from them. Between onStart and onStop the fragment is
 * registered on the event bus, so DeprecationNudgeAction posts from its buttons reach
 * onNavigateTo. That handler opens the link, falls back if needed and closes the sheet.
 */
package com.amazon.cosmos.ui.main.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.databinding.BottomSheetKeyDeprecationNudgeBinding
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.events.DeprecationNudgeAction
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.main.viewModels.KeyDeprecationNudgeSheetViewModel
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.OSUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class DeprecationNudgeBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var viewBinding: BottomSheetKeyDeprecationNudgeBinding

    private lateinit var accessPointId: String
    private lateinit var learnMoreUrl: String

    @Inject
    lateinit var accessPointUtils: AccessPointUtils

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var osUtils: OSUtils

    @Inject
    lateinit var metricsService: MetricsService

    @Inject
    lateinit var accountManager: AccountManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CosmosApplication
            .getInstance()
            .appComponent
            .inject(this)

        // isNullOrBlank also rejects whitespace-only values, which throw here.
        arguments?.getString(ARG_ACCESS_POINT_ID).takeUnless { it.isNullOrBlank() }?.also {
            accessPointId = it
        } ?: throw IllegalArgumentException("No AccessPoint ID available")

        arguments?.getString(ARG_LEARN_MORE_URL).takeUnless { it.isNullOrBlank() }?.also {
            learnMoreUrl = it
        } ?: throw IllegalArgumentException("No learnMoreUrl available")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = BottomSheetKeyDeprecationNudgeBinding
            .inflate(inflater, container, false)
            .apply {
                // The view model is created from injected services, so it depends on onCreate
                // having run the injection first.
                viewModel =
                    KeyDeprecationNudgeSheetViewModel(
                        accessPointId,
                        accessPointUtils,
                        eventBus,
                        learnMoreUrl,
                        metricsService,
                        accountManager
                    )
            }
        return viewBinding.root
    }

    /**
     * Delivered on the main thread, where the Context lookup, link opening and dismiss take place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateTo(deprecationNudgeAction: DeprecationNudgeAction) {
        try {
            osUtils.openUri(requireContext(), deprecationNudgeAction.url)
        } catch (e: Exception) {
            // The fallback is tried only when the primary link throws and the action has one.
            // Without a fallback, the exception is dropped and nothing is logged.
            deprecationNudgeAction.fallbackLink?.let { fallback ->
                try {
                    osUtils.openUri(requireContext(), fallback)
                } catch (e: Exception) {
                    LogUtils.error("Nudge action link could not been opened.")
                }
            }
        }

        // Runs whether or not any link opened, so each action closes the sheet.
        dismiss()
    }

    override fun onStart() {
        super.onStart()

        // Recorded on every start, so returning to the sheet logs the screen again. screenName
        // reads the binding created in onCreateView.
        metricsService.onScreenChanged(ScreenInfo(screenName))

        // Registration is paired with onStop, so actions posted while the sheet is stopped are not
        // delivered and the instance avoids being registered twice.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()

        eventBus.unregister(this)
    }

    private val screenName: String
        get() {
            // With no view model bound, this falls back to false, which gives the garage screen
            // name.
            val isRalroraDevice: Boolean = viewBinding
                .viewModel
                ?.isRalroraDevice()
                ?: false
            return if (isRalroraDevice) {
                "KEY_DEPRECATION_POP_UP_NUDGE_LOCK"
            } else {
                "KEY_DEPRECATION_POP_UP_NUDGE_GDO"
            }
        }

    companion object {
        // Bundle argument keys
        private const val ARG_ACCESS_POINT_ID: String = "accessPointId"
        private const val ARG_LEARN_MORE_URL: String = "learnMoreUrlExtra"

        /**
         * No validation happens here; blank values are rejected later in onCreate.
         */
        @JvmStatic
        fun newInstance(
            accessPointId: String,
            learnMoreUrl: String
        ): DeprecationNudgeBottomSheetDialogFragment =
            DeprecationNudgeBottomSheetDialogFragment().apply {
                arguments =
                    bundleOf(
                        ARG_ACCESS_POINT_ID to accessPointId,
                        ARG_LEARN_MORE_URL to learnMoreUrl
                    )
            }
    }
}
