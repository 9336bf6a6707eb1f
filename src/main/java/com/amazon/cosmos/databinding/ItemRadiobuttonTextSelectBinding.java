/*
 * Declares the title, subtitle and radio button views and the item variable of a selectable radio
 * button row, leaving item binding to a subclass that passes the views in through the constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;

public abstract class ItemRadiobuttonTextSelectBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final RadioButton radioButton;
    @androidx.annotation.NonNull
    public final TextView titleText;
    // variables
    protected RadioButtonTextSelectListItem mItem;

    /**
     * The parameter order differs from the field order: subclasses pass the subtitle view first,
     * then the title, then the radio button.
     */
    protected ItemRadiobuttonTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView subtitleText
            , TextView titleText
            , RadioButton radioButton
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.radioButton = radioButton;
    }
}
