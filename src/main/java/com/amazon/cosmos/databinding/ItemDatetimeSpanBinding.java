/*
 * Declares the base binding for a date-time span row. It holds the start and end DateTimeButton
 * views as final fields and the DateTimeSpanListItem variable that the generated subclass reads
 * when it binds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem;
import com.amazon.cosmos.ui.guestaccess.views.widgets.DateTimeButton;

public abstract class ItemDatetimeSpanBinding extends ViewDataBinding {
    public final DateTimeButton endButton;
    // variables
    protected DateTimeSpanListItem item;
    public final DateTimeButton startButton;

    protected ItemDatetimeSpanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DateTimeButton startButton
            , DateTimeButton endButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;


        this.endButton = endButton;


    }

}
