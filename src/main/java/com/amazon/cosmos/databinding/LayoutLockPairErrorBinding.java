/*
 * Holds the typed view references of a lock pairing error layout, plus two variables, error
 * visibility and error message; the concrete binding fills the views through this constructor and
 * the variables through its setters.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLockPairErrorBinding extends ViewDataBinding {

    protected boolean mErrorVisible;

    protected String mErrorMessage;
    public final ImageButton closeButton;
    public final RelativeLayout container;
    public final FrameLayout contentFrame;
    public final Button retryButton;

    /**
     * Subclasses pass the views in the order container, close button, retry button, content frame.
     */
    protected LayoutLockPairErrorBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout container, ImageButton closeButton, Button retryButton,
            FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.retryButton = retryButton;
        this.contentFrame = contentFrame;
    }
}
