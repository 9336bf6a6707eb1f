/*
 * Shows a full-screen takeover whose content depends on the TakeOverSource stored in its
 * arguments. It turns SignInDeprecationTakeoverEvent actions posted on the EventBus into click
 * metrics, account registration, fragment removal or external links. newInstance writes the source
 * under "Source", and the source property reads it back on every access, so the fragment must be
 * built through newInstance. onCreate injects the lateinit dependencies. onCreateView passes the
 * source to the view model before inflating. onStart and onStop limit event handling to the time
 * the fragment is started.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.oobe.viewModels.DeprecationTakeoverViewModel
import com.amazon.cosmos.ui.oobe.viewModels.SignInDeprecationTakeoverEvent
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.OSUtils
import com.google.common.hash.Hashing
import java.nio.charset.Charset
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeprecationTakeoverFragment : AbstractMetricsFragment()  {
    /**
     * Re-reads the argument on every access. A missing "Source" entry fails the !!, and a value of
     * another type fails the cast, so both throw here.
     */
    private val source: TakeOverSource
        get() = requireArguments().getSerializable("Source")!! as TakeOverSource

    /**
     * The four lateinit fields are filled by inject in onCreate, and reading any of them earlier
     * throws.
     */
    lateinit var viewModel: DeprecationTakeoverViewModel
    lateinit var accountManager: AccountManager
    lateinit var eventBus: EventBus
    lateinit var osUtils: OSUtils

    override fun getScreenInfo(): ScreenInfo? {
        // The when covers all three TakeOverSource constants with no else, so adding a constant
        // will not compile until a screen name is added here.
        return ScreenInfo(
            when (source) {
                TakeOverSource.KEY_APP_SIGN_IN_TAKEOVER_SCREEN -> "KEY_APP_SIGN_IN_TAKEOVER_SCREEN"
                TakeOverSource.KEY_APP_LOCK_TAKEOVER_SCREEN -> "KEY_APP_LOCK_TAKEOVER_SCREEN"
                TakeOverSource.KEY_APP_GARAGE_TAKEOVER_SCREEN -> "KEY_APP_GARAGE_TAKEOVER_SCREEN"
            }
        )
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which the fragment transaction and the
     * openUri calls rely on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    fun onAction(action: SignInDeprecationTakeoverEvent) {
        when (action) {
            SignInDeprecationTakeoverEvent.ContinueToKey -> {
                metricsService.recordClick("CONTINUE_WITH_KEY_APP")
                // Only the sign-in source starts account registration; the lock and garage sources
                // go straight to dismissal.
                if (source == TakeOverSource.KEY_APP_SIGN_IN_TAKEOVER_SCREEN) accountManager.registerAccount(requireActivity(),null)
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state, at the cost of the removal being lost if that saved state is
                // later restored.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
            SignInDeprecationTakeoverEvent.GoToMShop -> {
                metricsService.recordClick("GO_TO_AMAZON_APP")
                osUtils.openUri(
                    requireContext(),
                    Uri
                        .parse(getString(R.string.google_play_link))
                        .buildUpon()
                        .let {
                            // The customer id is only sent hashed
                            if (accountManager.trimmedCustomerId.isNotEmpty()) {
                                // Appends the lowercase hex SHA-256 of trimmedCustomerId as
                                // key_cid, always 64 characters. An empty id leaves the builder
                                // unchanged, so no key_cid is sent.
                                it.appendQueryParameter(
                                    "key_cid",
                                    Hashing.sha256().hashString(accountManager.trimmedCustomerId, Charset.forName("UTF-8"))
                                        .toString()
                                )
                            } else it
                        }
                        .build().toString()
                )
            }
            SignInDeprecationTakeoverEvent.GoToRalroraHome -> {
                metricsService.recordClick("GO_TO_RALRORA_APP")

                /*  try to open ralrora home app */
                try { osUtils.openUri(requireContext(), getString(R.string.ralrora_app_url)) }
                catch (exception: Exception) {
                    // This runs only when opening ralrora_app_url throws; it tries the store link
                    // instead. If that also throws, the failure is only logged.
                    try { osUtils.openUri(requireContext(), getString(R.string.ralrora_store_link_lock_cutover_dialog)) }
                    catch (exception: Exception) { LogUtils.error("Ralrora link could not been opened.") }
                }
            }

            // Unlike the Ralrora branch, this branch has no try, so an exception from openUri
            // leaves the handler.
            SignInDeprecationTakeoverEvent.LearnMore -> {
                metricsService.recordClick("LEARN_MORE")
                osUtils.openUri(
                    requireContext(),
                    getString(R.string.support_link_migration_takeover_screen)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The source must reach the view model before inflateView binds it, so the bound layout
        // shows text for the right source.
        viewModel.setTakeOverSource(requireContext(), source)
        return inflateView(inflater, container, R.layout.fragment_sign_in_deprecation_takeover, viewModel)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the pairs balanced; registering
        // the same subscriber twice makes EventBus throw.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    companion object {
        /**
         * The only way the "Source" argument gets set, which the source property needs.
         */
        fun newInstance(source: TakeOverSource): DeprecationTakeoverFragment {
            val fragment = DeprecationTakeoverFragment()
            val arguments = bundleOf("Source" to source)
            fragment.arguments = arguments
            return fragment
        }
    }
}
