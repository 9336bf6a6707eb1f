/*
 * Drives the vendor linking step: once given the shared setup state, it fills the bindable title,
 * description and button text from the vendor's friendly name. On each resume it either goes
 * straight to device selection when the state already holds a linked account, or asks the
 * repository for that vendor's account. A success stores the account in the state and navigates
 * on, while an error is only logged. The lookup is disposed on pause and before any new one
 * starts, so at most one is in flight.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.LinkedAccountsRepository
import com.amazon.cosmos.data.model.LinkedAccount
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import io.reactivex.disposables.Disposable

class BoxVendorLinkingViewModel(private val linkedAccountsRepository: LinkedAccountsRepository,
                                private val schedulerProvider: SchedulerProvider)
    : BaseObservable(), LifecycleObserver {

    private var setupState: BoxSetupState? = null
    private var navController: NavController? = null
    private var linkDisposable: Disposable? = null
    /**
     * Reading this property starts the lookup, which is how onResume triggers it; nothing happens
     * when there is no setup state or no vendor.
     */
    private val linkAccount: Unit
        get() {
            val vendorInfo = setupState?.vendor
            vendorInfo?.let {
                // Drops any earlier lookup so that two subscriptions can't both store an account
                // and navigate.
                linkDisposable?.dispose()
                linkDisposable = linkedAccountsRepository.getAccountByVendor(it.vendorName, true)
                    .compose(schedulerProvider.singleSchedulers())
                    .doOnSuccess {
                        // The success work runs here, so subscribe's success callback is empty; an
                        // exception thrown inside onAccountLinked is routed to onLinkError and
                        // logged.
                        onAccountLinked(
                            vendorInfo,
                            this@BoxVendorLinkingViewModel,
                            it
                        )
                    }
                    .subscribe({}, { onLinkError(vendorInfo, it) })
            }
        }

    /**
     * These are set only in setSetupState, which runs before the binding attaches, so the binding
     * reads values that are already filled; the setters raise no change notification.
     */
    @get:Bindable
    var titleText = ""
        private set

    @get:Bindable
    var descriptionText = ""
        private set

    @get:Bindable
    var buttonText = "Link Account"
        private set

    /**
     * Opens the web view linking screen; coming back from it resumes this step, so onResume checks
     * again for a linked account.
     */
    fun onNextClicked(view: View) {
        LogUtils.debug(TAG, "OnNextClicked")
        navController?.navigate(
            BoxVendorLinkingFragmentDirections.goToVendorLinkWebViewFragment())
    }


    fun setSetupState(setupState: BoxSetupState?) {
        // A null state is ignored and leaves the earlier state and texts in place; the description
        // format takes the friendly name twice.
        setupState?.let {
            this.setupState = setupState
            titleText = ResourceHelper.getString(R.string.box_vendor_link_title, setupState.vendor?.vendorFriendlyName)
            descriptionText = ResourceHelper.getString(R.string.box_vendor_link_description,
                setupState.vendor?.vendorFriendlyName,
                setupState.vendor?.vendorFriendlyName)
            buttonText = ResourceHelper.getString(R.string.box_vendor_link_button, setupState.vendor?.vendorFriendlyName)
        }
    }

    fun setNavController(navController: NavController?) {
        this.navController = navController
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        setupState?.let {
            // A linked account stored by an earlier success skips the repository call.
            if (it.linkedAccount != null) {
                LogUtils.log("LinkedAccount found, navigating to next step")
                navController?.navigate(
                    BoxVendorLinkingFragmentDirections.goToBoxSelectDeviceFragment())
            } else {
                linkAccount
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Cancels the lookup while the screen is not resumed so that its callback can't navigate
        // from the background; clearing the field makes the next dispose in linkAccount a no-op.
        linkDisposable?.dispose()
        linkDisposable = null
    }

    companion object {
        private val TAG = BoxVendorLinkingViewModel::class.java.simpleName

        /**
         * Takes the view model explicitly because companion functions have no instance; storing
         * the account makes a later resume take the shortcut branch.
         */
        private fun onAccountLinked(vendorInfo: VendorInfo, viewModel : BoxVendorLinkingViewModel, account: LinkedAccount) {
            LogUtils.info(TAG, "Linked account found for " + vendorInfo.vendorFriendlyName)
            viewModel.setupState!!.linkedAccount = account
            viewModel.navController?.navigate(
                BoxVendorLinkingFragmentDirections.goToBoxSelectDeviceFragment())
        }

        /**
         * Only logs, leaving the user on this screen; the next resume starts a new lookup.
         */
        private fun onLinkError(vendorInfo: VendorInfo, throwable: Throwable) {
            LogUtils.error(
                TAG,
                "Error checking LinkedAccountsRepository for ${vendorInfo.vendorFriendlyName} ",
                throwable
            )
        }
    }

}
