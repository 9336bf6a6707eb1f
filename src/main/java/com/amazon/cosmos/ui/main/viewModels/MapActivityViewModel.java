/*
 * Switches the map screen's header between a loading state and an error state. Each state writes
 * its text fields and then notifies every binding at once. The name passed to the constructor is
 * reused in the titles of both states.
 */
package com.amazon.cosmos.ui.main.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel;
import com.amazon.cosmos.utils.ResourceHelper;

public class MapActivityViewModel extends BaseObservable {

    public ObservableField<VehicleLoadingViewModel> loadingViewModel = new ObservableField<VehicleLoadingViewModel>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<String>("");
    public ObservableField<String> detail = new ObservableField<String>("");
    public ObservableField<String> errorMessage = new ObservableField<String>("");
    private final String name;

    public MapActivityViewModel(String name) {
        super();
        // Set in the constructor, so showError can call loadingViewModel.get() without a null
        // check.
        loadingViewModel.set(new VehicleLoadingViewModel());
        this.name = name;
    }

    public void showLoading(String detail) {
        this.detail.set(detail);
        title.set(ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_text, name));
        loading.set(true);
        // 0 notifies all bound properties
        notifyPropertyChanged(BR._all);
    }

    public void showError(String message) {
        title.set(name);
        errorMessage.set(ResourceHelper.getFormattedString(R.string.map_message, message));
        loading.set(false);
        loadingViewModel.get().setProgressVisible(false);
        notifyPropertyChanged(BR._all);
    }

    public void onActionClicked(View view) {
        // Delegates the action to the application's map action handler, passing the clicked view's
        // context.
        CosmosApplication.getInstance().getAppComponent().getMapActionHandler().handleAction(view.getContext());
    }
}
