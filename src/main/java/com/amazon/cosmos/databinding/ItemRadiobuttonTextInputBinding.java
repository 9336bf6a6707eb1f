/*
 * Declares the views and item variable of a radio button row with a text field, leaving the item
 * setter and binding logic to a subclass that supplies the views through the constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextInputListItem;
import com.amazon.cosmos.ui.common.views.widgets.ImeEditText;

public abstract class ItemRadiobuttonTextInputBinding extends ViewDataBinding {

    // variables
    protected RadioButtonTextInputListItem mItem;
    // views
    @androidx.annotation.NonNull
    public final ImeEditText editText;
    @androidx.annotation.NonNull
    public final TextView label;
    @androidx.annotation.NonNull
    public final RadioButton radioButton;

    /**
     * The views are stored as given; the local field count goes to ViewDataBinding, which sizes
     * its table of observed objects from it.
     */
    protected ItemRadiobuttonTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImeEditText editText
            , TextView label
            , RadioButton radioButton
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.label = label;
        this.radioButton = radioButton;
    }
}
