/*
 * Contract for items carrying a selected flag that can be read and written.
 */
package com.amazon.cosmos.ui.common.views.listitems;

public interface SelectableListItem {
    boolean isSelected();

    void setSelected(boolean selected);
}
