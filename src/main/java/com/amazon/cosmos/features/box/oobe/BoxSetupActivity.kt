/*
 * Hosts the box setup flow as a navigation graph inside a single activity with a custom toolbar.
 * onCreate injects dependencies, adds the EventBusAdapter as a lifecycle observer, and then wires
 * the toolbar and the nav controller. setupNavigation gives the adapter the nav controller and a
 * BoxSetupState scoped to the graph, so the adapter can move between destinations and record
 * choices in response to bus events. Screens switch the toolbar's back button through
 * hideNavButton and showNavButton, usually by way of BoxSetupActionBarDelegate. Up navigation goes
 * through the nav controller first and falls back to finishing the activity.
 */
package com.amazon.cosmos.features.box.oobe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.features.box.oobe.steps.DialogFactory
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.networking.adms.AdmsUtils
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.TaskUtils
import javax.inject.Inject

class BoxSetupActivity : AbstractMetricsActivity() {
    companion object {
        private val logTag = BoxSetupActivity::class.simpleName

        fun createIntent(context: Context) = Intent(context, BoxSetupActivity::class.java)

        /**
         * The toolbar's custom back button logs the setup as aborted and then calls
         * TaskUtils.launchMain. It does not pop the navigation back stack.
         */
        private fun onNavButtonClick(activity: BoxSetupActivity, view: View) {
            activity?.oobeMetrics?.logAbort()
            TaskUtils.launchMain()
        }

        /**
         * Last link in the up-navigation chain: it always returns true, so an up press is always
         * reported as handled.
         */
        private fun finishAndReturn(activity: BoxSetupActivity): Boolean {
            activity?.finish()
            return true
        }
    }

    @Inject
    lateinit var eventBusAdapter: EventBusAdapter

    @Inject
    lateinit var oobeMetrics: OOBEMetrics

    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var dialogFactory: DialogFactory

    override fun getScreenInfo() = ScreenInfo(logTag)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the adapter is used on the next lines, because both injected
        // fields are lateinit.
        CosmosApplication.getInstance().getAppComponent().inject(this)
        dialogFactory = DialogFactory(this)

        // The adapter registers on the event bus at ON_RESUME and unregisters at ON_PAUSE, so it
        // receives events only while this activity is resumed.
        lifecycle.addObserver(eventBusAdapter)

        setContentView(R.layout.box_setup_activity)

        setupToolbar()
        setupNavigation()
    }

    private fun setupNavigation() {
        val navFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.box_setup)

        val navController = findNavController(R.id.nav_host_fragment)
        navController.setGraph(graph, null)
        // A fallback listener that returns false keeps navigateUp from claiming success when the
        // graph cannot go up, so onSupportNavigateUp can try the next step in its chain.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        // Needs the support action bar, which setupToolbar sets first, so setupToolbar must run
        // before setupNavigation.
        setupActionBarWithNavController(navController, appBarConfiguration)
        findViewById<ImageButton>(R.id.back_button)?.setOnClickListener {
            onNavButtonClick(this, it)
        }

        // Must be set here, before the first resume registers the adapter, because its handlers
        // read these lateinit fields.
        eventBusAdapter.navController = navController
        // The view model is scoped to the graph's back-stack entry, so all destinations in the
        // graph share one BoxSetupState for as long as the graph is on the back stack.
        eventBusAdapter.boxSetupState = ViewModelProvider(
            navController.getViewModelStoreOwner(navController.graph.id)
        )[BoxSetupState::class.java]
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            // The toolbar color comes from the environment that matches the configured endpoint.
            setBackgroundColor(
                ContextCompat.getColor(
                    this@BoxSetupActivity,
                    AdmsUtils.environmentForEndpoint(debugPreferences.getEndpoint()).color
                )
            )
        }

        setSupportActionBar(findViewById(R.id.toolbar))
        // Throws if no support action bar was set, for example when the layout has no toolbar
        // view.
        requireNotNull(supportActionBar).setDisplayShowTitleEnabled(false)
    }

    override fun onBackPressed() {
        LogUtils.debug(logTag, "Handling back")
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        LogUtils.debug(logTag, "Handling supportNavUp")
        // The checks run in order and stop at the first true result: graph up navigation, then the
        // superclass, then finishing the activity.
        return findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)
                ||super.onSupportNavigateUp()
                ||finishAndReturn(this)
    }

    fun hideNavButton() {
        findViewById<ImageButton>(R.id.back_button)?.apply { visibility = View.GONE }
    }

    fun showNavButton() {
        findViewById<ImageButton>(R.id.back_button)?.apply { visibility = View.VISIBLE }
    }
}
