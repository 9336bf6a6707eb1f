/*
 * Shows a ConfirmationOverlayViewModel's message text and icon resource in the overlay's TextView
 * and ImageView. Unlike the other bindings in this package shown here, it observes the view model
 * itself: setViewModel registers it in local field slot 2, beside message in slot 0 and iconResId
 * in slot 1. A change reported on any of these sets its dirty bit through onFieldChange.
 * executeBindings then re-reads the public message and iconResId fields and pushes them through
 * TextViewBindingAdapter.setText and ImageSrcBindingAdapter.setImageSrc.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.viewModels.ConfirmationOverlayViewModel;

public class FragmentConfirmationOverlayBindingImpl extends FragmentConfirmationOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentConfirmationOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: 0 root, 1 icon, 2 message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: message, iconResId and the view model itself.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xd message mask and the 0xe icon mask, so a full pass
                // refreshes both views.
                mDirtyFlags = 0x8L;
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
            setViewModel((ConfirmationOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConfirmationOverlayViewModel ViewModel) {
        // Registering the model here means a later whole-object change notification from it sets
        // bit 0x4; passing null drops the previous model's listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // iconResId is an ObservableInt, so its handler takes that type; slot 2 is the
                // view model registered in setViewModel.
                return onChangeViewModelIconResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((ConfirmationOverlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResId(androidx.databinding.ObservableInt ViewModelIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ConfirmationOverlayViewModel ViewModel, int fieldId) {
        // Only BR._all from the view model counts, meaning everything changed; a notification for
        // one named property returns false and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        int viewModelIconResIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableInt viewModelIconResId = null;
        ConfirmationOverlayViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the message is re-read when the message field, the view
            // model or everything changed; 0xe does the same for the icon with 0x2.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    // With a null view model this clears slot 0 and the message text is set to
                    // null.
                    updateRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResId
                        viewModelIconResId = viewModel.iconResId;
                    }
                    // A null view model clears slot 1 and leaves the icon value at 0, which is
                    // passed to setImageSrc unchanged.
                    updateRegistration(1, viewModelIconResId);


                    if (viewModelIconResId != null) {
                        // read viewModel.iconResId.get()
                        viewModelIconResIdGet = viewModelIconResId.get();
                    }
            }
        }
        // Example: iconResId.set(r) gives flags 0x2; 0x2 & 0xe is non-zero, so the icon is
        // updated, while 0x2 & 0xd is 0, so the message is neither read nor rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            com.amazon.cosmos.databinding.ImageSrcBindingAdapter.setImageSrc(this.icon, viewModelIconResIdGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessageGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.iconResId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
