package com.amazon.cosmos.databinding;

import android.view.View;

public class ViewBindingAdapter {
  /**
   * Toggles view visibility between GONE and VISIBLE.
   * @param view The view which visibility needs to be toggled.
   * @param isVisible True to turn visibility ON and false to turn visibility OFF.
   */
  public static void setViewVisibility(View view, boolean isVisible) {
    // False gives GONE, not INVISIBLE, so the hidden view takes no layout space.
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }
}
