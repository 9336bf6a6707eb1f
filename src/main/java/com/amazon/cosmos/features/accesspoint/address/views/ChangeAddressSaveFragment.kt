/*
 * Shows an overlay while the access point's address is saved and then reports success, following
 * the interactor's state LiveData. onCreate injects the fragment and starts observing. The
 * API-update state sets a "Saving" headline. The success state shows a success message and sets
 * saving, which the layout binds to. onCreateView finds the overlay and shows the first headline;
 * the next button sends UserClickedNextAfterSave.
 */
package com.amazon.cosmos.features.accesspoint.address.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean

import com.amazon.cosmos.R
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressActivity
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressInteractor
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow
import com.amazon.cosmos.ui.common.views.widgets.OverlayView
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils

import javax.inject.Inject

class ChangeAddressSaveFragment : AbstractMetricsFragment() {

    companion object {
        private val TAG = LogUtils.getTag(ChangeAddressSaveFragment::class.java)

        fun newInstance() = ChangeAddressSaveFragment()
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Built when the fragment is constructed, before injection. This works because it uses
     * changeAddressInteractor only when clicked, which is after onCreate.
     */
    private val viewModel = ViewModel()

    @Inject
    lateinit var changeAddressInteractor: ChangeAddressInteractor

    @Inject
    lateinit var alertDialogBuilderFactory: AlertDialogBuilderFactory

    /**
     * Set in onCreateView; the state observer writes to it.
     */
    lateinit var overlayView: OverlayView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as ChangeAddressActivity).changeAddressComponent.injectSaveFragment(this)

        // With the fragment as lifecycle owner, LiveData delivers only once the fragment is
        // started, which happens after onCreateView has set overlayView; an earlier delivery would
        // hit the uninitialized lateinit.
        changeAddressInteractor.getStateLiveData().observe(this) {
            // Only these two states change the overlay; any other state leaves it as it is.
            when (it) {
                is ChangeAddressStateMachine.States.ApiUpdateAccessPointWithNewAddress -> {
                    overlayView.showHeadline(
                        "Saving ${changeAddressInteractor.accessPoint.accessPointName}"
                    )
                }
                is ChangeAddressStateMachine.States.ApiUpdateSuccessful -> {
                    overlayView.showSuccess(
                        "Address changed for ${changeAddressInteractor.accessPoint.accessPointName}"
                    )
                    // Becomes true only after the update succeeds, and nothing here sets it back
                    // to false, so layout bindings on it change once.
                    viewModel.saving.set(true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateView(inflater, container, R.layout.fragment_change_address_overlay, viewModel).also {
            // The !! makes a layout that has no R.id.overlay view fail at once with a
            // NullPointerException.
            overlayView = it.findViewById<OverlayView>(R.id.overlay)!!
            // The headline is set straight away, so the overlay has text before the first state is
            // delivered.
            overlayView.showHeadline("Saving ${changeAddressInteractor.accessPoint.accessPointName}")
        }
    }

    override fun onStart() {
        super.onStart()

        // Passing false shows the back arrow on this screen, and only when the host activity
        // implements HideBackArrow.
        if (activity is HideBackArrow) {
            (activity as HideBackArrow).setHideBackArrow(false)
        }
    }

    override fun getScreenInfo() = ScreenInfo(TAG)

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    inner class ViewModel {
        val saving = ObservableBoolean(false)

        fun onNextClicked() {
            changeAddressInteractor.dispatchAction(ChangeAddressStateMachine.Action.UserClickedNextAfterSave)
        }
    }
}
