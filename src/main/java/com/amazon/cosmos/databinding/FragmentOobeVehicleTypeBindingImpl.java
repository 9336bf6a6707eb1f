/*
 * Binds a vehicle type selection layout to a VehicleTypeViewModel. Three spinners each receive an
 * adapter, a listener and a position, and two of them also receive an enabled state. A button, a
 * help text and a hint label receive listeners, enabled state, visibility and text. Fourteen
 * observable fields plus the view model use observer slots 0 to 14, and a change in slot n sets
 * bit 1<<n in mDirtyFlags and requests a rebind. executeBindings clears the bits and updates a
 * value only when its mask holds that value's own bit, the view-model bit 0x4000 or the rebind-all
 * bit 0x10000.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentOobeVehicleTypeBindingImpl extends FragmentOobeVehicleTypeBinding {

    /**
     * No included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 and 9 of the bindings array are located by resource id. The constructor casts slot 8
     * to vehiclesRegistrationTitle and slot 9 to vehiclesRegistrationGoBack.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vehicles_registration_layout, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Hint label: its text comes from getManufacturerHint, its visibility follows
     * attributesLocked, and multi-link mode is switched on during full rebinds.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Container whose visibility follows the view model's changed field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings fills a 10-slot array, indices 0 to 9.
     */
    public FragmentOobeVehicleTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Registers 15 observer slots, one per registration index used in executeBindings and
     * setViewModel. The casts must follow the base constructor's parameter order; for example,
     * slot 4 becomes vehiclesRegistrationYear and slot 6 becomes vehiclesRegistrationModel.
     */
    private FragmentOobeVehicleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[6]
            );
        this.vehiclesRegistrationYear.setTag(null);
        this.vehiclesRegistrationMake.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.vehiclesRegistrationModel.setTag(null);
        this.addVehicleButton.setTag(null);
        this.vehiclesRegistrationHelpText.setTag(null);
        setRootTag(root);
        // Last step, so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10000 is part of every mask in executeBindings, so the next pass rereads and reapplies
        // everything. It also runs the multi-link step, which checks this bit alone.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set; read under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for every other id. A wrong type fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 14 moves its observer to the new view model, and bit 0x4000 lies in every section mask,
     * so every view is refreshed from it.
     */
    public void setViewModel(@Nullable com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel ViewModel) {
        updateRegistration(14, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case passes the slot number used with updateRegistration. Every helper sets bit
        // 1<<slot; for example, slot 10 (modelEnabled) sets 0x400 and slot 14 sets 0x4000.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeContainerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSecondSpinnerListener((androidx.databinding.ObservableField<com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener>) object, fieldId);
            case 3 :
                return onChangeSecondSpinnerAdapter((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeActionButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFirstSpinnerListener((androidx.databinding.ObservableField<com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener>) object, fieldId);
            case 6 :
                return onChangeSecondSpinnerSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeThirdSpinnerListener((androidx.databinding.ObservableField<com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener>) object, fieldId);
            case 8 :
                return onChangeFirstSpinnerSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeThirdSpinnerSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeSecondSpinnerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeFirstSpinnerAdapter((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String>>) object, fieldId);
            case 12 :
                return onChangeThirdSpinnerAdapter((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String>>) object, fieldId);
            case 13 :
                return onChangeThirdSpinnerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModel((com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like every helper below, it reacts only to BR._all notifications and returns false for any
     * other property id, scheduling nothing.
     */
    private boolean onChangeLabelVisible(androidx.databinding.ObservableBoolean LabelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which only the 0x14400 section tests, so it changes only the enabled
     * state of vehiclesRegistrationMake.
     */
    private boolean onChangeSecondSpinnerEnabled(androidx.databinding.ObservableBoolean SecondSpinnerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonEnabled(androidx.databinding.ObservableBoolean ActionButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which is tested by the 0x16000 section for vehiclesRegistrationModel's
     * enabled state.
     */
    private boolean onChangeThirdSpinnerEnabled(androidx.databinding.ObservableBoolean ThirdSpinnerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstSpinnerListener(androidx.databinding.ObservableField<com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener> FirstSpinnerListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which drives the selection of vehiclesRegistrationYear.
     */
    private boolean onChangeFirstSpinnerSelection(androidx.databinding.ObservableInt FirstSpinnerSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstSpinnerAdapter(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String>> FirstSpinnerAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSpinnerListener(androidx.databinding.ObservableField<com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener> SecondSpinnerListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40. Example: modelPosition.set(3) reports a whole-object change, 0x40 matches
     * only mask 0x14040, and the pass calls vehiclesRegistrationMake.setSelection(3) while
     * skipping every other section.
     */
    private boolean onChangeSecondSpinnerSelection(androidx.databinding.ObservableInt SecondSpinnerSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSpinnerAdapter(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String>> SecondSpinnerAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerVisible(androidx.databinding.ObservableBoolean ContainerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdSpinnerListener(androidx.databinding.ObservableField<com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener> ThirdSpinnerListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdSpinnerSelection(androidx.databinding.ObservableInt ThirdSpinnerSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which reaches the 0x15000 adapter section for
     * vehiclesRegistrationModel.
     */
    private boolean onChangeThirdSpinnerAdapter(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String>> ThirdSpinnerAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4000 and refreshes everything. A BR.eligibilityUncertainText
     * change sets 0x8000, which appears only in mask 0x1c000.
     */
    private boolean onChangeViewModel(com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // property 45 of the view model only affects the hint text
        if (fieldId == BR.eligibilityUncertainText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear inside the lock, so changes arriving mid-pass set new bits for a
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below (false, 0, null) are what gets applied when the view model or one of
        // its fields is null.
        com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel viewModel = mViewModel;
        boolean viewModelLabelVisibleGet = false;
        boolean viewModelContainerVisibleGet = false;
        com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener viewModelModelListenerGet = null;
        android.view.View.OnClickListener viewModelVehicleSelectedListener = null;
        android.view.View.OnClickListener viewModelSignUpClickListener = null;
        com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String> viewModelModelAdapterGet = null;
        boolean viewModelActionButtonEnabledGet = false;
        com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener viewModelManufacturerListenerGet = null;
        int viewModelModelPositionGet = 0;
        com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener viewModelYearListenerGet = null;
        int viewModelManufacturerPositionGet = 0;
        int viewModelYearPositionGet = 0;
        boolean viewModelModelEnabledGet = false;
        com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String> viewModelManufacturerAdapterGet = null;
        com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String> viewModelYearAdapterGet = null;
        java.lang.CharSequence viewModelGetManufacturerHint = null;
        boolean viewModelYearEnabledGet = false;

        // 0x1ffff covers all 17 flag bits, so any non-empty snapshot enters the read phase.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // 0x14001 is rebind-all 0x10000, plus view model 0x4000, plus labelVisible 0x1. Every
            // section mask is built this way from its own bit.
            if ((dirtyFlags & 0x14001L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelLabelVisible = null;
                    if (viewModel != null) {
                        // read viewModel.labelVisible
                        viewModelLabelVisible = viewModel.attributesLocked;
                    }
                    // Registering each pass keeps slot 0 on the current view model's
                    // attributesLocked field. A null value leaves slot 0 observing nothing.
                    updateRegistration(0, viewModelLabelVisible);
                    if (viewModelLabelVisible != null) {
                        // read viewModel.labelVisible.get()
                        viewModelLabelVisibleGet = viewModelLabelVisible.get();
                    }
            }
            // Container visibility is read from the view model's changed field.
            if ((dirtyFlags & 0x14002L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelContainerVisible = null;
                    if (viewModel != null) {
                        // read viewModel.containerVisible
                        viewModelContainerVisible = viewModel.changed;
                    }
                    updateRegistration(1, viewModelContainerVisible);
                    if (viewModelContainerVisible != null) {
                        // read viewModel.containerVisible.get()
                        viewModelContainerVisibleGet = viewModelContainerVisible.get();
                    }
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                    androidx.databinding.ObservableField<com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener> viewModelModelListener = null;
                    if (viewModel != null) {
                        // read viewModel.modelListener
                        viewModelModelListener = viewModel.modelListener;
                    }
                    updateRegistration(2, viewModelModelListener);
                    if (viewModelModelListener != null) {
                        // read viewModel.modelListener.get()
                        viewModelModelListenerGet = viewModelModelListener.get();
                    }
            }
            // These two listeners are plain fields, not observables. They are refreshed only when
            // the view model is set or everything is rebound, so reassigning them on the same view
            // model changes no view until then.
            if ((dirtyFlags & 0x14000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::vehicleSelectedListener
                        viewModelVehicleSelectedListener = viewModel.vehicleSelectedListener;
                        // read viewModel::signUpClickListener
                        viewModelSignUpClickListener = viewModel.signUpClickListener;
                    }
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                    androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String>> viewModelModelAdapter = null;
                    if (viewModel != null) {
                        // read viewModel.modelAdapter
                        viewModelModelAdapter = viewModel.modelAdapter;
                    }
                    updateRegistration(3, viewModelModelAdapter);
                    if (viewModelModelAdapter != null) {
                        // read viewModel.modelAdapter.get()
                        viewModelModelAdapterGet = viewModelModelAdapter.get();
                    }
            }
            // The add button's enabled state is read from the view model's complete field.
            if ((dirtyFlags & 0x14010L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelActionButtonEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.actionButtonEnabled
                        viewModelActionButtonEnabled = viewModel.complete;
                    }
                    updateRegistration(4, viewModelActionButtonEnabled);
                    if (viewModelActionButtonEnabled != null) {
                        // read viewModel.actionButtonEnabled.get()
                        viewModelActionButtonEnabledGet = viewModelActionButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                    androidx.databinding.ObservableField<com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener> viewModelManufacturerListener = null;
                    if (viewModel != null) {
                        // read viewModel.manufacturerListener
                        viewModelManufacturerListener = viewModel.manufacturerListener;
                    }
                    updateRegistration(5, viewModelManufacturerListener);
                    if (viewModelManufacturerListener != null) {
                        // read viewModel.manufacturerListener.get()
                        viewModelManufacturerListenerGet = viewModelManufacturerListener.get();
                    }
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                    androidx.databinding.ObservableInt viewModelModelPosition = null;
                    if (viewModel != null) {
                        // read viewModel.modelPosition
                        viewModelModelPosition = viewModel.modelPosition;
                    }
                    updateRegistration(6, viewModelModelPosition);
                    if (viewModelModelPosition != null) {
                        // read viewModel.modelPosition.get()
                        viewModelModelPositionGet = viewModelModelPosition.get();
                    }
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                    androidx.databinding.ObservableField<com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel.SpinnerListener> viewModelYearListener = null;
                    if (viewModel != null) {
                        // read viewModel.yearListener
                        viewModelYearListener = viewModel.yearListener;
                    }
                    updateRegistration(7, viewModelYearListener);
                    if (viewModelYearListener != null) {
                        // read viewModel.yearListener.get()
                        viewModelYearListenerGet = viewModelYearListener.get();
                    }
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                    androidx.databinding.ObservableInt viewModelManufacturerPosition = null;
                    if (viewModel != null) {
                        // read viewModel.manufacturerPosition
                        viewModelManufacturerPosition = viewModel.manufacturerPosition;
                    }
                    updateRegistration(8, viewModelManufacturerPosition);
                    if (viewModelManufacturerPosition != null) {
                        // read viewModel.manufacturerPosition.get()
                        viewModelManufacturerPositionGet = viewModelManufacturerPosition.get();
                    }
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                    androidx.databinding.ObservableInt viewModelYearPosition = null;
                    if (viewModel != null) {
                        // read viewModel.yearPosition
                        viewModelYearPosition = viewModel.yearPosition;
                    }
                    updateRegistration(9, viewModelYearPosition);
                    if (viewModelYearPosition != null) {
                        // read viewModel.yearPosition.get()
                        viewModelYearPositionGet = viewModelYearPosition.get();
                    }
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelModelEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.modelEnabled
                        viewModelModelEnabled = viewModel.modelEnabled;
                    }
                    updateRegistration(10, viewModelModelEnabled);
                    if (viewModelModelEnabled != null) {
                        // read viewModel.modelEnabled.get()
                        viewModelModelEnabledGet = viewModelModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                    androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String>> viewModelManufacturerAdapter = null;
                    if (viewModel != null) {
                        // read viewModel.manufacturerAdapter
                        viewModelManufacturerAdapter = viewModel.manufacturerAdapter;
                    }
                    updateRegistration(11, viewModelManufacturerAdapter);
                    if (viewModelManufacturerAdapter != null) {
                        // read viewModel.manufacturerAdapter.get()
                        viewModelManufacturerAdapterGet = viewModelManufacturerAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x15000L) != 0) {
                    androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter<java.lang.String>> viewModelYearAdapter = null;
                    if (viewModel != null) {
                        // read viewModel.yearAdapter
                        viewModelYearAdapter = viewModel.yearAdapter;
                    }
                    updateRegistration(12, viewModelYearAdapter);
                    if (viewModelYearAdapter != null) {
                        // read viewModel.yearAdapter.get()
                        viewModelYearAdapterGet = viewModelYearAdapter.get();
                    }
            }
            // 0x1c000 adds bit 0x8000, so the hint is recomputed through getManufacturerHint when
            // eligibilityUncertainText is reported.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::manufacturerHint
                        viewModelGetManufacturerHint = viewModel.getManufacturerHint();
                    }
            }
            // 0x16000 is 0x10000 | 0x4000 | 0x2000 (yearEnabled).
            if ((dirtyFlags & 0x16000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelYearEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.yearEnabled
                        viewModelYearEnabled = viewModel.yearEnabled;
                    }
                    updateRegistration(13, viewModelYearEnabled);
                    if (viewModelYearEnabled != null) {
                        // read viewModel.yearEnabled.get()
                        viewModelYearEnabledGet = viewModelYearEnabled.get();
                    }
            }
        }
        // The write phase starts here. vehiclesRegistrationYear receives the manufacturer adapter,
        // listener and position.
        if ((dirtyFlags & 0x14800L) != 0) {
            this.vehiclesRegistrationYear.setAdapter(viewModelManufacturerAdapterGet);
        }
        // The same SpinnerListener object serves as both the item-selected listener and the touch
        // listener.
        if ((dirtyFlags & 0x14020L) != 0) {
            this.vehiclesRegistrationYear.setOnItemSelectedListener(viewModelManufacturerListenerGet);
            this.vehiclesRegistrationYear.setOnTouchListener(viewModelManufacturerListenerGet);
        }
        // When several bits are set in one pass, the adapter is applied above before this
        // selection, so the position is read against the new adapter.
        if ((dirtyFlags & 0x14100L) != 0) {
            this.vehiclesRegistrationYear.setSelection(viewModelManufacturerPositionGet);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView2, viewModelContainerVisibleGet);
        }
        // Runs on the view model, rebind-all or eligibilityUncertainText bits, replacing the hint
        // label's text.
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetManufacturerHint);
        }
        // Checks the rebind-all bit alone, so multi-link mode is applied on the first pass and
        // after each invalidateAll, not on single field changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setMultiLinkEnabled(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelLabelVisibleGet);
        }
        // vehiclesRegistrationMake receives the model values: enabled state, adapter, listener and
        // position.
        if ((dirtyFlags & 0x14400L) != 0) {
            this.vehiclesRegistrationMake.setEnabled(viewModelModelEnabledGet);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            this.vehiclesRegistrationMake.setAdapter(viewModelModelAdapterGet);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            this.vehiclesRegistrationMake.setOnItemSelectedListener(viewModelModelListenerGet);
            this.vehiclesRegistrationMake.setOnTouchListener(viewModelModelListenerGet);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            this.vehiclesRegistrationMake.setSelection(viewModelModelPositionGet);
        }
        // The add button's enabled state follows complete, and its click listener is
        // vehicleSelectedListener.
        if ((dirtyFlags & 0x14010L) != 0) {
            this.addVehicleButton.setEnabled(viewModelActionButtonEnabledGet);
        }
        // The help text becomes clickable through signUpClickListener.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.addVehicleButton.setOnClickListener(viewModelVehicleSelectedListener);
            this.vehiclesRegistrationHelpText.setOnClickListener(viewModelSignUpClickListener);
        }
        // vehiclesRegistrationModel receives the year values: enabled state, adapter, listener and
        // position.
        if ((dirtyFlags & 0x16000L) != 0) {
            this.vehiclesRegistrationModel.setEnabled(viewModelYearEnabledGet);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            this.vehiclesRegistrationModel.setAdapter(viewModelYearAdapterGet);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            this.vehiclesRegistrationModel.setOnItemSelectedListener(viewModelYearListenerGet);
            this.vehiclesRegistrationModel.setOnTouchListener(viewModelYearListenerGet);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            this.vehiclesRegistrationModel.setSelection(viewModelYearPositionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.labelVisible
        flag 1 (0x2L): viewModel.containerVisible
        flag 2 (0x4L): viewModel.modelListener
        flag 3 (0x8L): viewModel.modelAdapter
        flag 4 (0x10L): viewModel.actionButtonEnabled
        flag 5 (0x20L): viewModel.manufacturerListener
        flag 6 (0x40L): viewModel.modelPosition
        flag 7 (0x80L): viewModel.yearListener
        flag 8 (0x100L): viewModel.manufacturerPosition
        flag 9 (0x200L): viewModel.yearPosition
        flag 10 (0x400L): viewModel.modelEnabled
        flag 11 (0x800L): viewModel.manufacturerAdapter
        flag 12 (0x1000L): viewModel.yearAdapter
        flag 13 (0x2000L): viewModel.yearEnabled
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): viewModel property 45
        flag 16 (0x10000L): rebind all
    flag mapping end*/
}
