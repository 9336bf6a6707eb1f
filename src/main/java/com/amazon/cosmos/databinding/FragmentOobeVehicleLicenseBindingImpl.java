/*
 * Binds a vehicle-license form layout to a VehicleLicenseViewModel. The view model's observable
 * fields drive the next button's enabled state, the edit text, the error text and the error state,
 * and clicks and text edits are routed back to the view model. Setting the view model, or a change
 * to any observed field, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose bit mask
 * overlaps them. Listener objects are cached per binding and re-pointed at the current view model,
 * so swapping models reuses them instead of allocating new ones.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentOobeVehicleLicenseBindingImpl extends FragmentOobeVehicleLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding tag are found by id. The number is their slot in the
     * array that mapBindings fills: here 6 and 7, because the constructor reads slots 0 to 5 as
     * the root and the five bound widgets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_second_text, 6);
        sViewsWithIds.put(R.id.info_first_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelHelpClickedAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time executeBindings needs it and is then reused;
     * setValue re-targets it at whichever view model is current.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelNextClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelSkipClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentOobeVehicleLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the total slot count: the root, five tagged widgets and the two id-only text
        // views, matching the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOobeVehicleLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, shared by updateRegistration and
        // onFieldChange: valid, licenseText, errorText, the view model itself and showError.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        // Clears the binding tags on the tagged views once mapBindings has used them to locate the
        // views.
        this.firstButton.setTag(null);
        this.imageButton.setTag(null);
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Forces a first full bind; without it the views would keep their layout defaults until
        // some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is part of every mask tested in
                // executeBindings, so it alone makes every view update run, and other pending bits
                // would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the bits are cleared only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id returns false so the caller
        // knows the value was not applied; a wrong object type for viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel ViewModel) {
        // Moves the slot-3 observer from the old view model to this one, or simply drops it for
        // null, so whole-object notifications from the new model reach onFieldChange.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model refreshes all five bindings and re-targets
            // the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler sets its flag bit
        // and returns true so a rebind is scheduled, or returns false when nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLicenseText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelShowError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelValid, int fieldId) {
        // Only BR._all is acted on, the id an ObservableField reports when its whole value is set;
        // other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseText(androidx.databinding.ObservableField<java.lang.String> ViewModelLicenseText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the field handlers, but for notifications raised by the view model itself; a
     * notification naming a single property id is ignored.
     */
    private boolean onChangeViewModel(com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelValidGet = null;
        boolean safeUnboxViewModelValidGet = false;
        java.lang.String viewModelLicenseTextGet = null;
        android.view.View.OnClickListener viewModelHelpClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        android.view.View.OnClickListener viewModelNextClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicenseText = null;
        java.lang.Boolean viewModelShowErrorGet = null;
        boolean safeUnboxViewModelShowErrorGet = false;
        android.view.View.OnClickListener viewModelSkipClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelValid = null;
        com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowError = null;

        // 0x3f covers all six bits. Each inner block tests its own field's bit plus 0x8 (view
        // model) and 0x20 (invalidateAll).
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 = 0x20 | 0x8 | 0x1. For example, if only showError changed, the flags are 0x10;
            // 0x10 & 0x29 is 0, so this block is skipped while the 0x38 block runs.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelValid = viewModel.valid;
                    }
                    // Runs even when viewModelValid is null, so an observer left on a previous
                    // model's field is dropped; for a non-null field it starts listening at slot
                    // 0.
                    updateRegistration(0, viewModelValid);


                    if (viewModelValid != null) {
                        // read viewModel.valid.get()
                        viewModelValidGet = viewModelValid.get();
                    }


                    // read safeUnbox(viewModel.valid.get())
                    safeUnboxViewModelValidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidGet);
            }
            // 0x2a adds licenseText (0x2) to the view-model and invalidate bits; a null model or
            // field leaves the text null.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseText
                        viewModelLicenseText = viewModel.licenseText;
                    }
                    updateRegistration(1, viewModelLicenseText);


                    if (viewModelLicenseText != null) {
                        // read viewModel.licenseText.get()
                        viewModelLicenseTextGet = viewModelLicenseText.get();
                    }
            }
            // Only a view-model change or invalidateAll (0x28) re-targets listeners, and field
            // changes leave them alone. With a null view model every listener here is null, which
            // clears the click handlers and the text callback below.
            if ((dirtyFlags & 0x28L) != 0) {


                    // read (viewModel != null) ? viewModel::onHelpClicked : null
                    viewModelHelpClickedAndroidViewViewOnClickListener = (viewModel != null) ? ((mViewModelHelpClickedAndroidViewViewOnClickListener == null) ? (mViewModelHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelHelpClickedAndroidViewViewOnClickListener).setValue(viewModel) : null;
                    // read (viewModel != null) ? viewModel::onTextChanged : null
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (viewModel != null) ? ((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel) : null;
                    // read (viewModel != null) ? viewModel::onNextClicked : null
                    viewModelNextClickedAndroidViewViewOnClickListener = (viewModel != null) ? ((mViewModelNextClickedAndroidViewViewOnClickListener == null) ? (mViewModelNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelNextClickedAndroidViewViewOnClickListener).setValue(viewModel) : null;
                    // read (viewModel != null) ? viewModel::onSkipClicked : null
                    viewModelSkipClickedAndroidViewViewOnClickListener = (viewModel != null) ? ((mViewModelSkipClickedAndroidViewViewOnClickListener == null) ? (mViewModelSkipClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSkipClickedAndroidViewViewOnClickListener).setValue(viewModel) : null;
            }
            // 0x2c picks up errorText (0x4); a missing model or field leaves the error text null.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(2, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            // 0x38 = 0x20 | 0x10 | 0x8 for showError; the unboxed value falls back to false on
            // null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.showError;
                    }
                    updateRegistration(4, viewModelShowError);


                    if (viewModelShowError != null) {
                        // read viewModel.showError.get()
                        viewModelShowErrorGet = viewModelShowError.get();
                    }


                    // read safeUnbox(viewModel.showError.get())
                    safeUnboxViewModelShowErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorGet);
            }
        }
        // Wiring uses the same 0x28 mask under which the listener variables were filled, so it
        // never installs values that were not read in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.firstButton.setOnClickListener(viewModelNextClickedAndroidViewViewOnClickListener);
            this.imageButton.setOnClickListener(viewModelHelpClickedAndroidViewViewOnClickListener);
            // Only the on-text-changed callback is attached. The before and after callbacks and
            // the inverse listener are null, so edits reach the view model through onTextChanged
            // and nothing writes them back into licenseText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.secondButton.setOnClickListener(viewModelSkipClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.firstButton.setEnabled(safeUnboxViewModelValidGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelLicenseTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The error message and the error state have separate bits (0x4 and 0x10), so each
            // updates without re-running the other.
            TextInputBindingAdapter.setError(this.inputLayout, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextInputBindingAdapter.setErrorEnabled(this.inputLayout, safeUnboxViewModelShowErrorGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue. onClick dereferences it, and the binding installs this listener only
         * after setValue returned it for a non-null model.
         */
        private com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller's expression yield no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to onNextClicked; it is installed on
     * firstButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel value;
        public OnClickListenerImpl1 setValue(com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onSkipClicked; it is installed on secondButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel value;
        public OnClickListenerImpl2 setValue(com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipClicked(arg0); 
        }
    }
    /**
     * Adapts the four-argument text callback to the view model's onTextChanged, passing the text
     * and the start, before and count values through unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel value;
        public OnTextChangedImpl setValue(com.amazon.cosmos.ui.main.viewModels.VehicleLicenseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.valid
        flag 1 (0x2L): viewModel.licenseText
        flag 2 (0x4L): viewModel.errorText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.showError
        flag 5 (0x20L): null
    flag mapping end*/
}
