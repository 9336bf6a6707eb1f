package com.amazon.cosmos.ui.common.views.adapters;

/** Contract to remove items from RecyclerView. */
public interface RemovableItemsAdapter {
    /**
     * Checks if items can be removed.
     *
     * @return true if items can be removed
     */
    boolean isRemovable();

    /**
     * Removes item by position.
     *
     * @param from is the position of the item to remove
     * @param itemCount is the value handed to the removal callback
     */
    void removeItem(int from, int itemCount);

    /**
     * Provides the maximum number of removable elements.
     * @return max count of removable items
     */
    int getRemovableLimit();
}
