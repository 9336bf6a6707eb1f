/*
 * Connects the package placement nudge layout to a PackagePlacementNudgeViewModel through two
 * click callbacks. Each callback is a generated OnClickListener carrying a number, 1 for
 * primaryButton and 2 for secondaryButton, that calls back into _internalCallbackOnClick, which
 * reads mViewModel when the click happens. setViewModel therefore only stores the model and sets
 * bit 0x1. executeBindings attaches the listeners only when the invalidate-all bit 0x2 is set, and
 * nothing is observed.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementNudgeViewModel;

public class FragmentPackagePlacementNudgeBindingImpl extends FragmentPackagePlacementNudgeBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // Slots 3 and 4 hold the text views, which have an id but no expression; slots 1 and 2 are
        // the buttons whose tags the constructor clears.
        viewIdToIndex.put(R.id.text_body, 3);
        viewIdToIndex.put(R.id.title_text, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;

    public FragmentPackagePlacementNudgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }
    private FragmentPackagePlacementNudgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        secondaryClickListener = new OnClickListener(this, 2);
        // Both listeners are created before invalidateAll so they exist when the first
        // executeBindings attaches them; the numbers 1 and 2 select the case in
        // _internalCallbackOnClick.
        primaryClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int viewNumber, View view) {
        switch(viewNumber) {
            // Case 1 comes from primaryButton; the model is read once into a local so the null
            // check and the call use the same instance, and a click with no model does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                PackagePlacementNudgeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCustomizeClick();
                }
                break;
            }
            // Case 2 comes from secondaryButton and calls onNotNowClick under the same null guard.
            case 2: {
                // localize variables for thread safety
                // viewModel
                PackagePlacementNudgeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNotNowClick();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 attaches the listeners; a later model change needs no rebind
                // because clicks read mViewModel directly.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementNudgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementNudgeViewModel ViewModel) {
        // No observer is registered because the model is only read at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind requested here does no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after construction and after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
