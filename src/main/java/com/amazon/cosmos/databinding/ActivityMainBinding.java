/*
 * Declares the public view fields of the main screen layout, plus the MainViewModel slot. The
 * views include a drawer layout, a swipe-refresh wrapper, a view pager with its indicator, and a
 * toolbar with a title and menu icon. A generated subclass supplies the located views through the
 * constructor and does the binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amazon.cosmos.ui.common.views.widgets.MainViewPager;
import com.amazon.cosmos.ui.common.views.widgets.ViewPagerIndicator;
import com.amazon.cosmos.ui.main.viewModels.MainViewModel;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final DrawerLayout drawerLayout;
    public final FrameLayout fragmentContainer;
    public final ImageView menuIcon;
    public final MainActivitySwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TextView title;
    public final MainViewPager viewPager;
    public final ViewPagerIndicator pagerIndicator;

    /**
     * Holds the bound view model for subclasses to read; it stays null until a subclass assigns
     * it.
     */
    protected MainViewModel mViewModel;

    /**
     * The view arguments are stored by position, so a subclass must pass them in the same order as
     * the parameters.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, DrawerLayout drawerLayout, FrameLayout fragmentContainer, ImageView menuIcon
            , MainActivitySwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView title, MainViewPager viewPager
            , ViewPagerIndicator pagerIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.menuIcon = menuIcon;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.title = title;
        this.viewPager = viewPager;
        this.pagerIndicator = pagerIndicator;
    }
}
