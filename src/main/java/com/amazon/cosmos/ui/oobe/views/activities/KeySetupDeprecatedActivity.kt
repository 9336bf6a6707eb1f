/*
 * Shows a key-setup-deprecated dialog on top of an otherwise empty activity, passing along the
 * flow name and the optional access point id from its launch intent.
 */
package com.amazon.cosmos.ui.oobe.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.amazon.cosmos.ui.oobe.views.fragments.KeySetupDeprecatedDialogFragment

class KeySetupDeprecatedActivity : AppCompatActivity() {
    companion object{
        @JvmStatic
        fun createIntent(context: Context,flow:String,accessPointId:String?):Intent{
            return Intent(context, KeySetupDeprecatedActivity::class.java).apply {
                putExtra("flow",flow)
                putExtra("accessPointId",accessPointId)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is shown under a fixed tag and receives both extras as they arrived.
        KeySetupDeprecatedDialogFragment.newInstance(intent.getStringExtra("flow")!!,intent.getStringExtra("accessPointId")).show(supportFragmentManager,"KeySetupDeprecatedDialogFragment")
    }
}
