/*
 * Describes a non-clickable section header row in a settings list that carries only a title
 * string. Its tap handler does nothing, and it reports view type 1.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.utils.ResourceHelper;

public class SubheaderListItem extends BaseObservable implements BaseListItem {
    private String title;

    public static class Builder {
        private String title;

        public SubheaderListItem build() {
            return new SubheaderListItem(this);
        }

        /**
         * The resource is resolved immediately, and setTitleRes and setTitle share one field, so
         * the last call made wins.
         */
        public Builder setTitleRes(int titleRes) {
            this.title = ResourceHelper.getString(titleRes);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    private SubheaderListItem(Builder builder) {
        this.title = builder.title;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public void onClick() {

    }

    public String getTitle() {
        return title;
    }
}
