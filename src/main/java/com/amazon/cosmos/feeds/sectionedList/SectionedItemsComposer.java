/*
 * Combines the items of several section providers into one list, in the order the providers were
 * added, and publishes it on getItemsObservable. Each section is registered as required or
 * optional and gets a SectionStatus keyed by provider id. Starting subscribes to every provider's
 * load messages on the main thread, then calls load. Each message updates that section's status
 * and rebuilds the list up to the first section that is not ready, so later sections wait for
 * earlier ones. Removing or stopping a section disposes its subscription and stops the provider.
 */
package com.amazon.cosmos.feeds.sectionedList;

import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionedItemsComposer<T> {
    private static final String LOG_TAG = LogUtils.getTag(SectionedItemsComposer.class);

    private PublishRelay<List<T>> itemsRelay;
    private List<SectionItemsProvider<T>> providers;
    private Map<String, SectionStatus> statuses;

    /**
     * Sent by providers; sectionId must equal the provider's getId so that onSectionLoaded finds
     * the matching status.
     */
    public static class SectionLoadMessage {
        public final String sectionId;
        public final boolean success;

        public SectionLoadMessage(String sectionId, boolean success) {
            this.sectionId = sectionId;
            this.success = success;
        }
    }

    private static class SectionStatus {
        private final String sectionId;
        private final boolean required;
        private Disposable disposable;
        /**
         * Null until the first message arrives, then true once any message has reported success.
         */
        private Boolean loaded;

        private SectionStatus(String sectionId, boolean required) {
            this.sectionId = sectionId;
            this.required = required;
            this.loaded = null;
        }

        private boolean hasResult() {
            return loaded != null;
        }

        boolean isLoaded() {
            return hasResult() && loaded;
        }

        void setDisposable(Disposable disposable) {
            // A section started again (onStart, then a refresh) drops its earlier subscription.
            RxUtils.dispose(this.disposable);
            this.disposable = disposable;
        }

        void dispose() {
            RxUtils.dispose(disposable);
        }

        void recordResult(boolean success) {
            // Success is sticky: null then false gives false, false then true gives true, and true
            // then false stays true, so a later failed refresh still counts the section as loaded.
            loaded = hasResult() && loaded || success;
        }

        /**
         * A required section is ready only after a success; an optional one is ready after any
         * result, even a failure.
         */
        boolean isReady() {
            return required && isLoaded() ||
                    !required && hasResult();
        }
    }

    public SectionedItemsComposer() {
        itemsRelay = PublishRelay.create();
        providers = new ArrayList<>();
        statuses = new HashMap<>();
    }

    private void addProvider(SectionItemsProvider<T> provider, boolean isRequired) {
        // The check runs before the add, so the first paginating provider is accepted and only a
        // second one is rejected.
        if (hasPaginatingProvider() && provider instanceof PaginatingSectionItemsProvider) {
            throw new UnsupportedOperationException("Cannot have multiple paginating sections");
        }

        providers.add(provider);
        if (statuses.get(provider.getId()) != null) {
            throw new UnsupportedOperationException("Adding section with duplicate id");
        }
        statuses.put(provider.getId(), new SectionStatus(provider.getId(), isRequired));
    }

    private PaginatingSectionItemsProvider<T> findPaginatingProvider() {
        for (SectionItemsProvider<T> provider : providers) {
            if (provider instanceof PaginatingSectionItemsProvider) {
                return (PaginatingSectionItemsProvider) provider;
            }
        }
        return null;
    }

    private boolean hasPaginatingProvider() {
        for (SectionItemsProvider<T> provider : providers) {
            if (provider instanceof PaginatingSectionItemsProvider) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subscribes before calling load, so a message sent during load() is not missed. Every
     * provider is loaded, whichever public start method calls this. Load messages are handled on
     * the main thread, where providers are added and removed.
     */
    private void startLoading(boolean forceRefresh) {
        for (SectionItemsProvider<T> provider : providers) {
            Disposable disposable =
                    provider.getLoadMessages().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSectionLoaded);
            // setDisposable drops any earlier subscription of this section, so starting twice does
            // not deliver each message twice.
            statuses.get(provider.getId()).setDisposable(disposable);
            provider.load(forceRefresh);
        }
    }

    private void onSectionLoaded(SectionLoadMessage loadMessage) {
        SectionStatus status = statuses.get(loadMessage.sectionId);
        status.recordResult(loadMessage.success);

        List<T> items = new ArrayList<>();
        for (SectionItemsProvider<T> provider : providers) {
            SectionStatus providerStatus = statuses.get(provider.getId());
            // Stops at the first section that is not ready. Example with required A, then optional
            // B: if B reports first, the list is empty; once A succeeds, the list holds A's items
            // followed by B's.
            if (!providerStatus.isReady()) {
                break;
            }
            // A ready optional section that only failed adds nothing, but it does not block the
            // sections after it.
            if (providerStatus.isLoaded()) {
                items.addAll(provider.getItems());
            }
        }
        // Published on every message, even when the list is empty or unchanged.
        itemsRelay.accept(items);
    }

    private void stopProvider(SectionItemsProvider<T> provider) {
        // Disposing first stops this composer from receiving further messages before the provider
        // is told to stop.
        statuses.get(provider.getId()).dispose();
        provider.stop();
    }

    public boolean hasMorePages() {
        PaginatingSectionItemsProvider<T> provider = findPaginatingProvider();
        // False when no paginating section was added.
        return provider != null && provider.hasMore();
    }

    public void loadNextPage() {
        PaginatingSectionItemsProvider<T> provider = findPaginatingProvider();
        if (provider == null) {
            return;
        }
        provider.loadNextPage();
    }

    /**
     * Stops a provider and removes it from the internal list
     */
    public void removeProvider(SectionItemsProvider<T> provider) {
        stopProvider(provider);
        providers.remove(provider);
        statuses.remove(provider.getId());
    }

    public void removeAllProviders() {
        // Walks backwards because each removeProvider call shrinks providers.
        for (int i = providers.size() - 1; i >= 0; i--) {
            removeProvider(providers.get(i));
        }
    }

    /**
     * Stops all providers so they may dispose of any resources in use
     */
    public void stopAllProviders() {
        // Providers and their statuses, including earlier results, stay registered, so a later
        // start method reloads the same sections.
        for (SectionItemsProvider<T> provider : providers) {
            stopProvider(provider);
        }
    }

    /**
     * Adds an optional section, which is ready once it reports any load result
     * @param provider a unique SectionItemsProvider
     */
    public void addSection(SectionItemsProvider<T> provider) {
        addProvider(provider, false);
    }

    /**
     * Adds a section that blocks display of itself and all following sections until it is loaded
     * @param provider a unique SectionItemsProvider
     */
    public void addRequiredSection(SectionItemsProvider<T> provider) {
        addProvider(provider, true);
    }

    public Observable<List<T>> getItemsObservable() {
        return itemsRelay.hide();
    }

    /**
     * Both start methods load every section; they differ only in the forceRefresh flag passed to
     * load.
     */
    public void startRequiredSections() {
        startLoading(true);
    }

    public void startOptionalSections() {
        startLoading(false);
    }
}
