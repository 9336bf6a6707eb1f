/*
 * Runs one combined load of the user's addresses and DNE settings each time polling starts, and
 * announces STARTED and FINISHED on the event bus. Visibility and network events call startPolling
 * when the app is visible or online, and stopPolling when it is hidden or offline; sign-out also
 * calls stopPolling. pollingEnabled records whether polling is wanted, while pollingInProgress is
 * true only between STARTED and FINISHED. The loads are zipped on an IO thread and sign-in is
 * checked on the main thread. Each stream ends in onPollingFinished when it completes, fails or is
 * disposed.
 */
package com.amazon.cosmos.feeds;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.exception.UserLoggedOutException;
import com.amazon.cosmos.events.ApplicationVisibilityChangedEvent;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.events.SignOutEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.tasks.DneSettingsLoader;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads addresses and DNE settings once each time polling is started, and reports
 * progress on the event bus.
 */
public class ActivityEventPollingManager {

    private static final String TAG = "ActivityEventPollingManager";

    /**
     * Both flags are volatile because they are written from the main thread, from the event bus
     * background thread on sign-out, and from whichever thread disposes the stream.
     */
    private volatile boolean pollingEnabled;
    private volatile boolean pollingInProgress;
    private Disposable pollingDisposable;

    private final AddressRepository addressRepository;
    private final DneSettingsLoader dneSettingsLoader;
    private final AccountManager accountManager;
    private final EventBus eventBus;

    public ActivityEventPollingManager(ActivityEventRepository activityEventRepository, AddressRepository addressRepository,
                                       DneSettingsLoader dneSettingsLoader, EventBus eventBus, AccountManager accountManager,
                                       ZombieAddressFetcher zombieAddressFetcher) {

        this.addressRepository = addressRepository;
        this.dneSettingsLoader = dneSettingsLoader;
        this.accountManager = accountManager;
        this.eventBus = eventBus;
        // Registering here means the @Subscribe methods start receiving events as soon as the
        // manager is built.
        eventBus.register(this);
    }

    private void ensureLoggedIn() throws UserLoggedOutException {
        if (!accountManager.isSignedIn()) {
            // When thrown from onPollingResult, this turns the stream into an error; doFinally
            // still runs, so FINISHED is posted.
            throw new UserLoggedOutException("User logged out during fetching activity events, stopping.");
        }
    }

    private void onPollingFinished() throws Exception {
        pollingInProgress = false;
        eventBus.post(ActivityEventPollingProgress.FINISHED);
    }

    public void startPolling() {
        if (!accountManager.isSignedIn()) {
            // Ensure polling is not started in case User is logged out.
            return;
        }

        if (!pollingEnabled) {
            LogUtils.debug(TAG, "activity events polling is now enabled");
            pollingEnabled = true;
        }
        if (!canPoll()) {
            return;
        }
        LogUtils.debug(TAG, "started polling a list of activity events");

        Disposable disposable = this.pollingDisposable;
        // Disposing the earlier stream runs its doFinally at once, which clears pollingInProgress
        // and posts FINISHED, so pollingInProgress is set back to true only after this step; two
        // quick calls post STARTED, FINISHED, STARTED.
        if (disposable != null && !disposable.isDisposed()) {
            this.pollingDisposable.dispose();
        }
        pollingInProgress = true;
        eventBus.post(ActivityEventPollingProgress.STARTED);
        ActivityEventPollingManager manager = this;
        // zip waits until both sources have emitted and pairs their items by position, so one item
        // from each yields one result. Loading is subscribed on the IO scheduler, while results,
        // the sign-in check and normal completion are handled on the main thread.
        this.pollingDisposable = Observable.zip(addressRepository.getAddresses(CommonConstants.getLocalizedText(), true),
                dneSettingsLoader.loadDneSettings(),
                (addresses, dneRulesSettings)
                        -> combineResults(addresses, dneRulesSettings))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aVoid ->
                        manager.onPollingResult(aVoid))
                .doFinally(() -> manager.onPollingFinished())
                .subscribe();

    }

    public void stopPolling() {
        if (pollingEnabled) {
            pollingEnabled = false;

            // Disposing here also fires doFinally, so a load that is still running posts FINISHED
            // even though it was cancelled.
            Disposable disposable = this.pollingDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                this.pollingDisposable.dispose();
            }

            LogUtils.debug(TAG, "activity events polling is now disabled");
        }
    }

    @Subscribe
    public void onApplicationVisibilityChanged(ApplicationVisibilityChangedEvent event) {
        if (event.isVisible()) {
            startPolling();
        } else {
            stopPolling();
        }
    }

    @Subscribe
    public void onNetworkStateChanged(NetworkStateChangeEvent event) {
        if (event.networkAvailable) {
            startPolling();
        } else {
            stopPolling();
        }
    }

    /**
     * Called right after pollingEnabled is set, so it fails only if sign-in changed since the
     * check at the top of startPolling.
     */
    private boolean canPoll() {
        return pollingEnabled && accountManager.isSignedIn();
    }

    // Only waits for both sources to load; the results themselves are not used.
    private static Boolean combineResults(Map addresses, List dneRulesSettings) throws Exception {
        // RxJava 2's zip rejects a null result.
        return Boolean.TRUE;
    }

    private void onPollingResult(Boolean loaded) throws Exception {
        // Ensure the account is logged in
        ensureLoggedIn();
    }

    /**
     * Reports pollingInProgress rather than pollingEnabled, so it is false while polling is
     * enabled but no load is running.
     */
    public boolean isPolling() {
        return pollingInProgress;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserLoggedOut(SignOutEvent event) {
        // Stops any polling in progress.
        stopPolling();
    }

    public static class ActivityEventPollingProgress {
        /**
         * The constructor is private, so these two shared instances are the only ones; subscribers
         * tell them apart through isInProgress.
         */
        private static final ActivityEventPollingProgress STARTED = new ActivityEventPollingProgress(true);
        private static final ActivityEventPollingProgress FINISHED = new ActivityEventPollingProgress(false);

        private final boolean inProgress;

        private ActivityEventPollingProgress(boolean isInProgress) {
            this.inProgress = isInProgress;
        }

        public boolean isInProgress() {
            return inProgress;
        }
    }
}
