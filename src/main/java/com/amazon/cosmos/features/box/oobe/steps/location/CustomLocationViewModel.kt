/*
 * Holds the text from the custom location screen in locationField and writes it into the shared
 * BoxSetupState's serialNumber when Save is clicked, then pops back. navController must be set
 * before onSaveClicked runs, because it is lateinit.
 */
package com.amazon.cosmos.features.box.oobe.steps.location

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.navigation.NavController
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.utils.LogUtils

class CustomLocationViewModel : BaseObservable() {
    lateinit var navController: NavController
    val locationField = ObservableField<String>("")

    private var setupState: BoxSetupState? = null

    fun onSaveClicked(v: View) {
        LogUtils.debug(TAG, "Save clicked with ${locationField.get()}")
        setupState?.serialNumber = locationField.get()
        navController.popBackStack()
    }

    fun bindSetupState(setupState: BoxSetupState?) {
        this.setupState = setupState
        // A null state or a null serialNumber leaves the field at its empty default.
        setupState?.serialNumber?.let {  locationField.set(it) }
    }

    companion object {
        private val TAG = CustomLocationViewModel::class.java.simpleName
    }
}
