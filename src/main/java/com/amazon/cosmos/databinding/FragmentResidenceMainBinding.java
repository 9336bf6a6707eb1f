/*
 * Declares the base binding for the residence main screen layout. It holds three public view
 * references, a banner, an overlay and a recycler list, which a subclass supplies once through the
 * constructor, plus a nullable residence view model slot that the subclass fills.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.MainRecyclerView;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView;
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel;

public abstract class FragmentResidenceMainBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final OverlayView overlay;

  @NonNull
  public final MainRecyclerView recyclerView;

  /**
   * _localFieldCount sizes the base class's table of observer slots; the subclass passes 5.
   */
  protected FragmentResidenceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, OverlayView overlay, MainRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
  }

  /**
   * Null until a view model is set; the subclass reads it on each rebind.
   */
  @Nullable
  protected ResidenceActivityViewModel viewModel;
}
