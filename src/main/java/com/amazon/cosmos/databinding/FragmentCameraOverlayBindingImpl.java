/*
 * Keeps the camera overlay views in step with a CameraOverlayViewModel, using the androidx data
 * binding dirty-flag scheme. The view model is the single observed object, in slot 0.
 * onChangeViewModel turns each property id it announces into its own bit in mDirtyFlags.
 * executeBindings snapshots those bits, calls only the getters whose mask matches, and then
 * applies visibility, alpha, text, click state and image loading to the affected views. Every
 * value mask contains 0x1 (view model replaced) and 0x100 (full invalidation), so either bit
 * refreshes all views. Button taps go through five numbered OnClickListener wrappers into
 * _internalCallbackOnClick.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel;

public class FragmentCameraOverlayBindingImpl extends FragmentCameraOverlayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expressions; they land at indices 12 and 13 of
        // the bindings array.
        sViewsWithIds.put(R.id.cameraPreview, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCameraOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 14 entries, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCameraOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // One observable slot, slot 0, is used for the view model.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.view.TextureView) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        );
        this.backButton.setTag(null);
        this.deletePhotoButton.setTag(null);
        // The root layout and the plain View at index 3 have bindings but no public field, so they
        // are held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[3];
        this.mboundView1.setTag(null);
        this.gridImageView.setTag(null);
        this.overlayImage.setTag(null);
        this.processingIndicator.setTag(null);
        this.retakePhotoButton.setTag(null);
        this.countdownText.setTag(null);
        this.shutterButton.setTag(null);
        this.previewImage.setTag(null);
        this.usePhotoButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is set only here. The listener block keys on it alone, and every value mask
            // also contains it, so the first pass fills every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 208 is the binding id of the view model variable
        if (BR.viewModel == variableId) {
            // Only the view model variable is handled; any other id returns false.
            setViewModel((com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel viewModel) {
        // Moves the slot 0 listener to the new view model, so its property notifications reach
        // onChangeViewModel; null drops the listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 belongs to every value mask, so a new view model, or null, re-reads every
            // getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered here, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel) object, fieldId);
        }
        return false;
    }
    // maps the binding ids of the view model's properties to dirty flags
    private boolean onChangeViewModel(com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel ViewModel, int fieldId) {
        // A whole-object change is treated like replacing the view model: bit 0x1 forces every
        // value to be re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.captureState) {
            synchronized (this) {
                // Bit 0x2 matches mask 0x103, which re-reads the capture state and all seven
                // visibility flags.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pitchIndicatorAlpha) {
            synchronized (this) {
                // Bit 0x4 matches mask 0x105, which updates the alpha of the index 3 view and of
                // overlayImage.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.stillImageUri) {
            synchronized (this) {
                // Bit 0x8 matches mask 0x109, which reloads previewImage from the photo URI and
                // overlay resource id.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.packageAlpha) {
            synchronized (this) {
                // Bit 0x10 matches mask 0x111, which updates the alpha of gridImageView.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.rollIndicatorAlpha) {
            synchronized (this) {
                // Bit 0x20 matches mask 0x121, which updates the alpha of countdownText.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.rollText) {
            synchronized (this) {
                // Bit 0x40 matches mask 0x141, which resets the countdownText string resource.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.areControlsEnabled) {
            synchronized (this) {
                // Bit 0x80 matches mask 0x181, which re-applies the shutter button's click
                // listener and clickable state.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id marks nothing and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a notification arriving mid-pass
            // sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, or its capture state, is
        // null.
        int viewModelGetThumbnailId = 0;
        float viewModelGetTiltFactors = 0;
        CameraOverlayViewModel.CaptureState viewModelGetCaptureState = null;
        CameraOverlayViewModel viewModel = mViewModel;
        float viewModelGetRollFactor = 0;
        boolean viewModelGetCaptureStateGetShutterVisible = false;
        boolean viewModelGetCaptureStateGetRetakePhotoVisible = false;
        boolean viewModelGetCaptureStateGetDeletePhotoVisible = false;
        boolean viewModelGetCaptureStateGetStillPhotoVisible = false;
        int viewModelGetStatusTextId = 0;
        boolean viewModelGetCaptureStateGetOrientationIndicatorVisible = false;
        float viewModelGetTiltFactor = 0;
        java.lang.String viewModelGetThumbnailUri = null;
        boolean viewModelGetCaptureStateGetUsePhotoVisible = false;
        boolean viewModelIsEnabled = false;
        boolean viewModelGetCaptureStateIsProcessing = false;

        // 0x1ff covers bits 0 through 8, so any pending bit enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a stillImageUri notification sets 0x8. 0x8 & 0x109 is nonzero, so the
            // overlay id and photo URI are read, while 0x8 & 0x121 is 0, so the roll value is
            // skipped.
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumbnailId
                    viewModelGetThumbnailId = viewModel.getOverlayResId();
                    // read viewModel.thumbnailUri
                    viewModelGetThumbnailUri = viewModel.getPhotoUri();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rollFactor
                    viewModelGetRollFactor = viewModel.getRollStrength();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tiltFactor
                    viewModelGetTiltFactor = viewModel.getTiltFactor();
                }
            }
            // If the capture state is null, all seven visibility booleans stay false.
            if ((dirtyFlags & 0x103L) != 0) {
                if (viewModel != null) {
                    // read viewModel.captureState
                    viewModelGetCaptureState = viewModel.getCaptureState();
                }

                if (viewModelGetCaptureState != null) {
                    // read viewModel.captureState.shutterVisible
                    viewModelGetCaptureStateGetShutterVisible = viewModelGetCaptureState.getShutterVisible();
                    // read viewModel.captureState.retakePhotoVisible
                    viewModelGetCaptureStateGetRetakePhotoVisible = viewModelGetCaptureState.getRetakePhotoVisible();
                    // read viewModel.captureState.deletePhotoVisible
                    viewModelGetCaptureStateGetDeletePhotoVisible = viewModelGetCaptureState.getDeletePhotoVisible();
                    // read viewModel.captureState.stillPhotoVisible
                    viewModelGetCaptureStateGetStillPhotoVisible = viewModelGetCaptureState.getStillPhotoVisible();
                    // read viewModel.captureState.orientationIndicatorVisible
                    viewModelGetCaptureStateGetOrientationIndicatorVisible = viewModelGetCaptureState.getOrientationIndicatorVisible();
                    // read viewModel.captureState.usePhotoVisible
                    viewModelGetCaptureStateGetUsePhotoVisible = viewModelGetCaptureState.getUsePhotoVisible();
                    // read viewModel.captureState.processing
                    viewModelGetCaptureStateIsProcessing = viewModelGetCaptureState.isProcessing();
                }
            }
            // The value read here is a resource id that is later passed to TextView.setText(int).
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusTextId
                    viewModelGetStatusTextId = viewModel.getStatusColorId();
                }
            }
            // Feeds the alpha of two views under mask 0x105, separately from the tilt value under
            // 0x111.
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel.overlayAlpha
                    viewModelGetTiltFactors = viewModel.getTiltFactor();
                }
            }
            // The result decides whether the shutter button is clickable.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shutterEnabled
                    viewModelIsEnabled = viewModel.isLevel();
                }
            }
        }
        // These four listeners change only on full invalidation; the shutter's listener is handled
        // below with its enabled flag.
        if ((dirtyFlags & 0x100L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.deletePhotoButton.setOnClickListener(mCallback2);
            this.retakePhotoButton.setOnClickListener(mCallback5);
            this.usePhotoButton.setOnClickListener(mCallback4);
        }
        // One orientation flag drives four views (the index 3 view, the grid, the overlay and the
        // countdown text), so they always show and hide together.
        if ((dirtyFlags & 0x103L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.deletePhotoButton, viewModelGetCaptureStateGetDeletePhotoVisible);
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelGetCaptureStateGetOrientationIndicatorVisible);
            ViewBindingAdapter.setViewVisibility(this.gridImageView, viewModelGetCaptureStateGetOrientationIndicatorVisible);
            ViewBindingAdapter.setViewVisibility(this.overlayImage, viewModelGetCaptureStateGetOrientationIndicatorVisible);
            ViewBindingAdapter.setViewVisibility(this.processingIndicator, viewModelGetCaptureStateIsProcessing);
            ViewBindingAdapter.setViewVisibility(this.retakePhotoButton, viewModelGetCaptureStateGetRetakePhotoVisible);
            ViewBindingAdapter.setViewVisibility(this.countdownText, viewModelGetCaptureStateGetOrientationIndicatorVisible);
            ViewBindingAdapter.setViewVisibility(this.shutterButton, viewModelGetCaptureStateGetShutterVisible);
            ViewBindingAdapter.setViewVisibility(this.previewImage, viewModelGetCaptureStateGetStillPhotoVisible);
            ViewBindingAdapter.setViewVisibility(this.usePhotoButton, viewModelGetCaptureStateGetUsePhotoVisible);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // View.setAlpha exists only from API level 11, so these calls are guarded by the build
            // SDK level.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView1.setAlpha(viewModelGetTiltFactors);
                    this.overlayImage.setAlpha(viewModelGetTiltFactors);
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {
            if (getBuildSdkInt() >= 11) {

                    this.gridImageView.setAlpha(viewModelGetTiltFactor);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            if (getBuildSdkInt() >= 11) {

                    this.countdownText.setAlpha(viewModelGetRollFactor);
            }
        }
        // Takes a string resource id, not text.
        if ((dirtyFlags & 0x141L) != 0) {
            this.countdownText.setText(viewModelGetStatusTextId);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The androidx adapter sets mCallback3 as the listener and makes the shutter clickable
            // only while viewModelIsEnabled is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.shutterButton, mCallback3, viewModelIsEnabled);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Loads the preview from the photo URI, together with the overlay resource id read in
            // the same 0x109 block.
            ImageViewBindingAdapter.loadImageWithOptions(this.previewImage, viewModelGetThumbnailUri, viewModelGetThumbnailId, 0, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and ignores the tap if it is null; the flag
        // is the id given to the wrapper attached to that button.
        switch(flag) {
            case 1: {
                // localize variables for thread safety
                CameraOverlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUsePhoto();
                }
                break;
            }
            case 2: {
                CameraOverlayViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadSavedPhoto();
                }
                break;
            }
            case 3: {
                CameraOverlayViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestShutter();
                }
                break;
            }
            case 4: {
                CameraOverlayViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.savePhoto();
                }
                break;
            }
            case 5: {
                CameraOverlayViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startCapture();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.captureState
        flag 2 (0x4L): viewModel.overlayAlpha
        flag 3 (0x8L): viewModel.thumbnailUri, viewModel.thumbnailId
        flag 4 (0x10L): viewModel.tiltFactor
        flag 5 (0x20L): viewModel.rollFactor
        flag 6 (0x40L): viewModel.statusTextId
        flag 7 (0x80L): viewModel.shutterEnabled
        flag 8 (0x100L): null
    flag mapping end*/
}
