/*
 * Holds the view references for the unavailable-video-clip list row, a title text view and the
 * constraint layout at its root, plus the item the row shows, for an Android data binding subclass
 * to fill.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.VideoClipUnavailableItem;

public abstract class VideoClipUnavailableListItemBinding extends ViewDataBinding {
  protected VideoClipUnavailableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText, androidx.constraintlayout.widget.ConstraintLayout rootLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
  public final TextView titleText;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Set through the subclass's setItem, but that subclass's executeBindings never reads it.
   */
  protected VideoClipUnavailableItem mItem;
}
