/*
 * Turns the repository's user models into rows for a recycler view, and lets the list select, save
 * and delete users. initialize creates the selector and adapter and registers this view model as a
 * lifecycle observer. onStart then observes the repository's live data, and each delivered model
 * list goes through onUserModelsChanged, which rebuilds the rows and tells the adapter.
 * Select-all, clear, per-user status changes and refresh go to the repository on the provided
 * schedulers, and their errors are only logged. onStop removes the live data observers and clears
 * the disposables.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.AddUserItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HelpSpacerListItem;
import com.amazon.cosmos.ui.common.views.listitems.UserListItem;
import com.amazon.cosmos.ui.common.views.widgets.multiselect.MultiSelector;
import com.amazon.cosmos.ui.common.views.widgets.multiselect.SelectionController;
import com.amazon.cosmos.ui.common.views.widgets.multiselect.SelectionMode;
import com.amazon.cosmos.ui.guestaccess.data.UserModel;
import com.amazon.cosmos.ui.guestaccess.data.UserModelRepository;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.events.AddUserSourceEvent;
import com.amazon.cosmos.ui.guestaccess.events.EditUserEvent;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ViewModel for binding Users to the recycler view.  It also implements SelectionController
 * allowing users of the list to select and deselect members of the list.
 */
@SuppressLint("CheckResult")
public class UserListViewModel extends ViewModel implements DefaultLifecycleObserver, SelectionController<UserModel> {
    private static final String logTag = LogUtils.getTag(UserListViewModel.class);

    private final UserModelRepository repository;
    private final SchedulerProvider schedulerProvider;
    private final EventBus eventBus;
    /**
     * Rows handed to the adapter; cleared and rebuilt from scratch on every model delivery.
     */
    private final List<BaseListItem> items;
    /**
     * Latest model list from the repository; getSelectedItems and select-all read this snapshot,
     * so both see nothing before the first delivery.
     */
    private final List<UserModel> userModels;
    private final CompositeDisposable disposables;

    /**
     * Set only in initialize; row building and postAddUserSourceEvent dereference it, so both need
     * initialize to have run first.
     */
    private MultiSelector<UserModel> selector;

    /**
     * Replaceable refresh hook; the default calls notifyDataSetChanged on whatever adapter the
     * observable field holds at that moment.
     */
    Consumer<BaseListItemAdapter> adapterNotifier = BaseListItemAdapter::notifyDataSetChanged;
    /**
     * Set true when the refresh subscription starts and set back to false only when a model list
     * arrives in onUserModelsChanged.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableField<BaseListItemAdapter<BaseListItem>> adapter = new ObservableField<>();

    /**
     * Constructs a new ViewModel instance.
     *
     * @param repository        manages users for this list
     * @param schedulerProvider scheduler source
     * @param eventBus          for posting events
     */
    public UserListViewModel(UserModelRepository repository,
                             SchedulerProvider schedulerProvider,
                             EventBus eventBus) {

        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
        this.items = new ArrayList<>();
        this.userModels = new ArrayList<>();
        this.disposables = new CompositeDisposable();
    }

    private void postAddUserSourceEvent() {
        // Do not post AddUserSource event in case of selection mode is active.
        if (!selector.isActionModeActive()) {
            eventBus.post(new AddUserSourceEvent());
        }
    }

    /**
     * Only marks each model selected in memory; saveAllUsers wraps it in fromAction, so it runs at
     * subscription, before the save.
     */
    private void enableAllUsers() throws Exception {
        for (UserModel userModel : userModels) {
            userModel.setSelected(true);
        }
    }

    /**
     * Rows for the layout outside the add flow: no status text or count setting, and the click
     * event carries the profile id with a null role id.
     */
    private List<UserListItem> buildUserItems(List<UserModel> models) {
        List<UserListItem> list = new ArrayList<>();

        for (UserModel userModel : models) {
            list.add(new UserListItem.Builder(userModel)
                    .setSelector(selector)
                    .setClickEvent(new EditUserEvent(userModel.getUserProfile().getProfileId(), null))
                    .build());
        }

        return list;
    }

