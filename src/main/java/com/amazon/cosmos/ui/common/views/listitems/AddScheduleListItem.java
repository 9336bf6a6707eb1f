/*
 * List item for adding a schedule, built through its Builder. Its optional listener receives the
 * item on click. Without a listener, the item is neither clickable nor reacts to clicks.
 */
package com.amazon.cosmos.ui.common.views.listitems;

public class AddScheduleListItem implements BaseListItem {
    private final OnListItemClickListener listener;

    private AddScheduleListItem(Builder builder) {
        listener = builder.listener;
    }

    @Override
    public void onClick() {
        // This check lets an item built without setListener ignore clicks.
        if (listener != null) {
            listener.onItemClick(this);
        }
    }

    @Override
    public boolean isClickable() {
        return listener != null;
    }

    @Override
    public int getViewType() {
        return 34;
    }

    public static class Builder {
        private OnListItemClickListener listener;

        public Builder setListener(OnListItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AddScheduleListItem build() {
            return new AddScheduleListItem(this);
        }
    }
}
