/*
 * Asks for a new toolbar title, given either as text or as a string resource id.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.utils.ResourceHelper;

/**
 * Sent to change the toolbar title.
 */
public class ChangeToolbarTextEvent {
    private int titleResId;
    private CharSequence title;

    public ChangeToolbarTextEvent(CharSequence title) {
        this.title = title;
    }

    public ChangeToolbarTextEvent(String title) {
        this.title = title;
    }

    /**
     * Resolves the text here, so getTitle works whichever constructor was used; the text
     * constructors leave titleResId at 0.
     */
    public ChangeToolbarTextEvent(int titleResId) {
        this.titleResId = titleResId;
        this.title = ResourceHelper.getString(titleResId);
    }

    public int getTitleResId() {
        return titleResId;
    }

    public CharSequence getTitle() {
        return title;
    }
}
