/*
 * Shows a MovingChecklistFragment.ViewModel's checklistText in one TextView and keeps it current.
 * executeBindings reads the observable checklistText, registers it as local field 0 and copies its
 * value to mboundView1. When that field later reports a change, onFieldChange sets bit 0x1 and the
 * base class schedules another executeBindings. Setting a new view model (0x2) or calling
 * invalidateAll (0x4) runs the same path.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentChangeAddressMovingBindingImpl extends FragmentChangeAddressMovingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentChangeAddressMovingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root layout and the text view; both are found by tag because there is no
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChangeAddressMovingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the checklistText observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests the combined 0x7 mask and
                // so re-reads and re-registers checklistText.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.accesspoint.address.views.MovingChecklistFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.features.accesspoint.address.views.MovingChecklistFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After this, the next pass fetches the new model's checklistText, and
            // updateRegistration moves the listener off the old model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the ObservableField registered in executeBindings, so
                // this unchecked cast matches it.
                return onChangeViewModelChecklistText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecklistText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelChecklistText, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the text
        // dirty; other ids return false and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelChecklistTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelChecklistText = null;
        com.amazon.cosmos.features.accesspoint.address.views.MovingChecklistFragment.ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checklistText
                    viewModelChecklistText = viewModel.getChecklistText();
                }
                // Registering on every pass keeps slot 0 tied to the current model's field; with a
                // null view model the old listener is dropped and the text becomes null.
                updateRegistration(0, viewModelChecklistText);


                if (viewModelChecklistText != null) {
                    // read viewModel.checklistText.get()
                    viewModelChecklistTextGet = viewModelChecklistText.get();
                }
        }
        // Example: checklistText.set("x") leaves flags at 0x1, which passes 0x7, so the value is
        // read again and pushed to mboundView1.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelChecklistTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checklistText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
