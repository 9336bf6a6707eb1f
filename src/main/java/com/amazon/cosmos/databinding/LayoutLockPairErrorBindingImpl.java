/*
 * Concrete binding for the lock pairing error layout. It looks up its views and accepts two
 * variables, but binds neither variable to any view. The root is slot 0, and the container, help
 * button, retry button and content frame are found by id at slots 1 to 4. executeBindings only
 * clears the dirty mask, so there are no pending bindings after the first pass.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class LayoutLockPairErrorBindingImpl extends LayoutLockPairErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_container, 1);
        sViewsWithIds.put(R.id.help_button, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
        sViewsWithIds.put(R.id.view_content_frame, 4);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutLockPairErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutLockPairErrorBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // No observed fields, so onFieldChange never gets a callback to handle; slot 2, the
        // help_button view, becomes closeButton.
        super(bindingComponent, root, 0,
                (android.widget.RelativeLayout) bindings[1], (android.widget.ImageButton) bindings[2],
                (android.widget.Button) bindings[3], (android.widget.FrameLayout) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No bit of this value is tested; it only makes the mask nonzero until the next pass.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.isVisible == variableId) {
            // The cast and then the unboxing mean a null value throws NullPointerException here.
            setErrorVisible((Boolean) variable);
        } else if (BR.text == variableId) {
            setErrorMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setErrorVisible(boolean errorVisible) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mErrorVisible = errorVisible;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
