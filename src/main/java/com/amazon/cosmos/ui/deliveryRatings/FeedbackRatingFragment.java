/*
 * Shows the rating form for one activity event. It injects a view model, binds it to the event and
 * starting rating from its arguments, inflates a data-bound layout and adds one toggle chip per
 * category the view model offers. Each chip reports check changes to the view model's category
 * selector, which then updates the submit button state. On every resume it has the view model post
 * the toolbar title.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ToggleButton;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.FeedbackCategory;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;

public class FeedbackRatingFragment extends AbstractMetricsFragment {
  public static String fragmentTag = FeedbackRatingFragment.class.getSimpleName();
  FeedbackRatingViewModel viewModel;

  private void addCategoryButtons(ViewGroup parentView) {
    // Chips appear in the order getCategories returns; an empty list adds none.
    for (FeedbackCategory category : viewModel.getCategories()) {
      addCategoryButton(parentView, category.getDisplayText());
    }
  }

  private void addCategoryButton(View parentView, String label) {
    // The inflated layout must contain grid as a GridLayout.
    GridLayout categoriesLayout = (GridLayout)parentView.findViewById(R.id.grid);
    // Inflated with attachToRoot false so the grid supplies the layout params; the button is then
    // added to the grid explicitly.
    ToggleButton button = (ToggleButton)getLayoutInflater()
        .inflate(R.layout.view_filter_chip,
            categoriesLayout, false);
    // All three texts get the same label, so the chip reads the same whether checked or not, and
    // the selector can map the text back to a category.
    button.setText(label);
    button.setTextOff(label);
    button.setTextOn(label);

    button.setOnCheckedChangeListener(viewModel.getCategoriesSelector().checkedChangeListener);

    categoriesLayout.addView(button);
  }

  public static FeedbackRatingFragment newInstance(ActivityEvent event, int initialRating) {
    FeedbackRatingFragment fragment = new FeedbackRatingFragment();
    Bundle fragmentArgs = new Bundle();
    fragmentArgs.putParcelable("activityEvent", event);
    fragmentArgs.putInt("initialRating", initialRating);
    fragment.setArguments(fragmentArgs);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Injection has to happen before viewModel is used. bindEvent runs before inflation and before
    // the chips are added, because getCategories reads the bound event.
    CosmosApplication.getInstance().getAppComponent().inject(this);

    ActivityEvent activityEvent = (ActivityEvent)getArguments().getParcelable("activityEvent");
    int initialRating = getArguments().getInt("initialRating");
    viewModel.bindEvent(activityEvent, initialRating);
    View view = inflateView(inflater, container, R.layout.fragment_feedback_rating, viewModel);
    addCategoryButtons((ViewGroup)view);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Posted again on each resume, so the activity's toolbar title is restored when the user comes
    // back to this screen.
    viewModel.updateToolbarTitle();
  }

  @Override
  public ScreenInfo getScreenInfo() {
    return new ScreenInfo("RATE_YOUR_DELIVERY");
  }
}
