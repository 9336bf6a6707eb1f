package com.amazon.cosmos.fingerprint

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.security.keystore.UserNotAuthenticatedException
import com.amazon.cosmos.R
import com.amazon.cosmos.storage.PersistentStorageManager
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.OSUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.security.InvalidKeyException
import org.apache.commons.lang.exception.ExceptionUtils

/**
 * [FingerprintEnrollmentManager] manages any displays for allowing the user to enroll a
 * fingerprint if they have one registered on their device, but haven't done so with Cosmos.
 */
class FingerprintEnrollmentManager(
    private val fingerprintService: FingerprintService,
    private val osUtils: OSUtils,
    private val context: Context,
    private var alertDialogBuilderFactory: AlertDialogBuilderFactory,
    private val appStorage: PersistentStorageManager
) {

    companion object {
        private val TAG = LogUtils.getTag(FingerprintEnrollmentManager::class.java)
    }

    /**
     * Known results for enrolling a new security option.
     */
    enum class Result {
        SUCCESSFULLY_ENABLED,
        FAILURE_ENABLED,
        LATER_SELECTED,
        DIRECTED_TO_SYSTEM_SECURITY_SETTINGS,
        ALREADY_SHOWN,
        KEYGUARD_SHOWN
    }

    /**
     * All of these flags are read once, at construction. Device changes made afterwards, such as
     * adding a fingerprint, are not seen by this instance.
     */
    private var promptShown = appStorage.getBoolean("fingerprint_prompt", false)
    private val alreadyEnrolled = fingerprintService.isFingerprintEnabled()
    /**
     * Hardware is present, a fingerprint is available, and it is not yet enabled, so the in-app
     * enrollment dialog applies.
     */
    private val canShowEnrollmentDialog = fingerprintService.isHardwareAvailable() &&
        fingerprintService.isFingerprintAvailable() &&
        !fingerprintService.isFingerprintEnabled()
    /**
     * Hardware is present but no fingerprint is available, so the user is sent to the system
     * settings instead.
     */
    private val canShowSystemEnrollment = fingerprintService.isHardwareAvailable() &&
        !fingerprintService.isFingerprintAvailable()
    private val systemSettingsRequired = fingerprintService.isKeyguardSecure()

    fun setPromptShown(promptShown: Boolean) {
        appStorage.putBoolean("fingerprint_prompt", promptShown)
        this.promptShown = promptShown
    }

    /**
     * Shows the fingerprint security prompt as appropriate.
     *
     * @return A stream that emits the result of this action.
     */
    @SuppressLint("NewApi")
    fun showReminderIfNeeded(): Single<Result> {
        // The first matching branch wins. A shown or enrolled state short-circuits everything, and
        // the keyguard branch is reached only when both fingerprint branches fail.
        val result: Single<Result> = if (promptShown || alreadyEnrolled) {
            Single.just(Result.ALREADY_SHOWN)
        } else if (canShowEnrollmentDialog) {
            showEnrollmentPrompt()
        } else if (canShowSystemEnrollment) {
            showSecurityEnrollmentPrompt()
        } else if (systemSettingsRequired) {
            showSystemEnrollmentPrompt()
        } else {
            // Nothing matched. Below API 23 this is reported as an unsupported version, and
            // otherwise as an unknown error.
            if (isMarshmallowOrLater()) {
                val reason =
                    "Unknown error when determining to show fingerprint reminder"
                Single.error(Exception(reason))
            } else {
                val reason =
                    "Unsupported API version: ${osUtils.sdkVersion}"
                Single.error(Exception(reason))
            }
        }

        // Set this as shown so it doesn't get shown again
        setPromptShown(true)
        // The prompt is marked shown before subscription, and dialogs appear only on subscribe. So
        // the flag is stored even for error results or a Single that is never subscribed.
        return result
    }

    /**
     * Shows the system enrollment prompt as appropriate. This is done via an AlertDialog.
     *
     * @return A stream that emits the result of this action.
     */
    fun showSystemEnrollmentPrompt(): Single<Result> {
        LogUtils.debug(TAG, "Showing user system enrollment prompt")

        // The dialog opens on each subscription, not when this method is called.
        return Single.create { emitter: SingleEmitter<Result> ->
            showSystemEnrollmentDialog(emitter)
        }
    }

    /**
     * Shows a prompt to the user asking them if they want to enable a fingerprint.
     *
     * @return A stream that emits the result of this action.
     */
    fun showEnrollmentPrompt(): Single<Result> {
        LogUtils.debug(TAG, "Showing user app enrollment prompt")

        return Single.create { emitter: SingleEmitter<Result> -> showEnrollmentDialog(emitter) }
    }

    /**
     * Shows the actual enrollment dialog, reporting any errors or the final result.
     *
     * @param emitter The observable emitter to report a specific select option.
     */
    private fun showEnrollmentDialog(emitter: SingleEmitter<Result>) {
        // Not cancelable, so the Single completes only through one of the two buttons.
        alertDialogBuilderFactory.newBuilderWithTheme(context, R.style.CosmosAlertDialogStyle)
            .setTitle(R.string.configuration_menu_enable_fingerprint)
            .setMessage(R.string.fingerprint_enrollment_description)

            .setPositiveButton(R.string.oobe_primary_button_label) { dialog, which ->
                onEnrollPositive(
                    emitter,
                    dialog,
                    which
                )
            }
            .setNegativeButton(R.string.oobe_fingerprint_maybelater) { dialog, which ->
                onEnrollLater(
                    emitter,
                    dialog,
                    which
                )
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Shows the system enrollment dialog, reporting any errors or the final result.
     *
     * @param emitter The observable emitter to report a specific select option.
     */
    private fun showSystemEnrollmentDialog(emitter: SingleEmitter<Result>) {
        alertDialogBuilderFactory.newBuilderWithTheme(context, R.style.CosmosAlertDialogStyle)
            .setTitle(R.string.configuration_menu_system_biometric_alert)
            .setMessage(R.string.fingerprint_system_enrollment_description)
            .setPositiveButton(R.string.oobe_primary_button_label
            ) { dialog, which ->
                onSystemEnrollPositive(emitter, dialog, which)
            }
            .setNegativeButton(R.string.oobe_fingerprint_maybelater) { dialog, which ->
                onSystemEnrollLater(emitter, dialog, which)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Parameter callback for the positive button's click listener. Enrolls a fingerprint
     * and reports whether that succeeded.
     *
     * @param emitter The observable emitter to report a specific select option.
     * @param dialog  The dialog this is being selected from.
     * @param which   A specific option that was selected.
     */
    private fun onEnrollPositive(
        emitter: SingleEmitter<Result>,
        dialog: DialogInterface,
        which: Int
    ) {
        try {
            // enroll may throw FingerprintException, which is logged and passed to the emitter as
            // an error.
            val result = fingerprintService.enrollFingerprint()
            val success = result.success
            if (success) fingerprintService.setFingerprintEnabled(true)
            emitter.onSuccess(if (result.success) Result.SUCCESSFULLY_ENABLED
                              else Result.FAILURE_ENABLED)
        } catch (ex: FingerprintService.FingerprintException) {
            LogUtils.logException(TAG, ex)
            emitter.onError(ex)
        }
    }

    /**
     * Parameter callback for the negative button's click listener. Does nothing aside from
     * emitting the result and closing the dialog.
     *
     * @param emitter The observable emitter to report a specific select option.
     * @param dialog  The dialog this is being selected from.
     * @param which   A specific option that was selected.
     */
    private fun onEnrollLater(
        emitter: SingleEmitter<Result>,
        dialog: DialogInterface,
        which: Int
    ) {
        emitter.onSuccess(Result.LATER_SELECTED)
    }

    /**
     * Parameter callback for the positive button's click listener when showing a system enrollment
     * dialog. Enables the pincode and reports the result.
     *
     * @param emitter The observable emitter to report a specific select option.
     * @param dialog  The dialog this is being selected from.
     * @param which   A specific option that was selected.
     */
    private fun onSystemEnrollPositive(
        emitter: SingleEmitter<Result>,
        dialog: DialogInterface,
        which: Int
    ) {
        // Any exception that enrollAndReport lets through is sent to the emitter, so it does not
        // escape the click listener.
        try {
            emitter.onSuccess(enrollAndReport())
        } catch (ex: Exception) {
            emitter.onError(ex)
        }
    }

    /**
     * Shows a prompt to the user asking them if they want to enable enroll for fingerprint
     * at OS level.
     *
     * @return A stream that emits the result of this action.
     */
    @SuppressLint("NewApi")
    fun showSecurityEnrollmentPrompt(): Single<Result> {
        LogUtils.debug(TAG, "Showing user system enrollment prompt")

        return Single.create { emitter: SingleEmitter<Result> ->
            showSecurityEnrollmentDialog(emitter)
        }
    }

    private fun showSecurityEnrollmentDialog(
        emitter: SingleEmitter<Result>
    ) {
        alertDialogBuilderFactory.newBuilderWithTheme(context, R.style.CosmosAlertDialogStyle)
            .setTitle(R.string.configuration_menu_enable_fingerprint)
            .setMessage(R.string.fingerprint_enrollment_description)

            .setPositiveButton(R.string.oobe_primary_button_label) { dialog, which ->
                onSecurityEnrollPositive(
                    emitter,
                    dialog,
                    which
                )
            }
            .setNegativeButton(R.string.oobe_fingerprint_maybelater) { dialog, which ->
                onSecurityEnrollLater(
                    emitter,
                    dialog,
                    which
                )
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun onSecurityEnrollPositive(
        emitter: SingleEmitter<Result>,
        dialog: DialogInterface,
        which: Int
    ) {
        // We only want to show auth settings as activities
        if (context is Activity) {
            // On Android P and later this opens fingerprint enrollment directly. Older versions
            // open the general security settings.
            if (osUtils.sdkVersion >= Build.VERSION_CODES.P) {
                startFingerprintSettings(context)
            } else {
                openSecuritySettings(context)
            }
            emitter.onSuccess(Result.DIRECTED_TO_SYSTEM_SECURITY_SETTINGS)
        } else {
            emitter.onError(Exception("Trying to start activity with context that is not activity"))
        }
    }

    fun startFingerprintSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        // Request code 0. The result goes to the activity's onActivityResult, not back to this
        // class.
        activity.startActivityForResult(intent, 0)
    }

    fun openSecuritySettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        activity.startActivityForResult(intent, 0)
    }

    @SuppressLint("NewApi")
    @Throws(FingerprintService.FingerprintException::class)
    fun enrollAndReport(): Result {
        try {
            // On success the pincode is enabled and unlocked before reporting. A false result
            // reports FAILURE_ENABLED without enabling anything.
            val result = fingerprintService.enrollPincode()
            val success = result.success

            return if (success) {
                fingerprintService.setPincodeEnabled(true)
                fingerprintService.unlock()
                Result.SUCCESSFULLY_ENABLED
            } else Result.FAILURE_ENABLED
        } catch (ex: FingerprintService.FingerprintException) {
            // If the key can't be used until the user confirms the device credential,
            // send them to the device security lock
            if (osUtils.sdkVersion >= Build.VERSION_CODES.M) {
                // UserNotAuthenticatedException exists only from API 23, hence the version check.
                // indexOfThrowable searches the whole cause chain and returns -1 when the type is
                // absent.
                if (ExceptionUtils.indexOfThrowable(
                        ex,
                        UserNotAuthenticatedException::class.java
                    ) != -1) {
                    launchPincodeUnlock()
                    return Result.KEYGUARD_SHOWN
                }
            }
            // An InvalidKeyException anywhere in the cause chain also sends the user to confirm
            // the device credential, on any API level.
            if (ExceptionUtils.indexOfThrowable(
                    ex,
                    InvalidKeyException::class.java
                ) != -1) {
                launchPincodeUnlock()
                return Result.KEYGUARD_SHOWN
            }

            // Any other FingerprintException propagates to the caller.
            throw ex
        }
    }

    private fun onSystemEnrollLater(
        emitter: SingleEmitter<Result>,
        dialog: DialogInterface,
        which: Int
    ) {
        emitter.onSuccess(Result.LATER_SELECTED)
    }

    private fun onSecurityEnrollLater(
        emitter: SingleEmitter<Result>,
        dialog: DialogInterface,
        which: Int
    ) {
        emitter.onSuccess(Result.LATER_SELECTED)
    }

    /**
     * @return Whether or not this device is running a supported API version for this feature.
     */
    private fun isMarshmallowOrLater(): Boolean = osUtils.sdkVersion >= Build.VERSION_CODES.M

    private fun launchPincodeUnlock() {
        val intent = PincodeUnlockActivity.createIntent()
        context.startActivity(intent)
    }
}
