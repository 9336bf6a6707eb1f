/*
 * Shows the user's linked accounts and lets them unlink one. The fragment reacts to view-model
 * messages: it goes back, shows a load-error dialog, or opens a removal dialog when the message is
 * a LinkedAccount. Unlink requests arrive as RemoveSettingEvent on the EventBus, and each request
 * reports its progress as bus events: started when subscribed, a device sync and a reload on
 * success, failed on error, and finished at the end. Injection happens in onCreate. Message and
 * bus wiring live from onCreateView to onDestroyView, and accounts reload on every onResume.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.model.LinkedAccount;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.RemoveSettingFailedEvent;
import com.amazon.cosmos.events.RequestDeviceSyncEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.settings.events.RemoveSettingEvent;
import com.amazon.cosmos.ui.settings.viewModels.LinkedAccountsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkedAccountsFragment extends VerticalListViewFragment {
    public static final String LOG_TAG = LogUtils.createTag(LinkedAccountsFragment.class);

    /* package */ LinkedAccountsViewModel viewModel;
    /* package */ EventBus eventBus;
    /* package */ SchedulerProvider schedulerProvider;
    /* package */ AlertDialogBuilderFactory dialogBuilderFactory;
    /**
     * Holds the subscription for each running unlink, added in onUnlinkSubscribed; clear() in
     * onDestroyView disposes them so no unlink callback reaches a fragment whose view is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Dispatches on the runtime type. A LinkedAccountsViewModel.Message enum picks navigation or
     * the error dialog, a LinkedAccount opens the removal dialog for that account, and anything
     * else is only logged by its simple class name.
     */
    private void handleMessage(final Object message) {
        LinkedAccount account;
        if (message instanceof LinkedAccountsViewModel.Message) {
            switch ((LinkedAccountsViewModel.Message) message) {
                case GO_BACK:
                    navigateBack();
                    break;

                case SHOW_LOAD_ERROR:
                    // The positive button calls loadAccounts again through onLoadRetry; the
                    // neutral button leaves the screen through onLoadErrorDismiss.
                    dialogBuilderFactory.newBuilder(getContext())
                            .setTitle(R.string.oobe_lock_setup_pairing_text)
                            .setMessage(R.string.linked_accounts_message)
                            .setPositiveButton(R.string.linked_accounts_positive_button, this::onLoadRetry)
                            .setNeutralButton(R.string.guest_schedule_neutral_button, this::onLoadErrorDismiss)
                            .show();
                    break;

            }
        } else if (message instanceof LinkedAccount) {
            account = (LinkedAccount) message;
            // Uses the child fragment manager so the dialog belongs to this fragment, tagged with
            // RemoveAccountLinkDialogFragment.TAG.
            RemoveAccountLinkDialogFragment.newInstance(account).show(
                    getChildFragmentManager(), RemoveAccountLinkDialogFragment.TAG
            );
        } else {
            LogUtils.logMessage(LOG_TAG, "Unrecognized message: " + message.getClass().getSimpleName());
        }
    }

    private void onLoadRetry(final DialogInterface d, final int which) {
        viewModel.loadAccounts();
    }

    private void onLoadErrorDismiss(final DialogInterface d, final int which) {
        navigateBack();
    }

    /**
     * Runs from doOnSubscribe before the unlink work starts. Storing the disposable lets
     * onDestroyView cancel it, and the started event goes out first so listeners see it before any
     * result.
     */
    private void onUnlinkSubscribed(final RemoveSettingEvent event, final Disposable d) throws Exception {
        disposables.add(d);
        eventBus.post(event.startedEvent);
    }

    /**
     * Ignores the Boolean value: any success asks for a device sync and reloads the list, so the
     * list reflects the change.
     */
    private void onUnlinkSuccess(final Boolean result) throws Exception {
        eventBus.post(new RequestDeviceSyncEvent());
        viewModel.loadAccounts();
    }

    /**
     * The failed event goes back through the bus to onRemoveSettingFailed, which shows the event's
     * own dialog.
     */
    private void onUnlinkError(final RemoveSettingEvent event, final Throwable t) throws Exception {
        LogUtils.logError(LOG_TAG, "Failed to unlink account", t);
        eventBus.post(event.failedEvent);
    }

    private void onUnlinkFinished(final RemoveSettingEvent event) throws Exception {
        eventBus.post(event.finishedEvent);
    }

    public static LinkedAccountsFragment newInstance() {
        return new LinkedAccountsFragment();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("SETTINGS_LINKED_ACCOUNTS");
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which uses viewModel and eventBus.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Paired with clearDisposables in onDestroyView, so a recreated view subscribes again
        // without stacking old subscriptions.
        viewModel.subscribeToMessages(this::handleMessage);
        eventBus.register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.clearDisposables();
        eventBus.unregister(this);
        // Also disposes running unlinks after unregistering, so no result arrives for a view that
        // no longer exists.
        disposables.clear();
    }

    /**
     * Delivered on the main thread because it builds and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveSettingFailed(final RemoveSettingFailedEvent event) {
        event.showDialog(dialogBuilderFactory, getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveSettingRequested(final RemoveSettingEvent event) {
        // The schedulers from SchedulerProvider are applied first. The order is then:
        // onUnlinkSubscribed, then either onUnlinkSuccess or onUnlinkError, then onUnlinkFinished
        // through doFinally.
        event.unlinkRequest
                .compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe(d -> this.onUnlinkSubscribed(event, d))
                .doFinally(() -> this.onUnlinkFinished(event))
                .subscribe(
                        result -> this.onUnlinkSuccess(result),
                        error -> this.onUnlinkError(event, error)
                );
    }

    @Override
    public void onResume() {
        super.onResume();

        eventBus.post(new ChangeToolbarTextEvent(R.string.linked_accounts_title));
        // Reloads on every resume, so the list is fresh when returning from another screen as well
        // as on first show.
        viewModel.loadAccounts();
    }
}
