/*
 * Static helpers that drive an OverlayView from bound values. dispatchEvent maps an OverlayEvent
 * action to a show or hide call. The resource setters turn a string resource id into text and
 * treat id 0 as the empty string resource.
 */
package com.amazon.cosmos.databinding;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.utils.ResourceHelper;

/**
 * {@link OverlayView} binding adapter methods
 */
public class OverlayViewBindingAdapter {
    public static void dispatchEvent(OverlayView view, OverlayEvent event) {
        // Any action other than SHOW_WORKING, SHOW_LOADING and SHOW_SUCCESS hides the overlay;
        // listing default first does not change which case matches.
        switch (event.action) {
            default: {
                view.hide();
                break;
            }
            case SHOW_WORKING: {
                view.showStatic(event.message, event.secondaryMessage, 0f);
                break;
            }
            case SHOW_LOADING: {
                view.showHeadlineAndSubhead(event.message, event.secondaryMessage);
                break;
            }
            case SHOW_SUCCESS: {
                view.showSuccess(event.message);
                break;
            }
        }
    }

    public static void setHeadlineResource(OverlayView view, int headlineResId) {
        // Id 0 means no resource, so it is replaced with R.string.empty before the lookup.
        if (headlineResId == 0) {
            headlineResId = R.string.empty;
        }
        view.setHeadline(ResourceHelper.getString(headlineResId));
    }

    public static void setSubtitleResource(OverlayView view, int subtitleResId) {
        if (subtitleResId == 0) {
            subtitleResId = R.string.empty;
        }
        // The subtitle text is shown through showHeadline, the same call setSubtitle makes.
        view.showHeadline(ResourceHelper.getString(subtitleResId));
    }

    public static void setSubtitle(OverlayView view, String subtitle) {
        view.showHeadline(subtitle);
    }
}
