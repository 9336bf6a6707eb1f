/*
 * Abstract binding base for a spacer row; it holds the bound VariableSpacerItem so that a concrete
 * subclass can set it and read it.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;

public abstract class ItemVariableSpacerBinding extends ViewDataBinding {

    protected VariableSpacerItem mSpacerItem;

    protected ItemVariableSpacerBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
