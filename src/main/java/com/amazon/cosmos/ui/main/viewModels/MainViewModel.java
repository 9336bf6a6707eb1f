/*
 * Backs the main screen's bindings: the visibility of the content, the menu and the
 * eligible-address entry, plus the hamburger menu data. The menu data is rebuilt from the stored
 * access points and eligibility state whenever either one changes. The two setters can therefore
 * be called in any order, and each call reflects the latest values of both.
 */
package com.amazon.cosmos.ui.main.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerItem;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Simple {@link BaseObservable} that exposes the properties required by the main screen:
 * the visibility of the content, the menu and the eligible address entry, and the hamburger menu data.
 * It also exposes a relay to notify on any menu item clicks.
 */

public class MainViewModel extends BaseObservable {

    public static class PolarisEligibleAddressClickEvent {}

    public ObservableInt contentVisibility = new ObservableInt(View.GONE);
    public ObservableInt menuVisibility = new ObservableInt(View.GONE);
    /**
     * INVISIBLE rather than GONE, so the entry keeps its layout space while hidden.
     * setEligibleAddressVisible switches only between these two values.
     */
    public ObservableInt eligibleAddressVisibility = new ObservableInt(View.INVISIBLE);

    public ObservableField<HamburgerMenu.MenuData> menuData = new ObservableField<>();

    private final EventBus eventBus;
    private final PublishRelay<HamburgerItem> itemClicks = PublishRelay.create();
    /**
     * Stays null until setEligibilityState is called, so menu data built earlier from access
     * points alone carries a null state.
     */
    private EligibilityState eligibilityState = null;
    private final List<AccessPoint> accessPoints = new ArrayList<>();

    public MainViewModel(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setAccessPoints(final List<AccessPoint> accessPoints) {
        // Copies the entries into the owned list instead of keeping the caller's list. A null
        // argument throws from addAll.
        this.accessPoints.clear();
        this.accessPoints.addAll(accessPoints);
        menuData.set(new HamburgerMenu.MenuData(this.accessPoints, eligibilityState));
    }

    public void setEligibilityState(EligibilityState eligibilityState) {
        this.eligibilityState = eligibilityState;
        menuData.set(new HamburgerMenu.MenuData(this.accessPoints, eligibilityState));
    }

    public Observable<HamburgerItem> getItemClicks() {
        // hide() lets callers subscribe without being able to push items. A PublishRelay replays
        // nothing, so clicks made before a subscription are not delivered to it.
        return itemClicks.hide();
    }

    public void onItemClicked(HamburgerItem item) {
        itemClicks.accept(item);
    }

    public void onEligibleAddressClicked(View view) {
        eventBus.post(new PolarisEligibleAddressClickEvent());
    }

    public void setEligibleAddressVisible(boolean visible) {
        eligibleAddressVisibility.set(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
