/*
 * Binds a multi-owner invitation row to a MultiOwnerAccessInviteListItemViewModel. setViewModel
 * stores the model and flags a rebind. executeBindings writes the model's title into the label and
 * attaches the button listener on a full rebind. _internalCallbackOnClick forwards clicks to the
 * model's invite callback. The model is not registered as observable, so its title is re-read only
 * after setViewModel or invalidateAll.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ItemMultiOwnerInvitationBindingImpl extends ItemMultiOwnerInvitationBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. All three slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mActionButtonClickListener;

    public ItemMultiOwnerInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiOwnerInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mActionButtonClickListener = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind bit. It alone attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.MultiOwnerAccessInviteListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.ui.oobe.viewModels.MultiOwnerAccessInviteListItemViewModel ViewModel) {
        // Unlike the other setters, this one makes no updateRegistration call, so changes inside
        // the model do not reach this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.amazon.cosmos.ui.oobe.viewModels.MultiOwnerAccessInviteListItemViewModel viewModel = mViewModel;

        // A null model leaves the title null, which clears the label text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Checked against 0x2 only, so the listener is set once on the first pass and not again on
        // later model changes (0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mActionButtonClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.amazon.cosmos.ui.oobe.viewModels.MultiOwnerAccessInviteListItemViewModel viewModel = mViewModel;
        // viewModel.getOnViewInviteClicked() != null
        boolean viewModelGetOnViewInviteClickedJavaLangObjectNull = false;
        // viewModel.getOnViewInviteClicked()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetOnViewInviteClicked = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click does nothing if there is no model or its callback is null. sourceId is not
        // checked because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelGetOnViewInviteClicked = viewModel.getOnViewInviteClicked();

            viewModelGetOnViewInviteClickedJavaLangObjectNull = (viewModelGetOnViewInviteClicked) != (null);
            if (viewModelGetOnViewInviteClickedJavaLangObjectNull) {




                // Runs the model's no-argument callback on the thread that delivered the click.
                viewModelGetOnViewInviteClicked.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
