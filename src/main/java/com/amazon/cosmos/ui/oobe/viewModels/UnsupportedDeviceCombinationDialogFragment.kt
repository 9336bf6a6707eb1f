/*
 * Builds a styled alert dialog through the injected AlertDialogBuilderFactory that reports an
 * unsupported device with a title, a message and an OK button whose null listener only dismisses
 * it.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import javax.inject.Inject

class UnsupportedDeviceCombinationDialogFragment : DialogFragment() {
    @Inject
    lateinit var dialogBuilderFactory: AlertDialogBuilderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateDialog in the fragment lifecycle, so
        // dialogBuilderFactory is set by the time the dialog is built.
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context!!
        return dialogBuilderFactory.newStyledBuilder(context)
            .setTitle(R.string.oobe_unsupported_device)
            .setMessage(R.string.oobe_unsupported_device_message)
            .setPositiveButton(R.string.ok_text, null)
            .create()
    }
}
