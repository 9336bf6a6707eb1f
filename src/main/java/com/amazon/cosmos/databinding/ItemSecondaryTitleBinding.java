/*
 * Base type for the secondary-title row binding. It exposes the icon ImageView, a ConstraintLayout
 * Barrier and the title TextView as final fields set by the constructor, and it holds the
 * SecondaryTitleListItem that the concrete binding reads.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.SecondaryTitleListItem;

public abstract class ItemSecondaryTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleView;

  protected SecondaryTitleListItem item;

  protected ItemSecondaryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Barrier barrier, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.barrier = barrier;
    this.titleView = titleView;
  }
}
