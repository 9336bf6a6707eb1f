/*
 * Binds a delivery-instructions view model to a screen with one text input and a submit button.
 * The input is bound both ways: executeBindings pushes the text of
 * viewModel.getInstructionsField() into instructionsInput, and a text watcher writes edits back
 * into that same field. The submit button's click calls viewModel.onSaveClicked through one cached
 * listener. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock and refreshes only the views those
 * bits cover: 0x1 for the field's contents, 0x2 for a new view model, 0x4 for a full pass.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentDeliveryInstructionsNavBindingImpl extends FragmentDeliveryInstructionsNavBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are filled from the views whose tags the constructor clears (root, input
        // and button). The hint and its layout are found only by id, so they take slots 3 and 4 of
        // the five.
        sViewsWithIds.put(R.id.delivery_instructions_hint, 3);
        sViewsWithIds.put(R.id.delivery_instructions_layout, 4);
    }

    /**
     * A listener object that is reused across rebinds. setValue points it at the current view
     * model instead of a new listener being built on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel value;

        public OnClickListenerImpl setValue(com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the button with no listener, rather than one
            // that would call onSaveClicked on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // When this listener is attached by executeBindings, value is not null, because
            // setValue only returns this for a non-null model.
            value.onSaveClicked(view);
        }
    }

    /**
     * This field is created lazily on the first pass that has a view model, and is kept
     * afterwards.
     */
    private OnClickListenerImpl mViewModelOnSaveClickedAndroidViewViewOnClickListener;
    /**
     * Runs on each text change in instructionsInput. It reads mViewModel at that moment, so it
     * keeps working after the model is swapped without being attached again.
     */
    private androidx.databinding.InverseBindingListener instructionsInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getInstructionsField()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(instructionsInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel viewModel = mViewModel;
            // viewModel.getInstructionsField()
            androidx.databinding.ObservableField<java.lang.String> viewModelInstructionsField = null;
            // viewModel.getInstructionsField() != null
            boolean viewModelInstructionsFieldJavaLangObjectNull = false;

            // If there is no view model, or its field is null, the typed text is dropped and not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInstructionsField = viewModel.getInstructionsField();

                viewModelInstructionsFieldJavaLangObjectNull = (viewModelInstructionsField) != (null);
                if (viewModelInstructionsFieldJavaLangObjectNull) {

                    // Setting the field makes it notify its observers. That reaches
                    // onChangeViewModelInstructionsField, sets bit 0x1 and schedules a pass that
                    // writes the value back into the input.
                    viewModelInstructionsField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This starts with all bits set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unused")
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDeliveryInstructionsNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 5 slots: the three tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryInstructionsNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Field 0 is the instructions field and
        // field 1 is the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.instructionsInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // This guarantees that the first executeBindings is a full pass. Only a full pass attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. 0x4 is part of both masks tested in
                // executeBindings (0x7 and 0x6), and it is the only bit that attaches the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a bit set from another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding takes. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel ViewModel) {
        // Observes the new model as local field 1, replacing any earlier model in that slot. Its
        // BR._all notifications then arrive in onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the text and rebuilds the click listener. The text watcher is not
            // touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the first argument of the updateRegistration call that
        // subscribed that object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstructionsField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstructionsField(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructionsField, int fieldId) {
        // Only a whole-object change marks the field dirty. Notifications for any other property
        // id return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. Changes that arrive while
            // binding runs set fresh bits, which lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInstructionsFieldGet = null;
        com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSaveClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstructionsField = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.getInstructionsField()
                if (viewModel != null)
                {
                    viewModelInstructionsField = viewModel.getInstructionsField();
                }
            // This runs even when the field is null. In that case any earlier field's subscription
            // in slot 0 is dropped, so a discarded field no longer triggers rebinds.
            updateRegistration(0, viewModelInstructionsField);

                // read viewModel.getInstructionsField().get()
                if (viewModelInstructionsField != null)
                {
                    viewModelInstructionsFieldGet = viewModelInstructionsField.get();
                }
            // The click listener is refreshed only for a new model or a full pass. Typing alone
            // (bit 0x1) leaves the current listener in place.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                    // read viewModel::onSaveClicked
                    viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSaveClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Example: after the user types "Leave at door", the watcher sets the field, and the flags
        // become 0x1. 0x1 & 0x7 is non-zero, so the text is pushed here. 0x1 & 0x4 is 0 and 0x1 &
        // 0x6 is 0, so the watcher and the listener stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setTextIfChanged(this.instructionsInput, viewModelInstructionsFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full pass. It needs no update when the model
            // changes because it reads mViewModel when it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instructionsInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, instructionsInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the local listener is still null, so any earlier click listener
            // is removed.
            this.submitButton.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
        }
    }
}
