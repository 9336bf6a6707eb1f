/*
 * Holds the delivery instructions text in instructionsField and saves it as the shared
 * BoxSetupState's boxId when Save is clicked, then pops back. navController must be set first,
 * because it is lateinit.
 */
package com.amazon.cosmos.features.box.oobe.steps.location

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.navigation.NavController
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.utils.LogUtils

class DeliveryInstructionsViewModel : BaseObservable() {
    lateinit var navController: NavController
    val instructionsField = ObservableField<String>("")

    private var setupState: BoxSetupState? = null

    fun onSaveClicked(v: View) {
        LogUtils.debug(TAG, "Save clicked with ${instructionsField.get()}")
        val boxId = instructionsField.get()
        // Null, empty or blank input such as "  " keeps any earlier boxId; the screen still pops
        // either way.
        if(!boxId.isNullOrBlank()) {
            setupState?.boxId = instructionsField.get()
        }

        navController.popBackStack()
    }

    fun bindSetupState(setupState: BoxSetupState?) {
        this.setupState = setupState
        setupState?.boxId?.let {  instructionsField.set(it) }
    }

    companion object {
        private val TAG = DeliveryInstructionsViewModel::class.java.simpleName
    }
}
