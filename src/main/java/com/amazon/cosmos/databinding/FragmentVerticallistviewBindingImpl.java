/*
 * Binds a vertical-list fragment layout to a VerticalListViewFragment.ViewModel. The model's
 * getters set the visibility, enabled state and text of the root layout, a footer layout and two
 * buttons, and give the list its adapter and fading-edge setting. Three reusable click listeners
 * forward clicks from the back, secondary and action buttons to the model. Setters and change
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose masks overlap them. Bit 0x1
 * (new model) and bit 0x800 (invalidateAll) are in every mask, so either one refreshes all views.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

/**
 * With no id map, all eight views come from binding tags, and a single observable slot (0) tracks
 * the view model.
 */
public class FragmentVerticallistviewBindingImpl extends FragmentVerticallistviewBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings fills every slot from binding tags
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * The footer container at slot 5; its visibility follows isPlaceholderVisible under mask
     * 0xa01.
     */
    private final LinearLayout mboundView5;
    // variables
    private FragmentVerticallistviewBindingImpl.OnClickListenerImpl mviewModelOnClickDimissViewAndroidViewViewOnClickListener;
    /**
     * These three listener fields are created lazily on the first pass with a non-null model and
     * then reused. Each later pass only points them at the current model.
     */
    private FragmentVerticallistviewBindingImpl.OnClickListenerImpl1 mviewModelOnClickPrimaryActionAndroidViewViewOnClickListener;
    private FragmentVerticallistviewBindingImpl.OnClickListenerImpl2 mviewModelOnClickSecondaryActionAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree into an 8-slot array (indices 0 to 7), which the private
     * constructor unpacks.
     */
    public FragmentVerticallistviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVerticallistviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single case in
        // onFieldChange. Slots 0 and 5 stay in this class as mboundView0 and mboundView5, and the
        // others go to the base class's public view fields.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ImageButton) bindings[6]
            , (OverlayView) bindings[7]
            , (Button) bindings[2]
            , (VerticalListView) bindings[4]
            , (Button) bindings[3]
            );
        // Binding tags are only needed to find views during mapBindings, so each one is cleared
        // once its view is held.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.overlay.setTag(null);
        this.secondaryButton.setTag(null);
        this.list.setTag(null);
        this.actionButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 instead of OR-ing is enough because 0x800 is in every update
                // mask. It also replaces the initial all-ones value.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x800 full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, so callers can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((VerticalListViewFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so callbacks for any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VerticalListViewFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id notified by the model to its dirty bit. Returning true lets the framework
     * schedule a rebind; returning false for ids not listed means nothing is redrawn.
     */
    private boolean onChangeViewModel(VerticalListViewFragment.ViewModel ViewModel, int fieldId) {
        // BR._all, a whole-model notification, sets 0x1, which is in every mask, so all views
        // refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buttonHolderVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primaryCTAEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.primaryCTAStringResourceId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.primaryCTAVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryCTAEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryCTAStringResourceId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryCTAVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.fadingEdgeEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.helpCTAVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(VerticalListViewFragment.ViewModel ViewModel) {
        // Registering slot 0 moves the property observer from any earlier model to this one, so
        // only the current model's notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by another thread after this
        // point stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model. With a null model every value
        // below keeps its default of false, 0 or null, and those defaults are what get applied.
        VerticalListViewFragment.ViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickDismissViewListener = null;
        OnClickListenerImpl1 viewModelOnClickPrimaryActionListener = null;
        OnClickListenerImpl2 viewModelOnClickSecondaryActionListener = null;
        BaseListItemAdapter<BaseListItem> viewModelAdapter = null;
        boolean overlayShouldHide = false;
        boolean viewModelContentVisible = false;
        boolean viewModelActionButtonVisible = false;
        boolean viewModelFadingEdgeEnabled = false;
        boolean viewModelActionButtonEnabled = false;
        int viewModelActionButtonText = 0;
        int viewModelSecondaryButtonText = 0;
        boolean viewModelSecondaryButtonVisible = false;
        boolean viewModelSecondaryButtonEnabled = false;
        boolean viewModelFooterVisible = false;

        // 0xfff covers all twelve bits, so any pending bit enters the reading phase.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Unlike the other reads, this block also runs with a null model. Example: a loading
            // change leaves 0x400, 0x400 & 0xc01 is non-zero, and overlayShouldHide becomes
            // !getLoading(). A null model yields false for loading, so shouldHide is true.
            if ((dirtyFlags & 0xc01L) != 0) {
                boolean viewModelOverlayVisible = false;
                if (viewModel != null) {
                    viewModelOverlayVisible = viewModel.getLoading();
                }
                overlayShouldHide = !viewModelOverlayVisible;
            }
            if ((dirtyFlags & 0x803L) != 0 && viewModel != null) {
                viewModelContentVisible = viewModel.hasCustomText();
            }
            if ((dirtyFlags & 0x881L) != 0 && viewModel != null) {
                viewModelActionButtonVisible = viewModel.hasSecondaryText();
            }
            if ((dirtyFlags & 0x901L) != 0 && viewModel != null) {
                viewModelFadingEdgeEnabled = viewModel.isFadingEdgeEnabled();
            }
            if ((dirtyFlags & 0x821L) != 0 && viewModel != null) {
                viewModelActionButtonEnabled = viewModel.getFooterVisible();
            }
            if ((dirtyFlags & 0x841L) != 0 && viewModel != null) {
                viewModelActionButtonText = viewModel.getSecondaryTextResId();
            }
            // The adapter is read in this block because it shares mask 0x801, which only a new
            // model or a full refresh sets. No property id in onChangeViewModel reaches it.
            if ((dirtyFlags & 0x801L) != 0 && viewModel != null) {
                // listeners are created once and rebound to the current view model
                if (mviewModelOnClickDimissViewAndroidViewViewOnClickListener == null) {
                    mviewModelOnClickDimissViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // With a non-null model, setValue returns the listener itself, and that reference
                // is what gets attached below.
                viewModelOnClickDismissViewListener = mviewModelOnClickDimissViewAndroidViewViewOnClickListener.setValue(viewModel);
                if (mviewModelOnClickPrimaryActionAndroidViewViewOnClickListener == null) {
                    mviewModelOnClickPrimaryActionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnClickPrimaryActionListener = mviewModelOnClickPrimaryActionAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelAdapter = viewModel.adapter;
                if (mviewModelOnClickSecondaryActionAndroidViewViewOnClickListener == null) {
                    mviewModelOnClickSecondaryActionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelOnClickSecondaryActionListener = mviewModelOnClickSecondaryActionAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x809L) != 0 && viewModel != null) {
                viewModelSecondaryButtonText = viewModel.getPrimaryTextResId();
            }
            if ((dirtyFlags & 0x811L) != 0 && viewModel != null) {
                viewModelSecondaryButtonVisible = viewModel.hasPrimaryText();
            }
            if ((dirtyFlags & 0x805L) != 0 && viewModel != null) {
                viewModelSecondaryButtonEnabled = viewModel.getHeaderVisible();
            }
            if ((dirtyFlags & 0xa01L) != 0 && viewModel != null) {
                viewModelFooterVisible = viewModel.isPlaceholderVisible();
            }
        }
        // Second phase: each view write is guarded by the same mask as its read, so a view is
        // touched only when its input may have changed.
        if ((dirtyFlags & 0x803L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.rootLayout, viewModelContentVisible);
        }
        // By code, backButton goes to onTertiaryClick, secondaryButton to onPrimaryClick and
        // actionButton to onSecondaryClick. With a null model all three listeners and the list
        // adapter are set to null.
        if ((dirtyFlags & 0x801L) != 0) {
            this.backButton.setOnClickListener(viewModelOnClickPrimaryActionListener);
            this.secondaryButton.setOnClickListener(viewModelOnClickSecondaryActionListener);
            this.list.setAdapter(viewModelAdapter);
            this.actionButton.setOnClickListener(viewModelOnClickDismissViewListener);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView5, viewModelFooterVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.overlay.setShouldHide(overlayShouldHide);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.secondaryButton.setEnabled(viewModelSecondaryButtonEnabled);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.secondaryButton.setText(viewModelSecondaryButtonText);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.secondaryButton, viewModelSecondaryButtonVisible);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.list.setVerticalFadingEdgeEnabled(viewModelFadingEdgeEnabled);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.actionButton.setEnabled(viewModelActionButtonEnabled);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.actionButton.setText(viewModelActionButtonText);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.actionButton, viewModelActionButtonVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model clicks are forwarded to; it is replaced on every pass that has a non-null
         * model.
         */
        private VerticalListViewFragment.ViewModel value;
        public OnClickListenerImpl setValue(VerticalListViewFragment.ViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the listener in one step.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onSecondaryClick with the clicked view. value is used without a check,
            // so setValue must have been given a model first. Attached to actionButton in
            // executeBindings.
            this.value.onSecondaryClick(arg0); 
        }
    }
    /**
     * Forwards a click to onTertiaryClick on the held view model. It returns null from
     * setValue when the model is null.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private VerticalListViewFragment.ViewModel value;
        public OnClickListenerImpl1 setValue(VerticalListViewFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to backButton in executeBindings.
            this.value.onTertiaryClick(arg0); 
        }
    }
    /**
     * Forwards a click to onPrimaryClick on the held view model. It returns null from
     * setValue when the model is null.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private VerticalListViewFragment.ViewModel value;
        public OnClickListenerImpl2 setValue(VerticalListViewFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to secondaryButton in executeBindings.
            this.value.onPrimaryClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasCustomText()
        flag 2 (0x4L): viewModel.getHeaderVisible()
        flag 3 (0x8L): viewModel.getPrimaryTextResId()
        flag 4 (0x10L): viewModel.hasPrimaryText()
        flag 5 (0x20L): viewModel.getFooterVisible()
        flag 6 (0x40L): viewModel.getSecondaryTextResId()
        flag 7 (0x80L): viewModel.hasSecondaryText()
        flag 8 (0x100L): viewModel.isFadingEdgeEnabled()
        flag 9 (0x200L): viewModel.isPlaceholderVisible()
        flag 10 (0x400L): viewModel.getLoading()
        flag 11 (0x800L): null
     */
}
