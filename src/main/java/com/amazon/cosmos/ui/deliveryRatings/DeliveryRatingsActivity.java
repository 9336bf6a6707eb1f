/*
 * Hosts the delivery-rating flow: it reads the event and starting rating from its launching
 * intent, shows the rating form in the content frame, and then swaps in the package-placement
 * nudge or the thanks screen as event bus messages arrive. It is registered on the bus only
 * between onStart and onStop, so messages posted while it is stopped never reach it. The rating
 * and submitted flag survive recreation through the saved-state bundle. They go back to the caller
 * as the activity result when the thanks screen is done or the user leaves.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.help.model.HelpConfiguration;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity;
import com.amazon.cosmos.ui.packagePlacement.events.GoToPackagePlacementIntroEvent;
import com.amazon.cosmos.ui.packagePlacement.events.ShowPackagePlacementNudgeEvent;
import com.amazon.cosmos.ui.packagePlacement.events.ShowThankYouScreenEvent;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementNudgeFragment;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryRatingsActivity extends AbstractMetricsActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    EventBus eventBus;
    HelpConfiguration helpConfiguration;
    protected Toolbar toolbar;
    protected TextView toolbarTitle;
    private ActivityEvent activityEvent;
    private int rating;
    private boolean submitted;

    /**
     * Builds the launch intent. onCreate reads back the same "ACTIVITY_EVENT" and "RATING" keys,
     * so renaming a key on one side breaks the handoff.
     */
    public static Intent createIntent(ActivityEvent event, int rating) {
        Intent intent = new Intent(CosmosApplication.getInstance(), DeliveryRatingsActivity.class);
        intent.putExtra("ACTIVITY_EVENT", event);
        intent.putExtra("RATING", rating);
        return intent;
    }

    /**
     * Sets RESULT_OK with the submitted flag, so it has to run before finish or
     * super.onBackPressed for the caller to see it. A user who backs out without submitting still
     * gets RESULT_OK, with SUBMITTED false.
     */
    private void returnResult() {
        final Intent intent = new Intent();
        intent.putExtra("SUBMITTED", submitted);
        setResult(RESULT_OK, intent);
    }

    /**
     * Replaces whatever fragment holds the content frame without adding to the back stack, so back
     * then leaves the activity instead of returning to the form.
     */
    private void showThanksScreen() {
        toolbar.setVisibility(View.GONE);
        replaceFragment(new ThanksForRatingFragment(), R.id.content_frame, ThanksForRatingFragment.TAG, false);
    }

    @Override
    public void onBackPressed() {
        returnResult();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delivery_ratings);

        // Injection has to come before onStart, which registers with the injected eventBus.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        setUpToolbar(toolbar);

        activityEvent = getIntent().getParcelableExtra("ACTIVITY_EVENT");
        // Falls back to 0 when the launching intent carries no rating.
        rating = getIntent().getIntExtra("RATING", 0);
        submitted = false;
        // On recreation the fragment manager restores the current fragment by itself, so only the
        // first creation adds the rating form; adding it again would stack a second copy. The
        // saved rating and flag override the intent values.
        if (savedInstanceState != null) {
            rating = savedInstanceState.getInt("RATING", 0);
            submitted = savedInstanceState.getBoolean("SUBMITTED", false);
        } else {
            replaceFragment(FeedbackRatingFragment.newInstance(activityEvent, rating), R.id.content_frame,
                    FeedbackRatingFragment.fragmentTag, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("RATE_YOUR_DELIVERY");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeToolbarTextEvent(final ChangeToolbarTextEvent event) {
        toolbarTitle.setText(event.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedbackRatingSubmittedEvent(FeedbackRatingViewModel.FeedbackRatingSubmittedEvent event) {
        // Only a submission for this activity's own event counts; events carrying any other id are
        // ignored.
        if (TextUtilsComppai.contentEquals(activityEvent.getEventId(), event.eventId)) {
            rating = event.rating;
            submitted = true;

            showThanksScreen();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onGoToPackagePlacementIntroEvent(GoToPackagePlacementIntroEvent event) {
        // Opens the placement intro on top and switches this screen to thanks underneath, so
        // returning lands on the thanks screen, which closes the activity after its delay.
        startActivity(PackagePlacementIntroActivity.createIntent(activityEvent.getAccessPointId()));
        showThanksScreen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like back, so the result is set the same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RATING", rating);
        outState.putBoolean("SUBMITTED", submitted);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onShowPackagePlacementNudgeEvent(ShowPackagePlacementNudgeEvent event) {
        PackagePlacementNudgeFragment fragment = new PackagePlacementNudgeFragment();
        toolbar.setVisibility(View.GONE);
        replaceFragment(fragment, R.id.content_frame, PackagePlacementNudgeFragment.Companion.getTAG(), false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unregister in onStop; subscriber methods fire only while the activity is
        // started.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        eventBus.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThanksForRatingDoneEvent(ThanksForRatingFragment.ThankingForRatingDoneEvent event) {
        returnResult();
        finish();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onShowThankYouScreenEvent(ShowThankYouScreenEvent event) {
        showThanksScreen();
    }
}
