/*
 * Holds the two views of a thanks-for-rating layout, a rating image and a message text, and passes
 * the observable slot count on to ViewDataBinding; it declares no view model or variable.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentThanksForRatingBinding extends ViewDataBinding {

    public final android.widget.ImageView ratingImage;
    public final android.widget.TextView messageText;

    protected FragmentThanksForRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ratingImage
        , android.widget.TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingImage = ratingImage;
        this.messageText = messageText;
    }
}
