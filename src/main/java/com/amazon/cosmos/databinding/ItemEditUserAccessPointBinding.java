/*
 * Holds the views and item for one editable access point row: the protected constructor stores
 * nine views from the inflated layout as public final fields (an action button, divider and
 * separator views, four text views, a ConstraintLayout Group and an access toggle), and the
 * protected item field keeps the EditUserAccessPointListItem last bound.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.guestaccess.viewModels.EditUserAccessPointListItem;

public abstract class ItemEditUserAccessPointBinding extends ViewDataBinding {

    protected EditUserAccessPointListItem item;
    public final Button actionButton;

    public final View divider;

    public final TextView nameText;

    public final TextView accessTimeText;

    public final TextView statusText;

    public final TextView detailText;

    public final View separator;

    /**
     * A ConstraintLayout Group applies visibility and elevation to all the views it references at
     * once.
     */
    public final Group contentGroup;

    public final ToggleButton accessToggle;

    protected ItemEditUserAccessPointBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, View divider, TextView nameText, TextView accessTimeText, TextView statusText, TextView detailText, View separator, Group contentGroup, ToggleButton accessToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.nameText = nameText;
        this.accessTimeText = accessTimeText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.separator = separator;
        this.contentGroup = contentGroup;
        this.accessToggle = accessToggle;
    }

}
