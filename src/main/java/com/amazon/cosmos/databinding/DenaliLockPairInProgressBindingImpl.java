/*
 * Binds the lock pairing "in progress" layout. It maps one root LinearLayout and accepts the
 * screen's view model through the viewModel variable. It also keeps a dirty-flag word that only
 * records whether a rebind is pending. executeBindings writes nothing into any view and only
 * clears that word, so after the first pass hasPendingBindings reports false until invalidateAll
 * runs again.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel;

public class DenaliLockPairInProgressBindingImpl extends DenaliLockPairInProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;

    public DenaliLockPairInProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, slot 0 being the root layout. Both static tables are
        // null because no view needs an id-based slot and the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DenaliLockPairInProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it to zero.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((DenaliLockPairViewModel.DenaliLockPairInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DenaliLockPairViewModel.DenaliLockPairInProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the view model here, so clearing the flags is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }

    // Bindings awaiting a rebind; all bits set forces a full first pass.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
