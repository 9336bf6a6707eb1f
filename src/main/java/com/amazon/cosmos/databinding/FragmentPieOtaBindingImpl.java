/*
 * Binds a view model to an update-progress screen: a progress bar, its container and overlay, a
 * message layout and a title text. setViewModel and the view model's property callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads just the getters whose bits are set, and pushes the values into the views. All flag reads
 * and writes happen under the binding's own lock, so notifications from other threads can mark
 * work while views are updated on the next pass.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentPieOtaBindingImpl extends FragmentPieOtaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // mapBindings finds these three views by resource id and stores them at indices 6, 7 and 8
        // of the bindings array; indices 0 to 5 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ota_percent_text, 6);
        sViewsWithIds.put(R.id.ota_status_text, 7);
        sViewsWithIds.put(R.id.feature_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public FragmentPieOtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots match indices 0 to 8, and the private constructor casts each entry to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentPieOtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model, registered in
        // setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[5]
            );
        // Binding tags on the mapped views are cleared; setRootTag then links the root to this
        // binding and invalidateAll schedules the first full pass.
        this.titleText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.progressOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, yet every mask in executeBindings includes 0x100, so one
                // invalidation refreshes all eight view updates; it is also the only bit that
                // enables multi-link on the title.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A leftover bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false to signal it was not
        // bound here.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.main.viewModels.PieOTAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.ui.main.viewModels.PieOTAViewModel ViewModel) {
        // Observing the view model in slot 0 routes its property notifications through
        // onFieldChange to onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all seven view-model masks in executeBindings, so a new view model
            // refreshes every view-model-driven target.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.amazon.cosmos.ui.main.viewModels.PieOTAViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole view model changed, the others are single bindable properties
    private boolean onViewModelChanged(com.amazon.cosmos.ui.main.viewModels.PieOTAViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.updateProgressVisible) {
            synchronized(this) {
                    // 0x12 sets two bits: 0x2 recomputes the relativeLayout visibility and 0x10
                    // the progressBar visibility, both read from isUpdateInProgress.
                    mDirtyFlags |= 0x12L;
            }
            return true;
        }
        else if (fieldId == BR.progressIndeterminate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.updateProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.failureVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.failureDescription) {
            synchronized(this) {
                    // failureDescription maps to bit 0x40, which refreshes the title text from
                    // getCustomerServiceText.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pairingVisible) {
            synchronized(this) {
                    // pairingVisible maps to bit 0x80, which refreshes progressOverlay visibility
                    // from isDownloading.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids leave the flags alone and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change reported while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString ViewModelFooterText = null;
        // Reading the field once gives this pass a single view model; when it is null every value
        // falls back to null, false or 0.
        com.amazon.cosmos.ui.main.viewModels.PieOTAViewModel ViewModel = viewModel;
        boolean ViewModelLayoutVisible = false;
        int ViewModelProgress = 0;
        boolean ViewModelOverlayVisible = false;
        boolean ViewModelProgressBarVisible = false;
        boolean ViewModelIndeterminate = false;
        boolean ViewModelMessageVisible = false;

        // 0x1ff covers all nine bits, and each inner check calls a getter only when one of its
        // bits is set; for example an updateProgress change sets 0x8, only mask 0x109 matches, so
        // getProgress is read and only setProgress runs below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                    ViewModelFooterText = ((ViewModel != null) ? ViewModel.getCustomerServiceText() : null);
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    ViewModelLayoutVisible = ((ViewModel != null) ? ViewModel.isUpdateInProgress() : false);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    ViewModelProgress = ((ViewModel != null) ? ViewModel.getProgress() : 0);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    ViewModelOverlayVisible = ((ViewModel != null) ? ViewModel.isDownloading() : false);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    ViewModelProgressBarVisible = ((ViewModel != null) ? ViewModel.isUpdateInProgress() : false);
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    ViewModelIndeterminate = ((ViewModel != null) ? ViewModel.isIdle() : false);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    ViewModelMessageVisible = ((ViewModel != null) ? ViewModel.isFailed() : false);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on full invalidation, since no other path sets 0x100.
            TextViewBindingAdapter.setMultiLinkEnabled(this.titleText, true);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelFooterText);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.relativeLayout, ViewModelLayoutVisible);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.progressBar.setIndeterminate(ViewModelIndeterminate);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.progressBar.setProgress(ViewModelProgress);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.progressBar, ViewModelProgressBarVisible);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.linearLayout, ViewModelMessageVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.progressOverlay, ViewModelOverlayVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
