/*
 * Binds a VehicleSettingsUnlinkViewModel to the unlink-vehicle layout. setViewModel, or a change
 * in one of six observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and re-reads only the observables whose bits are set.
 * It re-registers those observables so later changes are heard, and pushes the values into the
 * message, the body text and the two buttons. Clicks go through reusable listener objects that
 * forward to the view model's onUnlinkClick and onSecondaryClick.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentUnlinkVehicleBindingImpl extends FragmentUnlinkVehicleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup table is used; all five array slots are filled by mapBindings without one.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    /**
     * Each listener object is created on the first rebind that has a non-null view model. Later
     * rebinds reuse it, and setValue swaps its target.
     */
    private OnClickListenerImpl mViewModelOnSecondaryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnUnlinkClickAndroidViewViewOnClickListener;

    public FragmentUnlinkVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUnlinkVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match slots 0 to 5 in onFieldChange. bindings[3] is the confirm button,
        // [4] the cancel button, [1] the message text and [2] the privately held body text view.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag value with 0x80, which still matches every mask
        // in executeBindings, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 stands for the layout itself. Every mask in executeBindings (0xc1, 0xc0,
                // 0xc2, 0xc4, 0xe8, 0xd0) contains it, so a full invalidation refreshes all views.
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
            setViewModel((com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks the view model reference. Every mask also contains 0x40, so a new view
            // model re-reads all six observables and replaces both click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 primaryCta, 1
        // secondaryCtaVisible, 2 header, 3 bodyArgs, 4 secondaryCta, 5 body. A true result tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onConfirmTextChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onStatusTextChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onItemsChanged((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onCancelTextChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onListIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (primaryCta): only a whole-object change (BR._all) sets bit 0x1. Any other field id
     * is ignored and returns false.
     */
    private boolean onConfirmTextChanged(androidx.databinding.ObservableInt ViewModelPrimaryCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (secondaryCtaVisible) sets bit 0x2 on BR._all.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelSecondaryCtaVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (the view model's header) sets bit 0x4 on BR._all.
     */
    private boolean onStatusTextChanged(androidx.databinding.ObservableInt ViewModelHeader2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (bodyArgs) sets bit 0x8 on BR._all.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelBodyArgs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (secondaryCta) sets bit 0x10 on BR._all.
     */
    private boolean onCancelTextChanged(androidx.databinding.ObservableInt ViewModelSecondaryCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (the view model's body) sets bit 0x20 on BR._all.
     */
    private boolean onListIndexChanged(androidx.databinding.ObservableInt ViewModelBody2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPrimaryCtaGet = 0;
        int viewModelBody2Get = 0;
        java.util.List<java.lang.String> viewModelBodyArgsGet = null;
        int viewModelSecondaryCtaGet = 0;
        boolean viewModelSecondaryCtaVisibleGet = false;
        androidx.databinding.ObservableInt viewModelPrimaryCta = null;
        androidx.databinding.ObservableBoolean viewModelSecondaryCtaVisible = null;
        androidx.databinding.ObservableInt viewModelHeader2 = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelBodyArgs = null;
        // mViewModel is read once, so the whole pass works from one view model reference.
        com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSecondaryClickAndroidViewViewOnClickListener = null;
        int viewModelHeader2Get = 0;
        androidx.databinding.ObservableInt viewModelBody2 = null;
        android.view.View.OnClickListener viewModelOnUnlinkClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelSecondaryCta = null;

        // 0xff covers all eight bits; any set bit means at least one value must be re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only primaryCta changed, dirtyFlags is 0x1. Then this block (0xc1) runs
            // and later only confirmButton's text is set, since 0x1 & 0xc0, 0xc2, 0xc4, 0xe8 and
            // 0xd0 are all zero.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.primaryCta : null
                    viewModelPrimaryCta = ((viewModel != null) ? viewModel.getPrimaryCta() : null);
                    // Registering slot 0 with the current observable makes later changes to it
                    // arrive in onFieldChange case 0.
                    updateRegistration(0, viewModelPrimaryCta);


                    // With a null view model or observable, the text resource id stays 0.
                    if (viewModelPrimaryCta != null) {
                        // read viewModel.primaryCta.get()
                        viewModelPrimaryCtaGet = viewModelPrimaryCta.get();
                    }
            }
            // The listeners depend only on the view model reference, so only bits 0x40 and 0x80
            // refresh them. With a null view model both stay null, and the buttons get null
            // listeners.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onSecondaryClick
                    viewModelOnSecondaryClickAndroidViewViewOnClickListener = (((mViewModelOnSecondaryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSecondaryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSecondaryClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onUnlinkClick
                    viewModelOnUnlinkClickAndroidViewViewOnClickListener = (((mViewModelOnUnlinkClickAndroidViewViewOnClickListener == null) ? (mViewModelOnUnlinkClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnUnlinkClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.secondaryCtaVisible : null
                    viewModelSecondaryCtaVisible = ((viewModel != null) ? viewModel.getSecondaryCtaVisible() : null);
                    updateRegistration(1, viewModelSecondaryCtaVisible);


                    if (viewModelSecondaryCtaVisible != null) {
                        // read viewModel.secondaryCtaVisible.get()
                        viewModelSecondaryCtaVisibleGet = viewModelSecondaryCtaVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.header2 : null
                    viewModelHeader2 = ((viewModel != null) ? viewModel.getHeader() : null);
                    updateRegistration(2, viewModelHeader2);


                    if (viewModelHeader2 != null) {
                        // read viewModel.header2.get()
                        viewModelHeader2Get = viewModelHeader2.get();
                    }
            }
            // bodyArgs and body feed one formatted text, so a change to either re-reads both. For
            // example, 0x20 & 0xe8 is non-zero.
            if ((dirtyFlags & 0xe8L) != 0) {

                    // read viewModel != null ? viewModel.bodyArgs : null
                    viewModelBodyArgs = ((viewModel != null) ? viewModel.getBodyArgs() : null);
                    // read viewModel != null ? viewModel.body2 : null
                    viewModelBody2 = ((viewModel != null) ? viewModel.getBody() : null);
                    updateRegistration(3, viewModelBodyArgs);
                    updateRegistration(5, viewModelBody2);


                    if (viewModelBodyArgs != null) {
                        // read viewModel.bodyArgs.get()
                        viewModelBodyArgsGet = viewModelBodyArgs.get();
                    }
                    if (viewModelBody2 != null) {
                        // read viewModel.body2.get()
                        viewModelBody2Get = viewModelBody2.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.secondaryCta : null
                    viewModelSecondaryCta = ((viewModel != null) ? viewModel.getSecondaryCta() : null);
                    updateRegistration(4, viewModelSecondaryCta);


                    if (viewModelSecondaryCta != null) {
                        // read viewModel.secondaryCta.get()
                        viewModelSecondaryCtaGet = viewModelSecondaryCta.get();
                    }
            }
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Formats the body string resource with the argument list. Values that were never read
            // arrive as 0 and null.
            TextViewBindingAdapter.setFormattedText(this.mboundView2, viewModelBody2Get, viewModelBodyArgsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.confirmButton.setText(viewModelPrimaryCtaGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.confirmButton.setOnClickListener(viewModelOnUnlinkClickAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(viewModelOnSecondaryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.cancelButton.setText(viewModelSecondaryCtaGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Visibility follows the secondaryCtaVisible boolean, which is false when the view
            // model or observable is null.
            ViewBindingAdapter.setViewVisibility(this.cancelButton, viewModelSecondaryCtaVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.messageText.setText(viewModelHeader2Get);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel value;
        /**
         * Returning null for a null view model lets the caller set no listener at all rather than
         * one holding null.
         */
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model stored by the last setValue.
            this.value.onSecondaryClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onUnlinkClick; executeBindings sets it
     * on the confirm button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel value;
        public OnClickListenerImpl1 setValue(com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnlinkClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryCta
        flag 1 (0x2L): viewModel.secondaryCtaVisible
        flag 2 (0x4L): viewModel.header2
        flag 3 (0x8L): viewModel.bodyArgs
        flag 4 (0x10L): viewModel.secondaryCta
        flag 5 (0x20L): viewModel.body2
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
