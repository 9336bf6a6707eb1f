/*
 * Shows a single image full screen from an Intent built by createIntent, which carries an image
 * URL and a fallback drawable resource id. onCreate injects dependencies, reads both extras, and
 * binds the layout to an inner ViewModel. That ViewModel holds the two extras plus a placeholder
 * resource and a white placeholder drawable. The toolbar's home item acts as back. The exit view
 * gets a fixed transition name, which Android uses to pair views in shared-element transitions.
 */
package com.amazon.cosmos.ui.common.views.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.utils.ResourceHelper

/**
 * Launches Thumbnails Content Full screen
 */
class FullScreenImageActivity : AbstractMetricsActivity() {

    companion object {
        private const val EXTRA_IMAGE_URL = "image_url"
        private const val EXTRA_FALLBACK_IMAGE_URL = "fallback_image_res"
        private const val FADE_IN_TRANSITION_NAME = "full_screen_image_activity_fade_in"

        fun createIntent(context: Context, imageUrl: String, fallbackImageRes: Int): Intent {
            val intent = Intent(context, FullScreenImageActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_URL, imageUrl)
            intent.putExtra(EXTRA_FALLBACK_IMAGE_URL, fallbackImageRes)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CosmosApplication.getInstance().getAppComponent().inject(this)

        // A missing image URL throws IllegalArgumentException here, so launches must use
        // createIntent or otherwise set this extra.
        val imageUrl = requireNotNull(intent.getStringExtra(EXTRA_IMAGE_URL));
        // Defaults to 0 when the extra is absent, and 0 is never a valid Android resource id.
        val fallbackImageRes = intent.getIntExtra(EXTRA_FALLBACK_IMAGE_URL, 0);

        setContentViewWithBinding(R.layout.activity_full_screen, ViewModel(imageUrl, fallbackImageRes))
        setUpToolbar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<ImageView>(R.id.exit_full_screen_image_view)!!.setTransitionName(FADE_IN_TRANSITION_NAME)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("FULL_SCREEN_THUMBNAIL")
    }

    inner class ViewModel(val imageUrl: String, val fallbackImageRes: Int) {
        val placeholderRes: Int = R.drawable.avatar_image_placeholder
        val placeholderDrawable: Drawable = ColorDrawable(ResourceHelper.getColor(R.color.white))
    }
}
