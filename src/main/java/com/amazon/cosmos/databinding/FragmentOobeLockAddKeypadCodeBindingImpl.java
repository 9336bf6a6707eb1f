/*
 * Binds a keypad-code view model to the screen's views: a support text, a code field (hint,
 * maximum length, text and a text watcher), the error shown on the input layout, and two click
 * targets. Property changes reported by the view model arrive in onFieldChange, which sets one bit
 * per property in mDirtyFlags. setViewModel sets 0x1 and invalidateAll sets 0x80. executeBindings
 * takes and clears those bits under the object lock, then reads and applies only the view-model
 * values whose mask shares a bit with them. Each click target gets a cached listener object that
 * is re-pointed at the current view model on every full rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentOobeLockAddKeypadCodeBindingImpl extends FragmentOobeLockAddKeypadCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The divider has an id but no bound expression, so mapBindings finds it by id and puts it
        // in slot 6. The constructor then hands it to the superclass as a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keyboardLargeDivider, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView supportTextView;
    @NonNull
    private final TextInputEditText codeEditText;
    @NonNull
    private final Button submitButton;
    @Nullable
    private OnClickListenerImpl mViewModelOnHelpClickAndroidViewViewOnClickListener;
    @Nullable
    private SubmitClickListenerImpl mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * The watcher currently attached to codeEditText, kept so the next full rebind can detach
     * exactly that one before attaching another.
     */
    @Nullable
    private android.text.TextWatcher mBoundTextWatcher;

    public FragmentOobeLockAddKeypadCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 are the tagged views and 6 is the divider listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOobeLockAddKeypadCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots; only slot 0, the view model, is watched for changes.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Each tag is cleared once mapBindings has used it to place the view in its slot.
        this.backButton.setTag(null);
        this.codeInputLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supportTextView = (TextView) bindings[1];
        this.supportTextView.setTag(null);
        this.codeEditText = (TextInputEditText) bindings[3];
        this.codeEditText.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set; with none, the views receive null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above the seven property bits and every mask in executeBindings
                // contains it, so this one bit refreshes all views. It replaces, rather than adds
                // to, any bits already pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; only executeBindings brings the flags back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment.ViewModel ViewModel) {
        // Slot 0 ties the new view model's change notifications to case 0 of onFieldChange,
        // replacing any earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask, so a new view model refreshes all views and both
            // listeners, just as invalidateAll does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered source, so any other slot returns false and
                // requests no rebind.
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids; 0 means all properties changed
    private boolean onChangeViewModel(com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment.ViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1, which reaches every mask; each named property below sets
        // its own bit so only its views are redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.errorText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.keycodeHint) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.maxKeycodeLength) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.keycodeInput) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.keycodeValid) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Property ids that no view uses return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        java.lang.String viewModelErrorMessage = null;
        com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment.ViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelTextWatcher = null;
        java.lang.String viewModelHintText = null;
        boolean viewModelCodeLengthValid = false;
        android.view.View.OnClickListener viewModelOnHelpClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelCodeSupportText = null;
        int viewModelMaxLength = 0;
        android.view.View.OnClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits, so with nothing pending no view-model getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x81 holds no property bit. The listeners and the text watcher are re-read only when
            // the view model itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0x81L) != 0) {

                    // With a null view model every local keeps its default (null, false or 0), so
                    // the views below are cleared and the submit button is disabled.
                    if (viewModel != null) {
                        // read viewModel::onHelpClick
                        viewModelOnHelpClickAndroidViewViewOnClickListener = (((mViewModelOnHelpClickAndroidViewViewOnClickListener == null) ? (mViewModelOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnHelpClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.textWatcher;
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new SubmitClickListenerImpl()) : mViewModelOnSubmitClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Example: if only keycodeInput fires, dirtyFlags is 0x20. 0x20 & 0xa1 is nonzero, so
            // getCode() is read, while 0x20 & 0xc1 is 0, so isCodeLengthValid() is not called.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCode()
                        viewModelCode = viewModel.getCode();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCodeLengthValid()
                        viewModelCodeLengthValid = viewModel.isCodeLengthValid();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHintText()
                        viewModelHintText = viewModel.getHintText();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMaxLength()
                        viewModelMaxLength = viewModel.getMaxLength();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeSupportText()
                        viewModelCodeSupportText = viewModel.getCodeSupportText();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorMessage()
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Passing null when there is no view model removes the earlier listener.
            this.backButton.setOnClickListener(viewModelOnHelpClickAndroidViewViewOnClickListener);
            // The old watcher is removed first so the field never carries two watchers after the
            // view model changes; the new one is recorded even when it is null.
            this.codeEditText.removeTextChangedListener(mBoundTextWatcher);
            if (viewModelTextWatcher != null) {
                this.codeEditText.addTextChangedListener(viewModelTextWatcher);
            }
            mBoundTextWatcher = viewModelTextWatcher;
            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // A null message from getErrorMessage() is passed through unchanged to setError.
            this.codeInputLayout.setError(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportTextView, viewModelCodeSupportText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.codeEditText.setHint(viewModelHintText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The limit passed is 0 when there is no view model.
            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setMaxLength(this.codeEditText, viewModelMaxLength);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The code from the view model is handed to setTextIfChanged rather than to setText.
            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setTextIfChanged(this.codeEditText, viewModelCode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The enabled state follows isCodeLengthValid(), and is false without a view model.
            this.submitButton.setEnabled(viewModelCodeLengthValid);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that the click is forwarded to.
         */
        private com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment.ViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment.ViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller attaches no listener, instead
            // of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to onHelpClick.
            this.value.onHelpClick(arg0);
        }
    }
    public static class SubmitClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment.ViewModel value;
        public SubmitClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment.ViewModel value) {
            this.value = value;
            // Same rule as the help listener: a null view model yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
