/*
 * Shows a non-cancelable alert for the flow string in its arguments. Title, message, button text,
 * target URL, fallback URL and screen name are each chosen by testing that flow against fixed
 * strings; the first matching branch wins. The positive button records a click, opens the target
 * (ralrora_app_url, or google_play_link with hashed ids), and finishes the activity. Close and
 * back both record EXIT and finish. onCreate must run before the dialog is built, because it
 * injects the dependencies and reads flow and accessPointId, which every chooser uses.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsDialogFragment
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.OSUtils
import com.google.common.hash.Hashing
import java.nio.charset.Charset

class KeySetupDeprecatedDialogFragment : AbstractMetricsDialogFragment() {

    /**
     * Set in onCreate from the "flow" argument; every is…Flow check compares against it.
     */
    private lateinit var flow : String

    /**
     * May be null. In that case buildUrl adds no key_apid, while an empty string is still hashed
     * and sent.
     */
    private var accessPointId : String? = null

    lateinit var dialogBuilderFactory: AlertDialogBuilderFactory
    lateinit var osUtils: OSUtils
    lateinit var accountManager: AccountManager
    lateinit var accessPointUtils: AccessPointUtils

    // Access point and customer ids are only sent hashed
    private fun buildUrl(pageIdentifierId: Int?, accessPoint: String?) : String {
        // Starts from google_play_link. It adds redirect_path as the text of the given resource
        // when that is non-null, adds key_apid as SHA-256 hex when accessPoint is non-null, and
        // always adds key_cid. For example, buildUrl(null, null) gives the link with only key_cid.
        return Uri.parse(
            getString(R.string.google_play_link)
        )
            .buildUpon()
            .also { builder -> pageIdentifierId?.let { builder.appendQueryParameter("redirect_path",getString(it)) } }
            .also { builder -> accessPoint?.let { builder.appendQueryParameter("key_apid",hashSha256(accessPoint)) } }
            .appendQueryParameter("key_cid",hashSha256(accountManager.trimmedCustomerId))
            .build().toString()
    }

    private fun getTitleResId() : Int {
        // Branches are tried in order. Change-settings and plain multiowner share a title, and
        // multiowner checks availability only after the other flows have failed to match.
        return when {
            isLockSetupFlow() -> R.string.migration_popup_title_lock
            isBridgeReconnect() -> R.string.migration_popup_title_camera
            isGarageSetupFlow() -> R.string.migration_popup_title_gdo
            isChangeSettingsFlow() -> R.string.key_deprecation_multiowner_title
            // isAccessPointUnavailable is reached only for the multiowner flow, because every
            // other known flow matches an earlier branch.
            isMultiownerFlow() && isAccessPointUnavailable() -> R.string.key_deprecation_multiowner_title_access_point_unavailable
            isMultiownerFlow() -> R.string.key_deprecation_multiowner_title
            else -> 0
        }
    }

    private fun getMessageResId() : Int {
        return when {
            isLockSetupFlow() -> R.string.migration_popup_body_lock
            isBridgeReconnect() -> R.string.migration_popup_body_camera
            isGarageSetupFlow() -> R.string.migration_popup_body_gdo
            isChangeSettingsFlow() -> R.string.key_deprecation_multiowner_body
            isMultiownerFlow() && isAccessPointUnavailable() -> R.string.key_deprecation_multiowner_body_access_point_unavailable
            isMultiownerFlow() -> R.string.key_deprecation_multiowner_body
            else -> 0
        }
    }

    private fun getPositiveButtonText() : String {
        // The lock text goes with the same two cases that getActionUrl sends to the Ralrora app.
        val resId = when {
            isLockSetupFlow() -> R.string.migration_popup_cta_primary_lock
            isMultiownerFlow() && isAccessPointUnavailable() -> R.string.migration_popup_cta_primary_lock
            else -> R.string.migration_popup_cta_primary_other
        }
        return getString(resId)
    }

    private fun getActionUrl() : String {
        // For multiowner, the order picks the target. If the lock point is unavailable, it goes to
        // ralrora_app_url. Otherwise a null or empty accessPointId gives a URL without
        // redirect_path (an empty id still adds the hash of ""). Any other id gets the store
        // overview path plus its hash.
        return when {
            isLockSetupFlow() -> getString(R.string.ralrora_app_url)
            isMultiownerFlow() && isAccessPointUnavailable() -> getString(R.string.ralrora_app_url)
            isGarageSetupFlow() -> buildUrl(R.string.google_play_link_redirect_path_promote_gdo,null)
            isChangeSettingsFlow() -> buildUrl(R.string.google_play_link_redirect_path_store_overview, accessPointId)
            isBridgeReconnect() -> buildUrl(R.string.google_play_link_redirect_path_store_overview, accessPointId)
            isMultiownerFlow() && (accessPointId.isNullOrEmpty()) -> buildUrl(null,accessPointId)
            isMultiownerFlow() -> buildUrl(R.string.google_play_link_redirect_path_store_overview, accessPointId)
            else -> buildUrl(null,accessPointId)
        }
    }

    /**
     * Only the cases that open the Ralrora app have a store fallback. For all others a failed open
     * is dropped without logging.
     */
    private fun getFallbackUrl() : String? {
        return when {
            isLockSetupFlow() -> getString(R.string.ralrora_store_link_lock_cutover_dialog)
            isMultiownerFlow() && isAccessPointUnavailable() -> getString(R.string.ralrora_store_link_lock_cutover_dialog)
            else -> null
        }
    }

    private fun getScreenName() : String? {
        // An unknown flow gives a null screen name. Multiowner uses one name whatever the access
        // point availability.
        return when {
            isLockSetupFlow() -> "KEY_DEPRECATION_POP_UP_SETUP_LOCK"
            isBridgeReconnect() -> "KEY_DEPRECATION_POP_UP_ADD_CAMERA"
            isGarageSetupFlow() -> "KEY_DEPRECATION_POP_UP_SETUP_GDO"
            isChangeSettingsFlow() -> "KEY_DEPRECATION_POP_UP_CHANGE_SETTINGS"
            isMultiownerFlow() -> "KEY_DEPRECATION_POP_UP_MULTIOWNER"
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)

        // Throws if the arguments or the "flow" entry are missing; newInstance always sets it.
        flow = arguments?.getString("flow")!!
        accessPointId = arguments?.getString("accessPointId")
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Neither button nor back leaves the activity open. Each path ends in
        // requireActivity().finish().
        val dialog = dialogBuilderFactory
            .newStyledBuilder(requireContext())
            .setTitle(getTitleResId())
            .setMessage(getMessageResId())
            .setPositiveButton(getPositiveButtonText(),{ _,_ ->
                openExternalApp()
                // Finishing happens even if both the main and fallback opens failed inside
                // openExternalApp.
                requireActivity().finish()
            })
            .setNeutralButton(R.string.text_close,{ _,_ -> exitFlow() })
            .setCancelable(false)
            .create()
            .apply {
                // setCancelable(false) blocks back and outside touches from closing the dialog, so
                // the dispatcher callback is what turns back into an EXIT click and finish.
                setCanceledOnTouchOutside(false)
                onBackPressedDispatcher.addCallback { exitFlow() }
            }

        return dialog
    }

    private fun isLockSetupFlow() : Boolean {
        return "complete_home_setup_flow" == flow || "lock_reconnect" == flow
    }

    private fun isMultiownerFlow() : Boolean {
        return "multiowner" == flow
    }

    private fun isChangeSettingsFlow() : Boolean {
        return "change_settings_setup_flow" == flow
    }

    private fun isBridgeReconnect() : Boolean {
        return "bridge_reconnect" == flow
    }

    private fun isGarageSetupFlow() : Boolean {
        return "garage_setup_flow_1_5" == flow
    }

    private fun isAccessPointUnavailable() : Boolean {
        // True only when hasSingleLockPoint holds and hasSingleGarageDoorPoint does not.
        return accessPointUtils.hasSingleLockPoint() && !accessPointUtils.hasSingleGarageDoorPoint()
    }

    private fun openExternalApp() {
        try {
            metricsService.recordClick(
                when {
                    // The cases that open the Ralrora app record the Ralrora action; every other
                    // flow records the Amazon app action.
                    isLockSetupFlow() -> "GO_TO_RALRORA_APP"
                    isMultiownerFlow() && isAccessPointUnavailable() -> "GO_TO_RALRORA_APP"
                    else -> "GO_TO_AMAZON_APP"
                }
            )
            // An exception from recordClick or from building the URL also reaches the catch, not
            // just a failed open.
            osUtils.openUri(requireContext(), getActionUrl())
        } catch (exception: Exception) {
            // A null fallback means the failure is dropped. Only the two Ralrora cases return a
            // link.
            val fallbackUrl = getFallbackUrl()
            fallbackUrl?.let {
                try {
                    osUtils.openUri(requireContext(), fallbackUrl)
                } catch (exception : Exception) {
                    LogUtils.error("External app action link could not been opened.")
                }
            }
        }
    }

    private fun exitFlow() {
        metricsService.recordClick("EXIT")
        requireActivity().finish()
    }

    /**
     * Guava's HashCode.toString gives lowercase hex, 64 characters for SHA-256, so an empty input
     * still produces a full hash.
     */
    private fun hashSha256(string: String): String {
        return Hashing
            .sha256()
            .hashString(string, Charset.forName("UTF-8"))
            .toString()
    }

    override fun getScreenInfo(): ScreenInfo? {
        return ScreenInfo(getScreenName())
    }

    companion object {
        /**
         * A null accessPointId is stored as a null entry, which onCreate reads back as null.
         */
        fun newInstance(flow: String, accessPointId: String?): KeySetupDeprecatedDialogFragment {
            val fragment = KeySetupDeprecatedDialogFragment()
            val arguments = bundleOf(
                "flow" to flow,
                "accessPointId" to accessPointId
            )
            fragment.arguments = arguments
            return fragment
        }
    }
}
