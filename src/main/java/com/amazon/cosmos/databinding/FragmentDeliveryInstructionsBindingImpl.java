/*
 * Binds a delivery-instructions settings layout to a DeliveryInstructionsViewModel in both
 * directions. For model-to-view updates, setViewModel or a change in a registered observable ORs a
 * bit into mDirtyFlags. executeBindings then takes and clears those bits and refreshes only the
 * views whose masks match. For view-to-model updates, a text watcher on instructionsInput writes
 * each edit into the model's instructions field, and that field's change comes back as flag 3. The
 * save button's click goes through a cached OnClickListenerImpl that holds the current model.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;

public class FragmentDeliveryInstructionsBindingImpl extends FragmentDeliveryInstructionsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only instructions_layout is found by id, into slot 5 of the
        // six-slot array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.amazon.cosmos.R.id.instructions_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnSaveClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener instructionsInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on text changes of instructionsInput once the watcher is attached under flag 4. It
        // reads the current text and stores it in viewModel.instructions, and does nothing if the
        // model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.instructions.get()
            //         is viewModel.instructions.set((String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(instructionsInput);
            // localize variables for thread safety
            // viewModel
            com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel viewModel = mViewModel;
            // viewModel.instructions != null
            boolean viewModelInstructionsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.instructions
            androidx.databinding.ObservableField<java.lang.String> viewModelInstructions = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInstructions = viewModel.getInstructions();

                viewModelInstructionsJavaLangObjectNull = (viewModelInstructions) != (null);
                if (viewModelInstructionsJavaLangObjectNull) {




                    // This set notifies the field, so flag 3 goes dirty and executeBindings hands
                    // the same string back through setTextIfChanged.
                    viewModelInstructions.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public FragmentDeliveryInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: ids 0 to 3 in onFieldChange, including the view model itself at id 2.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // Views located through binding tags have their tags cleared; instructionsLayout, located
        // by id through sViewsWithIds, is left alone.
        this.headerText.setTag(null);
        this.instructionsInput.setTag(null);
        this.hintText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone reaches every mask (0x15, 0x16, 0x14, 0x1c and 0x10), so all
                // properties are re-read and the text watcher is attached.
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
        // Only the viewModel variable is accepted; other ids return false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel ViewModel) {
        // Here the model itself is registered as local field 2, so a BR._all notification from it
        // sets flag 2 just as replacing it does. Registering with a null model drops the earlier
        // one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the ids passed to updateRegistration: 0 subheader, 1 skipSaveOnPause, 2
        // the model, 3 instructions.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstructionsSubheader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSkipSaveOnPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelInstructions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstructionsSubheader(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructionsSubheader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipSaveOnPause(androidx.databinding.ObservableBoolean ViewModelSkipSaveOnPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel ViewModel, int fieldId) {
        // A property change the model reports under its own BR id returns false and is ignored;
        // only a whole-object BR._all notification marks flag 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructions(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructions, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInstructionsSubheaderGet = null;
        java.lang.String viewModelInstructionsGet = null;
        boolean viewModelSkipSaveOnPauseGet = false;
        com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSkipSaveOnPause = null;
        OnClickListenerImpl viewModelOnSaveClickedAndroidViewViewAndroidDatabindingInverseBindingListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstructionsSubheader = null;
        boolean viewModelHasInstructionsGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstructions = null;

        // Masks: 0x15 subheader, 0x16 skipSaveOnPause, 0x14 click listener and hasInstructions,
        // 0x1c instructions. Each includes bits 2 and 4, so a new model or invalidateAll refreshes
        // all of them.
        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionsSubheader
                        viewModelInstructionsSubheader = viewModel.getInstructionsSubheader();
                    }
                    updateRegistration(0, viewModelInstructionsSubheader);


                    if (viewModelInstructionsSubheader != null) {
                        // read viewModel.instructionsSubheader.get()
                        viewModelInstructionsSubheaderGet = viewModelInstructionsSubheader.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipSaveOnPause
                        viewModelSkipSaveOnPause = viewModel.getSkipSaveOnPause();
                    }
                    updateRegistration(1, viewModelSkipSaveOnPause);


                    if (viewModelSkipSaveOnPause != null) {
                        // read viewModel.skipSaveOnPause.get()
                        viewModelSkipSaveOnPauseGet = viewModelSkipSaveOnPause.get();
                    }
            }
            // hasInstructions is a plain getter with no registration, so the input's enabled state
            // changes only when the model is replaced, notifies BR._all, or everything is
            // invalidated.
            if ((dirtyFlags & 0x14L) != 0) {


                    // One OnClickListenerImpl is created lazily and reused across rebinds. With no
                    // model this block is skipped, the local stays null, and the button's listener
                    // is cleared below.
                    if (viewModel != null) {
                        // read viewModel::onSaveClicked, reusing the cached listener
                        viewModelOnSaveClickedAndroidViewViewAndroidDatabindingInverseBindingListener = (((mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSaveClickedAndroidViewViewOnClickListener)).setValue(viewModel);


                        // read viewModel.hasInstructions
                        viewModelHasInstructionsGet = viewModel.getHasInstructions();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructions
                        viewModelInstructions = viewModel.getInstructions();
                    }
                    updateRegistration(3, viewModelInstructions);


                    if (viewModelInstructions != null) {
                        // read viewModel.instructions.get()
                        viewModelInstructionsGet = viewModelInstructions.get();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.headerText, viewModelSkipSaveOnPauseGet);
            // Header and submit button visibility both come from the same skipSaveOnPause value.
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.submitButton, viewModelSkipSaveOnPauseGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.instructionsInput.setEnabled(viewModelHasInstructionsGet);
            this.submitButton.setOnClickListener(viewModelOnSaveClickedAndroidViewViewAndroidDatabindingInverseBindingListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Goes through TextInputListItem.setTextIfChanged rather than plain setText, because
            // the watcher writes every edit back into instructions and that field's notification
            // returns here.
            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setTextIfChanged(this.instructionsInput, viewModelInstructionsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on flag 4, with null before, on and after callbacks and just the
            // inverse listener, so edits flow back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instructionsInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, instructionsInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The subheader text is shown in hintText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelInstructionsSubheaderGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; it is reassigned on each pass that runs the 0x14 block.
         */
        private com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onSaveClicked.
            this.value.onSaveClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.instructionsSubheader
        flag 1 (0x2L): viewModel.skipSaveOnPause
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.instructions
        flag 4 (0x10L): null
    flag mapping end*/
}
