/*
 * Binds the change-address save overlay to a ChangeAddressSaveFragment.ViewModel: the save
 * button's visibility follows the view model's observable saving flag, and a click on it calls
 * onNextClicked. executeBindings reads saving, registers it as local field 0 and passes its value
 * to ViewBindingAdapter.setViewVisibility. A later change on that field sets bit 0x1 through
 * onFieldChange and triggers another pass. The click listener is attached only on a full
 * invalidation (bit 0x4), while setViewModel (0x2) refreshes visibility alone.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressSaveFragment;

public class FragmentChangeAddressOverlayBindingImpl extends FragmentChangeAddressOverlayBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The overlay has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.overlay, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentChangeAddressOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout in 0, the tagged save button in 1, and the overlay from
        // sViewsWithIds in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangeAddressOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the saving ObservableBoolean.
        super(bindingComponent, root, 1
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback32 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 visibility mask and the 0x4 listener mask, so a full
                // pass sets visibility and the click listener.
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
            setViewModel((ChangeAddressSaveFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangeAddressSaveFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7 but not 0x4, so a new view model updates visibility without
            // reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the saving field registered in executeBindings, so the
                // cast matches it.
                return onChangeViewModelSaving((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.databinding.ObservableBoolean ViewModelSaving, int fieldId) {
        // Only BR._all, the id an ObservableBoolean reports when it is set, marks saving dirty;
        // other ids return false.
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
        boolean viewModelSavingGet = false;
        androidx.databinding.ObservableBoolean viewModelSaving = null;
        ChangeAddressSaveFragment.ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.saving
                    viewModelSaving = viewModel.getSaving();
                }
                // With a null view model the registration is cleared and false is passed as the
                // visibility value.
                updateRegistration(0, viewModelSaving);


                if (viewModelSaving != null) {
                    // read viewModel.saving.get()
                    viewModelSavingGet = viewModelSaving.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.saveButton, viewModelSavingGet);
        }
        // Example: saving.set(true) leaves flags at 0x1; 0x1 & 0x7 is non-zero, so visibility is
        // updated, but 0x1 & 0x4 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveButton.setOnClickListener(mCallback32);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChangeAddressSaveFragment.ViewModel viewModel = null;



        // The view model is read at click time, so a click while none is set does nothing.
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNextClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saving
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
