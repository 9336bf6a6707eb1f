package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

/**
 *  Represents an item shown when a video clip is unavailable.
 */
public class VideoClipUnavailableItem extends BaseObservable implements BaseListItem {
    /**
     * Never clickable, so taps are ignored and onClick stays empty.
     */
    @Override
    public int getViewType() {
        return 84;
    }

    @Override
    public void onClick() {
        //no-op
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
