/*
 * Base activity for screens with a start-side navigation drawer that the subclass supplies through
 * getDrawerLayout. setupDrawer creates an ActionBarDrawerToggle and registers this class as the
 * drawer listener, and the toggle is then kept in sync on post-create, on configuration changes
 * and on menu selections. Every helper tolerates a null drawer layout. The toggle stays null if
 * setupDrawer is never called or finds no drawer, which is why each use checks it.
 */
package com.amazon.cosmos.ui.common.views.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amazon.cosmos.R;

public abstract class DrawerLayoutActivity extends AbstractMetricsActivity
        implements DrawerLayout.DrawerListener {

    private ActionBarDrawerToggle drawerToggle;

    protected abstract DrawerLayout getDrawerLayout();

    protected boolean isDrawerOpen() {
        return getDrawerLayout() != null && getDrawerLayout().isDrawerOpen(Gravity.START);
    }

    protected void closeDrawer() {
        if (getDrawerLayout() != null) {
            // Closes without animation, so the drawer disappears immediately.
            getDrawerLayout().closeDrawer(Gravity.START, false);
        }
    }

    protected void setupDrawer(boolean showUpButton) {
        if (getDrawerLayout() == null) {
            return;
        }

        // The two string resources are the accessibility descriptions for the open and close
        // actions.
        drawerToggle = new ActionBarDrawerToggle(this, getDrawerLayout(), R.string.drawer_layout_drawer_toggle_2, R.string.drawer_layout_drawer_toggle);
        drawerToggle.setDrawerIndicatorEnabled(true);
        getDrawerLayout().addDrawerListener(this);

        // With an up button, the drawer is unlocked and starts closed.
        if (showUpButton) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            getDrawerLayout().closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (isDrawerOpen()) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button tap to open or close the drawer, and other items
        // fall through to super.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            // syncState runs after the activity's state is restored, so the indicator matches
            // whether the drawer is open.
            drawerToggle.syncState();
        }
    }

    /**
     * The listener callbacks are empty here, and subclasses override the ones they need.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
