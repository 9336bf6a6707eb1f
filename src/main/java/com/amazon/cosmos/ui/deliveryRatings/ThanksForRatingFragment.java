/*
 * Shows a thank-you screen and, two seconds after each resume, posts a done event that
 * DeliveryRatingsActivity answers by returning its result and finishing. The delay is composed
 * with bindToLifecycle, so the wait is tied to this fragment's lifecycle, and every resume starts
 * a new two-second wait.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ThanksForRatingFragment extends AbstractFragment {
  public static String TAG = ThanksForRatingFragment.class.getSimpleName();
  EventBus eventBus;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Injection fills eventBus here, before onResume can post with it.
    CosmosApplication.getInstance().getAppComponent().inject(this);
    return inflater.inflate(R.layout.fragment_thanks_for_rating, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    Observable.just(1).delay((long)2, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe((integer) -> {
      postDoneEvent(integer);
    });
  }

  /**
   * The emitted value is ignored; only the timing of the post matters.
   */
  private void postDoneEvent(Integer integer) throws Exception {
    eventBus.post(new ThankingForRatingDoneEvent());
  }

  public static class ThankingForRatingDoneEvent {
  }
}