    /**
     * Example in the add flow with owner A, B with a role id, and C with neither: rows are header
     * title_3, A, header title_4, B, header title_2, C, help spacer.
     */
    private void onUserModelsChanged(List<UserModel> models) {
        items.clear();
        userModels.clear();
        userModels.addAll(models);

        // The static flag is read on each delivery, so a change to it takes effect at the next
        // model list.
        if (GuestAccessActivity.addFlowActive) {
            items.add(new SubheaderListItem.Builder()
                    .setTitleRes(R.string.user_list_title_3)
                    .build());
            // The owner header is added even when no owner row follows; the linked and pending
            // headers appear only when their lists are non-empty.
            items.addAll(buildFilteredItems(models, UserProfile::isOwner));

            List<UserListItem> linkedItems = buildFilteredItems(models, UserListViewModel::isLinked);
            if (linkedItems.size() > 0) {
                items.add(new SubheaderListItem.Builder()
                        .setTitleRes(R.string.user_list_title_4)
                        .build());
                items.addAll(linkedItems);
            }

            List<UserListItem> pendingItems = buildFilteredItems(models, UserListViewModel::isPending);
            if (pendingItems.size() > 0) {
                items.add(new SubheaderListItem.Builder()
                        .setTitleRes(R.string.user_list_title_2)
                        .build());
                items.addAll(pendingItems);
            }
        } else {
            items.addAll(buildUserItems(models));
            items.add(createAddUserItem());
        }
        // The help spacer is last in both layouts.
        items.add(new HelpSpacerListItem());

        isLoading.set(false);

        // An exception from the notifier is logged and not rethrown; the rows and loading flag are
        // already updated by then.
        try {
            adapterNotifier.accept(adapter.get());
        } catch (Exception e) {
            LogUtils.error(logTag, "error updating adapter", e);
        }
    }

    private void refreshUsers() {
        // doOnSubscribe flips the loading flag before the deselect work begins; completion itself
        // changes nothing here.
        repository.deselectAll()
                .compose(schedulerProvider.completableSchedulers())
                .doOnSubscribe(UserListViewModel.this::onLoadStarted)
                .subscribe(UserListViewModel::onRefreshComplete, UserListViewModel::onRefreshError);
    }

    /**
     * No role id gives an empty string. Pending is checked before expired, so a profile that is
     * both shows the pending text, and one that is neither gives an empty string.
     */
    String getStatusText(UserModel userModel) {
        String status = "";
        UserProfile profile = userModel.getUserProfile();
        if (profile.getRoleId() != null) {
            if (profile.isPending()) {
                status = ResourceHelper.getString(R.string.user_list_status_2);
            } else if (profile.isExpired()) {
                status = ResourceHelper.getString(R.string.user_list_status);
            }
        }
        return status;
    }

    /**
     * Builds the list items for the users whose profile passes the filter.
     *
     * @param models users from which to build list items
     * @param filter decides which profiles get an item
     * @return the user list items
     */
    List<UserListItem> buildFilteredItems(List<UserModel> models, Function<UserProfile, Boolean> filter) {
        List<UserListItem> list = new ArrayList<>();
        for (UserModel userModel : models) {
            UserProfile profile = userModel.getUserProfile();
            try {
                // An exception from the filter or the row builder drops just that user; the loop
                // goes on with the rest.
                if (filter.apply(profile)) {
                    list.add(new UserListItem.Builder(userModel)
                            .setSelector(selector)
                            .setCount(View.GONE)
                            .setDetailText(getStatusText(userModel))
                            .setClickEvent(new EditUserEvent(profile.getProfileId(), profile.getRoleId()))
                            .build());
                }
            } catch (Exception ignore) {
            }
        }

        return list;
    }

    /**
     * Initializes this ViewModel and associates to the lifecycle of the supplied owner.
     *
     * @param owner ViewModel lifecycle owner
     */
    public void initialize(LifecycleOwner owner, SelectionMode selectionMode, ActionMode.Callback callback) {
        // Order matters: the selector must exist before any rows are built, observer registration
        // lets onStart and onStop run, and the refresh comes last.
        this.selector = new MultiSelector<>(this, selectionMode, callback);
        adapter.set(new BaseListItemAdapter<>(items));
        owner.getLifecycle().addObserver(UserListViewModel.this);

        refreshUsers();
    }

