/*
 * Binds a camera-angle view model to a screen with a title, a description, an action button and an
 * image. Two observable fields of the view model occupy slots 0 and 1. Bit 0x4 marks a new view
 * model and bit 0x8 marks a full invalidation. Changes set bits under the lock, and
 * executeBindings takes a snapshot of them, re-reads only the affected fields and updates the
 * matching views.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

@SuppressWarnings("unchecked")
public class FragmentOobeAngleCameraBindingImpl extends FragmentOobeAngleCameraBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view carries no binding tag, so it is found by its id and placed in slot 4.
        // The tagged views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.amazon.cosmos.R.id.image_view, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mAndroidViewViewOnClickListener;

    public FragmentOobeAngleCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the slot array that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentOobeAngleCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for titleResId and slot 1 for descriptionText.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, one above the view-model bit 0x4. Every mask in executeBindings
                // includes it, so a full invalidation refreshes all three bound views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel ViewModel) {
        // The view model object itself is not registered for change notifications. Only its two
        // observable fields, registered in executeBindings, can trigger rebinds after this call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler and the cast. An unknown slot returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1. Any other property id returns
     * false.
     */
    private boolean onChangeViewModelTitleResId(androidx.databinding.ObservableInt ViewModelTitleResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the description field on a whole-object notification, and ignores other
     * property ids.
     */
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDescriptionText, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDescriptionTextGet = null;
        com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTitleResId = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDescriptionText = null;
        int viewModelTitleResIdGet = 0;
        android.view.View.OnClickListener viewModelOnNextClickedAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view-model bit plus the full-invalidation bit. The listener depends on
            // nothing else, and with a null view model the button receives null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onNextClicked
                        viewModelOnNextClickedAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xd adds the titleResId bit. Example: titleResId.set(x) marks 0x1, so this block and
            // the write at the matching mask run, and the other two blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.titleResId;
                    }
                    updateRegistration(0, viewModelTitleResId);


                    if (viewModelTitleResId != null) {
                        // read viewModel.titleResId.get()
                        viewModelTitleResIdGet = viewModelTitleResId.get();
                    }
            }
            // 0xe adds the descriptionText bit. With a null view model, or a null field, the text
            // written below is null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.descriptionText;
                    }
                    updateRegistration(1, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.descriptionText.setText(viewModelTitleResIdGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's listener
            // directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's next handler.
            this.value.onNextClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
