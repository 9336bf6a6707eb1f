/*
 * Shows a bottom sheet whose layout is bound to a DneSwitcherViewModel for one access point.
 * newInstance stores the access point ID in the fragment arguments. onCreate injects the
 * dependencies, rejects a missing or blank ID and keeps it. onCreateView then inflates the binding
 * and passes the ID, the injected helpers and a dismiss callback to the view model. onCreate must
 * run before onCreateView, because the view model is built from lateinit fields that only onCreate
 * sets.
 */
package com.amazon.cosmos.ui.main.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.data.ActivityEventRepository
import com.amazon.cosmos.databinding.BottomSheetDeliverySwitcherBinding
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.networking.adms.DneUtils
import com.amazon.cosmos.ui.main.viewModels.DneSwitcherViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

/**
 * Delivery switcher bottom sheet
 */
class DneSwitcherBottomSheetDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var dneUtils: DneUtils
    @Inject
    lateinit var accessPointUtils: AccessPointUtils
    @Inject
    lateinit var metricsService: MetricsService
    @Inject
    lateinit var activityEventRepository: ActivityEventRepository
    @Inject
    lateinit var eventBus: EventBus

    private lateinit var viewBinding: BottomSheetDeliverySwitcherBinding
    private lateinit var accessPointId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen here, before onCreateView reads the lateinit fields; reading
        // them earlier throws UninitializedPropertyAccessException.
        CosmosApplication.instance.appComponent.inject(this)

        // isNullOrBlank covers a null arguments bundle, an absent key, an empty string and
        // whitespace such as "  ", and each of these stops creation with an exception.
        if (arguments?.getString(ACCESS_POINT_ID_KEY).isNullOrBlank()) {
            throw IllegalArgumentException("No AccessPoint ID available")
        }

        // The !! cannot fail here, because the check above already threw for a null value.
        accessPointId = arguments?.getString(ACCESS_POINT_ID_KEY)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = BottomSheetDeliverySwitcherBinding.inflate(inflater, container, false)
        // The trailing lambda lets the view model close this sheet by calling the fragment's
        // dismiss.
        viewBinding.viewModel = DneSwitcherViewModel(
            accessPointId,
            dneUtils,
            accessPointUtils,
            metricsService,
            activityEventRepository,
            eventBus) { dismiss() }

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This key is shared by newInstance, which writes the ID, and onCreate, which reads it
         * back.
         */
        private const val ACCESS_POINT_ID_KEY = "key_apid"

        @JvmStatic
        fun newInstance(accessPointId: String): DneSwitcherBottomSheetDialogFragment {
            return DneSwitcherBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ACCESS_POINT_ID_KEY, accessPointId)
                }
            }
        }
    }
}
