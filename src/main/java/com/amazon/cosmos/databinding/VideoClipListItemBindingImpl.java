/*
 * Fills a video clip row from a VideoClip. The title is looked up from the clip's detection type,
 * the date and duration are formatted with DateTimeUtils, watched clips get a dimmed title, and
 * the thumbnail is loaded through VideoClipBindingAdapter. setVideoClip sets bit 1 and
 * invalidateAll sets bit 2 in dirtyFlags, and executeBindings redraws every view whenever either
 * bit is set.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.ui.adapters.VideoClipBindingAdapter;

import java.util.Date;

public class VideoClipListItemBindingImpl extends VideoClipListItemBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = null;

    private long dirtyFlags = -1L;

    public VideoClipListItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent,
                        root,
                        5,
                        includedLayouts,
                        sparseIntArray));
    }

    private VideoClipListItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {

        // Index 0 of bindings is the container, 1 the thumbnail, 2 the title, 3 the date and 4 the
        // duration. The 0 field count means no observables are tracked, so onFieldChange always
        // returns false and a clip's later changes show only after setVideoClip is called again.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (RelativeLayout) bindings[0], (ImageView) bindings[1]);

        this.titleText.setTag(null);

        this.dateText.setTag(null);

        this.durationText.setTag(null);

        this.container.setTag(null);

        this.thumbnail.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Not an override; setVariable routes BR.videoClip here. A null clip is accepted.
     */
    public void setVideoClip(@Nullable VideoClip clip) {
        this.videoClip = clip;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.videoClip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object observable,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyByPos = 0;
        synchronized (this) {
            dirtyByPos = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int detectionType = 0;
        long duration = 0;
        boolean isWatched = false;
        Date createdDate = null;
        String title = null;

        String date = null;
        String duration2 = null;
        float alpha = 0.0F;

        VideoClip clip = this.videoClip;

        boolean needClip = (dirtyByPos & 3) != 0;
        if (needClip) {
            // With a null clip the defaults stay: detection type 0, duration 0, not watched and no
            // created date.
            if (clip != null) {
                detectionType = clip.getDetectionType();
                duration = clip.getDurationMs();
                isWatched = clip.isWatched();
                createdDate = clip.getCreatedDate();
            }
        }

        if (needClip) {
            dirtyByPos |= isWatched
                    ? 8
                    : 4;

            String[] clipTypes = this.titleText.getResources().getStringArray(R.array.video_clip_types);
            // getFromArray returns null for an index outside the array, so an unknown detection
            // type gives a null title; for example, type 2 picks the third entry of
            // video_clip_types.
            title = ViewDataBinding.getFromArray(clipTypes, detectionType);

            duration2 = DateTimeUtils.formatDuration(duration);
            // Watched clips show the title at 60% opacity and unwatched ones at full opacity; only
            // the title is dimmed.
            alpha = isWatched
                    ? 0.6F
                    : 1.0F;
            date = DateTimeUtils.formatDate(createdDate);
        }

        boolean needFlags = (dirtyByPos & 3) != 0;
        if (needFlags) {
            // The alpha is applied only on platform level 11 or above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(alpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(durationText, duration2);
            VideoClipBindingAdapter.loadClipWithPlaceholder(this.thumbnail, clip);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        boolean updated = true;

        if (BR.videoClip == variableId) {
            setVideoClip((VideoClip) (variable));
        } else {
            updated = false;
        }

        return updated;
    }

}
