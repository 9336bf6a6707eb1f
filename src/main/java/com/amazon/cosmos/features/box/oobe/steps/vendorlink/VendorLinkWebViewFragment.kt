/*
 * Shows the vendor's account-linking web page during box setup and passes any authorization code
 * taken from a redirect to the injected view model. On creation it reads the vendor from the setup
 * state scoped to the navigation graph. It then gives the view model the nav controller, the setup
 * state and a dialog builder, registers it as a lifecycle observer, and loads the vendor's linking
 * URL. Its web client catches URLs that start with a fixed marker; all other URLs go to the base
 * client. Back steps through web history before leaving the screen.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.features.box.oobe.BoxSetupActionBarDelegate
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.ui.common.views.fragments.AbstractWebViewFragment
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.WebViewUtils
import javax.inject.Inject

class VendorLinkWebViewFragment : AbstractWebViewFragment(), BoxSetupActionBarDelegate {

    @Inject
    lateinit var oemUrlHandler: OemUrlHandler

    @Inject
    lateinit var viewModel: VendorLinkWebViewModel

    val setupState: BoxSetupState by navGraphViewModels(R.id.box_setup_nav_graph)
    private lateinit var webViewClient: VendorAuthWebViewClient
    private lateinit var uri: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
        // The setup state must already hold a vendor when this screen opens, or creation fails
        // here.
        val vendorInfo = setupState.vendor ?: throw IllegalStateException("SetupState missing vendorInfo")
        viewModel.vendorInfo = vendorInfo
        // An empty link URL is only logged; the empty string is still loaded.
        if (vendorInfo.oemLinkURL.isEmpty()) {
            LogUtils.error(logTag, "No linking url found for ${vendorInfo.vendorFriendlyName}", IllegalStateException("oemLinkUrl missing for ${vendorInfo.vendorFriendlyName}"))
        }
        uri = vendorInfo.oemLinkURL
        // The view model serves as the client's auth-code listener, so captured codes go straight
        // to it.
        webViewClient = VendorAuthWebViewClient(this, oemUrlHandler, viewModel)
        viewModel.navController = findNavController()
        viewModel.setupState = setupState
        viewModel.dialogBuilder = AlertDialog.Builder(requireContext())
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(this)

        setupBackButton()
        loadLinkingUrlWithCookies()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar home item and the system back callback both come here, so the two behave the
     * same: web history first, then the nav stack.
     */
    override fun navigateBack() {
        if (canGoBack()) {
            goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun setupBackButton() {
        setHasOptionsMenu(true)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    /**
     * loadUrl runs only inside the callback given to WebViewUtils with the listed cookie domains.
     */
    private fun loadLinkingUrlWithCookies() = WebViewUtils.clearCookiesAndRestore(arrayListOf("amazon.com", ".amazon.com")) { loadUrl(uri) }

    override fun getBoxSetupActivity(): BoxSetupActivity? =
        activity as? BoxSetupActivity

    /**
     * Both loading hooks are empty, so this screen shows no progress indicator of its own.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun createWebViewClient() = webViewClient

    override fun isActionBarShown() = true

    interface AuthCodeReceivedListener {
        fun onAuthCodeReceived(authCode: String)
    }

    class VendorAuthWebViewClient(fragment: AbstractWebViewFragment,
                                  private val oemUrlHandler: OemUrlHandler,
                                  private var listener: AuthCodeReceivedListener?) : AbstractWebViewFragment.AbstractWebViewClient(fragment) {
        /**
         * Returning true keeps the WebView from opening marker URLs. If no code can be extracted,
         * the URL is still swallowed and the listener hears nothing.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val redirectMarker = "com.amazon.mobile.alpa"
            return if (url.startsWith(redirectMarker)) {
                oemUrlHandler.extractAuthCode(url)?.let {
                    LogUtils.debug(tag, "Received authCode")
                    listener?.onAuthCodeReceived(it)
                }
                true
            } else super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object {
        private val logTag = VendorLinkWebViewFragment::class.simpleName

        val tag: String?
            get() = logTag
    }
}
