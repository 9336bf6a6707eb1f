/*
 * Holds the views of a setup dashboard layout (header and footer containers plus title and
 * subtitle text) and the SetupDashboardViewModel slot that a subclass binds. The constructor only
 * stores the given view references and passes the observable slot count on to ViewDataBinding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel;

public abstract class FragmentSetupDashboardBinding extends ViewDataBinding {

    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Set by the subclass's setViewModel and read at the start of each binding pass.
     */
    protected SetupDashboardViewModel mViewModel;

    protected FragmentSetupDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
