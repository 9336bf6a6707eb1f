/*
 * Connects the package placement intro layout to a PackagePlacementIntroViewModel through two
 * click callbacks. Each callback is a generated OnClickListener that carries a number, 1 for
 * primaryIcon and 2 for actionButton, and calls back into _internalCallbackOnClick, which reads
 * mViewModel when the click happens. Because of that, setViewModel only stores the model and sets
 * bit 0x1. executeBindings attaches the listeners only when the invalidate-all bit 0x2 is set, and
 * no fields are observed.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementIntroViewModel;

public class FragmentPackagePlacementIntroBindingImpl extends FragmentPackagePlacementIntroBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // Slots 3 to 5 hold views with an id but no expression; slots 1 and 2 are the icon and the
        // button whose tags the constructor clears.
        viewIdToIndex.put(R.id.text_body, 3);
        viewIdToIndex.put(R.id.image_secondary, 4);
        viewIdToIndex.put(R.id.title_text, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;

    public FragmentPackagePlacementIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }
    private FragmentPackagePlacementIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.primaryIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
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
            // Case 1 comes from primaryIcon; the model is read once into a local so the null check
            // and the call use the same instance, and a click with no model does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                PackagePlacementIntroViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeIntro();
                }
                break;
            }
            // Case 2 comes from actionButton and starts package placement under the same null
            // guard.
            case 2: {
                // localize variables for thread safety
                // viewModel
                PackagePlacementIntroViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startPackagePlacement();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 attaches the listeners; after that a model change needs no rebind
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
            setViewModel((com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementIntroViewModel ViewModel) {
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

            this.primaryIcon.setOnClickListener(primaryClickListener);
            this.actionButton.setOnClickListener(secondaryClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
