/*
 * Section title row for delivery details, built from a string resource id or from ready text, and
 * reporting view type 47.
 */
package com.amazon.cosmos.ui.deliveryDetails.viewModels;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;

public class DeliveryDetailsSectionTitleItem extends TextListItem {

    public DeliveryDetailsSectionTitleItem(int sectionTextId) {
        super(sectionTextId);
    }

    public DeliveryDetailsSectionTitleItem(CharSequence sectionText) {
        super(sectionText);
    }

    @Override
    public int getViewType() {
        return 47;
    }

}
