/*
 * Binds a backup-delivery screen to a PolarisBackupDeliveryViewModel. The view model's
 * RadioButtonRecyclerAdapter fills the list, onHelpClicked handles the image button and
 * onConfirmClicked handles the button. setViewModel and view model notifications mark mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock before pushing
 * the adapter and both listeners, while the title and subtitle are located by id and never bound.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.main.viewModels.PolarisBackupDeliveryViewModel;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

public class FragmentOobeVehicleBackupDeliveryBindingImpl extends FragmentOobeVehicleBackupDeliveryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Title and subtitle are found by id, with the subtitle in slot 4 and the title in slot 5.
        // They get no setTag call and no update in executeBindings.
        sViewsWithIds.put(R.id.vehicle_delivery_subtitle, 4);
        sViewsWithIds.put(R.id.vehicle_delivery_title, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * The list at slot 1 is held privately because the base class exposes no field for it; only
     * executeBindings sets its adapter.
     */
    private final VerticalListView mboundView1;
    /**
     * Two cached adapters, one per handler: OnClickListenerImpl calls onConfirmClicked and
     * OnClickListenerImpl1 calls onHelpClicked.
     */
    private OnClickListenerImpl mViewModelOnConfirmClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnHelpClickedAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed view model and 0x2 a full invalidation, and every view update below
     * uses mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public FragmentOobeVehicleBackupDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root LinearLayout, 1 the list, 2 the help image button, 3 the confirm
        // button, 4 the subtitle and 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentOobeVehicleBackupDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageButton) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.imageButton.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (VerticalListView) bindings[1];
        mboundView1.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PolarisBackupDeliveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PolarisBackupDeliveryViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PolarisBackupDeliveryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PolarisBackupDeliveryViewModel ViewModel, int fieldId) {
        // Only an all-properties notification counts; single-property changes return false, since
        // none of the bound values is tracked on its own.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a notification during this pass
            // leaves bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PolarisBackupDeliveryViewModel viewModel = this.viewModel;
        RadioButtonRecyclerAdapter viewModelAdapter = null;
        View.OnClickListener viewModelOnConfirmClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnHelpClickedAndroidViewViewOnClickListener = null;

        // Example: setViewModel(null) leaves 0x1, so all three reads are skipped and the help
        // button, the list and the confirm button all get null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }


            if (viewModel != null) {
                // read viewModel::onConfirmClicked
                viewModelOnConfirmClickedAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnConfirmClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }


            // Uses OnClickListenerImpl1 rather than OnClickListenerImpl, so the help and confirm
            // buttons keep separate cached adapters and each click reaches a different method.
            if (viewModel != null) {
                // read viewModel::onHelpClicked
                viewModelOnHelpClickedAndroidViewViewOnClickListener = (((mViewModelOnHelpClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnHelpClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageButton.setOnClickListener(viewModelOnHelpClickedAndroidViewViewOnClickListener);
            this.mboundView1.setAdapter(viewModelAdapter);
            this.button.setOnClickListener(viewModelOnConfirmClickedAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PolarisBackupDeliveryViewModel value;

        public OnClickListenerImpl setValue(PolarisBackupDeliveryViewModel value) {
            this.value = value;
            // A null view model yields null, so the buttons are left without listeners and onClick
            // never calls through a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onConfirmClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PolarisBackupDeliveryViewModel value;

        public OnClickListenerImpl1 setValue(PolarisBackupDeliveryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onHelpClicked(view);
        }
    }

}
