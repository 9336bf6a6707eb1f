/*
 * Hosts the setup dashboard inside a navigation drawer, showing a SetupDashboardFragment beside a
 * hamburger menu whose selections go to a DrawerLayoutController. While started, it listens to
 * OtaViewModel messages and shows a Play Store dialog when asked. onStop drops both the
 * subscription and the dialog. updateMenuData fills the menu from outside, and whether that data
 * holds any access points changes what the back button does.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.SetupDashboardFragment
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ota.OtaViewModel
import com.amazon.cosmos.ui.common.views.activities.DrawerLayoutActivity
import com.amazon.cosmos.ui.common.views.activities.DrawerLayoutController
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerItem
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerItemSelectedListener
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.OSUtils
import com.amazon.cosmos.utils.TaskUtils

import io.reactivex.disposables.Disposable

class SetupDashboardActivity : DrawerLayoutActivity(), HamburgerItemSelectedListener {

    companion object {
        @JvmStatic
        fun createIntent(isRootActivity: Boolean): Intent {
            return Intent(
                CosmosApplication.getInstance(),
                SetupDashboardActivity::class.java
            ).putExtra("isRootActivity", isRootActivity)
        }
    }

    lateinit var osUtils: OSUtils
    lateinit var otaViewModel: OtaViewModel
    lateinit var alertDialogBuilderFactory: AlertDialogBuilderFactory
    private lateinit var drawerLayoutController: DrawerLayoutController
    /**
     * Lazy, so the view lookup runs only on first use, after setContentView. The !! throws if the
     * layout lacks home_hamburger_menu.
     */
    private val hamburgerMenu by lazy { findViewById<HamburgerMenu>(R.id.home_hamburger_menu)!! }
    private var hasMenuData = false
    private var otaDialog: AlertDialog? = null
    private var otaSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CosmosApplication.getInstance().appComponent.inject(this)
        setContentView(R.layout.activity_setup_dashboard)

        setUpToolbar(findViewById(R.id.toolbar))
        setupDrawer(true)
        
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(
                SetupDashboardFragment.newInstance(),
                R.id.home_fragment, SetupDashboardFragment.getLogTag(), false
            )
        }

        // isRootActivity defaults to false when the intent lacks the extra, for example one not
        // built by createIntent.
        drawerLayoutController =
            DrawerLayoutController(
                this,
                intent.getBooleanExtra("isRootActivity", false),
                HamburgerItem.SETUP,
                metricsService
            )
        hamburgerMenu.setHamburgerItemSelectedListener(this)

        lifecycle.addObserver(otaViewModel)
    }

    override fun onStart() {
        super.onStart()
        // A new subscription is made on every start and disposed in onStop, so OTA messages are
        // handled only while the activity is started.
        otaSubscription = otaViewModel.observeMessages().subscribe(this::handleOtaMessage)
    }

    private fun handleOtaMessage(message: OtaViewModel.Message) {
        when (message) {
            is OtaViewModel.Message.ShowOtaDialog -> {
                // Each ShowOtaDialog message builds a new dialog and replaces the stored
                // reference. onStop dismisses only the one held last.
                otaDialog = alertDialogBuilderFactory.buildPlayStoreDialog(this, osUtils)
                otaDialog?.show()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        otaSubscription?.dispose()
        otaSubscription = null

        otaDialog?.dismiss()
        otaDialog = null
    }

    override fun getDrawerLayout(): DrawerLayout {
        return findViewById<View>(R.id.drawer_layout) as DrawerLayout
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("CO_SETUP_DASH")
    }

    /**
     * Turns off the home/up button and the title, so the toolbar shows neither on this screen.
     */
    override fun setUpToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setHomeButtonEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * The checks run in order. An open drawer is closed first. Otherwise, if the menu has access
     * points, TaskUtils.launchMain is called instead of the normal back action. Only with no
     * access points does default back handling run.
     */
    override fun onBackPressed() {
        if (isDrawerOpen()) {
            closeDrawer()
        } else if (hasMenuData) {
            TaskUtils.launchMain()
        } else {
            super.onBackPressed()
        }
    }

    fun updateMenuData(menuData: HamburgerMenu.MenuData) {
        hamburgerMenu.setMenuData(menuData)
        // A null accessPoints list counts as empty. For example, null gives false and a list with
        // one entry gives true.
        hasMenuData = menuData.accessPoints?.isNotEmpty() ?: false
    }

    override fun onHamburgerItemSelected(hamburgerItem: HamburgerItem?) {
        drawerLayoutController.onItemSelected(hamburgerItem)

        // Every selection, even null, goes to the controller first. This activity then finishes
        // only for a non-null item whose id is 0.
        if (hamburgerItem != null && hamburgerItem.id == 0) {
            finish()
        }
    }
}
