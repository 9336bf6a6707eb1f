/*
 * Base binding type for the multi-device feedback layout. It exposes the title, message and device
 * list views and holds the FeedbackSelectCameraViewModel whose adapter the subclass puts into the
 * list.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.feedback.viewModels.FeedbackSelectCameraViewModel;

public abstract class FragmentFeedbackMultiBinding extends ViewDataBinding {
  public final TextView message;
  public final VerticalListView deviceList;
  public final TextView title;
  /**
   * Assigned by the subclass's setViewModel, which also registers it for change notifications.
   */
  protected FeedbackSelectCameraViewModel viewModel;

  protected FragmentFeedbackMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, VerticalListView deviceList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.deviceList = deviceList;
    this.title = title;
  }
}
