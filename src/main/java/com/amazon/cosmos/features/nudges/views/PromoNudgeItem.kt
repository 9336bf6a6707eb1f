/*
 * Shows a promo nudge as an announcement item. Its image URL is picked by screen density, and its
 * action stays hidden until that image loads. The item is the listener for its own image request:
 * onResourceReady sets imageLoaded and notifies the dismissible binding property. Building an item
 * records a PromoNudgeShown event once per nudge ID, tracked in a set that is emptied when user
 * data is destroyed.
 */
package com.amazon.cosmos.features.nudges.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.amazon.accessfrontendservice.nudge.coral.UserNudge
import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.common.views.listitems.NudgeAnnouncementItem
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.NudgeUtils
import com.amazon.cosmos.utils.StorageCleaner
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Represents a promo nudge item.
 */
class PromoNudgeItem(accessPointId : String,
                     override val userNudge: UserNudge,
                     nudgeUtils: NudgeUtils,
                     oobeMetrics: OOBEMetrics,
                     promoVisibilityRecordings: PromoVisibilityRecordings)
    : NudgeAnnouncementItem(accessPointId, userNudge, nudgeUtils),
        RequestListener<Drawable> {

    /**
     * One instance is shared by every item. Registering with StorageCleaner lets destroy() clear
     * the recorded IDs.
     */
    class PromoVisibilityRecordings(storageCleaner: StorageCleaner) : StorageCleaner.UserDataDestroyer {
        val shownNudgeIds = mutableSetOf<String>()

        init {
            storageCleaner.register(this)
        }

        override fun destroy() {
            shownNudgeIds.clear()
        }
    }

    init {
        // Checking before adding means a rebuilt item for the same nudge ID records no second
        // event.
        if (!promoVisibilityRecordings.shownNudgeIds.contains(userNudge.nudge.nudgeId)) {
            promoVisibilityRecordings.shownNudgeIds.add(userNudge.nudge.nudgeId)
            oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setEvent("PromoNudgeShown")
                    .setScreenName(userNudge.nudge.nudgeId)
                    .build())
        }
    }

    /**
     * A missing key for the bucket gives an empty string, not null.
     */
    val imageUrl: String = userNudge.nudge.imageUrls.getOrElse(getDensityBucket()) { "" }

    override fun getViewType(): Int = 92

    private var imageLoaded: Boolean = false

    /**
     * The action stays hidden until the image is ready, even when the parent would show it.
     */
    override fun shouldShowAction(): Boolean = imageLoaded && super.shouldShowAction()

    fun onItemClick(view: View) {
        nudgeUtils.dismissPromoAnnouncement(userNudge, nudgeKey)
    }

    fun openPromo(context: Context) {
        nudgeUtils.takeActionWithConfirmation(userNudge, nudgeKey, context)
    }

    override fun onLoadFailed(e: GlideException?,
                              model: Any?,
                              target: Target<Drawable>?,
                              isFirstResource: Boolean): Boolean {
        LogUtils.error(logTag, "Failed to load image", e)
        return false
    }

    override fun onResourceReady(resource: Drawable?,
                                 model: Any?,
                                 target: Target<Drawable>?,
                                 dataSource: DataSource?,
                                 isFirstResource: Boolean): Boolean {
        imageLoaded = true
        notifyPropertyChanged(BR.dismissible)
        // Returning false lets Glide still put the drawable on its target.
        return false
    }

    companion object {
        private val logTag = LogUtils.getTag(NudgeAnnouncementItem::class.java)
        /**
         * This is read on every getDensityBucket call, so replacing it changes the bucket for
         * items built afterwards.
         */
        var densityProvider = { CosmosApplication.getInstance().resources.displayMetrics.density }

        // Picks the image size key for the screen density
        private fun getDensityBucket(): String {
            val dpiRatio = densityProvider().toDouble()
            // Both checks are strict: a density of 3.0 gives large, 2.0 gives medium, and 1.0
            // gives small.
            return when {
                dpiRatio > 2 -> "large"
                dpiRatio > 1.0 -> "medium"
                else -> "small"
            }
        }
    }
}
