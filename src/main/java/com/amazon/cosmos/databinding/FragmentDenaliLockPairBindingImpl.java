/*
 * Binds a lock-pairing view model to a root frame that holds three sibling containers. Those are
 * an in-progress container with an included layout, a content container, and an error container
 * with another included layout. Five observable members of the model are watched. Three booleans
 * drive the containers' visibility, and two ObservableFields supply the child view models handed
 * to the included bindings. Each member has its own dirty bit, so a change re-reads only that
 * member. After updating its own views, executeBindings always runs both child bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both children.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;

public class FragmentDenaliLockPairBindingImpl extends FragmentDenaliLockPairBinding  {

    /**
     * The size of 6 matches the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The container in slot 1 includes the in-progress layout, whose binding lands in slot 4
        // of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"denali_lock_pair_in_progress"},
            new int[] {4},
            new int[] {com.amazon.cosmos.R.layout.denali_lock_pair_in_progress});
        // The container in slot 3 includes the error layout, whose binding lands in slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"generic_setup_error_layout"},
            new int[] {5},
            new int[] {com.amazon.cosmos.R.layout.generic_setup_error_layout});
        // No view is looked up by id alone, so every slot comes from tags or includes.
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final com.amazon.cosmos.databinding.DenaliLockPairInProgressBinding mboundView1mlayoutpairinprogress;
    /**
     * The content container, whose visibility follows viewModel.paired.
     */
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final com.amazon.cosmos.databinding.GenericSetupErrorLayoutBinding mboundView3mlayoutsetuperror;

    public FragmentDenaliLockPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDenaliLockPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are, in order: paired, inProgressViewModel, inProgress,
        // errorViewModel and error. They match the updateRegistration indices and the
        // onFieldChange cases.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView1mlayoutpairinprogress = (com.amazon.cosmos.databinding.DenaliLockPairInProgressBinding) bindings[4];
        // Registers the included binding as a child of this one, so it belongs to this binding.
        setContainedBinding(this.mboundView1mlayoutpairinprogress);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView3mlayoutsetuperror = (com.amazon.cosmos.databinding.GenericSetupErrorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView3mlayoutsetuperror);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means a full rebind. Bits 0x1 to 0x10 are the five watched members, and
                // 0x20 means a new view model.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        mboundView1mlayoutpairinprogress.invalidateAll();
        mboundView3mlayoutsetuperror.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding or either child still has dirty state.
        if (mboundView1mlayoutpairinprogress.hasPendingBindings()) {
            return true;
        }
        if (mboundView3mlayoutsetuperror.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding takes. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model object itself is not registered as an observable. Only the five members read in
     * executeBindings are watched, each through its own slot.
     */
    public void setViewModel(com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is included in every per-member mask, so a new model makes all five members
            // be read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that both included bindings share this binding's
        // owner.
        mboundView1mlayoutpairinprogress.setLifecycleOwner(lifecycleOwner);
        mboundView3mlayoutsetuperror.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case routes a notification from the object subscribed in that slot to the handler
        // that sets its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInProgressViewModel((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel.DenaliLockPairInProgressViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelInProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorViewModel((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel.DenaliLockPairErrorViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.databinding.ObservableBoolean ViewModelContentVisible, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the member dirty. Any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgressViewModel(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel.DenaliLockPairInProgressViewModel> ViewModelInProgressViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgressVisible(androidx.databinding.ObservableBoolean ViewModelInProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewModel(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel.DenaliLockPairErrorViewModel> ViewModelErrorViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(androidx.databinding.ObservableBoolean ViewModelErrorVisible, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during binding schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelContentVisibleGet = false;
        com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel viewModel = this.viewModel;
        boolean viewModelInProgressVisibleGet = false;
        com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel.DenaliLockPairInProgressViewModel viewModelInProgressViewModelGet = null;
        com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel.DenaliLockPairErrorViewModel viewModelErrorViewModelGet = null;
        boolean viewModelErrorVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelContentVisible = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel.DenaliLockPairInProgressViewModel> viewModelInProgressViewModel = null;
        androidx.databinding.ObservableBoolean viewModelInProgressVisible = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel.DenaliLockPairErrorViewModel> viewModelErrorViewModel = null;
        androidx.databinding.ObservableBoolean viewModelErrorVisible = null;

        // 0x7f covers all seven bits. Within it, each block tests its own bit together with 0x40 |
        // 0x20.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is full pass, new model, or bit 0x1. The member actually read is
            // viewModel.paired.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.paired;
                }
                // With a null model this subscribes null, which drops any earlier observable held
                // in slot 0.
                updateRegistration(0, viewModelContentVisible);


                // When the model or the member is null, the value stays false.
                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgressViewModel
                    viewModelInProgressViewModel = viewModel.inProgressViewModel;
                }
                updateRegistration(1, viewModelInProgressViewModel);


                if (viewModelInProgressViewModel != null) {
                    // read viewModel.inProgressViewModel.get()
                    viewModelInProgressViewModelGet = viewModelInProgressViewModel.get();
                }
            }
            // 0x64 reads viewModel.inProgress, which feeds the visibility of the in-progress
            // container.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgressVisible
                    viewModelInProgressVisible = viewModel.inProgress;
                }
                updateRegistration(2, viewModelInProgressVisible);


                if (viewModelInProgressVisible != null) {
                    // read viewModel.inProgressVisible.get()
                    viewModelInProgressVisibleGet = viewModelInProgressVisible.get();
                }
            }
            // 0x68 reads the error child model. A null model or field leaves it null.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.errorViewModel;
                }
                updateRegistration(3, viewModelErrorViewModel);


                if (viewModelErrorViewModel != null) {
                    // read viewModel.errorViewModel.get()
                    viewModelErrorViewModelGet = viewModelErrorViewModel.get();
                }
            }
            // 0x70 reads viewModel.error, which controls the error container.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.error;
                }
                updateRegistration(4, viewModelErrorVisible);


                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.get()
                    viewModelErrorVisibleGet = viewModelErrorVisible.get();
                }
            }
        }
        // Example: error.set(true) sets only bit 0x10. 0x10 & 0x70 is non-zero, so just this
        // boolean is read and passed for the error container. 0x10 & 0x61, 0x62, 0x64 and 0x68 are
        // all 0, so those blocks are skipped.
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelInProgressVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The child receives null whenever the model or its inProgressViewModel value is
            // absent.
            this.mboundView1mlayoutpairinprogress.setViewModel(viewModelInProgressViewModelGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.mboundView2, viewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.mboundView3, viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3mlayoutsetuperror.setViewModel(viewModelErrorViewModelGet);
        }
        // The children run after this binding has handed them their view models, so they bind the
        // values set in this same pass. They run on every call, whatever the flags.
        executeBindingsOn(mboundView1mlayoutpairinprogress);
        executeBindingsOn(mboundView3mlayoutsetuperror);
    }
    /**
     * All bits are set at construction. The constructor's invalidateAll then replaces them with
     * 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
