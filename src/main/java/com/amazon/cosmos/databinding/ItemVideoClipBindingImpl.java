/*
 * Shows a VideoClipListItem as a row: a thumbnail, title, start time, duration, a plain view at
 * index 5 whose visibility follows getShowThumbnail, and a title alpha that depends on the watched
 * state. The item is registered as observable field 0. A whole-object change sets 0x1, a watched
 * change sets 0x2 and invalidateAll sets 0x4. executeBindings uses mask 0x5 to re-read the getters
 * and rewrite the texts, the view at index 5 and the thumbnail, and mask 0x7 to refresh the alpha,
 * so a watched-only change updates just the alpha.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.VideoClipListItem;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.videoclips.model.VideoClip;

public class ItemVideoClipBindingImpl extends ItemVideoClipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final View mboundView5;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ItemVideoClipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoClipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the item, whose BR._all and BR.watched notifications become bits 0x1
        // and 0x2.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and is included in both masks used by executeBindings.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((VideoClipListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((VideoClipListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(VideoClipListItem Item, int fieldId) {
        // A whole-object change sets 0x1, which re-reads every getter. A change to watched alone
        // sets 0x2, which reaches only the alpha.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.watched) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setItem(VideoClipListItem Item) {
        // Moves the listener to the new item before storing it; a null item leaves field 0
        // unregistered.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoClipListItemTitle = null;
        boolean videoClipListItemBoxDetected = false;
        boolean videoClipListItemDividerVisible = false;
        java.lang.String videoClipListItemStartTimeText = null;
        VideoClip videoClipListItemClip = null;
        java.lang.String videoClipListItemDurationText = null;
        VideoClipListItem item = mItem;
        float videoClipListItemAlpha = 0f;

        if ((dirtyFlags & 0x7L) != 0) {
                // 0x5 means the item or invalidate bit. A watched-only change (0x2) skips these
                // getters, so the title, times, the view at index 5 and the thumbnail keep their
                // earlier values.
                if ((dirtyFlags & 0x5L) != 0) {
                        long videoClipListItemStartTime = 0L;
                        long videoClipListItemDuration = 0L;
                        if (item != null) {
                            videoClipListItemDividerVisible = item.getShowThumbnail();
                            videoClipListItemTitle = item.getTitle();
                            videoClipListItemBoxDetected = item.getWatched();
                            videoClipListItemClip = item.getClip();
                            videoClipListItemStartTime = item.getTimestamp();
                            videoClipListItemDuration = item.getDuration();
                        }
                        // With a null item, the start time and duration stay 0L and are still
                        // formatted, so the text views show those formatted zero values.
                        videoClipListItemStartTimeText = DateTimeUtils.formatTimeMillis(videoClipListItemStartTime);
                        videoClipListItemDurationText = DateTimeUtils.formatDuration(videoClipListItemDuration);
                }

                // watched is read again here, outside the 0x5 block, so the alpha also follows a
                // watched-only change.
                boolean videoClipListItemViewed = false;
                if (item != null) {
                    videoClipListItemViewed = item.getWatched();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(videoClipListItemViewed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // viewed clips are shown dimmed
                videoClipListItemAlpha = videoClipListItemViewed ? 0.6f : 1.0f;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms skip the call.
            if(getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(videoClipListItemAlpha);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoClipListItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoClipListItemStartTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, videoClipListItemDurationText);
            ViewBindingAdapter.setViewVisibility(this.mboundView5, videoClipListItemDividerVisible);
            // loadThumbnail receives videoClipListItemBoxDetected, which holds getWatched, so the
            // thumbnail sees the watched state only on passes that match 0x5.
            VideoClipListItem.loadThumbnail(this.thumbnail, videoClipListItemClip, videoClipListItemBoxDetected);
        }
    }
}
