/*
 * Turns a View click into a call on a shared Listener, adding the fixed index set at construction
 * so one listener can tell click sources apart.
 */
package com.amazon.cosmos.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    final Listener listener;
    final int index;

    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(index, view);
    }

    public interface Listener {

        void _internalCallbackOnClick(int index, View view);
    }
}
