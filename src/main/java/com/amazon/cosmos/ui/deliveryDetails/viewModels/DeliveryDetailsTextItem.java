/*
 * Plain text row for delivery details that can draw a divider and reports view type 48, apart from
 * the title (47) and event (49) rows.
 */
package com.amazon.cosmos.ui.deliveryDetails.viewModels;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public class DeliveryDetailsTextItem extends TextListItem {

    public DeliveryDetailsTextItem(CharSequence text) {
        super(text);
    }

    public DeliveryDetailsTextItem(CharSequence text, boolean showDivider) {
        super(text, showDivider);
    }

    @Override
    public int getViewType() {
        return 48;
    }
}
