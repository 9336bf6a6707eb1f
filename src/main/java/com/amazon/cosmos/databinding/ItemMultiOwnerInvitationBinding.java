/*
 * Declares the action button and label of a multi-owner invitation row, plus the view model that
 * its subclass uses for the label text and button clicks.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.amazon.cosmos.ui.oobe.viewModels.MultiOwnerAccessInviteListItemViewModel;

public abstract class ItemMultiOwnerInvitationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView label;
    /**
     * Assigned by the subclass's setter and read both when binding and when the button is clicked.
     */
    protected MultiOwnerAccessInviteListItemViewModel mViewModel;

    protected ItemMultiOwnerInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.label = label;
    }
}
