/*
 * Binds an OOBELockTrialViewModel and a LockOperationViewModel to the trial screen, which includes
 * a fragment_lock_operation layout as a nested binding. The trial model drives the retry button's
 * enabled state and the click listeners on the retry and close buttons; the operation model is
 * passed straight to the nested binding. Changes set bits in mDirtyFlags (0x1 operation model, 0x2
 * trial model, 0x4 enableNextButtonOnLockTrial, 0x8 invalidate). executeBindings applies them and
 * then runs the nested binding's own pending pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the nested binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentOobeLockTrialBindingImpl extends FragmentOobeLockTrialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. Root view 0 includes fragment_lock_operation, whose binding is stored
        // at bindings[3].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_lock_operation"},
            new int[] {3},
            new int[] {com.amazon.cosmos.R.layout.fragment_lock_operation});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no bound expression and is found by id in slot 4.
        sViewsWithIds.put(R.id.oobe_lock_trial_title_text, 4);
    }
    @NonNull
    private final FragmentLockOperationBinding operationModeView;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private OnClickListenerImpl mViewModelOnNextClickedAndroidViewViewOnClickListener;
    @Nullable
    private HelpClickListenerImpl mViewModelOnHelpClickedAndroidViewViewOnClickListener;

    public FragmentOobeLockTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOobeLockTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the operation model and 1 for the trial model.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.closeButton.setTag(null);
        this.operationModeView = (FragmentLockOperationBinding) bindings[3];
        // Registers the nested binding as contained in this one, so it is handled as part of this
        // binding.
        setContainedBinding(this.operationModeView);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, so this one bit refreshes all views; the nested
                // binding is invalidated separately just after.
                mDirtyFlags = 0x8L;
        }
        operationModeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the nested binding counts as pending here too.
        if (operationModeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted and their ids pick the setter; any other id returns false.
        if (BR.lockOperationViewModel == variableId) {
            setOperationViewModel((com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOperationViewModel(@Nullable com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel OperationViewModel) {
        // Slot 0 links the operation model's change notifications to onChangeOperationViewModel.
        updateRegistration(0, OperationViewModel);
        this.mOperationViewModel = OperationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lockOperationViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        operationModeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOperationViewModel((com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOperationViewModel(com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel OperationViewModel, int fieldId) {
        // Only a whole-object change of the operation model matters. It sets 0x1, which only
        // re-passes the model to the nested binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated property ids; 0 means all properties changed
    private boolean onChangeViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enableNextButtonOnLockTrial) {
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
        com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel operationViewModel = mOperationViewModel;
        com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel viewModel = mViewModel;
        boolean viewModelTrialInProgress = false;
        android.view.View.OnClickListener viewModelOnNextClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnHelpClickedAndroidViewViewOnClickListener = null;

        // 0xe is 0x8, 0x4 and 0x2, so a change to the operation model alone (0x1) skips every
        // trial-model read.
        if ((dirtyFlags & 0xeL) != 0) {


            // 0xa excludes 0x4, so the listeners are rebuilt only for a new trial model or a full
            // invalidate.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onNextClicked
                        viewModelOnNextClickedAndroidViewViewOnClickListener = (((mViewModelOnNextClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNextClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onHelpClicked
                        viewModelOnHelpClickedAndroidViewViewOnClickListener = (((mViewModelOnHelpClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnHelpClickedAndroidViewViewOnClickListener = new HelpClickListenerImpl()) : mViewModelOnHelpClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }


                // Example: with dirtyFlags 0x4, 0xe & 0x4 is nonzero, so getTrialInProgress() is
                // read, but 0xa & 0x4 is 0, so both listeners are left as they are.
                if (viewModel != null) {
                    // read viewModel.getTrialInProgress()
                    viewModelTrialInProgress = viewModel.getTrialInProgress();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The close button forwards to onHelpClicked and the retry button to onNextClicked;
            // both listeners become null without a trial model.
            this.closeButton.setOnClickListener(viewModelOnHelpClickedAndroidViewViewOnClickListener);
            this.retryButton.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 means an operation-model change or a full invalidate.
            this.operationModeView.setViewModel(operationViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The retry button's enabled state follows getTrialInProgress(), and is false without
            // a trial model.
            this.retryButton.setEnabled(viewModelTrialInProgress);
        }
        // Runs the nested binding's pending updates in the same pass, after its view model may
        // have just been set above.
        executeBindingsOn(operationModeView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel value) {
            this.value = value;
            // A null trial model yields a null listener, so onClick never runs against a missing
            // model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to onNextClicked.
            this.value.onNextClicked(arg0);
        }
    }
    public static class HelpClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel value;
        public HelpClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel value) {
            this.value = value;
            // Same null rule as the next listener.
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
