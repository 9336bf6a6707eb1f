/*
 * Ties a BoxCustomLocationSettingsViewModel to a settings form with one edit text and one save
 * button. Assigning the model marks bit 0x2, and a change in its observable customLocation string
 * marks 0x1; either one schedules a rebind. executeBindings then copies and clears the bits, shows
 * the string in the edit text and points the button at onSaveClicked. Typed text returns to
 * customLocation through an inverse listener attached by a one-time text watcher. The field's
 * notice on set makes the next pass write that text back into the view. Flag reads and writes hold
 * the binding's lock.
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

public class FragmentBoxCustomLocationSettingsBindingImpl extends FragmentBoxCustomLocationSettingsBinding  {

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
    private OnClickListenerImpl mSettingsViewModelOnSaveClickedAndroidViewViewOnClickListener;
    // one bit per observed value, 0x4 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBoxCustomLocationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bindings slots, indices 0 to 3, the same ones the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBoxCustomLocationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: observer id 0 tracks customLocation and id 1 tracks the model.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view drops the tag that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Associates the root view with this binding for later lookup.
        setRootTag(root);
        // Starts from the full-rebind bit alone and schedules the first bind, so every view is set
        // once at creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in each mask tested in executeBindings, so no other bit is
                // needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even one raised after the last rebind request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setSettingsViewModel((com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsViewModel(@Nullable com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel SettingsViewModel) {
        // Shifts observer id 1 from the old model to this one; null leaves the slot unobserved.
        updateRegistration(1, SettingsViewModel);
        this.mViewModel = SettingsViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads customLocation and rebuilds the click wiring on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that viewModel changed, then queues the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the customLocation field and id 1 the model; other ids return false, so nothing
        // is rescheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomLocation, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField reports when its value is set; bit 0x1
        // then refreshes the edit text alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel ViewModel, int fieldId) {
        // A whole-object change on the model sets 0x2, which also re-resolves the field and the
        // click listener.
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
        // Taking and zeroing the bits in one locked step keeps changes made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomLocation = null;
        // A single read of mViewModel keeps this pass consistent if the model is swapped
        // concurrently.
        com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSaveClickedAndroidViewViewOnClickListener = null;

        // Any of the three bits leads to a fresh read of customLocation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.customLocation
                    viewModelCustomLocation = viewModel.getCustomLocation();
                }
                // Observer id 0 follows the field of the current model; a missing model or field
                // unregisters it and the edit text gets null.
                updateRegistration(0, viewModelCustomLocation);


                if (viewModelCustomLocation != null) {
                    // read viewModel.customLocation.get()
                    viewModelCustomLocationGet = viewModelCustomLocation.get();
                }
            // Only a model change or a full rebind (mask 0x6) touches the listener; a text-only
            // change leaves it in place.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {

                    // read viewModel::onSaveClicked
                    if (mSettingsViewModelOnSaveClickedAndroidViewViewOnClickListener == null) {
                        mSettingsViewModelOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The same listener object is re-targeted at the current model each time
                    // rather than recreated.
                    viewModelOnSaveClickedAndroidViewViewOnClickListener = mSettingsViewModelOnSaveClickedAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing "Garage" sets customLocation, which marks 0x1, so only this text
            // refresh runs on the next pass.
            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setTextIfChanged(this.mboundView1, viewModelCustomLocationGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once on a full rebind; the inverse listener reads mViewModel when it fires,
            // so a model swap does not need a new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null when there is no model, which leaves the button without a click listener.
            this.mboundView2.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Model that receives clicks; assigned during executeBindings.
         */
        private com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the button is left without a handler rather
            // than one that has no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Delegates the click, with its view, to the model's onSaveClicked.
            this.value.onSaveClicked(callbackArg_0);
        }
    }
    /**
     * Runs on each text change reported by the watcher and stores the edit text's string in the
     * model's customLocation.
     */
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customLocation.get()
            //         is viewModel.customLocation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.customLocation != null
            boolean viewModelCustomLocationJavaLangObjectNull = false;
            // viewModel.customLocation
            androidx.databinding.ObservableField<java.lang.String> viewModelCustomLocation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel viewModel = mViewModel;



            // Resolves the model and field at call time; if either is null, the text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomLocation = viewModel.getCustomLocation();

                viewModelCustomLocationJavaLangObjectNull = (viewModelCustomLocation) != (null);
                if (viewModelCustomLocationJavaLangObjectNull) {
                    viewModelCustomLocation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
