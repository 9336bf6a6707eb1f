/*
 * Declares the variable and view shared by the add schedule row binding: a nullable schedule list
 * item that subclasses store, and a non-null schedule text view passed in at construction and kept
 * as a public field.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.AddScheduleListItem;

public abstract class ItemAddScheduleBinding extends ViewDataBinding {

  // variables
  @Nullable
  protected AddScheduleListItem mItem;

  // views
  @NonNull
  public final TextView scheduleText;

  protected ItemAddScheduleBinding(
      @Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull TextView scheduleText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.scheduleText = scheduleText;
  }
}
