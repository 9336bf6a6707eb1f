/*
 * Binds an OOBELockPairViewModel to the pairing screen: the device name and image, a paired
 * container, an overlay's subtitle and visibility, three views driven by nextEnabled, and a help
 * click. Six sources are observed: five observable fields of the view model in slots 0 to 4, and
 * the view model itself in slot 5. Each change sets one bit in mDirtyFlags through onFieldChange.
 * executeBindings takes and clears the bits, re-reads each affected field and re-registers it so
 * later changes keep arriving, then updates only the views whose mask shares a bit with the
 * pending flags. invalidateAll sets 0x80, which every mask contains.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public class FragmentOobeLockSetupPairingBindingImpl extends FragmentOobeLockSetupPairingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two ids have no bound expression; mapBindings stores them in slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oobe_add_lock_image, 9);
        sViewsWithIds.put(R.id.oobe_lock_secondary_button, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView deviceImage;
    @NonNull
    private final LinearLayout pairedContainer;
    @NonNull
    private final OverlayView overlayView;
    @NonNull
    private final android.widget.ImageView secondaryImage;
    @NonNull
    private final View secondaryView;
    @NonNull
    private final TextView deviceNameText;
    @NonNull
    private final ImageButton helpButton;
    @Nullable
    private OnClickListenerImpl mViewModelOnHelpClickedAndroidViewViewOnClickListener;

    public FragmentOobeLockSetupPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 are tagged views, and 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOobeLockSetupPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots. The superclass receives slots 7, 9 and 10 as primaryText,
        // secondaryText and actionContainer.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceNameText = (TextView) bindings[1];
        this.deviceNameText.setTag(null);
        this.deviceImage = (ImageView) bindings[2];
        this.deviceImage.setTag(null);
        this.pairedContainer = (LinearLayout) bindings[3];
        this.pairedContainer.setTag(null);
        this.overlayView = (OverlayView) bindings[4];
        this.overlayView.setTag(null);
        this.secondaryView = (View) bindings[5];
        this.secondaryView.setTag(null);
        this.helpButton = (ImageButton) bindings[8];
        this.helpButton.setTag(null);
        // primaryText was assigned by the superclass constructor, so its tag is cleared here along
        // with the others.
        this.primaryText.setTag(null);
        this.secondaryImage = (ImageView) bindings[6];
        this.secondaryImage.setTag(null);
        setRootTag(root);
        // Forces a full first pass; without a view model every bound view gets null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 replaces any pending bits and is in every mask in executeBindings, so all
                // views refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel ViewModel) {
        // Slot 5 links the view model's own notifications to onChangeViewModel. The field slots 0
        // to 4 are registered later, inside executeBindings, once the fields have been read.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model refreshes all views and re-registers
            // every field slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits: 0 deviceSerial 0x1, 1 nextEnabled 0x2, 2 spinnerVisible 0x4, 3
        // deviceName 0x8, 4 titleResId 0x10, and 5 the view model 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceSerial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSpinnerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleResId((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSerial(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceSerial, int fieldId) {
        // Only the all-properties id sets the bit; any other id from this field is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(androidx.databinding.ObservableBoolean ViewModelNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerVisible(androidx.databinding.ObservableBoolean ViewModelSpinnerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.databinding.ObservableInt ViewModelTitleResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated property ids; 0 means all properties changed
    private boolean onChangeViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel ViewModel, int fieldId) {
        // A full change of the view model sets 0x20. showListeningText sets 0x40, which feeds only
        // the paired container (mask 0xe0).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showListeningText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that lands mid-pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceSerialGet = null;
        boolean viewModelNextEnabledGet = false;
        boolean viewModelSpinnerVisibleGet = false;
        java.lang.String viewModelDeviceNameGet = null;
        int viewModelTitleResIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelNextEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSpinnerVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceSerial = null;
        com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTitleResId = null;
        android.view.View.OnClickListener viewModelOnHelpClickedAndroidViewViewOnClickListener = null;
        boolean viewModelPaired = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is 0x80, 0x20 and 0x1: a full invalidate, a new view model, or a deviceSerial
            // change.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceSerial
                        viewModelDeviceSerial = viewModel.deviceSerial;
                    }
                    // Re-pointing slot 0 at the field just read keeps notifications coming from
                    // the current view model's field; with no view model, the field passed is
                    // null.
                    updateRegistration(0, viewModelDeviceSerial);


                    if (viewModelDeviceSerial != null) {
                        // read viewModel.deviceSerial.get()
                        viewModelDeviceSerialGet = viewModelDeviceSerial.get();
                    }
            }
            // 0xa0 holds no property bit, so the help listener is rebuilt only for a new view
            // model or a full invalidate.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onHelpClicked
                        viewModelOnHelpClickedAndroidViewViewOnClickListener = (((mViewModelOnHelpClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnHelpClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextEnabled
                        viewModelNextEnabled = viewModel.nextEnabled;
                    }
                    updateRegistration(1, viewModelNextEnabled);


                    if (viewModelNextEnabled != null) {
                        // read viewModel.nextEnabled.get()
                        viewModelNextEnabledGet = viewModelNextEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spinnerVisible
                        viewModelSpinnerVisible = viewModel.spinnerVisible;
                    }
                    updateRegistration(2, viewModelSpinnerVisible);


                    if (viewModelSpinnerVisible != null) {
                        // read viewModel.spinnerVisible.get()
                        viewModelSpinnerVisibleGet = viewModelSpinnerVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.deviceName;
                    }
                    updateRegistration(3, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // 0xe0 adds 0x40, so a showListeningText notification re-reads getPaired() and touches
            // nothing else. getPaired() is a plain getter, not a registered field.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPaired()
                        viewModelPaired = viewModel.getPaired();
                    }
            }
            // Example: a titleResId change sets 0x10. 0xb0 & 0x10 is nonzero, so the id is re-read
            // and the overlay subtitle updated, while 0xa4 & 0x10 is 0, so the overlay's
            // visibility is left alone.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.titleResId;
                    }
                    updateRegistration(4, viewModelTitleResId);


                    if (viewModelTitleResId != null) {
                        // read viewModel.titleResId.get()
                        viewModelTitleResIdGet = viewModelTitleResId.get();
                    }
            }
        }
        // All three views take their visibility from the same nextEnabled value, which is false
        // without a view model.
        if ((dirtyFlags & 0xa2L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.primaryText, viewModelNextEnabledGet);
            ViewBindingAdapter.setViewVisibility(this.secondaryView, viewModelNextEnabledGet);
            ViewBindingAdapter.setViewVisibility(this.secondaryImage, viewModelNextEnabledGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceNameGet);
            // setContentDescription is only called on SDK level 4 or higher; the description
            // mirrors the device name text.
            if(getBuildSdkInt() >= 4) {
                this.deviceImage.setContentDescription(viewModelDeviceNameGet);
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The image is loaded from the device serial string, with 0, 0 and null for the
            // remaining arguments.
            ImageViewBindingAdapter.loadImageWithOptions(this.deviceImage, viewModelDeviceSerialGet, 0, 0, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The paired container's visibility follows getPaired(), which is false without a view
            // model.
            ViewBindingAdapter.setViewVisibility(this.pairedContainer, viewModelPaired);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Passes the resource id held in titleResId; it is 0 when the view model or the field
            // is missing.
            OverlayViewBindingAdapter.setSubtitleResource(this.overlayView, viewModelTitleResIdGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The overlay's visibility follows spinnerVisible, independently of its subtitle.
            ViewBindingAdapter.setViewVisibility(this.overlayView, viewModelSpinnerVisibleGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // A null listener (no view model) removes any earlier one.
            this.helpButton.setOnClickListener(viewModelOnHelpClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so onClick never runs against a missing
            // view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to onHelpClicked.
            this.value.onHelpClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
