/*
 * Binding for the clips view pager layout that finds the indicator and pager by id and keeps a
 * VideoClipViewModel without binding any view to it. executeBindings only clears the dirty flags,
 * so a rebind changes nothing on screen. One observable slot and a handler for it exist, but
 * setViewModel neither registers the model in that slot nor asks for a rebind.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.ViewPagerIndicator;
import com.amazon.cosmos.videoclips.ui.viewmodels.VideoClipViewModel;

public class FragmentVideoClipsViewPagerBindingImpl extends FragmentVideoClipsViewPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by id into slots 1 and 2; slot 0 is the root, the only view found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentVideoClipsViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoClipsViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot is reserved for the view model, though setViewModel does not register
        // it.
        super(bindingComponent, root, 1
            , (ViewPagerIndicator) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit. Its only effect is that hasPendingBindings returns
                // true until the next executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoClipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VideoClipViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(VideoClipViewModel ViewModel, int fieldId) {
        // Marks bit 0x1 on a whole-model notification; no view reads that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // the view model is only stored; nothing in this layout is bound to it
    public void setViewModel(VideoClipViewModel ViewModel) {
        this.mviewModel = ViewModel;
    }


    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is all that is left, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
     */
}
