/*
 * Binds a vehicle sign-up form layout to a VehicleSignUpViewModel. Changes to the view model or to
 * its errorMessage field set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then reapplies only the parts they cover. Click listeners and
 * text watchers are reapplied when the view model is replaced. The confirm layout's error is
 * reapplied when the view model or errorMessage changes. Listener wrappers are created once and
 * repointed at the current view model, and each text watcher attached earlier is removed before
 * its replacement is added.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentOobeVehicleSignupBindingImpl extends FragmentOobeVehicleSignupBinding {

    /**
     * No included layouts, so mapBindings only fills slots for this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that the binding locates by resource id to their slots in the bindings array.
     * Slots 8 to 11 are filled this way, and the constructor casts each slot to its widget type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vehicles_sign_up_email_field, 8);
        sViewsWithIds.put(R.id.vehicles_sign_up_confirm_email_field, 9);
        sViewsWithIds.put(R.id.vehicles_sign_up_password_field, 10);
        sViewsWithIds.put(R.id.vehicles_sign_up_help_text, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mCallback5;
    /**
     * Created lazily on the first pass with a non-null view model, then reused on later passes by
     * calling setValue with the new view model.
     */
    @Nullable
    private OnClickListenerImpl1 mCallback6;
    @Nullable
    private OnClickListenerImpl2 mCallback7;
    /**
     * Remembers the watcher last attached to emailInput, so the next pass can detach it before
     * attaching the view model's current one.
     */
    @Nullable
    private android.text.TextWatcher mBoundEmailWatcher;
    /**
     * Same role as mBoundEmailWatcher, but for passwordInput.
     */
    @Nullable
    private android.text.TextWatcher mBoundPasswordWatcher;
    /**
     * Same role as mBoundEmailWatcher, but for confirmInput.
     */
    @Nullable
    private android.text.TextWatcher mBoundConfirmWatcher;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array (indices 0 to 11), which the
     * private constructor then unpacks.
     */
    public FragmentOobeVehicleSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count: observer slot 0 follows errorMessage and slot 1 follows
     * the view model. Each cast index must match the base class parameter order, so moving a view
     * in the layout changes these indices. The setTag(null) calls clear the layout tags that
     * mapBindings used to find the bound views.
     */
    private FragmentOobeVehicleSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.continueButton.setTag(null);
        this.skipButton.setTag(null);
        this.confirmInput.setTag(null);
        this.confirmLayout.setTag(null);
        setRootTag(root);
        // Called last so the first pass binds everything once all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags. 0x4 lies inside both the 0x7 and 0x6 masks, so the
        // next executeBindings runs every section.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. Reading under the lock pairs with the writers,
        // which also update mDirtyFlags under this monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id except BR.viewModel, telling the caller this layout has no such
     * variable. An object of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) moves observer slot 1 from the previous view model to this one;
     * passing null only drops the observation. Bit 0x2 makes the next pass rebuild listeners,
     * watchers and the error text.
     */
    public void setViewModel(@Nullable com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object change notifications (BR._all) mark bit 0x1; a notification for any other
     * property id returns false and schedules nothing.
     */
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with errorMessage, only BR._all marks the view model dirty here; property-specific
     * notifications are ignored.
     */
    private boolean onChangeViewModel(com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies then zeroes the flags inside the lock. A change arriving during the pass sets
        // fresh bits for a later pass instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFieldError = null;
        com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel.VehicleYearTextWatcher viewmodelYearWatcher = null;
        com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel viewModel = mViewModel;
        com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel.VehicleModelTextWatcher viewmodelModelWatcher = null;
        com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel.VehicleMakeTextWatcher viewmodelMakeWatcher = null;
        OnClickListenerImpl1 viewModelOnHelpClickedAndroidxDatabindingAdaptersViewBindingAdapterOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        OnClickListenerImpl viewModelOnCancelClickedAndroidxDatabindingAdaptersViewBindingAdapterOnClickListener = null;
        OnClickListenerImpl2 viewModelOnNextClickedAndroidxDatabindingAdaptersViewBindingAdapterOnClickListener = null;

        // 0x7 covers all three flags. Registration slot 0 is refreshed each time, so the binding
        // observes the current view model's errorMessage field. A null view model or field yields
        // a null error.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.errorMessage
                viewModelErrorMessage = (viewModel != null) ? viewModel.errorMessage : null;
            updateRegistration(0, viewModelErrorMessage);
                // read viewModel.errorMessage.get()
                textFieldError = (viewModelErrorMessage != null) ? viewModelErrorMessage.get() : null;
        }
        // 0x6 is the view-model bit plus rebind-all, so an errorMessage-only change (0x1) leaves
        // listeners alone. With a null view model every local here stays null, and the views below
        // receive null listeners and no watchers.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onCancelClicked
                    viewModelOnCancelClickedAndroidxDatabindingAdaptersViewBindingAdapterOnClickListener = (((mCallback5 == null) ? (mCallback5 = new OnClickListenerImpl()) : mCallback5).setValue(viewModel));
                    // read viewModel::onHelpClicked
                    viewModelOnHelpClickedAndroidxDatabindingAdaptersViewBindingAdapterOnClickListener = (((mCallback6 == null) ? (mCallback6 = new OnClickListenerImpl1()) : mCallback6).setValue(viewModel));
                    // read viewModel::modelWatcher
                    viewmodelModelWatcher = viewModel.modelWatcher;
                    // read viewModel::makeWatcher
                    viewmodelMakeWatcher = viewModel.makeWatcher;
                    // read viewModel::onNextClicked
                    viewModelOnNextClickedAndroidxDatabindingAdaptersViewBindingAdapterOnClickListener = (((mCallback7 == null) ? (mCallback7 = new OnClickListenerImpl2()) : mCallback7).setValue(viewModel));
                    // read viewModel::yearWatcher
                    viewmodelYearWatcher = viewModel.yearWatcher;
                }

        }
        // Example: setViewModel(null) sets 0x2. Each field's stored watcher is removed, nothing is
        // added, and the stored fields become null, so the next removal does nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            // backButton receives the wrapper that calls onHelpClicked.
            this.backButton.setOnClickListener(viewModelOnHelpClickedAndroidxDatabindingAdaptersViewBindingAdapterOnClickListener);
            this.emailInput.removeTextChangedListener(mBoundEmailWatcher);
            if (viewmodelMakeWatcher != null) {
                this.emailInput.addTextChangedListener(viewmodelMakeWatcher);
            }
            mBoundEmailWatcher = viewmodelMakeWatcher;
            this.passwordInput.removeTextChangedListener(mBoundPasswordWatcher);
            if (viewmodelModelWatcher != null) {
                this.passwordInput.addTextChangedListener(viewmodelModelWatcher);
            }
            mBoundPasswordWatcher = viewmodelModelWatcher;
            // continueButton receives the onCancelClicked wrapper, and skipButton receives the
            // onNextClicked wrapper.
            this.continueButton.setOnClickListener(viewModelOnCancelClickedAndroidxDatabindingAdaptersViewBindingAdapterOnClickListener);
            this.skipButton.setOnClickListener(viewModelOnNextClickedAndroidxDatabindingAdaptersViewBindingAdapterOnClickListener);
            this.confirmInput.removeTextChangedListener(mBoundConfirmWatcher);
            if (viewmodelYearWatcher != null) {
                this.confirmInput.addTextChangedListener(viewmodelYearWatcher);
            }
            mBoundConfirmWatcher = viewmodelYearWatcher;
        }
        // Applies the read value even when it is null, which clears any error shown on
        // confirmLayout.
        if ((dirtyFlags & 0x7L) != 0) {
            this.confirmLayout.setError(textFieldError);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is replaced on every pass that rebuilds
         * listeners.
         */
        private com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel value;
        /**
         * Returns null for a null view model so the view gets no listener, rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the view model's onCancelClicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
    /**
     * Same wrapper pattern, forwarding clicks to onHelpClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel value;
        public OnClickListenerImpl1 setValue(com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClicked(arg0); 
        }
    }
    /**
     * Same wrapper pattern, forwarding clicks to onNextClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel value;
        public OnClickListenerImpl2 setValue(com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
