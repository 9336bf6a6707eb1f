/*
 * Binds the door-handing fragment's layout to a DoorHandingViewModel. Boolean observables on the
 * view model set the visibility of an overlay, an instructions container and an error container,
 * and two observable sub-models are handed to the included instructions and error layouts. Changes
 * are recorded as bits in mDirtyFlags and applied in executeBindings, which updates only the views
 * whose masks overlap those bits and then runs both child bindings. Invalidation, pending checks
 * and the lifecycle owner are all passed on to those children, so parent and children refresh
 * together.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingViewModel;

public class FragmentDoorHandingBindingImpl extends FragmentDoorHandingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. View 2 contains door_handing_instructions, bound at index
        // 4, and view 3 contains generic_setup_error_layout, bound at index 5; no views are looked
        // up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[] {"door_handing_instructions"}, new int[] {4}, new int[] {R.layout.door_handing_instructions});
        sIncludes.setIncludes(3, new String[] {"generic_setup_error_layout"}, new int[] {5}, new int[] {R.layout.generic_setup_error_layout});
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final OverlayView mboundView1;
    private final FrameLayout mboundView2;
    private final FrameLayout mboundView3;
    private final DoorHandingInstructionsBinding mboundView4;
    private final GenericSetupErrorLayoutBinding mboundView5;

    public FragmentDoorHandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDoorHandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields match observable slots 0 to 4, registered in executeBindings.
        super(bindingComponent, root, 5);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (OverlayView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DoorHandingInstructionsBinding) bindings[4];
        // setContainedBinding makes this binding the parent of the included one, so rebind
        // requests from the included layout are routed through this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (GenericSetupErrorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every field mask in executeBindings includes 0x40, and only 0x40 applies the
            // subtitle, so this one bit refreshes everything.
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full refresh of this layout also redraws the
        // included layouts.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole layout.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DoorHandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DoorHandingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every field mask but is not 0x40, so a new view model re-reads all five
            // observables while the subtitle is left as set.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings are given the same lifecycle owner as this binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n. executeBindings registers slot 0 for instructionsVisible, 1 for
        // errorVisible, 2 for errorViewModel, 3 for progressVisible and 4 for
        // instructionsViewModel. For example, a change to progressVisible arrives in
        // onChangeErrorVisible and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInstructionsVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorModel((ObservableField<DoorHandingViewModel.ErrorViewModel>) object, fieldId);
            case 3 :
                return onChangeErrorVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInstructionsModel((ObservableField<DoorHandingViewModel.InstructionsViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlayVisible(ObservableBoolean OverlayVisible, int fieldId) {
        // Only BR._all notifications, the kind ObservableBoolean.set and ObservableField.set send,
        // mark the bit; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionsVisible(ObservableBoolean InstructionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorModel(ObservableField<DoorHandingViewModel.ErrorViewModel> ErrorModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorVisible(ObservableBoolean ErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionsModel(ObservableField<DoorHandingViewModel.InstructionsViewModel> InstructionsModel, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: false for each
        // visibility flag and null for both sub-models.
        ObservableBoolean instructionsVisible = null;
        DoorHandingViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxInstructionsVisible = false;
        ObservableBoolean progressVisible = null;
        ObservableField<DoorHandingViewModel.ErrorViewModel> errorModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorVisible = false;
        DoorHandingViewModel.ErrorViewModel viewModelErrorModel = null;
        ObservableField<DoorHandingViewModel.InstructionsViewModel> instructionsModel = null;
        ObservableBoolean errorVisible = null;
        DoorHandingViewModel.InstructionsViewModel viewModelInstructionsModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgressVisible = false;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: progressVisible.set(true) sets bit 0x8. Of the field masks, only 0x68
            // contains it, so only progressVisible is re-read and only mboundView1's visibility is
            // updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionsVisible
                        instructionsVisible = viewModel.instructionsVisible;
                    }
                    // This is called even with null, so the slot releases the old observable when
                    // the view model is gone or replaced.
                    updateRegistration(0, instructionsVisible);

                    if (instructionsVisible != null) {
                        // read viewModel.instructionsVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxInstructionsVisible = instructionsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        progressVisible = viewModel.progressVisible;
                    }
                    updateRegistration(3, progressVisible);

                    if (progressVisible != null) {
                        // read viewModel.progressVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxProgressVisible = progressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorViewModel
                        errorModel = viewModel.errorViewModel;
                    }
                    // Registering the ObservableField itself means that replacing its contents
                    // triggers a rebind, which passes the new ErrorViewModel to the error layout.
                    updateRegistration(2, errorModel);

                    if (errorModel != null) {
                        // read viewModel.errorViewModel.get()
                        viewModelErrorModel = errorModel.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        errorVisible = viewModel.errorVisible;
                    }
                    updateRegistration(1, errorVisible);

                    if (errorVisible != null) {
                        // read viewModel.errorVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxErrorVisible = errorVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionsViewModel
                        instructionsModel = viewModel.instructionsViewModel;
                    }
                    updateRegistration(4, instructionsModel);

                    if (instructionsModel != null) {
                        // read viewModel.instructionsViewModel.get()
                        viewModelInstructionsModel = instructionsModel.get();
                    }
            }
        }
        // 0x40 is set only by invalidateAll, so the subtitle string is loaded from resources on
        // the first pass and on full refreshes only.
        if ((dirtyFlags & 0x40L) != 0) {
            OverlayViewBindingAdapter.setSubtitle(this.mboundView1, this.mboundView1.getResources().getString(R.string.fragment_door_handing_subtitle));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxProgressVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxInstructionsVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The current sub-model, which may be null, is passed to the included binding;
            // executeBindingsOn below runs that binding in the same pass.
            this.mboundView4.setViewModel(viewModelInstructionsModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxErrorVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView5.setViewModel(viewModelErrorModel);
        }
        // The children run on every pass, even when no bit here concerned them, and after the
        // setViewModel calls above, so they bind the sub-models just given to them.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.instructionsVisible
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x4L): viewModel.errorViewModel
        flag 3 (0x8L): viewModel.progressVisible
        flag 4 (0x10L): viewModel.instructionsViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
