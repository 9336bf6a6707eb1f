/*
 * Binds the video clip player layout to a VideoClip. The clip's creation date, formatted by
 * DateTimeUtils.formatDayAndTime, goes into the date text, and the clip is handed to
 * VideoClipBindingAdapter.loadClipCentered for the thumbnail. The clip is a plain variable with no
 * observable slot, so only setVideoClip or invalidateAll schedule a rebind. Both views share one
 * mask and always update together. The other six views are only looked up and exposed as fields.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.ui.adapters.VideoClipBindingAdapter;
import com.amazon.cosmos.videoclips.ui.views.VideoPlaybackControlsView;
import com.amazon.cosmos.videoclips.ui.views.VideoPlayerLayout;

import java.util.Date;

public class FragmentVideoClipPlayerBindingImpl extends FragmentVideoClipPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are found by id into slots 3 to 8. Slot 1 (thumbnail) and slot 2 (date text)
        // come from binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_controls, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.video_playback_controls, 5);
        sViewsWithIds.put(R.id.controls_layout, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.overlay, 8);
    }
    // views
    private final FrameLayout mboundView0;

    public FragmentVideoClipPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVideoClipPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing in this layout watches for property changes.
        super(bindingComponent, root, 0
            , (OverlayView) bindings[8]
            , (ProgressBar) bindings[4]
            , (VideoPlaybackControlsView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (VideoPlayerLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag have their tags cleared.
        this.dateText.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only mask used is 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.videoClip == variableId) {
            setVideoClip((VideoClip) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change ever matches.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There is no updateRegistration call, so the clip is not observed; only replacing it
     * refreshes the views.
     */
    public void setVideoClip(VideoClip VideoClip) {
        this.mvideoClip = VideoClip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoClip);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoClip videoClip = mvideoClip;
        Date videoClipCreatedDate = null;
        String dateTextUtilsFormatDayAndTimeVideoClipCreatedDate = null;

        // Mask 0x3 = new clip (0x1) or full refresh (0x2). With a null clip, a null date goes to
        // formatDayAndTime and null goes to loadClipCentered.
        if ((dirtyFlags & 0x3L) != 0) {



                if (videoClip != null) {
                    // read videoClip.createdDate
                    videoClipCreatedDate = videoClip.getCreatedDate();
                }
                // read DateTimeUtils.formatDayAndTime(videoClip.createdDate)
                dateTextUtilsFormatDayAndTimeVideoClipCreatedDate = DateTimeUtils.formatDayAndTime(videoClipCreatedDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextUtilsFormatDayAndTimeVideoClipCreatedDate);
            VideoClipBindingAdapter.loadClipCentered(this.thumbnail, videoClip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoClip
        flag 1 (0x2L): null
     */
}
