/*
 * Passes an OOBEVehicleWelcomeViewModel from the landing screen down to the included
 * fragment_oobe_welcome binding. The view model is observed as local id 0 with dirty bit 1, and
 * invalidateAll uses bit 2. Either bit makes executeBindings hand the current model to the
 * include, then run the include's pending work in the same pass. The lifecycle owner, invalidation
 * and pending state are also forwarded to the include.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel;

public class ActivityPolarisLandingBindingImpl extends ActivityPolarisLandingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root FrameLayout at slot 0, kept only to clear its tag.
     */
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included welcome layout at slot 1, the only target of bound values here.
     */
    private final FragmentOobeWelcomeBinding mboundView1;
    public ActivityPolarisLandingBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPolarisLandingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field: the view model under id 0. Slot 2 is the overlay_view found by id.
        super(component, root, 1, (OverlayView) bindings[2]);
        mboundView1 = (FragmentOobeWelcomeBinding) bindings[1];
        setContainedBinding(mboundView1);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onViewModelChanged(OOBEVehicleWelcomeViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // A BR._all notification from the model makes the next pass pass the same model to
                // the include again.
                mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    public void setViewModel(OOBEVehicleWelcomeViewModel viewModel) {
        // Moves the id 0 observer to the new model, so its notifications reach onViewModelChanged.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        OOBEVehicleWelcomeViewModel viewModel = this.mViewModel;
        // 3 is bit 1 (model set or notified) plus bit 2 (full invalidate). A null model is passed
        // through as null.
        if((dirtyFlags & 3) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }

        // Runs the include's pending work now, instead of waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, because bit 2 alone selects the only update.
            this.mDirtyFlags = 2;
        }

        // The include is invalidated too, so its own views are re-bound.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is ever registered; other ids are ignored.
        if(localFieldId != 0) {
            return false;
        }

        return this.onViewModelChanged(((OOBEVehicleWelcomeViewModel)object), fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable other than viewModel is rejected with false.
        if(BR.viewModel != variableId) {
            return false;
        }

        this.setViewModel(((OOBEVehicleWelcomeViewModel)variable));
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 holds the fragment_oobe_welcome include, which fills slot 1.
        sIncludes.setIncludes(0, new String[] {"fragment_oobe_welcome"}, new int[] {1}, new int[] {R.layout.fragment_oobe_welcome});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_view, 2);
    }
}
