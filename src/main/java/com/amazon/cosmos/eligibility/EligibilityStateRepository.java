/*
 * Fetches the customer's eligibility from AcisClient, keeps the last result in memory, and lets
 * concurrent callers share one pending request. getEligibility returns the held state while it is
 * valid, and otherwise goes through getOrFetchEligibility, which builds a single cached observable
 * per fetch. When that observable emits, onEligibilityFetched stores the state, clears the cached
 * observable so a later invalid read starts a new fetch, and copies two flags onto static fields
 * of GuestAccessActivity. Signed-out callers get an empty state with no service call. Registration
 * with StorageCleaner lets destroy drop both the state and the pending fetch.
 */
package com.amazon.cosmos.eligibility;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.StorageCleaner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;

/**
 * Repository for fetching, caching, and providing eligibility state for a given customer
 */
public class EligibilityStateRepository implements StorageCleaner.UserDataDestroyer {

    private static final String logTag = LogUtils.getTag(EligibilityStateRepository.class);

    private final AcisClient acisClient;
    private final AccountManager accountManager;
    /**
     * Null until a fetch emits, and null again after destroy.
     */
    private EligibilityState eligibilityState;

    /**
     * The shared fetch while one is pending. It is null when no fetch exists, after a result
     * arrives, or after destroy.
     */
    private io.reactivex.Observable<EligibilityState> cachedEligibilityObservable = null;

    public EligibilityStateRepository(AcisClient acisClient, StorageCleaner stateCleaner, AccountManager accountManager) {
        this.acisClient = acisClient;
        this.accountManager = accountManager;
        // Builds the fetch observable at construction, or clears state if no one is signed in. The
        // returned observable is not kept here.
        getOrFetchEligibility();
        stateCleaner.registerDestroyer(this);
    }

    private synchronized io.reactivex.Observable<EligibilityState> getOrFetchEligibility() {
        // When signed out, this clears the held state and any pending fetch, then returns an
        // EligibilityState built from an empty list without calling the service.
        if (!this.accountManager.isSignedIn()) {
            destroy();
            return io.reactivex.Observable.just(new EligibilityState(new ArrayList<>()));
        }
        // Because the method is synchronized, callers arriving while a fetch is pending get the
        // same observable. cache() replays its result to every subscriber instead of repeating the
        // request.
        if (cachedEligibilityObservable == null) {
            // Order matters here. An error is logged first, then replaced by the fallback state,
            // so doOnNext also runs for the fallback and subscribers never see an error.
            cachedEligibilityObservable = acisClient.isCustomerEligible()
                    .doOnError(EligibilityStateRepository::logFetchError)
                    .onErrorResumeNext(EligibilityStateRepository::fallbackOnError)
                    .doOnNext(this::onEligibilityFetched)
                    .cache();
        }
        return cachedEligibilityObservable;
    }

    /**
     * Stands in for a failed fetch: a default EligibilityState with timestamp 0, which then passes
     * through onEligibilityFetched like a real result.
     */
    private static ObservableSource<EligibilityState> fallbackOnError(Throwable e) throws Exception {
        EligibilityState eligibilityState = new EligibilityState();
        eligibilityState.setTimestamp(0L);
        return io.reactivex.Observable.just(eligibilityState);
    }

    private void onEligibilityFetched(EligibilityState newState) throws Exception {
        eligibilityState = newState;
        // Clearing the cached observable lets the next read with an invalid state start a new
        // fetch instead of replaying this result.
        cachedEligibilityObservable = null;
        updateGuestAccessState(newState);
    }

    @Override
    public void destroy() {
        // Called through the StorageCleaner registration and from getOrFetchEligibility when
        // signed out. Afterwards the null state fails hasValidState, so the next getEligibility
        // goes back to getOrFetchEligibility.
        eligibilityState = null;
        cachedEligibilityObservable = null;
    }

    /**
     * Get the current eligibility for the user.
     *
     * @return eligibility of the user
     */
    public io.reactivex.Observable<EligibilityState> getEligibility() {
        // The field is read once into a local, so the validity check and the returned value refer
        // to the same state even if a fetch replaces the field in between.
        final EligibilityState currentState = eligibilityState;
        if (hasValidState(currentState)) {
            return io.reactivex.Observable.just(currentState);
        } else {
            // When the state is missing or invalid, this returns the pending fetch if there is
            // one, and otherwise builds a new one.
            return getOrFetchEligibility();
        }
    }

    private static void logFetchError(Throwable e) throws Exception {
        LogUtils.logError(logTag, "Error trying to fetch eligibility", e);
    }

    private void updateGuestAccessState(EligibilityState eligibilityState) {
        // These are static fields, so the values are shared by every GuestAccessActivity and stay
        // set until the next fetch; destroy does not reset them.
        GuestAccessActivity.addFlowActive = EligibilityStateUtils.isServiceResidenceEnabled(eligibilityState);
        GuestAccessActivity.isMultiOwnerEnabled = eligibilityState.isMultiOwnerEnabled();
    }

    /** The last eligibility state fetched, or null before the first fetch. */
    public EligibilityState getEligibilityState() {
        return eligibilityState;
    }

    private static boolean hasValidState(EligibilityState currentState) {
        // A null state counts as invalid, so isValid is never called on null.
        return currentState != null && currentState.isValid();
    }
}
