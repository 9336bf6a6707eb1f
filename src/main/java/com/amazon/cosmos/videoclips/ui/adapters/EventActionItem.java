/*
 * A clickable text row that carries a display label, an event object to post when it is tapped and
 * an optional metric name to log. The string-resource constructor resolves the text once and then
 * delegates to the text constructor.
 */
package com.amazon.cosmos.videoclips.ui.adapters;

import androidx.annotation.StringRes;

import com.amazon.cosmos.ui.common.views.listitems.TextListItem;
import com.amazon.cosmos.utils.ResourceHelper;

public class EventActionItem extends TextListItem {

    public final CharSequence label;
    public Object event;
    public String metricName;

    public EventActionItem(@StringRes int textRes, Object event, String metricName) {
        this(ResourceHelper.getString(textRes), event, metricName);
    }

    public EventActionItem(CharSequence text, Object event, String metricName) {
        this.label = text;
        this.event = event;
        this.metricName = metricName;
    }

    @Override
    public int getViewType() {
        return 39;
    }

    @Override
    public boolean isClickable() {
        return true;
    }
}
