package com.amazon.cosmos.ui.common.views.listitems;

import com.amazon.cosmos.BR;

/**
 * A {@link TextListItem} which allows the user to make one selection out of a set.
 *
 */
public abstract class RadioButtonListItem extends TextListItem implements SelectableListItem, EnableableListItem {
    private boolean enabled = true;
    private boolean selected = false;

    public RadioButtonListItem(CharSequence text, boolean visible) {
        super(text, visible);
    }

    /**
     * This method returns the state of the radio button Choice Item.
     *
     * @return - True : User has chosen a choice
     *           False: User has not chosen any choice
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * This method assigns the state of Radio button Choice Item
     *
     * @param selected - True : User has chosen the choice
     *                   False: User has not chosen the choice
     */
    @Override
    public void setSelected(boolean selected) {
        // Notifies only on an actual change, so setting the same value does not rebind.
        if (this.selected != selected) {
            this.selected = selected;
            notifyPropertyChanged(BR.selected);
        }
    }

    public void setEnabled(boolean enabled) {

        // Same change-only notification for the enabled flag.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyPropertyChanged(BR.enabled);
        }
    }



    @Override
    public boolean getEnabled() {

        return enabled;
    }

    @Override
    public boolean isClickable() {
        return enabled;
    }
}
