/*
 * Declares the nudge row's public icon view and the PolarisNudgeAnnouncementItem it holds, leaving
 * observation and view updates to the implementing subclass.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.PolarisNudgeAnnouncementItem;

public abstract class ItemPolarisNudgeBinding extends ViewDataBinding {

    public final ImageView icon;

    protected PolarisNudgeAnnouncementItem mItem;

    protected ItemPolarisNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
