/*
 * Turns drawer menu selections into navigation for a DrawerLayoutActivity. Items arrive either
 * directly through onItemSelected or from an Observable passed to bindItems, and that subscription
 * is held in a CompositeDisposable until clearDisposables is called. Each selection is first
 * recorded as a click metric. Selecting the item for the current screen only closes the drawer,
 * while any other known id starts the matching activity for a result with animations suppressed
 * and then calls finishIfNeeded.
 */
package com.amazon.cosmos.ui.common.views.activities;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerItem;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.help.views.activities.HelpActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.nudge.view.activity.KeySafeguardsActivity;
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class DrawerLayoutController {
    private final DrawerLayoutActivity activity;
    private final boolean finishOnNavigate;

    /**
     * Holds the bindItems subscriptions; calling clearDisposables disposes them and stops further
     * item delivery.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null when the three-argument constructor is used, and then no item counts as current.
     */
    private final HamburgerItem currentItem;
    private final MetricsService metricsService;

    public DrawerLayoutController(DrawerLayoutActivity activity, boolean finishOnNavigate, MetricsService metricsService) {
        this(activity, finishOnNavigate, null, metricsService);
    }

    public DrawerLayoutController(DrawerLayoutActivity activity, boolean finishOnNavigate, HamburgerItem currentItem, 
            MetricsService metricsService) {
        this.activity = activity;
        this.finishOnNavigate = finishOnNavigate;
        this.currentItem = currentItem;
        this.metricsService = metricsService;
    }

    protected void finishIfNeeded() {
        // The drawer is always closed before the finish decision is made.
        activity.closeDrawer();

        if(!finishOnNavigate) {
            activity.finish();
            // Passing 0 for both animations makes the finish happen without a transition.
            activity.overridePendingTransition(0, 0);
        }
    }

    protected HamburgerItem getCurrentItem() {
        return currentItem;
    }

    protected boolean isCurrentItem(HamburgerItem item) {
        // Both id and section must match, so the same id in another section counts as a different
        // destination. For example, id 0 with section 2 differs from id 0 with section 1.
        return getCurrentItem() != null && item.id == getCurrentItem().id && item.section == getCurrentItem().section;
    }

    protected void trackItemSelection(HamburgerItem item) {
        // Records item.key as the click, with DrawerMenu as its source.
        metricsService.recordClickDetail(item.key, "DrawerMenu");
    }

    public void onItemSelected(HamburgerItem item) {
        trackItemSelection(item);

        // Checked after tracking, so re-selecting the current item is still recorded as a click.
        if(isCurrentItem(item)) {
            activity.closeDrawer();
            return;
        }

        switch (item.id) {
            case 0: {
                // The section becomes the index passed to MainActivity, and REORDER_TO_FRONT
                // brings an existing instance forward instead of creating another.
                Intent intent = MainActivity.newIntentForIndex(item.section);
                //noinspection WrongConstant
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 122);
                finishIfNeeded();
                break;
            }
            case 1: {
                // Ids 1 through 7 follow the same pattern as id 0, each with its own intent and
                // only the no-animation flag.
                Intent intent = SetupDashboardActivity.createIntent(false);
                //noinspection WrongConstant
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 122);
                finishIfNeeded();
                break;
            }
            case 2: {
                Intent intent = GuestAccessActivity.newIntent();
                //noinspection WrongConstant
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 122);
                finishIfNeeded();
                break;
            }
            case 3: {
                Intent intent = ServiceDiscoveryActivity.createIntent();
                //noinspection WrongConstant
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 122);
                finishIfNeeded();
                break;
            }
            case 4: {
                Intent intent = GeneralSettingsActivity.createMainIntent();
                //noinspection WrongConstant
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 122);
                finishIfNeeded();
                break;
            }
            case 5: {
                Intent intent = HelpActivity.createIntent();
                //noinspection WrongConstant
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 122);
                finishIfNeeded();
                break;
            }
            case 6: {
                Intent intent = KeySafeguardsActivity.createIntent();
                //noinspection WrongConstant
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 122);
                finishIfNeeded();
                break;
            }
            case 7: {
                Intent intent = MultiOwnerOOBEActivity.Companion.createIntent("SIDE_MENU");
                //noinspection WrongConstant
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 122);
                finishIfNeeded();
                break;
            }
            // Unknown ids are tracked but cause no navigation and leave the drawer open.
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    public void bindItems(Observable<HamburgerItem> itemsStream) {
        // A null stream is ignored, and nothing is subscribed.
        if(itemsStream == null) {
            return;
        }

        // The onSubscribe callback adds the Disposable to the composite, so the subscription is
        // tracked from the moment it starts. Errors are logged and end the stream, and completion
        // does nothing.
        itemsStream.subscribe(this::onItemSelected,
                error -> logError(error),
                () -> doNothing(),
                disposables::add);
    }

    private static void doNothing() {

    }

    private static void logError(Throwable error) throws Exception {
        LogUtils.error("DrawerLayoutController", error);
    }

    public void clearDisposables() {
        disposables.clear();
    }
}
