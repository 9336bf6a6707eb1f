/*
 * Binds an OOBEVehicleWelcomeViewModel to the welcome layout. Four observables on the view model
 * drive the layout's views: continueEnabled sets visibility, imageResId sets the image, stepIndex
 * and subtitle set button text, and three view model methods become click and long-click handlers.
 * Each setter call or observable change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose masks match. Local field slots 0 to 4 tie each registered observable to its onChange
 * handler and dirty bit, so setViewModel, onFieldChange and the masks in executeBindings must stay
 * in agreement.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentOobeWelcomeBindingImpl extends FragmentOobeWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the app version view's id to binding slot 5; that view is found by id rather than by
     * tag, which is why the constructor clears no tag on it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oobe_app_version, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    private com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl.OnClickListenerImpl mViewModelOnSignOutClickAndroidViewViewOnClickListener;
    // OnClickListener
    private com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl.OnClickListenerImpl1 mViewModelOnContinueClickAndroidViewViewOnClickListener;
    // OnLongClickListener
    private com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl.OnLongClickListenerImpl mViewModelIsContinueEnabledAndroidViewViewOnLongClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a six-slot array (indexes 0 to 5), which the
     * private constructor then casts into the typed view fields.
     */
    public FragmentOobeWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOobeWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the observable slots 0 to 4 used by updateRegistration in
        // setViewModel and executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // The tags only served as markers for mapBindings and are cleared once each view has been
        // captured.
        this.vehiclesEmptyMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vehiclesEmptyAction.setTag(null);
        this.vehiclesEmptyImage.setTag(null);
        this.vehiclesEmptyHelpAction.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // mDirtyFlags starts at -1, but this narrows it to the single full-refresh bit before the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings (0x29, 0x28, 0x2c, 0x2a,
                // 0x38), so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false, so
        // the caller learns the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel ViewModel) {
        // Slot 3 moves the change listener from the previous view model to the new one; a null
        // argument only unregisters.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new view model re-reads all four
            // observables and rebuilds the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 continueEnabled, 1 imageResId, 2
        // stepIndex, 3 the view model, 4 subtitle. Each handler returns true only when it marked
        // something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTextRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        // Only a whole-object notification (BR._all) is acted on; any other field id returns
        // false. Bit 0x1 feeds mask 0x29, the sign-out button's visibility.
        if (fieldId == com.amazon.cosmos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageRes(androidx.databinding.ObservableInt ViewModelImageRes, int fieldId) {
        // Bit 0x2 feeds mask 0x2a, which updates only the image source.
        if (fieldId == com.amazon.cosmos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextRes(androidx.databinding.ObservableInt ViewModelTextRes, int fieldId) {
        // Bit 0x4 feeds mask 0x2c, which updates only the help button text.
        if (fieldId == com.amazon.cosmos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel ViewModel, int fieldId) {
        // A property notification on the view model with a specific id is not acted on here; the
        // values bound from it change through the observables in slots 0, 1, 2 and 4.
        if (fieldId == com.amazon.cosmos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Bit 0x10 feeds mask 0x38, which updates only the sign-out button text.
        if (fieldId == com.amazon.cosmos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: resource 0,
        // visibility flag false, text null and listeners null.
        int viewModelTextResGet = 0;
        int viewModelImageResGet = 0;
        com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;
        com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl.OnClickListenerImpl1 viewModelOnContinueClickAndroidViewViewOnClickListener = null;
        boolean viewModelFlagGet = false;
        com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl.OnClickListenerImpl viewModelOnSignOutClickAndroidViewViewOnClickListener = null;
        com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl.OnLongClickListenerImpl viewModelIsContinueEnabledAndroidViewViewOnLongClickListener = null;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        androidx.databinding.ObservableInt viewModelTextRes = null;
        androidx.databinding.ObservableInt viewModelImageRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        // 0x3f is the union of all six bits. Each inner block re-reads one value only when its own
        // bit, 0x8 (new view model) or 0x20 (invalidateAll) is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: continueEnabled toggles and sets only 0x1. 0x1 & 0x29 is nonzero, but 0x1
            // masked with 0x28, 0x2c, 0x2a and 0x38 is zero, so only the visibility is recomputed.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.continueEnabled;
                    }
                    // Re-registering slot 0 moves the listener to the current observable. With a
                    // null view model it registers null and the flag stays false.
                    updateRegistration(0, viewModelFlag);
                    if (viewModelFlag != null) {
                        viewModelFlagGet = viewModelFlag.get();
                    }
            }
            // Listener objects are created once and then reused, and setValue points them at the
            // current view model. With a null view model they stay null, so the views' handlers
            // are cleared.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onSignOutClick
                    viewModelOnSignOutClickAndroidViewViewOnClickListener = (((mViewModelOnSignOutClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSignOutClickAndroidViewViewOnClickListener = new com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl.OnClickListenerImpl()) : mViewModelOnSignOutClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onContinueClick
                    viewModelOnContinueClickAndroidViewViewOnClickListener = (((mViewModelOnContinueClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContinueClickAndroidViewViewOnClickListener = new com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl.OnClickListenerImpl1()) : mViewModelOnContinueClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::isContinueEnabled
                    viewModelIsContinueEnabledAndroidViewViewOnLongClickListener = (((mViewModelIsContinueEnabledAndroidViewViewOnLongClickListener == null) ? (mViewModelIsContinueEnabledAndroidViewViewOnLongClickListener = new com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl.OnLongClickListenerImpl()) : mViewModelIsContinueEnabledAndroidViewViewOnLongClickListener).setValue(viewModel));
                }
            }
            // stepIndex supplies the help button text, and its int is later passed to the
            // resource-id overload of setText.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.textRes
                    viewModelTextRes = viewModel.stepIndex;
                }
                updateRegistration(2, viewModelTextRes);
                if (viewModelTextRes != null) {
                    viewModelTextResGet = viewModelTextRes.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageRes
                    viewModelImageRes = viewModel.imageResId;
                }
                updateRegistration(1, viewModelImageRes);
                if (viewModelImageRes != null) {
                    viewModelImageResGet = viewModelImageRes.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.subtitle;
                }
                updateRegistration(4, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // Long-pressing the message returns isContinueEnabled's result as the flag telling
            // Android whether the long click was consumed.
            this.vehiclesEmptyMessage.setOnLongClickListener(viewModelIsContinueEnabledAndroidViewViewOnLongClickListener);
            // vehiclesEmptyAction triggers sign-out and also carries the subtitle text and
            // continueEnabled visibility; vehiclesEmptyHelpAction triggers continue.
            this.vehiclesEmptyAction.setOnClickListener(viewModelOnSignOutClickAndroidViewViewOnClickListener);
            this.vehiclesEmptyHelpAction.setOnClickListener(viewModelOnContinueClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehiclesEmptyAction, viewModelTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The boolean goes to the project's ViewBindingAdapter, which decides how true and
            // false map to a visibility.
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.vehiclesEmptyAction, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.amazon.cosmos.databinding.ImageSrcBindingAdapter.setImageSrc(this.vehiclesEmptyImage, viewModelImageResGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The resource-id overload of setText is used, so stepIndex's value must be a string
            // resource id.
            this.vehiclesEmptyHelpAction.setText(viewModelTextResGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model to call. setValue returns null for a null view model, so the view
         * gets no handler.
         */
        private com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while this listener is attached, which executeBindings does only with a
            // non-null view model.
            this.value.onSignOutClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel value;
        public OnClickListenerImpl1 setValue(com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while attached, which happens only with a non-null view model.
            this.value.onContinueClick(arg0); 
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel value;
        public OnLongClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The view model's boolean result is passed back as the long-click consumed flag.
            return this.value.isContinueEnabled(arg0); 
        }
    }
}
