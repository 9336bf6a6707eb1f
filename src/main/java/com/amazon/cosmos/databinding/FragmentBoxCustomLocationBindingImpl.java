/*
 * Binds a CustomLocationViewModel to a form with one text field and one save button, in both
 * directions. Setting the model, or a change in its observable location field, sets a dirty bit
 * and schedules a rebind. executeBindings later copies and clears those bits, puts the current
 * string into the edit text and aims the button at the model's onSaveClicked. Typed text goes back
 * through a text watcher installed once. Its inverse listener writes the edit text's content into
 * the location field, whose change notice marks bit 0x1 and refreshes the view. All dirty-bit
 * access synchronizes on the binding.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentBoxCustomLocationBindingImpl extends FragmentBoxCustomLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mCustomLocationViewModelOnSaveClickedAndroidViewViewOnClickListener;
    // one bit per observed value, 0x4 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBoxCustomLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 4-slot array, indices 0 to 3, matching the slots the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBoxCustomLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer id 0 to the location field and id 1 to the view
        // model, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view, now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones start value with just the full-rebind bit and schedules the first
        // bind. Every mask tested in executeBindings contains 0x4, so that first pass sets
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 by itself already enters every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set after a rebind was requested but
            // before it ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setCustomLocationViewModel((com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomLocationViewModel(@Nullable com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel CustomLocationViewModel) {
        // Moves observer slot 1 onto the new model and drops any registration on the previous one;
        // with null, nothing is observed in that slot.
        updateRegistration(1, CustomLocationViewModel);
        this.mViewModel = CustomLocationViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh the text and rewire the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Announces the viewModel property change to listeners on this binding before scheduling
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the observer id the object was registered under; an unknown id
        // returns false. A true result makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationField(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationField, int fieldId) {
        // Only a whole-object notice (BR._all), which ObservableField raises on set, marks bit
        // 0x1; a change reported for a specific property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel ViewModel, int fieldId) {
        // Same rule for the model itself, but it raises 0x2, so a notifyChange on the model
        // re-reads the field and rewires the button.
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
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationFieldGet = null;
        // mViewModel is read once so the whole pass works on one model even if the setter runs
        // meanwhile.
        com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationField = null;
        OnClickListenerImpl viewModelOnSaveClickedAndroidViewViewOnClickListener = null;

        // 0x7 covers all three bits, so any change re-reads the location field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.locationField
                    viewModelLocationField = viewModel.getLocationField();
                }
                // Re-registers id 0 on whichever field the current model returns, so swapping
                // models moves the observer. A null model or field unregisters it and leaves the
                // text value null.
                updateRegistration(0, viewModelLocationField);


                if (viewModelLocationField != null) {
                    // read viewModel.locationField.get()
                    viewModelLocationFieldGet = viewModelLocationField.get();
                }
            // 0x6 means the model was set or a full rebind was asked for; a field-only change
            // (0x1) keeps the current listener. With a null model the local listener stays null.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {

                    // read viewModel::onSaveClicked
                    if (mCustomLocationViewModelOnSaveClickedAndroidViewViewOnClickListener == null) {
                        mCustomLocationViewModelOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is reused and re-aimed at the current model; setValue
                    // returns the listener itself for a non-null model.
                    viewModelOnSaveClickedAndroidViewViewOnClickListener = mCustomLocationViewModelOnSaveClickedAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: set("Back door") on the location field marks only 0x1, so this line runs
            // with "Back door" while the watcher and click branches are skipped.
            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setTextIfChanged(this.mboundView1, viewModelLocationFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full rebind, because the inverse listener reads mViewModel each
            // time it fires and so needs no reinstall for a new model. The before-change and
            // on-change hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when no model is set, which removes the button's click listener.
            this.mboundView2.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Model that clicks are forwarded to; executeBindings sets it through setValue.
         */
        private com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the button's listener
            // instead of installing one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards the clicked view to the model's onSaveClicked.
            this.value.onSaveClicked(callbackArg_0);
        }
    }
    /**
     * Fires from the text watcher and copies the edit text's current string into the model's
     * location field. That field's notice then marks 0x1, and the next pass writes the same text
     * back through setTextIfChanged.
     */
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.locationField.get()
            //         is viewModel.locationField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.locationField
            androidx.databinding.ObservableField<java.lang.String> viewModelLocationField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel viewModel = mViewModel;
            // viewModel.locationField != null
            boolean viewModelLocationFieldJavaLangObjectNull = false;



            // The model is fetched fresh on each change. If the model or its location field is
            // null, the typed text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLocationField = viewModel.getLocationField();

                viewModelLocationFieldJavaLangObjectNull = (viewModelLocationField) != (null);
                if (viewModelLocationFieldJavaLangObjectNull) {
                    viewModelLocationField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
