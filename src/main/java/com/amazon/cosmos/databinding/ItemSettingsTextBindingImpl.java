/*
 * Binds a text row, made of a top divider, a title and a bottom divider, to a
 * SettingsItemTextViewModel. Only the view model object itself is observed, under local id 0.
 * Setting it, or a BR._all change on it, sets bit 0x1, and executeBindings then calls every getter
 * again and writes all the bound values in one pass.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;

public class ItemSettingsTextBindingImpl extends ItemSettingsTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;

    public ItemSettingsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root layout, the top divider, the title and the bottom
        // divider, and the base class exposes none of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSettingsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local id, used for the view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 and 0x1 together make up mask 0x3, so either bit triggers the full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((SettingsItemTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingsItemTextViewModel ViewModel) {
        // Registering the view model routes its notifications to onFieldChange as local id 0,
        // where only BR._all marks it dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SettingsItemTextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SettingsItemTextViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model every value keeps its default: null text, 0 for max lines and size
        // resource, both dividers false, and the link-movement flag true because it is the
        // negation of clickable.
        boolean viewModelIsClickable = false;
        CharSequence viewModelTitle = null;
        boolean viewModelTopDividerVisible = false;
        int viewModelMaxLines = 0;
        boolean viewModelBottomDividerVisible = false;
        boolean viewModelIsNotClickable = false;
        int viewModelTitleTextSize = 0;
        SettingsItemTextViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getText();
                    viewModelTitleTextSize = viewModel.getTitleTextSizeRes();
                    // Both dividers read isVisible, so they are shown or hidden together.
                    viewModelBottomDividerVisible = viewModel.isVisible();
                    viewModelMaxLines = viewModel.getMaxLines();
                    viewModelIsClickable = viewModel.isClickable();
                    viewModelTopDividerVisible = viewModel.isVisible();
                }
                // Computed outside the null check, so a missing view model gives true.
                viewModelIsNotClickable = !viewModelIsClickable;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelTopDividerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            this.mboundView2.setMaxLines(viewModelMaxLines);
            // The unqualified TextViewBindingAdapter and ViewBindingAdapter resolve to classes in
            // this package, not to the androidx adapter used for setText.
            TextViewBindingAdapter.setTextSizeResource(this.mboundView2, viewModelTitleTextSize);
            TextViewBindingAdapter.setLinkMovement(this.mboundView2, viewModelIsNotClickable);
            ViewBindingAdapter.setViewVisibility(this.mboundView3, viewModelBottomDividerVisible);
        }
    }
    /**
     * The invalidateAll call in the constructor replaces this all-ones start with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
