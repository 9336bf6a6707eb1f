/*
 * Binds a look-up-invitation form to its view model: an email input inside a text-input layout
 * that shows errors, a submit button, and an overlay. Observables read from the view model are
 * registered in numbered slots 0 to 4. When one of them fires, onFieldChange turns its slot into a
 * bit in mDirtyFlags and a rebind is requested. executeBindings then takes and clears those bits,
 * re-reads only the values whose masks match, and pushes them to the views. Nothing but defaults
 * is shown until a model arrives through setViewModel or setVariable, and a tap on submit calls
 * the model's lookUpInvitation.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentOobeMultiOwnerLookupInvitationBindingImpl extends FragmentOobeMultiOwnerLookupInvitationBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the header_title_text and header_subtitle_text ids to indexes 5 and 6 of the bindings
     * array, so those two views are found by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the error text and the error-enabled state; it stays private because only this
     * class writes to it.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Built once in the constructor and attached to the button only when the full-refresh bit 0x20
     * is set.
     */
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The watcher currently attached to emailInput, kept so the next model change can detach it.
     */
    private android.text.TextWatcher mBoundTextWatcher;
    /**
     * Bits: 0x1 error-enabled, 0x2 error text, 0x4 button enabled, 0x8 view model, 0x10 shouldHide
     * observable, 0x20 full refresh; the constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_title_text, 5);
        sViewsWithIds.put(R.id.header_subtitle_text, 6);
    }

    public FragmentOobeMultiOwnerLookupInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 7 entries: indexes 0 to 4 come from tagged views in the layout and 5 and 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOobeMultiOwnerLookupInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 must match slots 0 to 4 used by updateRegistration and
        // onFieldChange, and each cast index must match the layout: 3 is the button, 2 the email
        // input, 4 the overlay.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.overlay.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it later.
        setRootTag(root);
        // Created before invalidateAll so that the first bind pass has a listener to attach.
        mCallback15 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings contains 0x20, so this
                // bit alone re-reads and rewrites everything, including the click listener that no
                // other bit sets.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known to this layout; returning false tells the caller
        // that the id was not used.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel ViewModel) {
        // Moves the slot 3 listener from the old model to the new one, or drops it when the model
        // is null. Bit 0x8 then re-reads every value that comes from the model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must stay in step with the updateRegistration calls in
        // executeBindings and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onErrorEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChanged((com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel) object, fieldId);
            case 4 :
                return onShouldHideChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification counts; a notification naming a single property
            // returns false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;

    }
    private boolean onErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        // Each observable handler follows the same pattern: any change on its own slot sets that
        // slot's bit and reports that a rebind is needed.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;

    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;

    }
    private boolean onErrorEnabledChanged(androidx.databinding.ObservableBoolean ViewModelErrorEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;

    }
    private boolean onShouldHideChanged(androidx.databinding.ObservableBoolean ViewModelShouldHide, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are being updated sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        boolean viewModelShouldHideGet = false;
        com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel.MobileNumberTextWatcher viewModelTextWatcher = null;
        com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelShouldHide = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableBoolean viewModelErrorEnabled = null;
        boolean viewModelErrorEnabledGet = false;

        // Example: when only the error-text observable fires, dirtyFlags is 0x2. Only 0x2a shares
        // a bit with it, so only the error message is re-read and passed to setError.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is full refresh, model, and the error-enabled bit.
            if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorEnabled
                            viewModelErrorEnabled = viewModel.getErrorVisible();
                        }
                        // Re-registering on each pass, even with null, is what moves the slot 0
                        // listener when the model changes.
                        updateRegistration(0, viewModelErrorEnabled);


                        if (viewModelErrorEnabled != null) {
                            // read viewModel.errorEnabled.get()
                            viewModelErrorEnabledGet = viewModelErrorEnabled.get();
                        }
            }
            if ((dirtyFlags & 0x28L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getTextWatcher()
                            viewModelTextWatcher = viewModel.getMobileNumberTextWatcher();
                        }
            }
            if ((dirtyFlags & 0x2aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.errorText
                            viewModelErrorText = viewModel.getErrorMessage();
                        }
                        updateRegistration(1, viewModelErrorText);


                        if (viewModelErrorText != null) {
                            // read viewModel.errorText.get()
                            viewModelErrorTextGet = viewModelErrorText.get();
                        }
            }
            if ((dirtyFlags & 0x2cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.getButtonEnabled();
                        }
                        updateRegistration(2, viewModelEnabled);


                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.get()
                            viewModelEnabledGet = viewModelEnabled.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                        // Reads the same getButtonEnabled() observable that the button uses and
                        // registers it again under slot 4, so the overlay's shouldHide follows
                        // that value.
                        if (viewModel != null) {
                            // read viewModel.shouldHide
                            viewModelShouldHide = viewModel.getButtonEnabled();
                        }
                        updateRegistration(4, viewModelShouldHide);


                        if (viewModelShouldHide != null) {
                            // read viewModel.shouldHide.get()
                            viewModelShouldHideGet = viewModelShouldHide.get();
                        }
            }
        }
        // With no model, every value keeps its default of false or null, so the button is
        // disabled, the error text is cleared and error display is turned off.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.submitButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The callback object never changes, so it is attached only on a full refresh.
            this.submitButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView1.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs whenever a new model is set, and replaces the previous model's watcher on the
            // input.
            this.emailInput.removeTextChangedListener(mBoundTextWatcher);
            if (viewModelTextWatcher != null) {
                this.emailInput.addTextChangedListener(viewModelTextWatcher);
            }
            // Stays null when there is no model or no watcher, so the next pass has nothing to
            // remove.
            mBoundTextWatcher = viewModelTextWatcher;
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.overlay.setShouldHide(viewModelShouldHideGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        // Reads the model at click time. callbackId is ignored because the only callback
        // registered uses id 1.
        com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.lookUpInvitation();
        }
    }
}
