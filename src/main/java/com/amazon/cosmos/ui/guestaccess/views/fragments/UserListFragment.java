/*
 * Lists users with a multi-select mode, driven by a UserListViewModel obtained through a
 * ViewModelFactory and scoped to this fragment. The fragment is passed twice to the view model's
 * initialize, along with an action mode callback, and it implements SelectionMode's
 * startActionMode and finishActionMode. The contextual action bar offers delete and select-all.
 * Row status LiveData from UserRowStatusDao keeps the action bar title showing the selected count.
 * Deleting selected users starts GuestDeletionService once the view model's Completable finishes.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.ViewModelProviders;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.widgets.multiselect.SelectionMode;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatus;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService;
import com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserListFragment extends AbstractMetricsFragment implements SelectionMode {

    public static final String TAG = LogUtils.getTag(UserListFragment.class);

    ViewModelFactory viewModelFactory;

    EventBus eventBus;

    SchedulerProvider schedulerProvider;

    UserRowStatusDao userRowStatusDao;

    private UserListViewModel viewModel;
    /**
     * Set by startActionMode and kept after the mode ends; updateSelectionTitle and
     * finishActionMode skip their work while it is null.
     */
    private ActionMode actionMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance()
                .getAppComponent()
                .inject(this);

        // Needs viewModelFactory, so the injection just above must run first.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserListViewModel.class);
        viewModel.initialize(
                this,
                this,
                createActionModeCallback());

        observeSelection();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static addFlowActive flag on GuestAccessActivity picks between two toolbar titles
        // each time the fragment resumes.
        eventBus.post(
                new ChangeToolbarTextEvent(
                        GuestAccessActivity.addFlowActive ? R.string.user_list_text_2 : R.string.user_list_text));
    }

    private void updateSelectionTitle(final List<UserRowStatus> userRowStatuses) {
        // There is nothing to update while no action mode is open or before the LiveData has a
        // list.
        if (actionMode == null || userRowStatuses == null) {
            return;
        }

        int selectedCount = 0;
        for(final UserRowStatus rowStatus : userRowStatuses) {
            if(rowStatus.isSelected()) {
                selectedCount++;
            }
        }

        // For example, three rows with two selected give a count of 2, which is formatted into the
        // title string.
        actionMode.setTitle(getString(R.string.user_list_title, selectedCount));
    }

    private ActionMode.Callback createActionModeCallback() {
        return new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
                // Returning true lets the action mode open with the edit menu.
                mode.getMenuInflater().inflate(R.menu.menu_user_list_edit, menu);
                return true;
            }

            @Override
            public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
                final int id = item.getItemId();

                switch (id) {
                    case R.id.delete:
                        deleteSelectedUsers(mode);
                        return true;
                    case R.id.select_all:
                        viewModel.saveAllUsers();
                        return true;
                }

                // Both handled items return true; any other item returns false, so the click is
                // not handled here.
                return false;
            }

            @Override
            public void onDestroyActionMode(final ActionMode mode) {

            }

            @Override
            public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
                // Returning false reports that the menu was not changed.
                return false;
            }
        };
    }

    @Override
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @SuppressLint("CheckResult")
    private void deleteSelectedUsers(final ActionMode mode) {
        // Threading comes from completableSchedulers. doFinally closes the action mode whether the
        // deletion request completes or fails, and only completion starts the service. The
        // returned subscription is not kept.
        viewModel.deleteSelectedUsers()
                .compose(schedulerProvider.completableSchedulers())
                .doFinally(mode::finish)
                .subscribe(
                        this::startDeletionService,
                        UserListFragment::onBulkDeleteError);
    }

    private static void onBulkDeleteError(final Throwable throwable) throws Exception {
        LogUtils.error(TAG, "error triggering bulk deletion", throwable);
    }

    /**
     * Returns without starting the service when the fragment is no longer attached to an activity.
     */
    private void startDeletionService() throws Exception {
        final Context context = getActivity();
        if (context == null) {
            return;
        }

        context.startService(new Intent(context, GuestDeletionService.class));
    }

    private void observeSelection() {
        // Observed with the fragment as lifecycle owner, so title updates stop once the fragment
        // is destroyed.
        userRowStatusDao.getRowStatusesLiveData().observe(this, this::updateSelectionTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on viewModel being set in onCreate, which runs before onCreateView.
        return inflateView(inflater, container, R.layout.fragment_user_list, viewModel);
    }

    public static UserListFragment newInstance() {
        return new UserListFragment();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("USER_LIST");
    }

    @Override
    public void startActionMode(final ActionMode.Callback selectionActionModeCallback) {
        // Casts the host to AppCompatActivity; the returned mode is stored for title updates and
        // for finishActionMode.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        actionMode = activity.startSupportActionMode(selectionActionModeCallback);
    }
}
