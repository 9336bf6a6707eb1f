/*
 * Vertical list that shows the drawer menu. setMenuData hands the access points and eligibility
 * state to the injected HamburgerMenuItemFactory, which builds the list items. The new list is
 * applied to the adapter through a DiffUtil diff, so only changed rows update. Items capture the
 * listener set here when they are built, so the listener must be set before the menu data for
 * clicks to reach it.
 */
package com.amazon.cosmos.ui.common.views.widgets.hamburger;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DiffUtil;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu drawer showing all the sections of the service.
 */
public class HamburgerMenu extends VerticalListView {

    /**
     * Inputs for one menu build. The access point list is copied, so later changes to the caller's
     * list do not affect it, and a null list becomes empty.
     */
    public static class MenuData {
        public final List<AccessPoint> accessPoints = new ArrayList<>();
        public final EligibilityState eligibilityState;

        public MenuData(List<AccessPoint> accessPoints, EligibilityState eligibilityState) {
            if (accessPoints != null) {
                this.accessPoints.addAll(accessPoints);
            }
            if (eligibilityState != null) {
                this.eligibilityState = eligibilityState;
            } else {
                this.eligibilityState = null;
            }
        }
    }

    /**
     * Package-private so the members injector can assign it. The constructor's inject call fills
     * it, and it must be set before setMenuData.
     */
    HamburgerMenuItemFactory itemFactory;

    private final BaseListItemAdapter adapter;
    private final List<BaseListItem> items = new ArrayList<>();
    private HamburgerItemSelectedListener itemSelectedListener;

    public HamburgerMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HamburgerMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injection runs before the adapter is built, so itemFactory is ready for any later
        // setMenuData call.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // The adapter is given the items list itself, so updateMenu changes that list in place
        // rather than replacing it.
        adapter = new BaseListItemAdapter(items);
        setAdapter(adapter);
    }

    public void setHamburgerItemSelectedListener(
            HamburgerItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public void setMenuData(MenuData data) {
        updateMenu(data);
    }

    private void updateMenu(MenuData data) {
        // Null data clears the menu with a full refresh instead of a diff.
        if (data == null) {
            items.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        List<BaseListItem> newItems = itemFactory.createMenuItems(itemSelectedListener, data.accessPoints, data.eligibilityState);
        // The diff is computed against the old contents before items is replaced and dispatched
        // afterwards, so the adapter already holds the new list when the updates are applied.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(items, newItems));
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(adapter);
    }

    private static class DiffCallback extends DiffUtil.Callback {
        private final List<BaseListItem> oldItems;
        private final List<BaseListItem> newItems;

        private DiffCallback(List<BaseListItem> oldList, List<BaseListItem> newList) {
            this.oldItems = oldList;
            this.newItems = newList;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            // Identity and content both use equals, so an item whose equals result changes is
            // treated as a removal plus an insertion rather than an update.
            return oldItems.get(oldPosition).equals(newItems.get(newPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            return oldItems.get(oldPosition).equals(newItems.get(newPosition));
        }
    }
}
