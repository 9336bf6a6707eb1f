/*
 * Shows a confirmation dialog that lists an access point's delivery service providers and, on the
 * positive button, enables DNE for today. newInstance stores the id and a sorted provider array in
 * the fragment arguments. onCreate injects dependencies and reads both back, throwing if either is
 * missing or empty. onCreateDialog turns provider keys into display names and builds the dialog.
 * The lateinit fields are set in onCreate, so the dialog can only be built after it.
 */
package com.amazon.cosmos.ui.main.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.data.model.getServiceProviderFriendlyNames
import com.amazon.cosmos.ui.main.tasks.UpdateDneSetting
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.UIUtils
import javax.inject.Inject

/**
 * Dialog Fragment to confirm DNE setting submission. It lists the delivery service
 * providers of the Access Point.
 */
class AttendedDeliveryDialogFragment : AppCompatDialogFragment() {
    @Inject
    lateinit var dialogBuilderFactory: AlertDialogBuilderFactory

    @Inject
    lateinit var uiUtils: UIUtils
    private lateinit var accessPointId: String
    private lateinit var groceryProviders: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CosmosApplication
                .getInstance()
                .appComponent
                .inject(this)

        // If the argument is absent or empty, the chain yields null and the elvis throws, so
        // accessPointId is set whenever onCreate returns normally.
        arguments?.getString(ARG_ACCESS_POINT_ID_KEY)
                .takeUnless { it.isNullOrEmpty() }
                ?.also { accessPointId = it }
                ?: throw IllegalArgumentException("Access point id cannot be empty")

        // An empty array counts as missing, just like a null one.
        arguments?.getStringArray(ARG_GROCERY_PROVIDERS_KEY)
                .takeUnless { it.isNullOrEmpty() }
                ?.also { groceryProviders = it }
                ?: throw IllegalArgumentException("Grocery provider set cannot be empty")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.attended_delivery, null)
        val listProvidersTextView = view.findViewById<TextView>(R.id.listProviders)!!
        // Keys without a friendly name are dropped before the lookup, so the map step's exception
        // is not reached for them. For providers [a, b] where only a has a name, the list shows
        // one bullet; with no known keys it is empty.
        val providerFriendlyNames =
                groceryProviders
                        .filter { it in getServiceProviderFriendlyNames().keys }
                        .map {
                            val providerResId = getServiceProviderFriendlyNames()[it]
                                    ?: throw IllegalStateException("Provider name not found")
                            getString(providerResId)
                        }.toTypedArray()

        listProvidersTextView.text = uiUtils.createBulletList(
                8,
                32,
                *providerFriendlyNames
        )

        // The neutral button has no listener and only dismisses the dialog. Cancelling by back or
        // an outside touch likewise leaves the setting unchanged.
        return dialogBuilderFactory
                .newBuilder(requireContext())
                .setTitle(R.string.do_not_enter_dialog_title)
                .setView(view)
                .setPositiveButton(R.string.do_not_enter_dialog_ok) { dialog, which ->
                    submitDneSetting()
                }
                .setNeutralButton(R.string.dialog_cancel, null)
                .setCancelable(true)
                .create()
    }

    private fun submitDneSetting() {
        UpdateDneSetting.forToday(accessPointId).updateSetting()
    }

    companion object {
        // Bundle argument keys
        private const val ARG_ACCESS_POINT_ID_KEY = "apIdKey"
        private const val ARG_GROCERY_PROVIDERS_KEY = "providerSetKey"

        @JvmStatic
        val logTag: String = LogUtils.getTag(AttendedDeliveryDialogFragment::class.java)

        @JvmStatic
        fun newInstance(
            accessPointId: String,
            groceryProviderSet: Set<String>
        ): AttendedDeliveryDialogFragment {
            val attendedDeliveryDialogFragment = AttendedDeliveryDialogFragment()

            attendedDeliveryDialogFragment.arguments =
                    Bundle(2).also {
                        it.putString(ARG_ACCESS_POINT_ID_KEY, accessPointId)
                        // Sorting makes the dialog order follow the provider keys alphabetically,
                        // so {b, a} becomes [a, b] whatever the set's iteration order.
                        it.putStringArray(
                                ARG_GROCERY_PROVIDERS_KEY,
                                groceryProviderSet.sorted().toTypedArray()
                        )
                    }

            return attendedDeliveryDialogFragment
        }
    }
}
