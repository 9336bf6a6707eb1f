package com.amazon.cosmos.data;

import com.amazon.accessfrontendservice.GetVendorAccountTokenResponse;
import com.amazon.accessfrontendservice.LinkedAccountResponse;
import com.amazon.cosmos.data.model.LinkedAccount;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.StorageCleaner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Keeps the last successfully fetched and filtered account list. destroy() drops it, so the next
 * read goes back to AFS.
 */
public class LinkedAccountsRepository implements StorageCleaner.UserDataDestroyer {
    private static final String LOG_TAG = LogUtils.getTag(LinkedAccountsRepository.class);

    public class AccountNotFoundException extends Exception {
        public AccountNotFoundException(String detailMessage) {
            super(detailMessage);
        }
    }

    private final AfsClient afsClient;
    private final LinkedAccountFilter filter;
    /**
     * Null means nothing has been fetched since creation or the last destroy(). An empty list is a
     * valid cached result meaning no accounts.
     */
    private List<LinkedAccount> cachedAccounts;

    public LinkedAccountsRepository(final AfsClient afsClient,
            final LinkedAccountFilter filter) {
        this.afsClient = afsClient;
        this.filter = filter;
    }

    /**
     * Fetches all linked accounts from AFS and converts them to LinkedAccount.
     */
    private Single<List<LinkedAccount>> fetchLinkedAccounts() {
        // Accounts are sorted case-insensitively by vendor before filtering. onErrorReturn sits
        // after updateCache, so a failed fetch leaves the previous cache untouched and callers get
        // an empty list.
        return afsClient.getLinkedAccounts()
                .toObservable()
                .flatMapIterable(LinkedAccountsRepository::toIterable)
                .flatMap(LinkedAccountsRepository::toLinkedAccount)
                .toSortedList((lhs, rhs) ->
                        LinkedAccountsRepository.compareByVendor(lhs, rhs))
                .map(this::filterAccounts)
                .map(this::updateCache)
                .onErrorReturn(LinkedAccountsRepository::onFetchError);
    }

    private List<LinkedAccount> filterAccounts(List<LinkedAccount> linkedAccounts) throws Exception {
        return linkedAccounts.stream().filter(this::shouldInclude).collect(Collectors.toList());
    }

    /**
     * The cache always holds its own copy of the accounts. The list passed in is returned as-is to
     * the subscriber.
     */
    private List<LinkedAccount> updateCache(List<LinkedAccount> accounts) throws Exception {
        if (cachedAccounts == null) {
            cachedAccounts = new ArrayList<>(accounts);
        } else {
            cachedAccounts.clear();
            cachedAccounts.addAll(accounts);
        }
        return accounts;
    }

    private static List<LinkedAccount> onFetchError(Throwable t) throws Exception {
        LogUtils.error(LOG_TAG, "Error getting linked accounts from AFS", t);
        return new ArrayList<>();
    }

    /**
     * Matches the vendor name exactly and case-sensitively, unlike the case-insensitive sort. The
     * first match wins. A missing vendor yields AccountNotFoundException.
     */
    private SingleSource<LinkedAccount> findAccountByVendor(final String vendor,
            final List<LinkedAccount> accounts) throws Exception {
        for (final LinkedAccount account : accounts) {
            if (account.getVendorName().equals(vendor)) {
                return Single.just(account);
            }
        }
        return Single.error(
            new AccountNotFoundException("Account not found for vendor: " + vendor)
        );
    }


    /**
     * Gets a linked account for a particular vendor name.
     *
     * @param vendor       Controlling account vendor name
     * @param forceRefresh Set to true to fetch the current state of the accounts from AFS; result
     *                     will still be cached
     * @return The linked account for the vendor.
     */
    public Single<LinkedAccount> getAccountByVendor(final String vendor,
                                                    final boolean forceRefresh) {
        return getLinkedAccounts(forceRefresh)
            .flatMap(accounts -> findAccountByVendor(vendor, accounts));
    }

    /**
     * Gets all linked accounts.
     *
     * @param forceRefresh Set to true to fetch the current state of the accounts from AFS; result
     *                     will still be cached
     * @return All linked accounts, in ascending order by vendor name
     */
    public Single<List<LinkedAccount>> getLinkedAccounts(final boolean forceRefresh) {
        // The cached path returns a copy, so callers cannot change the cached list.
        return useCache(forceRefresh)
            ? Single.just(new ArrayList<>(cachedAccounts))
            : fetchLinkedAccounts();
    }

    /**
     * Used to determine whether the user has any accounts linked with AFS.
     *
     * @param forceRefresh Set to true to fetch the current state of the accounts from AFS
     * @return true if the user has any linked accounts.
     */
    public Single<Boolean> hasLinkedAccounts(final boolean forceRefresh) {
        // An empty cached list answers false without a network call.
        return useCache(forceRefresh)
            ? Single.just(!cachedAccounts.isEmpty())
            : fetchLinkedAccounts().map(accounts -> !accounts.isEmpty());
    }

    /**
     * The cache is used only when a refresh is not forced and at least one fetch has succeeded
     * since creation or the last destroy().
     */
    private boolean useCache(final boolean forceRefresh) {
        return !forceRefresh && cachedAccounts != null;
    }

    private static Iterable<? extends LinkedAccountResponse> toIterable(
            List<LinkedAccountResponse> accountResponses) throws Exception {
        return accountResponses;
    }

    private static ObservableSource<LinkedAccount> toLinkedAccount(
            final LinkedAccountResponse accountResponse) throws Exception {
        return Observable.just(new LinkedAccount(accountResponse));
    }

    private static int compareByVendor(LinkedAccount lhs, LinkedAccount rhs) {
        return lhs.getVendorName().compareToIgnoreCase(rhs.getVendorName());
    }

    private boolean shouldInclude(final LinkedAccount linkedAccount) {
        return !filter.isAmazonAccessAccount(linkedAccount);
    }

    @Override
    public void destroy() {
        cachedAccounts = null;
    }

    public Single<GetVendorAccountTokenResponse> getVendorAccountToken(final String vendor) {
        return afsClient.getVendorAccountToken(vendor);
    }
}
