/*
 * Binds a pre-link screen layout to an OOBEPreLinkViewModel. Three click handlers, the text of
 * linkText and primaryButton, and primaryButton's visibility all follow the view model and its
 * observable fields. The view model and its fields linkVisible, subtitleText and titleText each
 * have an observer slot whose changes set one flag bit, and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the lock, re-reads only the values whose own bit
 * or the view-model bit is set, and applies each value to its view. Listener objects are cached
 * and re-pointed at the current model.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPreLinkViewModel;

public class FragmentOobeVehiclePreOemLinkBindingImpl extends FragmentOobeVehiclePreOemLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Two views are found by id only, at slots 5 and 6 of the seven-slot array; slots 0 to 4
        // hold the root and the four tagged views.
        sViewsWithIds.put(R.id.view_content_frame, 5);
        sViewsWithIds.put(R.id.oem_link_description, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnHelpClickedAndroidViewViewOnClickListener;
    /**
     * Each listener is created when first needed, then reused and re-targeted by setValue whenever
     * the view model changes.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnLinkAccountClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnLaunchVendorAccountClickedAndroidViewViewOnClickListener;

    public FragmentOobeVehiclePreOemLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOobeVehiclePreOemLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: linkVisible (0), subtitleText (1), titleText (2) and the view model
        // (3).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        // descriptionView and contentContainer get no tag clearing because they are located by id
        // rather than by binding tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleView.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        // Starts the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask below, so it re-runs every binding.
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
        // viewModel is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OOBEPreLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OOBEPreLinkViewModel ViewModel) {
        // Slot 3 listens on the view model itself; null just detaches the previous one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new model refreshes all values and listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot passed to updateRegistration. Each handler marks its bit only for
        // BR._all and returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLinkVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((OOBEPreLinkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLinkVisible(androidx.databinding.ObservableBoolean ViewModelLinkVisible, int fieldId) {
        // ObservableBoolean also reports a newly set value with BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OOBEPreLinkViewModel ViewModel, int fieldId) {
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
            // Read and clear in one locked step, so any later change schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableBoolean viewModelLinkVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        android.widget.Button.OnClickListener viewModelOnHelpClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        android.view.View.OnClickListener viewModelOnLinkAccountClickedAndroidViewViewOnClickListener = null;
        boolean viewModelLinkVisibleGet = false;
        OOBEPreLinkViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleTextGet = null;
        android.view.View.OnClickListener viewModelOnLaunchVendorAccountClickedAndroidViewViewOnClickListener = null;

        // 0x1f spans all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x18 means the view model changed or invalidateAll ran, and field changes never
            // touch the listeners. With no model all three stay null, and the handlers below are
            // cleared.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onHelpClicked
                    viewModelOnHelpClickedAndroidViewViewOnClickListener = ((mViewModelOnHelpClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnHelpClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onLinkAccountClicked
                    viewModelOnLinkAccountClickedAndroidViewViewOnClickListener = ((mViewModelOnLinkAccountClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLinkAccountClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnLinkAccountClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onLaunchVendorAccountClicked
                    viewModelOnLaunchVendorAccountClickedAndroidViewViewOnClickListener = ((mViewModelOnLaunchVendorAccountClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLaunchVendorAccountClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnLaunchVendorAccountClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            // 0x19 adds linkVisible. get() on an ObservableBoolean returns a primitive, so with no
            // model or no field the value stays false.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkVisible
                        viewModelLinkVisible = viewModel.linkVisible;
                    }
                    // Called even with null so a previous model's field stops being observed.
                    updateRegistration(0, viewModelLinkVisible);


                    if (viewModelLinkVisible != null) {
                        // read viewModel.linkVisible.get()
                        viewModelLinkVisibleGet = viewModelLinkVisible.get();
                    }
            }
            // 0x1a is for subtitleText; a null model or field leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.subtitleText;
                    }
                    updateRegistration(1, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
            // 0x1c is for titleText, with the same null handling.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(2, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
        }
        // titleView forwards to onLaunchVendorAccountClicked, primaryButton to onHelpClicked and
        // secondaryButton to onLinkAccountClicked, through the cached listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleView.setOnClickListener(viewModelOnLaunchVendorAccountClickedAndroidViewViewOnClickListener);
            this.primaryButton.setOnClickListener(viewModelOnHelpClickedAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(viewModelOnLinkAccountClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // linkText shows the titleText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The boolean from linkVisible goes to ViewBindingAdapter.setViewVisibility for
            // primaryButton; false is passed when there is no model.
            ViewBindingAdapter.setViewVisibility(this.primaryButton, viewModelLinkVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // primaryButton's label comes from subtitleText and updates independently of its
            // visibility, through bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelSubtitleTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue before the listener is installed; onClick dereferences it.
         */
        private OOBEPreLinkViewModel value;
        public OnClickListenerImpl setValue(OOBEPreLinkViewModel value) {
            this.value = value;
            // A null model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClicked(arg0); 
        }
    }
    /**
     * Same pattern for onLinkAccountClicked; it is installed on secondaryButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OOBEPreLinkViewModel value;
        public OnClickListenerImpl1 setValue(OOBEPreLinkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLinkAccountClicked(arg0); 
        }
    }
    /**
     * Same pattern for onLaunchVendorAccountClicked; it is installed on titleView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OOBEPreLinkViewModel value;
        public OnClickListenerImpl2 setValue(OOBEPreLinkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLaunchVendorAccountClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.linkVisible
        flag 1 (0x2L): viewModel.subtitleText
        flag 2 (0x4L): viewModel.titleText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
