/*
 * Non-clickable row that shows one image. The URL sits in an observable field, so the bound view
 * can load it and later set calls notify the binding.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Item that displays only an image.
 */
public class ImageOnlyItem extends BaseObservable implements BaseListItem {

    public final ObservableField<String> imageUrl = new ObservableField<>();

    public ImageOnlyItem(String url) {
        imageUrl.set(url);
    }

    @Override
    public int getViewType() {
        return 61;
    }

    @Override
    public void onClick() {

    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
