/*
 * Runs the setup dashboard screen. It gets a SetupDashboardViewModel from the injected factory,
 * binds it to the layout, and turns the Message values the view model posts into navigation or
 * hamburger menu updates. The view model observes this fragment's lifecycle, so each resume either
 * asks for sign-in or reloads eligibility, and the result returns as messages handled by
 * handleMessage. EventBus access point change events call refresh, which ends in a fresh
 * UPDATE_MENU_DATA message. Injection in onCreate must come before any use of the injected fields.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.amazon.cosmos.BR
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.ViewModelFactory
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetupDashboardFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var alertDialogBuilderFactory: AlertDialogBuilderFactory

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var viewModel: SetupDashboardViewModel

    /**
     * Dialogs are held so that onPause can dismiss them. The dismiss helpers null the fields, so a
     * second call does nothing.
     */
    private var dialogFragment: DialogFragment? = null
    private var alertDialog: AlertDialog? = null

    private val disposables = CompositeDisposable()

    private fun dismissAlertDialog() { alertDialog?.dismiss(); alertDialog = null }

    private fun dismissDialogFragment() { dialogFragment?.dismiss(); dialogFragment = null }

    /**
     * Does nothing when the fragment has no activity. finishAffinity closes this activity and the
     * ones below it in the task, so pressing back from sign-in does not return to the dashboard.
     */
    private fun goToSignIn() {
        activity?.let {
            startActivity(SignInActivity.createIntent(it.applicationContext))
            it.finishAffinity()
        }
    }

    /**
     * The when covers all four MessageId values. Only UPDATE_MENU_DATA carries data, and
     * postMenuData always sends a HamburgerMenu.MenuData, which makes the cast hold.
     */
    private fun handleMessage(message: SetupDashboardViewModel.Message) {
        when (message.messageId) {
            SetupDashboardViewModel.MessageId.GO_TO_SIGN_IN -> goToSignIn()
            SetupDashboardViewModel.MessageId.UPDATE_MENU_DATA ->
                updateMenuData(message.data as HamburgerMenu.MenuData)
            SetupDashboardViewModel.MessageId.GO_TO_HOME_SETUP -> goToHomeSetup()
            SetupDashboardViewModel.MessageId.START_ACCEPT_INVITE_FLOW -> startAcceptInviteFlow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit fields below throw UninitializedPropertyAccessException if read before this
        // injection.
        CosmosApplication.getInstance().getAppComponent().inject(this)

        // The provider scopes the view model to this fragment, so the same instance is returned
        // after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SetupDashboardViewModel::class.java]
        // Registering the view model as an observer makes its ON_RESUME handler run on every
        // resume of this fragment.
        lifecycle.addObserver(viewModel)
        // The subject does not replay, so this subscription has to exist before the first resume.
        // Otherwise the sign-in or menu message from onViewResumed would be lost.
        disposables.add(viewModel.getMessages().subscribe { message -> handleMessage(message) })

        // The home option is enabled while the guest access flow is active
        viewModel.updateHomeOption(GuestAccessActivity.addFlowActive)
        // Registers onAccessPointsChanged. It stays registered until onDestroy.
        eventBus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToRoot leaves it to the fragment manager to add the view to the
        // container.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_setup_dashboard,
                container, false)

        // The layout reads the option cards and the loading fields through this variable.
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the message subscription stops handleMessage from running after destruction,
        // even though the view model can outlive this fragment.
        disposables.clear()
        eventBus.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps no dialog attached once the fragment leaves the foreground.
        dismissDialogFragment()
        dismissAlertDialog()
    }

    private fun goToHomeSetup() {
        startActivity(SelectDeviceSetupActivity.createDefaultIntent())
    }

    private fun startAcceptInviteFlow() {
        startActivity(MultiOwnerOOBEActivity.createIntent("SETUP_DASH"))
    }

    /**
     * Requires the host activity to be a SetupDashboardActivity.
     */
    private fun updateMenuData(data: HamburgerMenu.MenuData) {
        (activity as SetupDashboardActivity).updateMenuData(data)
    }

    /**
     * Events arrive on the main thread. The chain is refresh, then loadEligibility, then
     * onEligibilityStateChanged, then postMenuData, then updateMenuData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccessPointsChanged(accessPointsChangedEvent: AccessPointStorage.AccessPointsChangedEvent) {
        // refresh the data for the hamburger menu
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = LogUtils.getTag(SetupDashboardFragment::class.java)

        fun getLogTag() = TAG

        /**
         * Takes no arguments; the fragment needs no Bundle.
         */
        fun newInstance() = SetupDashboardFragment()
    }
}