    /**
     * Deletes users currently selected in this list.
     *
     * @return Completable deletion
     */
    public Completable deleteSelectedUsers() {
        // Snapshot of the models whose selected flag is set at call time.
        List<UserModel> selectedUsers = getSelectedItems();

        for (UserModel userModel : selectedUsers) {
            // Rows are marked disabled as soon as this method runs, whether or not the caller ever
            // subscribes.
            userModel.getUserRowStatus().setDisabled(true);
        }

        // The returned Completable is neither subscribed nor put on schedulers here; the caller
        // must do both.
        return repository.saveUserModels(selectedUsers);
    }

    /**
     * Selects all users currently in this list.
     */
    public void saveAllUsers() {
        // Marks every current model selected and then saves the whole list; the save Completable
        // is taken from the repository at call time, while the selecting runs at subscription.
        Completable.fromAction(UserListViewModel.this::enableAllUsers)
                .andThen(repository.saveUserModels(userModels))
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(UserListViewModel::onSelectAllComplete, UserListViewModel::onSelectAllError);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UserModel> getSelectedItems() {
        List<UserModel> selectedUsers = new ArrayList<>();

        // Returns a new list on each call, empty when no model is selected.
        for (UserModel userModel : userModels) {
            if (userModel.isSelected()) {
                selectedUsers.add(userModel);
            }
        }

        return selectedUsers;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearSelection() {
        repository.deselectAll()
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(UserListViewModel::onClearSelectionComplete, UserListViewModel::onClearSelectionError);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void notifyItemChanged(UserModel userModel) {
        // Persists the given model's status on the provided schedulers; failures are only logged.
        repository.saveStatus(userModel)
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(UserListViewModel::onUpdateUserComplete, UserListViewModel::onUpdateUserError);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Counterpart of onStart; removeObservers drops every observer this owner registered on
        // that live data.
        stopObservingUserModels(owner);
        disposables.clear();
    }

    // Callback Methods
    private void onLoadStarted(Disposable disposable) throws Exception {
        // The disposable is unused; only the loading flag changes.
        isLoading.set(true);
    }

    private static void onRefreshComplete() throws Exception {
        // Nothing to do here.
    }

    private static void onRefreshError(Throwable throwable) throws Exception {
        LogUtils.logError("Error clearing selection", throwable);
    }

    private static void onClearSelectionComplete() throws Exception {
        // Nothing to do here.
    }

    private static void onClearSelectionError(Throwable throwable) throws Exception {
        LogUtils.error(logTag, "Error clearing user selections", throwable);
    }

    private static void onSelectAllComplete() throws Exception {
        // Nothing to do here.
    }

    private static void onSelectAllError(Throwable throwable) throws Exception {
        LogUtils.error(logTag, "Error selecting all models", throwable);
    }

    /**
     * True for any profile with a role id, owners included.
     */
    private static Boolean isLinked(UserProfile profile) throws Exception {
        return profile.getRoleId() != null;
    }

    /**
     * Pending means neither an owner nor holding a role id.
     */
    private static Boolean isPending(UserProfile profile) throws Exception {
        return !profile.isOwner() && profile.getRoleId() == null;
    }

    private static void onUpdateUserComplete() throws Exception {
        // Nothing to do here.
    }

    private static void onUpdateUserError(Throwable throwable) throws Exception {
        LogUtils.error(logTag, "Error updating usermodel", throwable);
    }

    /**
     * Observe the live data source of the repository.
     *
     * @param owner UserModel observation lifecycle owner
     */
    private void observeUserModels(LifecycleOwner owner) {
        repository
                .getUserModelsLiveData()
                .observe(owner, UserListViewModel.this::onUserModelsChanged);
    }

    /**
     * Stops observing the live data source of the repository.  This is
     * applied when the owner stops.
     *
     * @param owner UserModel observation lifecycle owner
     */
    private void stopObservingUserModels(LifecycleOwner owner) {
        repository
                .getUserModelsLiveData()
                .removeObservers(owner);
    }

    /**
     * Creates the add user item to be added to the list of user items.
     */
    private AddUserItem createAddUserItem() {
        // Tapping the add row goes through postAddUserSourceEvent, so no event is posted while an
        // action mode is active.
        return new AddUserItem(() -> postAddUserSourceEvent());
    }

    public void onHelpClicked(View view) {
        eventBus.post(new GotoHelpEvent(HelpKey.GUESTS_FTUE));
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // LiveData hands its current value to a newly active observer, so each start rebuilds the
        // rows.
        observeUserModels(owner);
    }
}
