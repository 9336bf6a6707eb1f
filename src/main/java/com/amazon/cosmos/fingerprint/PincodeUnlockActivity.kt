/*
 * Asks the user to confirm the device screen lock. On success it enables the pincode in the
 * fingerprint service, unlocks it and relaunches the activity named in the intent's class-name
 * extra. onResume launches the confirmation screen once, and onActivityResult handles its outcome.
 * A failed or cancelled confirmation, or a device with no secure lock screen, shows an error
 * dialog whose dismissal deregisters the user and opens sign-in.
 */
package com.amazon.cosmos.fingerprint

import android.app.Activity
import android.app.KeyguardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.authentication.DeregisterIntentService
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import javax.inject.Inject

/**
 * {@link PincodeUnlockActivity} is a class to authenticate a user using the device Security Pin
 */
class PincodeUnlockActivity : AppCompatActivity() {

    /**
     * Makes onResume launch the confirmation screen only once; without it, coming back from that
     * screen would resume this activity and launch it again.
     */
    private var keyguardRequested: Boolean = false

    companion object {
        private const val EXTRA_CLASS_NAME_KEY = "EXTRA_CLASSNAME"
        private const val REQUEST_CODE_KEYGUARD = 99
        private val TAG = LogUtils.getTag(PincodeUnlockActivity::class.java)

        @JvmStatic
        fun createIntent(): Intent {
            // Sets no class-name extra, so unless a caller adds one, returnToCaller only finishes
            // this activity.
            return Intent(CosmosApplication.getInstance(), PincodeUnlockActivity::class.java)
        }
    }

    @Inject
    lateinit var fingerprintService: FingerprintService

    @Inject
    lateinit var keyguardManager: KeyguardManager

    /**
     * Display an error message to the user, subsequent dismissal sign the user out
     */
    private fun showFailureDialog() {
        // The dialog cannot be cancelled, and pressing OK also fires the dismiss listener, so
        // every way it closes leads to deregistration.
        AlertDialog.Builder(this)
            .setTitle(R.string.security_pin_error_title)
            .setMessage(R.string.security_pin_error_message)
            .setOnDismissListener { dialog -> onFailureDialogDismissed(dialog) }
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Send the user back to the calling activity
     */
    private fun returnToCaller() {
        val intent = intent

        // When the extra is present, all extras of this intent, including the class name, are
        // copied to the relaunched activity.
        intent.getStringExtra(EXTRA_CLASS_NAME_KEY)?.also { className ->
            val callerIntent = Intent()
            callerIntent.setClassName(CosmosApplication.getInstance(), className)

            intent.extras?.also { extras ->
                callerIntent.putExtras(extras)
            }
            startActivity(callerIntent)
        }

        finish()
    }

    /**
     * Remove user registration and send to the registration activity
     */
    private fun deregisterAndSignIn() {
        DeregisterIntentService.start(CosmosApplication.getInstance())
        startActivity(SignInActivity.createIntent(this))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_KEYGUARD) {
            LogUtils.debug(TAG, "Received result from Keyguard confirmation activity: $resultCode")
            // Any other result, including the user backing out of the confirmation, ends in the
            // failure dialog.
            if (resultCode == Activity.RESULT_OK) {
                fingerprintService.setPincodeEnabled(true)
                fingerprintService.unlock()
                returnToCaller()
            } else {
                // If they don't get back to here, something is wrong and we need to
                // Clear the user submission.
                LogUtils.logError(TAG, "Something went wrong")
                showFailureDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen here, before onResume reads keyguardManager and before any
        // result uses fingerprintService.
        CosmosApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_pincode_unlock)
    }

    override fun onResume() {
        super.onResume()

        // Returns null when the device has no secure lock screen. It is built on every resume but
        // used only on the first.
        val intent = keyguardManager.createConfirmDeviceCredentialIntent(
            ResourceHelper.getString(R.string.security_pin_title),
            ResourceHelper.getString(R.string.security_pin_discription)
        )

        if (!keyguardRequested) {
            keyguardRequested = true
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE_KEYGUARD)
            } else {
                LogUtils.logError(TAG, "No secure lock screen for confirmation")
                showFailureDialog()
            }
        }
    }

    private fun onFailureDialogDismissed(dialog: DialogInterface) {
        deregisterAndSignIn()
    }
}
