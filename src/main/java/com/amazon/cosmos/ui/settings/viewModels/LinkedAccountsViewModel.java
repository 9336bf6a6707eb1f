/*
 * Loads the user's linked accounts and shows each as a highlighted list row with the vendor name,
 * a formatted link date and an unlink button. The rows fill the inherited items list, and
 * adapterNotifier then refreshes the adapter. Results leave through one relay: the LinkedAccount
 * whose row was clicked, GO_BACK when the list comes back empty, or SHOW_LOAD_ERROR when loading
 * fails. Every subscription is added to the inherited disposables, and clearDisposables ends them
 * all.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.model.LinkedAccount;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class manages {@link com.amazon.cosmos.data.model.LinkedAccount}s.
 */

public class LinkedAccountsViewModel extends VerticalListViewFragment.ViewModel {
    private static final String TAG = LogUtils.getTag(LinkedAccountsViewModel.class);

    /**
     * Typed as Object because it carries both LinkedAccount clicks and Message values, so
     * consumers must check the type of each emission. A PublishRelay drops anything sent while no
     * one is subscribed.
     */
    private final PublishRelay<Object> messageRelay = PublishRelay.create();

    private final LinkedAccountsRepository linkedAccountsRepository;
    private final SchedulerProvider schedulerProvider;
    private final InjectableDateTimeUtils dateTimeUtils;

    /**
     * Not final, so it can be swapped. By default it calls notifyDataSetChanged on the inherited
     * adapter after rows are added.
     */
    Consumer<BaseListItemAdapter> adapterNotifier = RecyclerView.Adapter::notifyDataSetChanged;

    LinkedAccountsViewModel(LinkedAccountsRepository linkedAccountsRepository,
            SchedulerProvider schedulerProvider,
            InjectableDateTimeUtils dateTimeUtils) {
        this.linkedAccountsRepository = linkedAccountsRepository;
        this.schedulerProvider = schedulerProvider;
        this.dateTimeUtils = dateTimeUtils;
    }

    private void onAccountClicked(LinkedAccount account, View view) {
        messageRelay.accept(account);
    }

    /**
     * The subscription's Disposable joins disposables, so clearDisposables also stops message
     * delivery. Each call adds one more subscriber.
     */
    public void subscribeToMessages(Consumer<Object> consumer) {
        messageRelay.hide()
                .doOnSubscribe(this::trackDisposable)
                .subscribe(consumer);
    }

    public void loadAccounts() {
        items.clear();
        // Resets the list and shows loading right away, before the request is subscribed on its
        // scheduler. onLoadStart repeats this once the subscription begins.
        setLoading(true);

        linkedAccountsRepository.getLinkedAccounts(true)
                .compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe(this::onLoadStart)
                .doAfterTerminate(this::onLoadFinished)
                .map(this::buildAccountItems)
                .subscribe(this::onAccountsLoaded, this::onAccountsLoadError);
    }

    public void clearDisposables() {
        disposables.clear();
    }

    private void trackDisposable(Disposable disposable) throws Exception {
        disposables.add(disposable);
    }

    /**
     * Runs after either success or error, so the loading state is cleared on both paths.
     */
    private void onLoadFinished() throws Exception {
        setLoading(false);
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        disposables.add(disposable);
        items.clear();
        setLoading(true);
    }

    private void onAccountsLoaded(List<BaseListItem> accounts) throws Exception {
        // On an empty result nothing is added and the adapter is not notified. The screen gets
        // GO_BACK instead of an empty list.
        if (accounts.isEmpty()) {
            LogUtils.log("Linked accounts were empty");
            messageRelay.accept(Message.GO_BACK);
        } else {
            items.addAll(accounts);
            adapterNotifier.accept(adapter);
        }
    }

    private void onAccountsLoadError(Throwable throwable) throws Exception {
        LogUtils.error(TAG, "Failed to load linked accounts", throwable);
        messageRelay.accept(Message.SHOW_LOAD_ERROR);
    }

    /**
     * The local list shadows the items field, so the shared list changes only later in
     * onAccountsLoaded. getLinkDate goes into new Date(long), so it is read as milliseconds since
     * the epoch.
     */
    private List<BaseListItem> buildAccountItems(List<LinkedAccount> linkedAccounts) {
        List<BaseListItem> items = new ArrayList<>();

        for (LinkedAccount account : linkedAccounts) {
            items.add(new SettingsItemNormalWithButtonViewModel.Builder()
                    .setTitle(account.getFriendlyVendorName())
                    .setDescription(ResourceHelper.getFormattedString(R.string.linked_account_setting_description,
                            dateTimeUtils.formatDate(new Date(account.getLinkDate()))))
                    .setButtonTextRes(R.string.unlink)
                    .setClickListener(v -> onAccountClicked(account, v))
                    .setHighlighted(true)
                    .build());
        }

        return items;
    }

    public enum Message {
        GO_BACK,
        SHOW_LOAD_ERROR
    }
}
