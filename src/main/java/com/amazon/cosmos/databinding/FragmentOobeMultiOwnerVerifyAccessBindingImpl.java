/*
 * Binds a verification-code form: a code input with error display, a submit button, an overlay,
 * and a text view that shows resend-link text with its own movement method. Observables sit in
 * slots 0 to 4 as in the other forms. The view model object itself is also observed: its
 * linkifiedTextToResendVerificationCode and movementMethod notifications each set their own bit,
 * so just that part of the text view is rebuilt. executeBindings takes and clears the bits and
 * re-reads only what the matching masks cover. A tap on submit calls submitVerificationCode on the
 * current model.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentOobeMultiOwnerVerifyAccessBindingImpl extends FragmentOobeMultiOwnerVerifyAccessBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the error text and the error-enabled state for the code field.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Forwards clicks with id 1 to _internalCallbackOnClick; it is attached only on a full
     * refresh.
     */
    private final android.view.View.OnClickListener mCallback26;
    /**
     * The watcher currently on codeInput, kept so it can be removed when the model changes.
     */
    private android.text.TextWatcher mBoundTextWatcher;
    /**
     * Bits: 0x1 error-enabled, 0x2 submit enabled, 0x4 error text, 0x8 view model, 0x10
     * shouldHide, 0x20 resend-link text property, 0x40 movement-method property, 0x80 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header_title_text and header_subtitle_text are found by id into indexes 6 and 7.
        sViewsWithIds.put(R.id.header_title_text, 6);
        sViewsWithIds.put(R.id.header_subtitle_text, 7);
    }

    public FragmentOobeMultiOwnerVerifyAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 entries: indexes 0 to 5 come from tagged views and 6 and 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOobeMultiOwnerVerifyAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields match slots 0 to 4. The cast indexes must match the layout: 4 is the
        // button, 2 the code input, 5 the overlay, 3 the resend-link text.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.codeInput.setTag(null);
        this.translucentOverlay.setTag(null);
        this.verificationSuccessText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass can attach it.
        mCallback26 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, so a full refresh re-reads and rewrites every view.
                mDirtyFlags = 0x80L;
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
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel ViewModel) {
        // Observing the model in slot 3 is what lets its property notifications reach
        // onViewModelChanged.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the look-up form: here slot 1 is submit-enabled and slot 2
        // is error text.
        switch (localFieldId) {
            case 0 :
                return onCodeErrorEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSubmitButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel) object, fieldId);
            case 4 :
                return onShouldHideChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCodeErrorEnabledChanged(androidx.databinding.ObservableBoolean ViewModelCodeErrorEnabled, int fieldId) {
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
    private boolean onSubmitButtonEnabledChanged(androidx.databinding.ObservableBoolean ViewModelSubmitButtonEnabled, int fieldId) {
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
    /**
     * Each property the view model announces has its own bit, so only the view that depends on it
     * is refreshed; notifications for any other property id return false.
     */
    private boolean onViewModelChanged(com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // property that refreshes the verification text
            case BR.linkifiedTextToResendVerificationCode: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // property that refreshes the verification text's movement method
            case BR.movementMethod: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;

    }
    private boolean onErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together keeps a notification that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTextGet = null;
        java.lang.CharSequence viewModelVerifyAccessTarget = null;
        com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel.VerificationCodeTextWatcher viewModelTextWatcher = null;
        com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel viewModel = mViewModel;
        android.text.method.MovementMethod viewModelCodeMovementMethod = null;
        androidx.databinding.ObservableBoolean viewModelCodeErrorEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSubmitButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        boolean viewModelCodeErrorEnabledGet = false;
        boolean viewModelSubmitButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelShouldHide = null;
        boolean viewModelShouldHideGet = false;

        // Example: a BR.movementMethod notification sets 0x40. Only 0xc8 contains it, so
        // getMovementMethod is read again and applied to verificationSuccessText while its text is
        // left alone.
        if ((dirtyFlags & 0xffl) != 0) {


            // 0xc8 is full refresh, movement-method property, and model.
            if ((dirtyFlags & 0xc8l) != 0) {



                        if (viewModel != null) {
                            // read viewModel.codeMovementMethod
                            viewModelCodeMovementMethod = viewModel.getMovementMethod();
                        }
            }
            if ((dirtyFlags & 0x89l) != 0) {



                        if (viewModel != null) {
                            // read viewModel.codeErrorEnabled
                            viewModelCodeErrorEnabled = viewModel.getErrorVisible();
                        }
                        updateRegistration(0, viewModelCodeErrorEnabled);


                        if (viewModelCodeErrorEnabled != null) {
                            // read viewModel.codeErrorEnabled.get()
                            viewModelCodeErrorEnabledGet = viewModelCodeErrorEnabled.get();
                        }
            }
            // 0xa8 is full refresh, resend-link property, and model. buildResendLinkText is called
            // again on each matching pass; it is not an observable, so new text shows only after
            // the model announces that property or the model is replaced.
            if ((dirtyFlags & 0xa8l) != 0) {



                        if (viewModel != null) {
                            // read viewModel.verifyAccessTarget
                            viewModelVerifyAccessTarget = viewModel.buildResendLinkText();
                        }
            }
            if ((dirtyFlags & 0x88l) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getTextWatcher()
                            viewModelTextWatcher = viewModel.getVerificationCodeTextWatcher();
                        }
            }
            if ((dirtyFlags & 0x8al) != 0) {



                        if (viewModel != null) {
                            // read viewModel.submitButtonEnabled
                            viewModelSubmitButtonEnabled = viewModel.getSubmitEnabled();
                        }
                        updateRegistration(1, viewModelSubmitButtonEnabled);


                        if (viewModelSubmitButtonEnabled != null) {
                            // read viewModel.submitButtonEnabled.get()
                            viewModelSubmitButtonEnabledGet = viewModelSubmitButtonEnabled.get();
                        }
            }
            if ((dirtyFlags & 0x8cl) != 0) {



                        if (viewModel != null) {
                            // read viewModel.errorText
                            viewModelErrorText = viewModel.getErrorMessage();
                        }
                        updateRegistration(2, viewModelErrorText);


                        if (viewModelErrorText != null) {
                            // read viewModel.errorText.get()
                            viewModelErrorTextGet = viewModelErrorText.get();
                        }
            }
            if ((dirtyFlags & 0x98l) != 0) {



                        // Reads the same getSubmitEnabled() observable that the submit button uses
                        // and registers it again under slot 4, so the overlay's shouldHide follows
                        // it.
                        if (viewModel != null) {
                            // read viewModel.shouldHide
                            viewModelShouldHide = viewModel.getSubmitEnabled();
                        }
                        updateRegistration(4, viewModelShouldHide);


                        if (viewModelShouldHide != null) {
                            // read viewModel.shouldHide.get()
                            viewModelShouldHideGet = viewModelShouldHide.get();
                        }
            }
        }
        // With no model, the defaults leave the button disabled, the overlay's shouldHide false,
        // and the error text null.
        if ((dirtyFlags & 0x8al) != 0) {

            this.submitButton.setEnabled(viewModelSubmitButtonEnabledGet);
        }
        if ((dirtyFlags & 0x80l) != 0) {

            this.submitButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x8cl) != 0) {

            this.mboundView1.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x89l) != 0) {

            this.mboundView1.setErrorEnabled(viewModelCodeErrorEnabledGet);
        }
        if ((dirtyFlags & 0x88l) != 0) {

            // Runs whenever a new model is set, and replaces the previous model's watcher on the
            // input.
            this.codeInput.removeTextChangedListener(mBoundTextWatcher);
            if (viewModelTextWatcher != null) {
                this.codeInput.addTextChangedListener(viewModelTextWatcher);
            }
            mBoundTextWatcher = viewModelTextWatcher;
        }
        if ((dirtyFlags & 0x98l) != 0) {

            this.translucentOverlay.setShouldHide(viewModelShouldHideGet);
        }
        // Text and movement method have separate bits, so either one can be refreshed without the
        // other.
        if ((dirtyFlags & 0xa8l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationSuccessText, viewModelVerifyAccessTarget);
        }
        if ((dirtyFlags & 0xc8l) != 0) {

            // The movement method controls how the text view handles touch and movement within its
            // text.
            this.verificationSuccessText.setMovementMethod(viewModelCodeMovementMethod);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        // Reads the model when the click happens and does nothing when none is set; callbackId is
        // ignored because only id 1 exists.
        com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submitVerificationCode();
        }
    }
}
