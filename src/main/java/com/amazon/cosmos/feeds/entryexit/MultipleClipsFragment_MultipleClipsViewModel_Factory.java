package com.amazon.cosmos.feeds.entryexit;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory. newInstance passes its arguments straight to the view model constructor in the
 * same order.
 */
public final class MultipleClipsFragment_MultipleClipsViewModel_Factory implements Factory<MultipleClipsFragment.MultipleClipsViewModel> {
  public static MultipleClipsFragment.MultipleClipsViewModel newInstance(
      EventBus eventBus,
      InjectableDateTimeUtils dateTimeUtils,
      UIUtils uiUtils,
      AccessPointUtils accessPointUtils) {
    return new MultipleClipsFragment.MultipleClipsViewModel(eventBus, dateTimeUtils, uiUtils, accessPointUtils);
  }
}
