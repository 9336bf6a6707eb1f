/*
 * List row for one lock model, built through its Builder from a ModelInfo, an optional click
 * listener and a highlight flag. Title, model name and thumbnail URL are read from the ModelInfo
 * on each call. The model name line is hidden as INVISIBLE when the name is blank. Clicks are
 * forwarded to the listener with this item.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.data.model.ModelInfo;
import com.amazon.cosmos.utils.TextUtilsComppai;

public final class LockModelListItem extends BaseObservable implements
        BaseListItem {
    private final OnListItemClickListener clickListener;
    private final boolean highlighted;
    private final ModelInfo modelInfo;

    private LockModelListItem(Builder builder) {
        this.modelInfo = builder.modelInfo;
        this.clickListener = builder.clickListener;
        this.highlighted = builder.highlighted;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Bindable
    public String getTitle() {
        // A ModelInfo must be set on the Builder before build(), since every getter here reads it.
        return modelInfo.getTitle();
    }

    @DrawableRes
    @Bindable
    public int getIconResId() {
        return R.drawable.button_panel;
    }

    @Bindable
    public int getModelNameVisibility() {
        // INVISIBLE rather than GONE keeps the layout space whether or not a name exists.
        return (!TextUtilsComppai.isBlank(modelInfo.getModelName()))
                ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getModelName() {
        return modelInfo.getModelName();
    }

    @DrawableRes
    public int getBackgroundResId() {
        return R.drawable.rounded_corners_bg;
    }

    public String getImageURL() {
        return modelInfo.getThumbnailUrl();
    }

    public boolean isDividerHidden() {
        return false;
    }

    @Override
    public void onClick() {
        // The listener is optional. Without one a click does nothing, although isClickable still
        // returns true.
        if (clickListener != null) {
            clickListener.onItemClick(this);
        }
    }

    @Override
    public int getViewType() {
        return 57;
    }

    public String getModelId() {
        return modelInfo.getModelId();
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public static class Builder {
        /**
         * Until set, these default to a null listener, no highlight and a null model.
         */
        private OnListItemClickListener clickListener;
        private boolean highlighted;
        private ModelInfo modelInfo;

        public LockModelListItem build() {
            return new LockModelListItem(this);
        }

        public Builder setHighlighted(boolean isHighlighted) {
            this.highlighted = isHighlighted;
            return this;
        }

        public Builder setClickListener(OnListItemClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public Builder setModelInfo(ModelInfo modelInfo) {
            this.modelInfo = modelInfo;
            return this;
        }
    }
}
