/*
 * Renders a LockBatteryLevelViewModel as a root LinearLayout holding an icon ImageView and a title
 * TextView, and routes icon clicks to the view model's onClick. The view model is observed as
 * local field 0. Each of its property notifications sets one dirty bit: 0x1 for a new or wholly
 * changed model, 0x2 itemPadding, 0x4 lowBatteryIconVisibility, 0x8 lowBatteryToolTipText and 0x10
 * lowBatteryToolTipVisibility. Bit 0x20 marks a full invalidation. executeBindings reads only the
 * getters whose mask hits a set bit and then updates the matching views; every mask includes 0x1
 * and 0x20.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.widgets.battery.LockBatteryLevelViewModel;

public class ItemLockBatteryLevelBindingImpl extends ItemLockBatteryLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * A single listener is cached and reused across passes, re-pointed at the current view model
     * rather than created again.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * Maps three views: the LinearLayout root at 0, the ImageView at 1 and the TextView at 2.
     */
    public ItemLockBatteryLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private ItemLockBatteryLevelBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x20, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 78 is the id of the bound view model variable
        if (BR.item == variableId) {
            setViewModel((LockBatteryLevelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LockBatteryLevelViewModel ViewModel) {
        // Observed as local field 0; onFieldChange maps its notifications to the dirty bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((LockBatteryLevelViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(LockBatteryLevelViewModel changedViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.itemPadding) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.lowBatteryIconVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.lowBatteryToolTipText) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.lowBatteryToolTipVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelHighlighted = false;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        float viewModelAlertIconSize = 0;
        boolean viewModelBatteryBelowAlertLevel = false;
        java.lang.String viewModelDeviceTitle = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockBatteryLevelViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x29 = 0x20|0x8|0x1, so the title is also reread on a lowBatteryToolTipText
            // notification.
            if (((dirtyFlags & 0x29L) != 0) && (viewModel != null)) {
                // read viewModel.deviceTitle
                viewModelDeviceTitle = viewModel.getDeviceTitle();
            }
            // Mask 0x23 = 0x20|0x2|0x1 ties itemPadding notifications to the alert icon size,
            // which becomes the root's top and bottom padding.
            if (((dirtyFlags & 0x23L) != 0) && (viewModel != null)) {
                // read viewModel.alertIconSize
                viewModelAlertIconSize = viewModel.getAlertIconSize();
            }
            // Mask 0x25 = 0x20|0x4|0x1 ties lowBatteryIconVisibility notifications to
            // isBatteryBelowAlertLevel, which drives the visibility of both the root and the icon.
            if (((dirtyFlags & 0x25L) != 0) && (viewModel != null)) {
                // read viewModel.batteryBelowAlertLevel
                viewModelBatteryBelowAlertLevel = viewModel.isBatteryBelowAlertLevel();
            }
            // With a null view model this block is skipped, the local listener stays null, and the
            // icon's click listener is cleared below.
            if (((dirtyFlags & 0x21L) != 0) && (viewModel != null)) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Mask 0x31 = 0x20|0x10|0x1 ties lowBatteryToolTipVisibility notifications to
            // isHighlighted, which drives the title's visibility.
            if (((dirtyFlags & 0x31L) != 0) && (viewModel != null)) {
                // read viewModel.isHighlighted
                viewModelHighlighted = viewModel.isHighlighted();
            }
        }
        // Example: an itemPadding notification sets only 0x2, and of the masks below only 0x23
        // matches it, so only the two paddings are reapplied; with a null model the size is 0.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelAlertIconSize);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelAlertIconSize);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView0, viewModelBatteryBelowAlertLevel);
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelBatteryBelowAlertLevel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The content description call sits behind a platform API level check, while the text
            // is set either way.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(viewModelDeviceTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView2, viewModelHighlighted);
        }
    }

    /**
     * Forwards clicks to the view model it was last given; setValue returns null for a null model,
     * so no listener is attached that would call onClick on null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LockBatteryLevelViewModel value;

        public OnClickListenerImpl setValue(LockBatteryLevelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClick(arg0);
        }
    }
}
