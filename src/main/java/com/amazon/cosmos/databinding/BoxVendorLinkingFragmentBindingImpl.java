/*
 * Binds a BoxVendorLinkingViewModel to the vendor linking layout. The model is registered in its
 * only observable slot, so its notifications arrive through onViewModelChanged. There, a
 * whole-object change sets bit 0x1, while a change to a single property sets just that property's
 * bit. executeBindings then re-reads and applies only the values whose bits, together with the
 * model or invalidate bits, are pending.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class BoxVendorLinkingFragmentBindingImpl extends BoxVendorLinkingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: every view, including the untitled description TextView, is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at slot 2 has no public field in the base class; it shows the description text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private OnClickListenerImpl mViewModelOnNextClickedAndroidViewViewOnClickListener;

    public BoxVendorLinkingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root layout, the title, the description view and the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoxVendorLinkingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, holding the model itself.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.button.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit, and every mask in executeBindings (0x1f, 0x11, 0x19,
                // 0x15, 0x13) includes it.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel ViewModel) {
        // Registration comes before the field is stored, so the model's later notifications reach
        // onViewModelChanged. A null model unregisters the slot.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel ViewModel, int fieldId) {
        // BR._all marks the whole model (0x1), which every mask covers. The property ids mark one
        // bit each: vendorLinkTitle 0x2, vendorLinkSubtext 0x4, vendorLinkButtonText 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.vendorLinkTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.vendorLinkSubtext) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.vendorLinkButtonText) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a notification during the pass set a fresh
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        OnClickListenerImpl viewModelOnNextClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelButtonText = null;

        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The click listener depends only on the model reference, so only the model or
                // invalidate bits (0x11) refresh it.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onNextClicked
                            viewModelOnNextClickedAndroidViewViewOnClickListener = (((mViewModelOnNextClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNextClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // 0x19 is the button-text bit 0x8, plus the model and invalidate bits.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getButtonText()
                            viewModelButtonText = viewModel.getButtonText();
                        }
                }
                // For example, a vendorLinkSubtext notification sets 0x4: 0x4 & 0x15 is nonzero,
                // so the description is re-read, while 0x4 & 0x13 is zero, so the title is
                // untouched.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDescription()
                            viewModelDescription = viewModel.getDescriptionText();
                        }
                }
                // 0x13 is the title bit 0x2, plus the model and invalidate bits.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitleText();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null model each text is set to null and the listener is cleared, since the
            // locals keep their null defaults.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelButtonText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.button.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel value;
        /**
         * setValue returns null for a null model, so the button gets no listener instead of one
         * that would call onNextClicked on null.
         */
        public OnClickListenerImpl setValue(com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0); 
        }
    }
}
