/*
 * Shows a full-screen dialog that offers a Prime upsell and acts on what its view model reports.
 * onCreate must run first: it injects the dependencies, gets the fragment-scoped
 * PrimeUpsellViewModel from the factory, sets the upsell type from the "upsellType" argument and
 * subscribes to the view model's messages. onCreateView then inflates the layout through data
 * binding, with that same view model bound. A link request records a click and opens a view
 * intent. An exit request is routed according to the type of the hosting activity.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.ui.main.views.activities.MainActivity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Fragment showing a full screen dialog. Purpose is to present prime upsell options.
 * Uses binding adapter to facilitate showing upsell driven by view model type
 */
class PrimeUpsellDialog : DialogFragment() {

    /**
     * Filled in by the injection call in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var metricsService: MetricsService
    /**
     * Assigned in onCreate, which onCreateView relies on having run first.
     */
    private lateinit var viewModel: PrimeUpsellViewModel
    /**
     * Holds the messages subscription and is cleared in onDestroy, so it lives for the fragment
     * instance rather than for its view.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Always stores GARAGE under "upsellType", the same key onCreate reads back, so the two
        // must stay in step.
        fun newInstance(): PrimeUpsellDialog {
            val fragment = PrimeUpsellDialog()
            val arg = Bundle(1)
            arg.putString("upsellType",
                    PrimeUpsellViewModel.UpsellType.GARAGE.name)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before ViewModelProviders.of, which reads the injected viewModelFactory.
        CosmosApplication.getInstance().appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(PrimeUpsellViewModel::class.java)

        val upsellTypeArg = arguments?.getString("upsellType")
        when {
            // Missing arguments, or a missing or empty value, throw here; a non-empty value that
            // names no UpsellType constant makes valueOf throw IllegalArgumentException instead.
            // Because isNullOrEmpty rules out null, the !! below cannot fail.
            upsellTypeArg.isNullOrEmpty() -> throw IllegalArgumentException(
                    "Upsell type cannot be empty!")
            else -> viewModel.setUpsellType(PrimeUpsellViewModel.UpsellType.valueOf(upsellTypeArg!!))
        }

        disposables.add(viewModel.messages.subscribe { handleViewModelMessage(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                R.layout.dialog_prime_upsell, container, false)
        // The layout's binding variable must be named viewModel for BR.viewModel to reach it.
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_FullScreenDialogTheme
    }

    private fun handleViewModelMessage(message: PrimeUpsellViewModel.Message) {
        when (message) {
            PrimeUpsellViewModel.Message.UPSELL_LINK_REQUESTED -> openUpsellLink()
            // The garage flow uses the activity's own exit dialog, while the dashboard and main
            // activities get this fragment's confirmation. Any other activity, or a null one, does
            // nothing, and other messages fall to the empty else.
            PrimeUpsellViewModel.Message.EXIT_SETUP_REQUESTED -> activity.also {
                when (it) {
                    is GarageOOBEActivity -> it.showExitDialog()
                    is SetupDashboardActivity -> showConfirmDialog()
                    is MainActivity -> showConfirmDialog()
                }
            }
            else -> {
            }
        }
    }

    fun openUpsellLink() {
        // The click metric is recorded before the intent starts, and the target is a string
        // resource parsed as a URI.
        metricsService.recordClick("PRIME_SIGN_UP")
        val myIntent = Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.prime_upsell_shop_fully_automated_label)))
        startActivity(myIntent)
    }

    /**
     * Asks the user to confirm exiting setup. Confirming dismisses the dialog.
     */
    fun showConfirmDialog() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.prime_upsell_exit_setup_title)
                .setMessage(R.string.prime_upsell_exit_setup_message)
                .setPositiveButton(R.string.prime_upsell_exit_setup_exit) { _, _ -> dismiss() }
                .setNegativeButton(android.R.string.cancel, null)
                .create().show()
    }
}
