/*
 * Binds a live-stream overlay's views to one BatteryCameraControlsViewModel using a 13-bit dirty
 * mask. setViewModel registers the model as observable field 0 and sets bit 0x1. onChangeViewModel
 * turns each reported property id into its own bit, from 0x2 to 0x800, and invalidateAll sets
 * 0x1000. requestRebind then leads to executeBindings, which takes and clears the mask under the
 * lock and calls only the getters whose masks overlap it. It pushes those values into visibility,
 * content description, button state and image loading. Each of the eleven getter masks has the
 * form 0x1000 | 0x1 | one property bit, so a full invalidation or a new model refreshes every
 * bound view.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

@SuppressWarnings("unchecked")
public class BatteryStreamOverlayBindingImpl extends BatteryStreamOverlayBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag; mapBindings puts them at the indexes given
     * here, 9 and 10, after the nine tagged views at 0 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_time_text, 9);
        sViewsWithIds.put(R.id.live_title_text, 10);
    }
    // variables
    private long mDirtyFlags = -1L;

    public BatteryStreamOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, one slot for each index 0 to 10 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BatteryStreamOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 used by
        // setViewModel; the casts are positional and must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.amazon.cosmos.ui.common.views.widgets.PlayAudioButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.anchorView.setTag(null);
        this.controlsLayout.setTag(null);
        this.iconImage.setTag(null);
        this.statusImage.setTag(null);
        this.divider.setTag(null);
        this.infoLayout.setTag(null);
        this.playAudioButton.setTag(null);
        this.cameraImage.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x1000 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, and on its own it is the only
                // bit that reapplies setAnimated on iconImage.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.live.views.widgets.battery.BatteryCameraControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.live.views.widgets.battery.BatteryCameraControlsViewModel ViewModel) {
        // Registers the new model in local field slot 0 and drops the listener on any previous
        // model, so the new model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every getter mask, so a new model re-reads all eleven values on the
            // next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; events from any other slot return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.amazon.cosmos.ui.live.views.widgets.battery.BatteryCameraControlsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.ui.live.views.widgets.battery.BatteryCameraControlsViewModel ViewModel, int fieldId) {
        // BR._all means every property changed, so it sets the same 0x1 bit as swapping the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fullScrimVisible) {
            // Each property id sets its own bit, and returning true asks for a rebind; for
            // example, a fullScrimVisible change sets 0x2, which only the 0x1003 mask in
            // executeBindings matches.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bottomScrimVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.staticImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.staticImageVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.loadingMessageVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.liveViewDisabledMessageVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.playAudioButtonContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.playAudioButtonState) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.soundControlVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.exitLiveViewButtonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.startStreamButtonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Property ids not listed here leave the mask alone and return false, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a change reported during the
            // bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (0, false or null) when their getter is skipped or the
        // model is null, and those defaults still reach the views when the matching mask is set.
        int responsiveStreamBatteryIconViewModelGetBatteryIconRes = 0;
        boolean responsiveStreamBatteryLowViewModelIsBatteryLow = false;
        boolean responsiveStreamPlayAudioEnabledViewModelIsPlayAudioEnabledInt0 = false;
        boolean responsiveStreamSpeakerEnabledViewModelIsSpeakerEnabledInt0 = false;
        boolean responsiveStreamBatteryChargingViewModelIsBatteryCharging = false;
        java.lang.String responsiveStreamPlayAudioButtonDescViewModelGetBatteryLabel = null;
        boolean recordingEnabledViewModelRecordingEnabled = false;
        boolean mutedViewModelMuted = false;
        java.lang.String responsiveStreamBatteryStatusTextViewModelGetBatteryStatusText = null;
        boolean responsiveStreamCameraOnlineViewModelIsCameraOnlineInt0 = false;
        boolean responsiveStreamNightVisionOnViewModelIsNightVisionOnInt0 = false;
        com.amazon.cosmos.ui.live.views.widgets.battery.BatteryCameraControlsViewModel viewModel = mViewModel;

        // 0x1fff covers all thirteen bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each getter runs only when its mask overlaps the snapshot, and the same mask guards
            // the matching view update below, so a value and its view are always refreshed
            // together.
            if (((dirtyFlags & 0x1401L) != 0) && viewModel != null) {
                // read viewModel.isBatteryLow
                responsiveStreamBatteryLowViewModelIsBatteryLow = viewModel.isBatteryLow();
            }
            if (((dirtyFlags & 0x1801L) != 0) && viewModel != null) {
                // read viewModel.isPlayAudioEnabled
                responsiveStreamPlayAudioEnabledViewModelIsPlayAudioEnabledInt0 = viewModel.isPlayAudioEnabled();
            }
            if (((dirtyFlags & 0x1101L) != 0) && viewModel != null) {
                // read viewModel.getBatteryIconRes
                responsiveStreamBatteryIconViewModelGetBatteryIconRes = viewModel.getBatteryIconRes();
            }
            if (((dirtyFlags & 0x1021L) != 0) && viewModel != null) {
                // read viewModel.isSpeakerEnabled
                responsiveStreamSpeakerEnabledViewModelIsSpeakerEnabledInt0 = viewModel.isSpeakerEnabled();
            }
            if (((dirtyFlags & 0x1005L) != 0) && viewModel != null) {
                // read viewModel.isBatteryCharging
                responsiveStreamBatteryChargingViewModelIsBatteryCharging = viewModel.isBatteryCharging();
            }
            if (((dirtyFlags & 0x1081L) != 0) && viewModel != null) {
                // read viewModel.getBatteryLabel
                responsiveStreamPlayAudioButtonDescViewModelGetBatteryLabel = viewModel.getBatteryLabel();
            }
            if (((dirtyFlags & 0x1201L) != 0) && viewModel != null) {
                // read viewModel.isRecordingEnabled
                recordingEnabledViewModelRecordingEnabled = viewModel.isRecordingEnabled();
            }
            if (((dirtyFlags & 0x1041L) != 0) && viewModel != null) {
                // read viewModel.isMuted
                mutedViewModelMuted = viewModel.isMuted();
            }
            if (((dirtyFlags & 0x1009L) != 0) && viewModel != null) {
                // read viewModel.getBatteryStatusText
                responsiveStreamBatteryStatusTextViewModelGetBatteryStatusText = viewModel.getBatteryStatusText();
            }
            // Worked case: after a fullScrimVisible change dirtyFlags is 0x2, and 0x2 & 0x1003 is
            // nonzero, so only isCameraOnline is read and only the divider's visibility is set.
            if (((dirtyFlags & 0x1003L) != 0) && viewModel != null) {
                // read viewModel.isCameraOnline
                responsiveStreamCameraOnlineViewModelIsCameraOnlineInt0 = viewModel.isCameraOnline();
            }
            if (((dirtyFlags & 0x1011L) != 0) && viewModel != null) {
                // read viewModel.isNightVisionOn
                responsiveStreamNightVisionOnViewModelIsNightVisionOnInt0 = viewModel.isNightVisionOn();
            }
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.anchorView, responsiveStreamBatteryChargingViewModelIsBatteryCharging);
        }
        // Only invalidateAll sets 0x1000, so a model swap alone does not reapply the animation
        // flag.
        if ((dirtyFlags & 0x1000L) != 0) {
            ImageViewBindingAdapter.setAnimated(this.iconImage, true);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.iconImage, responsiveStreamSpeakerEnabledViewModelIsSpeakerEnabledInt0);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.statusImage, responsiveStreamBatteryLowViewModelIsBatteryLow);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.divider, responsiveStreamCameraOnlineViewModelIsCameraOnlineInt0);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.infoLayout, mutedViewModelMuted);
        }
        // content descriptions need API level 4
        if ((dirtyFlags & 0x1081L) != 0 && getBuildSdkInt() >= 4) {
            this.playAudioButton.setContentDescription(responsiveStreamPlayAudioButtonDescViewModelGetBatteryLabel);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // The int from getBatteryIconRes is refreshed when bit 0x100, set for
            // playAudioButtonState, is pending.
            this.playAudioButton.setButtonState(responsiveStreamBatteryIconViewModelGetBatteryIconRes);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.playAudioButton, recordingEnabledViewModelRecordingEnabled);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.cameraImage, responsiveStreamNightVisionOnViewModelIsNightVisionOnInt0);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // The string from getBatteryStatusText is passed as the image source, with 0, 0 and
            // null for the remaining arguments, and is reloaded when bit 0x8 (staticImageUrl) is
            // set.
            ImageViewBindingAdapter.loadImageWithOptions(this.cameraImage, responsiveStreamBatteryStatusTextViewModelGetBatteryStatusText, 0, 0, null);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.statusText, responsiveStreamPlayAudioEnabledViewModelIsPlayAudioEnabledInt0);
        }
    }
}
