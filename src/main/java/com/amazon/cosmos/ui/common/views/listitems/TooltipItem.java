/*
 * A non-clickable tooltip row with view type 54 that stores only a string resource id.
 */
package com.amazon.cosmos.ui.common.views.listitems;

public class TooltipItem implements BaseListItem {

    private final int textRes;

    public TooltipItem(final int textRes) {
        this.textRes = textRes;
    }

    /**
     * Equality depends on the text resource id alone, so two tooltips for the same string compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TooltipItem)) {
            return false;
        }

        TooltipItem that = (TooltipItem) o;

        if (textRes != that.textRes) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which stays consistent with equals.
        return textRes;
    }

    @Override
    public void onClick() {
        // Do nothing
    }

    @Override
    public int getViewType() {
        return 54;
    }

    public int getTextRes() {
        return textRes;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
