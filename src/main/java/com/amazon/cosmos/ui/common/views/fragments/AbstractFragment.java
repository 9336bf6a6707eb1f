/*
 * Gives fragments shared helpers: inflating a data-bound layout with a view model, going back
 * through the host activity, and showing alert dialogs with one OK button. inflateBinding keeps
 * the binding in the protected field, and inflateView returns just its root, so subclasses can
 * still reach the binding afterwards.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxFragment;

import com.amazon.cosmos.BR;

/**
 * This class defines basic set of functionality for all fragments.
 *
 */
public abstract class AbstractFragment extends RxFragment {
    protected ViewDataBinding binding;

    protected void navigateBack() {
        // Does nothing while detached, when getActivity returns null.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    protected <T extends ViewDataBinding> T inflateBinding(LayoutInflater inflater,
                                                           ViewGroup container, int layoutRes, Object data) {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false);

        binding.setVariable(BR.viewModel, data);

        // The cast is unchecked: if T does not match the binding class the layout generates, the
        // caller gets a ClassCastException.
        return (T) binding;
    }

    protected void showTitleAlert(int titleId) {
        // Both OK listeners are empty, so pressing OK only dismisses the dialog; getContext must
        // be non-null, so call this while attached.
        new AlertDialog.Builder(getContext())
                .setTitle(titleId)
                .setPositiveButton(android.R.string.ok, AbstractFragment::onAlertOkClicked)
                .show();
    }

    protected void showMessageAlert(int messageId, int titleId) {
        new AlertDialog.Builder(getContext())
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, AbstractFragment::onAlertConfirmClicked)
                .show();
    }

    private static void onAlertConfirmClicked(DialogInterface dialog, int which) {
        //Empty
    }

    private static void onAlertOkClicked(DialogInterface dialog, int which) {
        //Empty
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container, int layoutRes, Object data) {
        return inflateBinding(inflater, container, layoutRes, data).getRoot();
    }
}
