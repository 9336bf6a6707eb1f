/*
 * Binds a LockOperationViewModel to the lock operation layout: a lock image, an icon, a progress
 * bar, action text and a help link. Property notifications from the model set bits in mDirtyFlags.
 * executeBindings reads only the getters whose bits are set and applies those values to the mapped
 * views. Clicks go through three small listener classes; each holds the current model and forwards
 * to one of its click methods, and each is created on first need and reused across passes. The
 * model's notifications are observed only once it has been passed to setViewModel.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.adapters.ResidenceActionTextBindingAdapter;

public class FragmentLockOperationBindingImpl extends FragmentLockOperationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views: all seven views are found through binding tags, so this map is
     * null.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 takes the status click, mboundView2 shows the icon, mboundView4 is the progress
     * bar, mboundView5 carries the action text and retry click, and mboundView6 takes the help
     * click.
     */
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ProgressBar mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    /**
     * Cached listener objects, created lazily in executeBindings and re-pointed at the current
     * model whenever the model changes.
     */
    private OnClickListenerImpl mViewModelOnHelpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRetryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnStatusClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 whole model, 0x2 lockDrawable, 0x4 lockVisibility, 0x8 circleDrawable, 0x10
     * circleVisibility, 0x20 currentStateName, 0x40 direction, 0x80 progressBarVisibility, 0x100
     * progressBarColor, 0x200 textVisibility, 0x400 currentState, 0x800 textColor, 0x1000
     * troubleshootLinkVisibility, 0x2000 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentLockOperationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views, indexes 0 to 6, all located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLockOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model in slot 0; index 3 is the lockImage exposed by the
        // base class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.lockImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every mask in executeBindings, so the pass after an invalidation
                // refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x2000L;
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
        // Any other variable id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LockOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LockOperationViewModel viewModel) {
        // Moves the slot-0 observation to the new model, so the old model's notifications no
        // longer reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 appears in every mask, so a new model rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LockOperationViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model
    private boolean onViewModelChanged(LockOperationViewModel ViewModel, int fieldId) {
        // _all maps to the whole-model bit. Each other recognised property sets its own bit and
        // returns true to request a rebind; unrecognised ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lockDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lockVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.circleDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.circleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.currentStateName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.direction) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.textVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.currentState) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.troubleshootLinkVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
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
            // The flags are copied and cleared under the lock, so bits set during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        int viewModelLockImageRes = 0;
        int viewModelImageVisibility = 0;
        java.lang.String viewModelImageDescription = null;
        OnClickListenerImpl viewModelOnHelpClickAndroidViewViewOnClickListener = null;
        int viewModelIconRes = 0;
        int viewModelIconVisibility = 0;
        int viewModelProgressTint = 0;
        int viewModelDetailTextVisibility = 0;
        int viewModelProgressBarVisibility = 0;
        LockOperationViewModel viewModel = this.viewModel;
        int viewModelScaleDirection = 0;
        OnClickListenerImpl1 viewModelOnRetryClickAndroidViewViewOnClickListener = null;
        LockOperationViewModel.LockOperationState viewModelActionText = null;
        int viewModelDetailTextColor = 0;
        OnClickListenerImpl2 viewModelOnStatusClickAndroidViewViewOnClickListener = null;
        int viewModelDetailTextRes = 0;

        // 0x3fff covers all fourteen bits; if none is set, nothing is read or applied.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Listeners are refreshed only on a new model or a full invalidation, not on
            // single-property changes. With a null model the locals stay null, so all three views
            // lose their click listener.
            if (((dirtyFlags & 0x2001L) != 0) && viewModel != null) {

                        // read viewModel::onHelpClick
                        if(mViewModelOnHelpClickAndroidViewViewOnClickListener == null) mViewModelOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        // setValue stores the model and returns the same cached listener, or null
                        // when the model is null.
                        viewModelOnHelpClickAndroidViewViewOnClickListener = mViewModelOnHelpClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onRetryClick
                        if(mViewModelOnRetryClickAndroidViewViewOnClickListener == null) mViewModelOnRetryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        viewModelOnRetryClickAndroidViewViewOnClickListener = mViewModelOnRetryClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onStatusClick
                        if(mViewModelOnStatusClickAndroidViewViewOnClickListener == null) mViewModelOnStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        viewModelOnStatusClickAndroidViewViewOnClickListener = mViewModelOnStatusClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Example: a textColor notification sets 0x800. 0x800 & 0x2801 is non-zero, so only
            // getTextColorRes is read here and only mboundView5's colour is applied below; every
            // other block is skipped.
            if (((dirtyFlags & 0x2801L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.detailTextColor
                        viewModelDetailTextColor = viewModel.getTextColorRes();
                    }
            }
            if (((dirtyFlags & 0x3001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.detailTextVisibility
                        viewModelDetailTextVisibility = viewModel.getNotFullyLockedVisibility();
                    }
            }
            if (((dirtyFlags & 0x2005L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.iconVisibility
                        viewModelIconVisibility = viewModel.getLockVisibility();
                    }
            }
            if (((dirtyFlags & 0x2101L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.progressTint
                        viewModelProgressTint = viewModel.getProgressBarColorRes();
                    }
            }
            if (((dirtyFlags & 0x2081L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
            }
            if (((dirtyFlags & 0x2041L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.scaleDirection
                        viewModelScaleDirection = viewModel.getProgressDirection();
                    }
            }
            if (((dirtyFlags & 0x2003L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.getLockDrawableRes();
                    }
            }
            if (((dirtyFlags & 0x2009L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.lockImageRes
                        viewModelLockImageRes = viewModel.getCircleDrawableRes();
                    }
            }
            // getState yields a LockOperationState, which is passed to
            // ResidenceActionTextBindingAdapter.setLockOperationText for mboundView5.
            if (((dirtyFlags & 0x2401L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getState();
                    }
            }
            if (((dirtyFlags & 0x2021L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.imageDescription
                        viewModelImageDescription = viewModel.getStateName();
                    }
            }
            if (((dirtyFlags & 0x2011L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.imageVisibility
                        viewModelImageVisibility = viewModel.getCircleVisibility();
                    }
            }
            if (((dirtyFlags & 0x2201L) != 0)) {

                    // The textVisibility bit (0x200) selects getProgressVisibility, whose value
                    // becomes mboundView5's visibility.
                    if (viewModel != null) {
                        // read viewModel.detailTextRes
                        viewModelDetailTextRes = viewModel.getProgressVisibility();
                    }
            }
        }
        // lockImage takes its drawable from getCircleDrawableRes and its visibility from
        // getCircleVisibility; the icon view mboundView2 takes getLockDrawableRes and
        // getLockVisibility.
        if ((dirtyFlags & 0x2009L) != 0) {

            ImageSrcBindingAdapter.setImageSrc(this.lockImage, viewModelLockImageRes);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.lockImage.setVisibility(viewModelImageVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // The content description is applied only when getBuildSdkInt() is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.lockImage.setContentDescription(viewModelImageDescription);
            }
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // Status clicks come from the frame, retry clicks from the action text and help clicks
            // from mboundView6.
            this.mboundView1.setOnClickListener(viewModelOnStatusClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnHelpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            ImageSrcBindingAdapter.setImageSrc(this.mboundView2, viewModelIconRes);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.mboundView2.setVisibility(viewModelIconVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            // setScaleX is applied only at build SDK 11 or later. The int direction becomes the
            // horizontal scale, so -1 would mirror the progress bar and 1 would leave it
            // unmirrored.
            if(getBuildSdkInt() >= 11) {
                this.mboundView4.setScaleX(viewModelScaleDirection);
            }
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.mboundView4.setVisibility(viewModelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // The indeterminate tint is taken from getProgressBarColorRes whenever
            // progressBarColor changes.
            ProgressBarBindingAdapter.setIndeterminateTint(this.mboundView4, viewModelProgressTint);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.mboundView5.setVisibility(viewModelDetailTextRes);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // textVisibility, currentState and textColor each drive a different aspect of
            // mboundView5 and refresh independently of one another.
            ResidenceActionTextBindingAdapter.setLockOperationText(this.mboundView5, viewModelActionText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setTextColorResource(this.mboundView5, viewModelDetailTextColor);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView6.setVisibility(viewModelDetailTextVisibility);
        }
    }
    /**
     * Forwards clicks to onHelpClick on the model held in value. Because setValue returns null for
     * a null model, any instance executeBindings hands to a view holds a model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LockOperationViewModel value;
        public OnClickListenerImpl setValue(LockOperationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onHelpClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onRetryClick; attached to mboundView5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LockOperationViewModel value;
        public OnClickListenerImpl1 setValue(LockOperationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onRetryClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onStatusClick; attached to mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LockOperationViewModel value;
        public OnClickListenerImpl2 setValue(LockOperationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onStatusClick(view); 
        }
    }
}
