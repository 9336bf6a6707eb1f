/*
 * Binds the save-and-complete layout to a SaveBoxAndCompleteVM. The complete button's clicks go to
 * the model's onNextClicked, and the overlay is shown or hidden from isSaving(). The view model is
 * the only observed object (slot 0). Setting it marks bit 0x1, a showLoading change marks 0x2, and
 * invalidateAll marks 0x4. executeBindings reads isSaving for any bit but rewires the listener
 * only for 0x1 or 0x4, so a loading change touches just the overlay.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteVM;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public class FragmentBoxSaveAndCompleteBindingImpl extends FragmentBoxSaveAndCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // summary_title and subtitle_text are found by id into slots 3 and 4, and the constructor
        // passes them on as titleText and subtitleText. Slots 1 and 2 are the tagged button and
        // overlay.
        sViewsWithIds.put(R.id.summary_title, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnNextClickedAndroidViewViewOnClickListener;

    public FragmentBoxSaveAndCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBoxSaveAndCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (OverlayView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Tags that served only to locate the views are cleared once the views are stored.
        this.completeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks in executeBindings, so the first pass sets both the
                // listener and the overlay state.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SaveBoxAndCompleteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SaveBoxAndCompleteVM ViewModel) {
        // Moves the slot-0 observer to the new view model so its showLoading notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SaveBoxAndCompleteVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SaveBoxAndCompleteVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    // A showLoading change sets 0x2, which is in mask 0x7 but not in 0x5, so only
                    // the overlay is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveBoxAndCompleteVM viewModel = mViewModel;
        boolean viewModelIsSaving = false;
        View.OnClickListener viewModelOnNextClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // isSaving() is read for every dirty bit. With a null view model it stays false,
                // so the overlay is told to hide.
                if (viewModel != null) {
                    // read viewModel.isSaving()
                    viewModelIsSaving = viewModel.isSaving();
                }
            // The listener depends only on which view model is set, hence mask 0x5: a new model or
            // a full invalidate.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onNextClicked
                        if (mViewModelOnNextClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // The listener is created once and repointed at the current model;
                        // setValue returns null only for a null model.
                        viewModelOnNextClickedAndroidViewViewOnClickListener = mViewModelOnNextClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model the local stays null, and any earlier listener is removed.
            this.completeButton.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the overlay is shown only while saving
            this.overlayView.setShouldHide(!viewModelIsSaving);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SaveBoxAndCompleteVM value;
        public OnClickListenerImpl setValue(SaveBoxAndCompleteVM value) {
            this.value = value;
            // Returning null for a null model leaves the button with no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onNextClicked. setValue is only reached with a non-null
            // model.
            this.value.onNextClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.saving
        flag 2 (0x4L): null
    flag mapping end*/
}
