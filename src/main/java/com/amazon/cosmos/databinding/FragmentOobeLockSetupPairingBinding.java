/*
 * Declares the pairing screen's binding base. It exposes the primary text, secondary text and
 * action container views as public fields and keeps the OOBELockPairViewModel that a subclass
 * binds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel;

public abstract class FragmentOobeLockSetupPairingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * Set by the implementation's setViewModel; null until then.
     */
    protected OOBELockPairViewModel mViewModel;


    protected FragmentOobeLockSetupPairingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText
        , TextView secondaryText
        , LinearLayout actionContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionContainer = actionContainer;
    }

}
