/*
 * Concrete binding for the delivery switcher sheet, using a three-bit dirty mask: 0x1 for a new or
 * fully changed view model, 0x2 for a switchDeliveryText change and 0x4 for invalidateAll.
 * executeBindings sets the button text from getTitleResId when any of these bits is set, and
 * attaches the click listener only on 0x4. A tap arrives in _internalCallbackOnClick, which calls
 * toggleDne on the current model.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;

@SuppressWarnings("unchecked")
public class BottomSheetDeliverySwitcherBindingImpl extends BottomSheetDeliverySwitcherBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id alone; every bound view comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener switcherClickListener;

    public BottomSheetDeliverySwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 holds the root LinearLayout and 1 holds the switcher button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetDeliverySwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the button.
        this.switcherButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        switcherClickListener = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x4, so the first bind both attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit that reattaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.main.viewModels.DneSwitcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.amazon.cosmos.ui.main.viewModels.DneSwitcherViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x7 mask, so the next bind re-reads the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is registered; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.amazon.cosmos.ui.main.viewModels.DneSwitcherViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.ui.main.viewModels.DneSwitcherViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.switchDeliveryText) {
            // A switchDeliveryText change sets 0x2, and executeBindings responds by re-reading
            // getTitleResId for the button text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids leave the mask unchanged and return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the mask under one lock keeps any bits set during the bind for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleResId = 0;
        com.amazon.cosmos.ui.main.viewModels.DneSwitcherViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the title stays 0, and that 0 is still passed to setText when
                // the mask matches.
                if (viewModel != null) {
                    // read viewModel.getTitleResId
                    viewModelTitleResId = viewModel.getTitleResId();
                }
        }
        // Worked case: after a switchDeliveryText change dirtyFlags is 0x2, so this test fails and
        // only the text below is updated.
        if ((dirtyFlags & 0x4L) != 0) {
            this.switcherButton.setOnClickListener(switcherClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.switcherButton.setText(viewModelTitleResId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reading the field once means the null check and the call below see the same model.
        com.amazon.cosmos.ui.main.viewModels.DneSwitcherViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // A tap before any model is set does nothing; sourceId is not checked because the only
        // listener created uses id 1.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleDne();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
