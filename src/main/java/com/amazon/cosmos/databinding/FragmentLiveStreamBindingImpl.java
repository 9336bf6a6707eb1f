/*
 * Binds a PieLiveStreamViewModel to the live stream fragment layout. Changed view-model properties
 * are recorded as bits in mDirtyFlags. executeBindings then reads only the getters those bits
 * cover and pushes the values into the title, subtitle, placeholder, icon and overlay views.
 * setViewModel registers the model as observed field 0, so its property notifications arrive
 * through onFieldChange, set a bit and lead to a rebind. A single click callback on the
 * placeholder view forwards to the model's onResumeStream. After construction, every access to
 * mDirtyFlags is inside synchronized(this), so notifications can set bits while a bind pass runs.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;

public class FragmentLiveStreamBindingImpl extends FragmentLiveStreamBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression (player container, controls view and both guidelines) are
     * located by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.player_container, 6);
        sViewsWithIds.put(R.id.live_stream_controls_view, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.guideline_left, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * One listener, created with source id 1, that routes placeholder clicks back into
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 whole model, 0x2 overlayVisible, 0x4 overlayButtonVisible, 0x8 overlayText, 0x10
     * overlayTextVisible, 0x20 loading, 0x40 privacyModeEnabled, 0x80 full invalidation; -1L marks
     * everything dirty until the constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveStreamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout yields 10 views: indexes 0 to 5 are the bound views and 6 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is observed, in slot
        // 0.
        super(bindingComponent, root, 1
            , (LiveStreamControlsView) bindings[7]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (FrameLayout) bindings[6]
            , (View) bindings[2]
            , (TextView) bindings[5]
            , (OverlayView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags that marked the bound views are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.placeholderView.setTag(null);
        this.titleText.setTag(null);
        this.overlay.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the pass after an invalidation
                // refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidation bit, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than BR.viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PieLiveStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PieLiveStreamViewModel viewModel) {
        // Moves the slot-0 observation to the new model, so property changes on the previous model
        // stop reaching onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot reports no change.
                return onViewModelChanged((PieLiveStreamViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model
    private boolean onViewModelChanged(PieLiveStreamViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it maps to the same 0x1 bit as a new
        // model. Recognised ids return true, which asks for a rebind; ids not listed return false
        // and cause none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.overlayVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.overlayButtonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.overlayText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.overlayTextVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.privacyModeEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The field is copied and zeroed under the lock, so a notification arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a local, so a concurrent setViewModel cannot swap the model partway
        // through the pass.
        PieLiveStreamViewModel ViewModel = viewModel;

        // These defaults (false and null) stay in place when the model is null, and are still
        // pushed to the views.
        boolean viewModelIsNotBuffering = false;
        boolean viewModelIsBuffering = false;
        boolean viewModelIsPrivacyModeVis = false;
        boolean viewModelIsPlaceholderVie = false;
        boolean viewModelIsPlayerVisible = false;
        java.lang.String viewModelConstructDetailedPlaceh = null;
        java.lang.String viewModelTitleText = null;
        boolean viewModelIsConnecting = false;

        // Example: a change to loading alone leaves 0x20. 0x20 & 0xa1 is non-zero, so the
        // overlay's hide flag is recomputed; 0x20 & 0x83 is zero, so placeholder and icon
        // visibility are left alone.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.isBuffering
                        viewModelIsBuffering = ViewModel.isBufferingOrLoading();
                    }


                    // read !viewModel.isBuffering
                    viewModelIsNotBuffering = !viewModelIsBuffering;
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.isPrivacyModeVisible
                        viewModelIsPrivacyModeVis = ViewModel.isPrivacyModeOn();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsPrivacyModeVis) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // title text depends on whether privacy mode is visible
                    viewModelTitleText = viewModelIsPrivacyModeVis ? this.titleText.getResources().getString(R.string.fragment_live_stream_view_model_title_text_2) : this.titleText.getResources().getString(R.string.fragment_live_stream_view_model_title_text);
            }
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.constructDetailedPlaceholderText
                        viewModelConstructDetailedPlaceh = ViewModel.getStatusText();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.isPlaceholderViewVisible
                        viewModelIsPlaceholderVie = ViewModel.isDisplayable();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.isConnecting
                        viewModelIsConnecting = ViewModel.isNotPlaying();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.isPlayerVisible
                        viewModelIsPlayerVisible = ViewModel.isNotPlaying();
                    }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Placeholder and icon share one visibility value, read from isNotPlaying.
            ViewBindingAdapter.setViewVisibility(this.placeholderView, viewModelIsPlayerVisible);
            ViewBindingAdapter.setViewVisibility(this.iconImage, viewModelIsPlayerVisible);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The placeholder's click listener and its clickable state follow isDisplayable, the
            // same value that drives the title's visibility.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.placeholderView, mCallback1, viewModelIsPlaceholderVie);
            ViewBindingAdapter.setViewVisibility(this.titleText, viewModelIsPlaceholderVie);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.overlay.setShouldHide(viewModelIsNotBuffering);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelConstructDetailedPlaceh);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The subtitle's visibility is also read from isNotPlaying, but it refreshes on the
            // overlayTextVisible bit (0x10) rather than overlayVisible.
            ViewBindingAdapter.setViewVisibility(this.subtitleText, viewModelIsConnecting);
        }
    }
    /**
     * Receives clicks from mCallback1; sourceId is not checked because 1 is the only callback id
     * in use.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        PieLiveStreamViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check is on the local copy: a click with no model does nothing, and a model
        // cleared after the check cannot cause a null dereference here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onResumeStream();
        }
    }
}
