/*
 * Base dialog for confirming the removal of a setting. Subclasses supply the view model and the
 * removal action, and this class builds the alert around them. onCreateDialog first calls
 * createViewModel. It binds the result into the dialog_remove_setting layout and takes the title
 * and positive-button label from it. Confirming runs performRemoval and then posts the view
 * model's removeEvent on the injected EventBus. The neutral cancel button, like cancelling, only
 * dismisses.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsDialogFragment;
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory.RemoveSettingViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractRemoveSettingDialogFragment extends AbstractMetricsDialogFragment {

    @Inject protected AlertDialogBuilderFactory alertDialogBuilderFactory;
    @Inject protected EventBus eventBus;
    @Inject protected RemoveSettingViewModelFactory viewModelFactory;

    /**
     * Set in onCreateDialog and read again on confirm, so onConfirm relies on the dialog having
     * been created first.
     */
    private RemoveSettingViewModel viewModel;

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        viewModel = createViewModel();

        final ViewDataBinding binding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                        R.layout.dialog_remove_setting, null, false);
        // Hands the view model to the inflated binding so the layout can read its values.
        binding.setVariable(BR.viewModel, viewModel);

        return alertDialogBuilderFactory.newBuilder(getContext())
                .setTitle(viewModel.title)
                .setView(binding.getRoot())
                .setPositiveButton(viewModel.actionText, (dialog, which) ->
                        onConfirm(dialog, which))
                .setNeutralButton(R.string.cancel_button, null)
                .setCancelable(true)
                .create();
    }

    protected abstract RemoveSettingViewModel createViewModel();

    protected abstract void performRemoval();

    private void onConfirm(final DialogInterface dialog, final int which) {
        // Removal runs before the event is posted, so subscribers hear of it only after
        // performRemoval returns; if it throws, no event is posted.
        performRemoval();
        eventBus.post(viewModel.removeEvent);
    }

}
