package com.amazon.cosmos.ui.common.views.adapters;

import com.amazon.cosmos.ui.common.views.listitems.SelectableListItem;

import java.util.HashSet;
import java.util.Set;

/**
 * A helper class to manage single selection behavior for a set of items.
 *
 */
public class SingleSelectBehavior<T extends SelectableListItem> {
    /**
     * After any select call, this set holds exactly one item.
     */
    private Set<T> selectedItems = new HashSet<>();

    /**
     * Selected an item, and deselect all others.
     *
     * @param selectedItem       An item to select, which is also in the items list.
     * @param selectionListener  A SelectionChangedListener to track all state changes.
     */
    public void select(T selectedItem, SelectionChangedListener<T> selectionListener) {
        // Selecting the item that is already held does nothing, and the listener gets no events.
        if (selectedItems == null || selectedItems.contains(selectedItem)) {
            return;
        }

        // Every previous item is deselected and reported before the new one is set. Listeners
        // therefore see false before true.
        for (final T previousItem : selectedItems) {
            previousItem.setSelected(false);
            if (selectionListener != null) {
                // Previously selected item is deselected in favor of the new one.
                selectionListener.onSelectionChanged(previousItem, false);
            }
        }
        selectedItems.clear();

        // The item is held even if it was already marked selected. In that case no event is sent
        // for it.
        selectedItems.add(selectedItem);
        if (!selectedItem.isSelected()) {
            // Only select and notify if the item is not selected yet
            selectedItem.setSelected(true);
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(selectedItem, true);
            }
        }
    }

    /**
     * A listener for tracking state change of each item.
     *
     * @param <T> A selectable item type.
     */
    public interface SelectionChangedListener<T> {
        void onSelectionChanged(T listItem, boolean isSelected);
    }


}
