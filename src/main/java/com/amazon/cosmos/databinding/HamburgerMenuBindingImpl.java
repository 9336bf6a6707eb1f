/*
 * Passes a HamburgerItemSelectedListener and a HamburgerMenu.MenuData straight to the menu view,
 * which is also the layout root. Each setter sets its own bit (0x1 for the listener, 0x2 for the
 * menu data) and requests a rebind. executeBindings then calls only the matching menu setter, and
 * the 0x4 flag from invalidateAll triggers both. Neither input is observed, so changes inside the
 * menu data show only after setMenuData is called again.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerItemSelectedListener;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu;

public class HamburgerMenuBindingImpl extends HamburgerMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HamburgerMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, because the root view itself is the menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HamburgerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (HamburgerMenu) bindings[0]
            );
        this.menu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so the first pass sets both the listener and
                // the data, passing null for any not yet given.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The listener is accepted under the listener id and the menu data under menuData; any
        // other id returns false.
        if (BR.listener == variableId) {
            setItemSelectedListener((HamburgerItemSelectedListener) variable);
        }
        else if (BR.menuData == variableId) {
            setMenuData((HamburgerMenu.MenuData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSelectedListener(@Nullable HamburgerItemSelectedListener ItemSelectedListener) {
        this.mItemSelectedListener = ItemSelectedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setMenuData(@Nullable HamburgerMenu.MenuData MenuData) {
        this.mMenuData = MenuData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuData);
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
        HamburgerItemSelectedListener itemSelectedListener = mItemSelectedListener;
        HamburgerMenu.MenuData menuData = mMenuData;
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after only setMenuData the flags are 0x2. 0x2 & 0x5 is zero, so the
            // listener is not reapplied, while 0x2 & 0x6 passes and the data is set.
            this.menu.setHamburgerItemSelectedListener(itemSelectedListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.menu.setMenuData(menuData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelectedListener
        flag 1 (0x2L): menuData
        flag 2 (0x4L): null
    flag mapping end*/
}
