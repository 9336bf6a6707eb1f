/*
 * Abstract binding for a service discovery image banner. It holds the banner image view and the
 * list item whose background image a concrete subclass loads into it.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryImageBannerListItem;

public abstract class ItemServiceDiscoveryImageBannerBinding extends ViewDataBinding {

  public final ImageView bannerImage;

  protected ServiceDiscoveryImageBannerListItem mListItem;

  protected ItemServiceDiscoveryImageBannerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }
}
