/*
 * Passes an adapter view's item selections on to onUserItemSelected, but only after a touch has
 * been seen on the view, so selections made before any touch are dropped. An instance must be
 * registered both as the item-selected listener and as the touch listener of the same view for
 * this to work.
 */
package com.amazon.cosmos.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public abstract class UserInteractionAdapterListener implements
        AdapterView.OnItemSelectedListener, View.OnTouchListener {

    /**
     * Set by the first touch and never cleared in this class, so once the user has touched the
     * view, every later selection is forwarded, including programmatic ones.
     */
    private boolean touched;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (touched) {
            onUserItemSelected(parent, view, position, id);
        }
    }

    public boolean isTouched() {
        return touched;
    }

    public abstract void onUserItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touched = true;
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
