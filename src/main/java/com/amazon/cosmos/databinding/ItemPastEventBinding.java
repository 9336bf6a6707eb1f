/*
 * Base binding for the past delivery event row. It exposes eight of the layout's views as public
 * final fields so callers can reach them without lookups, and it keeps the bound
 * PastDeliveryEventItem in mItem for the subclass to read while binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.PastDeliveryEventItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemPastEventBinding extends ViewDataBinding {

    @NonNull
    public final Chip chip1;
    @NonNull
    public final Chip chip2;
    @NonNull
    public final LinearLayout chipContainer;
    @NonNull
    public final RelativeLayout eventLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ChipGroup chipGroup;

    protected PastDeliveryEventItem mItem;

    /**
     * Stores the views exactly as passed. The subclass decides which mapped view fills each field,
     * so the argument order here must match its call.
     */
    protected ItemPastEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Chip chip1, Chip chip2, LinearLayout chipContainer, RelativeLayout eventLayout, ImageView iconView, TextView titleText, LinearLayout detailLayout, ChipGroup chipGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip1 = chip1;
        this.chip2 = chip2;
        this.chipContainer = chipContainer;
        this.eventLayout = eventLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.chipGroup = chipGroup;
    }
}
