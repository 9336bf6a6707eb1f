/*
 * Holds the state behind the setup dashboard: two option cards, loading flags bound by the layout,
 * and a one-way message stream that the fragment consumes. On each resume it either asks for
 * sign-in or loads eligibility through SetupHelper. That result marks whether the home card is
 * selected, posts menu data built from the visible access points, and enables the cards while the
 * guest access add flow is active. Separately, updateHomeOption reads the eligibility repository
 * once to pick the home card's description. Every Rx subscription goes into one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.amazon.cosmos.R
import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class SetupDashboardViewModel(private val accountManager: AccountManager,
                              private val accessPointUtils: AccessPointUtils,
                              private val setupHelper: SetupHelper,
                              private val schedulerProvider: SchedulerProvider,
                              private val metricsService: MetricsService,
                              private val eligibilityStateRepository: EligibilityStateRepository,
                              private val serviceConfigurations: ServiceConfigurations) : ViewModel(), LifecycleObserver {
    private val tag = LogUtils.getTag(SetupDashboardViewModel::class.java)

    val homeOption: SetupOptionViewModel

    val acceptInviteOption: SetupOptionViewModel

    /**
     * isLoading and loadingProgress are toggled only by showProgress and hideProgress. Progress is
     * always 0 here because showProgress is called without an argument.
     */
    val isLoading = ObservableBoolean(false)

    val loadingProgress = ObservableInt(0)

    /**
     * A PublishSubject drops messages posted while nobody is subscribed. getMessages hides it so
     * that callers cannot post.
     */
    private val messageSubject = PublishSubject.create<Message>()

    private val disposables = CompositeDisposable()

    /**
     * Unlike the success path, this leaves homeOption.selected and the guest access settings
     * untouched. The fallback state is built from fixed positional flags.
     */
    private fun onEligibilityError(e: Throwable) {
        // Fall back to a default eligibility state so the menu is still populated
        postMenuData(EligibilityState(true, true, true, false, false))
    }

    private fun hideProgress() {
        isLoading.set(false)
        loadingProgress.set(0)
    }

    private fun onAcceptInviteRequested() {
        logMetric(CLICK_ACCEPT_INVITE_OPTION)
        postMessage(MessageId.START_ACCEPT_INVITE_FLOW)
    }

    private fun onHomeSetupRequested() {
        logMetric(CLICK_HOME_SETUP_OPTION)
        postMessage(MessageId.GO_TO_HOME_SETUP)
    }

    private fun showProgress(progress: Int = 0) {
        loadingProgress.set(progress)
        isLoading.set(true)
    }

    /**
     * Access points are read at call time, so each menu update reflects the current list together
     * with the given state.
     */
    private fun postMenuData(state: EligibilityState) {
        val garages = accessPointUtils.visibleAccessPoints
        postMessage(MessageId.UPDATE_MENU_DATA, HamburgerMenu.MenuData(garages, state))
    }

    /**
     * Each resume or refresh adds a new subscription. The source takes only the first eligibility
     * value, so every load finishes after one state. doFinally clears the progress after success,
     * after an error, or when the load is disposed.
     */
    private fun loadEligibility() {
        val disposable = setupHelper.getEligibilityStateObservable()
            .compose(schedulerProvider.observableSchedulers())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ state -> this.onEligibilityStateChanged(state) },
                { e -> this.onEligibilityError(e) })
        disposables.add(disposable)
    }

    /**
     * Single.fromObservable succeeds only when the repository emits exactly one item and then
     * completes. Any error is only logged and leaves the description as it was.
     */
    private fun observeEligibility() {
        val disposable = Single.fromObservable(eligibilityStateRepository.getEligibility())
                .compose(schedulerProvider.singleSchedulers())
                .subscribe({ updateHomeSetupOption(it) }, { LogUtils.error(tag, it) })
        disposables.add(disposable)
    }

    private fun updateHomeSetupOption(state: EligibilityState) {
        homeOption.bodyResObservable.set(resolveOptionTitle(state))
    }

    @StringRes
    private fun resolveOptionTitle(state: EligibilityState): Int {
        return when {
            serviceConfigurations.isLeoRacpSetupEnabled && state.isResidenceEnabled -> R.string.add_home_description_updated
            !serviceConfigurations.isLeoRacpSetupEnabled && state.isResidenceEnabled -> R.string.add_home_description
            serviceConfigurations.isLeoRacpSetupEnabled && !state.isResidenceEnabled -> R.string.setup_my_home_description_updated
            else -> R.string.setup_my_home_description
        }
    }

    fun onEligibilityStateChanged(eligibilityState: EligibilityState) {
        // The home item is complete only when setup is ready and nothing is pending or blocked
        val completed = setupHelper.isResidenceSetupReady() &&
            !eligibilityState.requiresMultiOwnerSetup() && !eligibilityState.isCompleteHomeSetupDeprecated
        // Set state for home item
        homeOption.selected.set(completed)

        // Set the menu
        postMenuData(eligibilityState)

        // While the guest access add flow is active, the home card is forced on and the invite
        // card shows its back control. Otherwise enabled keeps whatever updateHomeOption set.
        if (GuestAccessActivity.addFlowActive) {
            homeOption.enabled.set(true)
            acceptInviteOption.backVisible.set(true)
        }
    }

    /**
     * The fragment calls this in onCreate with GuestAccessActivity.addFlowActive. It also starts
     * the one-time description lookup.
     */
    fun updateHomeOption(enabled: Boolean) {
        homeOption.enabled.set(enabled)
        observeEligibility()
    }

    /**
     * Clearing disposes any eligibility load or lookup still in flight.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * A signed-out user gets GO_TO_SIGN_IN and no load, so no progress is shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResumed() {
        if (!accountManager.isSignedIn) {
            postMessage(MessageId.GO_TO_SIGN_IN)
        } else {
            loadEligibility()
        }
    }

    private fun logMetric(metric: String) {
        metricsService.recordClickDetail(metric, "CO_SETUP_DASH")
    }

    /**
     * data defaults to null. Only UPDATE_MENU_DATA passes a value.
     */
    private fun postMessage(messageId: MessageId, data: Any? = null) {
        messageSubject.onNext(messageId.toMessage(data))
    }

    fun getMessages(): Observable<Message> = messageSubject.hide()

    fun refresh() {
        loadEligibility()
    }

    /**
     * The init block runs after the properties above, so messageSubject and disposables already
     * exist. Both cards start disabled. The home description depends only on the configuration
     * flag until resolveOptionTitle replaces it.
     */
    init {
        val homeTitle: Int = R.string.setup_my_home_title
        val homeDescription: Int = if (serviceConfigurations.isLeoRacpSetupEnabled) {
            R.string.setup_my_home_description_updated
        } else {
            R.string.setup_my_home_description
        }

        val inviteTitle = R.string.accept_invite_card_title
        val inviteDescription = R.string.accept_invite_card_description

        // Card clicks go through these function references, so each click logs its metric before
        // posting its message.
        homeOption = SetupOptionViewModel(R.drawable.ic_uno_house, homeTitle, homeDescription,
                ::onHomeSetupRequested).apply { enabled.set(false) }

        acceptInviteOption = SetupOptionViewModel(R.drawable.ic_accept_invite, inviteTitle, inviteDescription,
                ::onAcceptInviteRequested).apply {
            enabled.set(false)
            backVisible.set(false)
        }
    }

    data class Message(val messageId: MessageId, val data: Any?)

    enum class MessageId {
        GO_TO_SIGN_IN, UPDATE_MENU_DATA, GO_TO_HOME_SETUP, START_ACCEPT_INVITE_FLOW;

        fun toMessage(data: Any? = null) = Message(this, data)
    }

    companion object {
        private const val CLICK_HOME_SETUP_OPTION = "SETUP_DASH_HOME_CLICKED"
        private const val CLICK_ACCEPT_INVITE_OPTION = "SETUP_DASH_ACCEPT_INVITE_CLICKED"
    }
}
