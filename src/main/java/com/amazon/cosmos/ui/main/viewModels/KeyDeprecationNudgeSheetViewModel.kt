/*
 * Supplies the title and click handlers for a key deprecation nudge sheet on one access point.
 * Whether the access point's lock device has the RALRORA vendor name decides the lock or garage
 * wording, the metric label and which app link is used. The handlers only record a click and post
 * a DeprecationNudgeAction on the event bus. DeprecationNudgeBottomSheetDialogFragment receives
 * that action and opens the link.
 */
package com.amazon.cosmos.ui.main.viewModels

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.amazon.cosmos.R
import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.events.DeprecationNudgeAction
import com.amazon.cosmos.metrics.MetricsService
import com.google.common.hash.Hashing
import org.greenrobot.eventbus.EventBus
import java.nio.charset.Charset

class KeyDeprecationNudgeSheetViewModel(
    private val accessPointId: String,
    private val accessPointUtils: AccessPointUtils,
    private val eventBus: EventBus,
    private val learnMoreUrl: String,
    private val metricsService: MetricsService,
    private val accountManager: AccountManager
) : BaseObservable() {

    @get:StringRes
    val titleResId: Int
        get() = if (isRalroraDevice()) {
            R.string.key_deprecation_nudge_title_lock
        } else {
            R.string.key_deprecation_nudge_title_garage
        }

    fun onLearnMoreClicked() {
        metricsService.recordClick("LEARN_MORE")
        eventBus.post(DeprecationNudgeAction(url = learnMoreUrl))
    }

    fun onGoToAppClicked(context: Context) {
        metricsService.recordClick(
            if (isRalroraDevice()) "GO_TO_RALRORA_APP" else "GO_TO_AMAZON_APP"
        )
        val nudgeAction =
            if (isRalroraDevice()) {
                // For Ralrora, the fallback link is opened only if the app URL cannot be opened.
                DeprecationNudgeAction(
                    url = context.getString(R.string.ralrora_app_url),
                    fallbackLink = context.getString(
                        R.string.ralrora_lock_play_store_app_link
                    )
                )
            } else {
                // This path carries no fallback link, so only its single URL is tried.
                DeprecationNudgeAction(url = buildKeyCidUrl(context))
            }
        eventBus.post(nudgeAction)
    }

    /**
     * A missing lock device, or any other vendor, counts as not Ralrora, which selects the garage
     * and Amazon-app variants.
     */
    fun isRalroraDevice(): Boolean {
        return accessPointUtils.getLockDevice(accessPointId)?.getVendorName() == VENDOR_NAME_RALRORA
    }

    private fun buildKeyCidUrl(context: Context): String {
        // The trimmed customer id is hashed with SHA-256 over its UTF-8 bytes and rendered as 64
        // lowercase hex characters; only the hash goes into the link.
        val trimmedCustomerId = accountManager.getTrimmedCustomerId()
        val hashedTrimmedCid = Hashing.sha256()
            .hashString(trimmedCustomerId, Charset.forName("UTF-8"))
            .toString()

        // appendQueryParameter encodes the value and joins it with ? or &. The result is, for
        // example, the deeplink followed by ?key_cid= and the 64-character hash.
        val keyCidUrl =
            Uri
                .parse(context.getString(R.string.go_to_amazon_app_deeplink))
                .buildUpon()
                .appendQueryParameter(TRIMMED_CUSTOMER_ID_HASH_QUERY_PARAM_NAME, hashedTrimmedCid)
                .build()
                .toString()

        return keyCidUrl
    }

    companion object {
        private const val VENDOR_NAME_RALRORA: String = "RALRORA"
        private const val TRIMMED_CUSTOMER_ID_HASH_QUERY_PARAM_NAME: String = "key_cid"
    }
}
