/*
 * Shows the deprecation layout, whose learn-more button records a click metric and then opens an
 * external link through OSUtils. Metrics for this screen are tagged with the
 * KEY_APP_SHUTDOWN_SCREEN screen name.
 */
package com.amazon.cosmos.ui.deprecation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.utils.OSUtils
import javax.inject.Inject

class KeyAppDeprecatedActivity : AbstractMetricsActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, KeyAppDeprecatedActivity::class.java)
        }
    }

    @Inject lateinit var osUtils: OSUtils

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("KEY_APP_SHUTDOWN_SCREEN")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the click listener can fire, because osUtils is lateinit and
        // reading it before it is set throws.
        CosmosApplication.getInstance().appComponent.inject(this)

        setContentView(R.layout.activity_deprecated)

        findViewById<Button>(R.id.learn_more)!!.setOnClickListener {
            metricsService.recordClick(
                    "LEARN_MORE")
            osUtils.openUri(applicationContext, getString(R.string.common_behavior_learn_more_link_google_device))
        }
    }
}
