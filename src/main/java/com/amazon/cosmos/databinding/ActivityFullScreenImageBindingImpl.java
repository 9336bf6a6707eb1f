/*
 * Binds a full-screen image layout to a FullScreenImageActivity.ViewModel by reading its image
 * URL, placeholder and fallback values and passing them to
 * ImageViewBindingAdapter.loadImageWithOptions. setViewModel and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes the values to the image view. Nothing inside the view model is
 * observed, so its changes show only after setViewModel or invalidateAll is called again.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ActivityFullScreenImageBindingImpl extends ActivityFullScreenImageBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * Only the toolbar is found by id, at slot 2; the image view takes slot 1 and the root slot 0.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // view ids mapped to their index in the bindings array
        viewIdMap.put(R.id.toolbar, 2);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityFullScreenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ActivityFullScreenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // Clears the tag that marked the image view for binding, now that the view is held in a
        // field.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh and bit 0x1 for a new view model; executeBindings
            // acts on either because it tests the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.common.views.activities.FullScreenImageActivity.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.common.views.activities.FullScreenImageActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copies and resets the flags in one locked step, so a change flagged while this pass runs
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        int viewModelFallbackImageRes = 0;
        android.graphics.drawable.Drawable viewModelPlaceholderDrawable = null;
        int viewModelPlaceholderRes = 0;
        com.amazon.cosmos.ui.common.views.activities.FullScreenImageActivity.ViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model the URL and drawable stay null and both resource ids stay 0,
            // and these defaults are still passed to the adapter below.
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.fallbackImageRes
                viewModelFallbackImageRes = viewModel.getFallbackImageRes();
                // read viewModel.placeholderDrawable
                viewModelPlaceholderDrawable = viewModel.getPlaceholderDrawable();
                // read viewModel.placeholderRes
                viewModelPlaceholderRes = viewModel.getPlaceholderRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.amazon.cosmos.databinding.ImageViewBindingAdapter.loadImageWithOptions(this.imageView, viewModelImageUrl, viewModelPlaceholderRes, viewModelFallbackImageRes, viewModelPlaceholderDrawable);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
