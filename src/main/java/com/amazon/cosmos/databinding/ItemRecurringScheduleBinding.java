/*
 * Declares the day-of-week selector and two time buttons of a recurring schedule row, plus an item
 * field for subclasses to bind, with the views supplied through the constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem;
import com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton;
import com.amazon.cosmos.ui.guestaccess.views.widgets.DayOfWeekSelectionView;

public abstract class ItemRecurringScheduleBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final DayOfWeekSelectionView dayOfWeekSelection;
    @androidx.annotation.NonNull
    public final DateTimeButton firstTimeButton;
    @androidx.annotation.NonNull
    public final DateTimeButton secondTimeButton;
    // variables
    protected RecurringScheduleListItem item;

    /**
     * The views are stored as given. The local field count is passed to ViewDataBinding, which
     * uses it to size its table of observed objects; unlike the sibling bindings, the variable
     * here is named item rather than mItem.
     */
    protected ItemRecurringScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DayOfWeekSelectionView dayOfWeekSelection
            , DateTimeButton firstTimeButton
            , DateTimeButton secondTimeButton
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOfWeekSelection = dayOfWeekSelection;
        this.firstTimeButton = firstTimeButton;
        this.secondTimeButton = secondTimeButton;
    }
}
