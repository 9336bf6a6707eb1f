/*
 * Binds a garage door operation view model to a five-view layout: a clickable frame, a garage
 * image, a ring image and a status text inside a root linear layout. Property changes from the
 * view model arrive in onFieldChange, which sets one bit per property in mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose mask
 * overlaps them. The bits are 0x1 for a new view model or an all-properties change, 0x2 for
 * current state, 0x4 for current state name, 0x8 for status visibility and 0x10 for a full
 * invalidation.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationViewModel;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.adapters.ResidenceActionTextBindingAdapter;

public class FragmentGarageOperationBindingImpl extends FragmentGarageOperationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Created lazily on the first pass with a non-null view model and kept afterwards; later
     * passes only swap the view model it points at.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentGarageOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the five tagged views into an array indexed 0 to 4; no included
        // layouts or ID-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGarageOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the view model itself.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is filled from the view model on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is part of every mask tested in executeBindings,
                // so this bit alone refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the BR.item ID is accepted; any other ID returns false, which tells the caller this
        // layout has no such variable.
        if (BR.item == variableId) {
            setViewModel((GarageDoorOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GarageDoorOperationViewModel ViewModel) {
        // Moves the observed object in slot 0 to the new view model, so its property changes reach
        // onFieldChange and the old one no longer triggers rebinds.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model refreshes the listener, images, text,
            // content description and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GarageDoorOperationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property ID to its dirty bit and returns true so a rebind is scheduled;
     * property IDs the layout does not use return false and cause no work.
     */
    private boolean onChangeViewModel(GarageDoorOperationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentStateName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.statusVisibility) {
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
            // The bits are read and cleared together under the lock. A change that arrives while
            // views are updating therefore sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGarageUiDataStatusTextColor = 0;
        int viewModelGarageUiDataGarageRingDrawable = 0;
        java.lang.String viewModelGarageUiDataContentDescription = null;
        int viewModelGarageUiDataGarageDrawable = 0;
        boolean viewModelStatusTextVisibility = false;
        GarageDoorOperationViewModel viewModel = this.viewModel;
        boolean viewModelGarageRingDrawableNonZero = false;
        boolean viewModelGarageDrawableNonZero = false;
        OnClickListenerImpl viewModelOnClickListener = null;
        com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationViewModel.GarageDoorOperationState viewModelGarageUiData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only currentState changed, so dirtyFlags is 0x2. Here 0x13 & 0x2 is
            // nonzero, so the images and status text are refreshed. The masks 0x11, 0x15 and 0x19
            // each give zero, so the listener, description and visibility stay as they are.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.getGarageUiData()
                    viewModelGarageUiData = ((viewModel != null) ? viewModel.getOperationState() : null);


                    // With a null view model or state, colour and both drawables stay 0, and both
                    // images are hidden below.
                    if (viewModelGarageUiData != null) {
                        viewModelGarageUiDataStatusTextColor = viewModelGarageUiData.getTextColor();
                        viewModelGarageUiDataGarageRingDrawable = viewModelGarageUiData.getCircleDrawable();
                        viewModelGarageUiDataGarageDrawable = viewModelGarageUiData.getGarageDrawable();
                    }


                    // a drawable resource of 0 means there is nothing to show
                    viewModelGarageRingDrawableNonZero = (viewModelGarageUiDataGarageRingDrawable) != (0);
                    viewModelGarageDrawableNonZero = (viewModelGarageUiDataGarageDrawable) != (0);
            }
            // With no view model the local listener stays null, and the frame's click listener is
            // cleared below.
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the reused listener, now pointing at this view model.
                    viewModelOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.getContentDescription()
                    viewModelGarageUiDataContentDescription = ((viewModel != null) ? viewModel.getOperationStateName() : null);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.isStatusTextVisible()
                    viewModelStatusTextVisibility = ((viewModel != null) ? viewModel.isProgressVisible() : false);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                this.mboundView1.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            ImageSrcBindingAdapter.setImageSrc(this.mboundView2, viewModelGarageUiDataGarageDrawable);
            ViewBindingAdapter.setViewVisibility(this.mboundView2, viewModelGarageDrawableNonZero);
            ImageSrcBindingAdapter.setImageSrc(this.mboundView3, viewModelGarageUiDataGarageRingDrawable);
            ViewBindingAdapter.setViewVisibility(this.mboundView3, viewModelGarageRingDrawableNonZero);
            // The text view receives the whole state object rather than a string; its colour is
            // applied separately as a resource ID.
            ResidenceActionTextBindingAdapter.setGarageDoorStateText(this.mboundView4, viewModelGarageUiData);
            TextViewBindingAdapter.setTextColorResource(this.mboundView4, viewModelGarageUiDataStatusTextColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(viewModelGarageUiDataContentDescription);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.mboundView4, viewModelStatusTextVisibility);
        }
    }

    /**
     * Forwards each click to the view model it currently holds; one instance per binding is
     * retargeted through setValue instead of being recreated.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GarageDoorOperationViewModel value;

        public OnClickListenerImpl setValue(GarageDoorOperationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // When executeBindings installs this listener, value is non-null, because setValue is
            // only called there with a non-null view model.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
