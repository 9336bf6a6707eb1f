/*
 * Backs the rating form. It holds the bound event, the rating, the comment text, two mutually
 * exclusive yes/no answers and the selected categories, and exposes observable fields for the
 * layout; any input change recomputes submitEnabled. submit sends the feedback and then reloads
 * the event. On success it posts either the placement nudge event or a submitted event that the
 * activity matches by event id; on failure it shows a dialog whose retry calls submit again.
 * bindEvent must run before the category, delivery-type and submit methods, since each of them
 * reads the bound event.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.FeedbackCategory;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.packagePlacement.events.ShowPackagePlacementNudgeEvent;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_BOX;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_CAMERA;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_DRIVER;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_GARAGE;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_ITEM_QUALITY;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_LOCK;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_OTHER;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_PACKAGE;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_PLACEMENT;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_TIMING;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_VEHICLE;
import static com.amazon.cosmos.data.extensions.ActivityEventExtensionsKt.isInsideBoxDelivery;
import static com.amazon.cosmos.data.extensions.ActivityEventExtensionsKt.isInsideCarDelivery;
import static com.amazon.cosmos.data.extensions.ActivityEventExtensionsKt.isInsideGarageDelivery;
import static com.amazon.cosmos.data.extensions.ActivityEventExtensionsKt.isInsideHomeDelivery;
import static com.amazon.cosmos.data.extensions.ActivityEventExtensionsKt.isHouseholdMemberDelivery;
import static com.amazon.cosmos.feeds.ActivityEventUtil.isGroceryDelivery;
import static com.amazon.cosmos.feeds.ActivityEventUtil.isDeliveredToPerson;
import static com.amazon.cosmos.utils.TextUtilsComppai.isBlank;
import static java.util.Arrays.asList;

public class FeedbackRatingViewModel implements FeedbackCategoriesSelector.OnSelectionUpdatedListener {
    /**
     * Category lists per delivery type. getCategories copies them into an ArrayList before adding,
     * because Arrays.asList lists are fixed-size and add on them throws.
     */
    protected static final List<FeedbackCategory> garageCategories;
    protected static final List<FeedbackCategory> boxCategories;
    protected static final List<FeedbackCategory> lockCategories;
    protected static final List<FeedbackCategory> itemQualityCategories;
    protected static final List<FeedbackCategory> vanCategories;
    private final static String TAG = LogUtils.getTag(FeedbackRatingViewModel.class);
    private final ActivityEventRepository activityEventRepository;
    private final AfsClient afsClient;
    private final SchedulerProvider schedulerProvider;
    private final EventBus eventBus;
    private final AlertDialogBuilderFactory dialogFactory;
    private final AccessPointUtils accessPointUtils;
    private final PersistentStorageManager storageManager;
    private final MetricsService metricsService;
    /**
     * Set to LOADING while a submission is in flight; the success and error paths both set it back
     * to HIDE.
     */
    public final ObservableField<OverlayEvent> overlayEvent = new ObservableField<>(OverlayEvent.HIDE);
    /**
     * Listeners for the yes/no answer toggles, exposed for the layout to bind.
     */
    public CompoundButton.OnCheckedChangeListener negativeListener = (buttonView, isChecked) -> onNegativeChecked(buttonView, isChecked);
    public CompoundButton.OnCheckedChangeListener positiveListener = (buttonView, isChecked) -> onPositiveChecked(buttonView, isChecked);
    private ActivityEvent activityEvent;
    private FeedbackCategoriesSelector categoriesSelector;

    /**
     * Starts empty, so isBlank treats the comment as absent until text is typed.
     */
    private String comments = "";
    public final ObservableBoolean negativeAnswer = new ObservableBoolean(false);
    public final ObservableBoolean positiveAnswer = new ObservableBoolean(false);
    public final ObservableBoolean submitEnabled = new ObservableBoolean(false);
    /**
     * Default title; bindEvent switches it for household-member deliveries.
     */
    public ObservableInt titleResId = new ObservableInt(R.string.feedack_rating_title);
    /**
     * Sent to the server and used to choose the toolbar title and nudge eligibility; only
     * bindEvent sets it here.
     */
    private int rating = 0;

    /**
     * Posted after a successful submit when no nudge is shown. Its private constructor means only
     * this view model creates it.
     */
    public static class FeedbackRatingSubmittedEvent {
        public final String eventId;
        public final int rating;

        private FeedbackRatingSubmittedEvent(String eventId, int rating) {
            this.eventId = eventId;
            this.rating = rating;
        }
    }

    static {
        vanCategories = asList(DELIVERY_DRIVER, DELIVERY_TIMING, DELIVERY_PACKAGE, DELIVERY_VEHICLE);
        garageCategories = asList(DELIVERY_DRIVER, DELIVERY_TIMING, DELIVERY_PLACEMENT, DELIVERY_GARAGE, DELIVERY_CAMERA);
        lockCategories = asList(DELIVERY_DRIVER, DELIVERY_TIMING, DELIVERY_PACKAGE, DELIVERY_LOCK, DELIVERY_CAMERA);
        itemQualityCategories = asList(DELIVERY_ITEM_QUALITY);
        boxCategories = asList(DELIVERY_DRIVER,  DELIVERY_TIMING, DELIVERY_PLACEMENT, DELIVERY_BOX);
    }

    public FeedbackRatingViewModel(ActivityEventRepository eventRepository,
                                   AfsClient afsClient, 
                                   SchedulerProvider schedulerProvider,
                                   EventBus eventBus, 
                                   AlertDialogBuilderFactory dialogFactory,
                                   AccessPointUtils accessPointUtils,
                                   PersistentStorageManager storageManager,
                                   MetricsService metricsService) {
        this.activityEventRepository = eventRepository;
        this.afsClient = afsClient;
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
        this.dialogFactory = dialogFactory;
        this.accessPointUtils = accessPointUtils;
        // Passing this makes every toggle change call back into onSelectionUpdated.
        this.categoriesSelector = new FeedbackCategoriesSelector(this);
        this.storageManager = storageManager;
        this.metricsService = metricsService;
    }

    // The nudge is only considered for low-rated garage deliveries with placement feedback.
    private boolean shouldShowPlacementNudge() {
        List<String> categoryValues = getSelectedCategoryValues();
        // The stored count must also be a multiple of 3: counts 0, 3 and 6 pass, while 1 and 2
        // fail. For example, rating 3, garage delivery, placement selected and count 0 gives true.
        // Each eligible submission runs incrementNudgeCount, whether or not the nudge is shown.
        if (rating > 4 || !isGarageDelivery() || !categoryValues.contains(DELIVERY_PLACEMENT.getValue())) {
            return false;
        }

        int shownCount = getNudgeShownCount();
        incrementNudgeCount();
        return shownCount % 3 == 0;
    }

    /**
     * Sends event id, access point type, rating, comments, category values and rating details in
     * one call. The returned Completable does nothing until submit subscribes to it.
     */
    private Completable submitRating() {
        List<String> feedbackCategoryValues = getSelectedCategoryValues();
        Map<String, String> ratingDetails = buildRatingDetails();
        return afsClient.submitFeedbackDetailed(activityEvent.getEventId(),
                activityEvent.getAccessPointType(),
                rating, comments,
                feedbackCategoryValues,
                ratingDetails);
    }

    /**
     * True when at least one input is given: either answer, a non-blank comment, or a category.
     * For example, a whitespace-only comment with nothing else gives false.
     */
    private void updateSubmitState() {
        submitEnabled.set(negativeAnswer.get() || positiveAnswer.get()
                || !isBlank(comments) || !categoriesSelector.getSelectedCategories().isEmpty());
    }

    /**
     * Turns the yes/no answer into one detail entry, keyed HANDED_TO_CUSTOMER for household-member
     * deliveries and DELIVERY_POLARIS_TRUNK for others. With no answer, household deliveries send
     * NO_ANSWER and others send an empty map. For example, a positive answer on a non-household
     * delivery gives {DELIVERY_POLARIS_TRUNK=YES}.
     */
    private Map<String, String> buildRatingDetails() {
        Map<String, String> details = new HashMap<>();
        if (negativeAnswer.get()) {
            if (isHouseholdMemberDelivery(activityEvent)) {
                details.put("HANDED_TO_CUSTOMER", "NO");
            } else {
                details.put("DELIVERY_POLARIS_TRUNK", "NO");
            }
        } else if (positiveAnswer.get()) {
            if (isHouseholdMemberDelivery(activityEvent)) {
                details.put("HANDED_TO_CUSTOMER", "YES");
            } else {
                details.put("DELIVERY_POLARIS_TRUNK", "YES");
            }
        } else {
            if (isHouseholdMemberDelivery(activityEvent)) {
                details.put("HANDED_TO_CUSTOMER", "NO_ANSWER");
            }
        }

        return details;
    }

    /**
     * Values come out in HashSet iteration order, which is not the order the user checked them.
     */
    private List<String> getSelectedCategoryValues() {
        List<String> feedbackCategoryValues = new ArrayList<>();
        for (FeedbackCategory category : getCategoriesSelector().getSelectedCategories()) {
            feedbackCategoryValues.add(category.getValue());
        }
        return feedbackCategoryValues;
    }

    /**
     * Reads and rewrites the stored counter, so the count persists across sessions.
     */
    private void incrementNudgeCount() {
        int timesAlreadyShown = storageManager.getInt("KEY_TIMES_PACKAGE_PLACEMENT_NUDGE_SHOWN", 0);
        storageManager.putInt("KEY_TIMES_PACKAGE_PLACEMENT_NUDGE_SHOWN", timesAlreadyShown + 1);
    }

    /**
     * Checking one answer clears the other, so at most one is true; unchecking leaves both false.
     */
    private void onNegativeChecked(CompoundButton buttonView, boolean isChecked) {
        negativeAnswer.set(isChecked);
        if (isChecked) {
            positiveAnswer.set(false);
        }
        updateSubmitState();
    }

    private void onPositiveChecked(CompoundButton buttonView, boolean isChecked) {
        positiveAnswer.set(isChecked);
        if (isChecked) {
            negativeAnswer.set(false);
        }
        updateSubmitState();
    }

    /**
     * Called only after both the submit and the reload succeed; the reloaded value is not used.
     * shouldShowPlacementNudge also bumps the stored count, so it runs exactly once per successful
     * submit.
     */
    private void onRatingSaved(Pair realActivityEvent) throws Exception {
        overlayEvent.set(OverlayEvent.HIDE);
        if (shouldShowPlacementNudge()) {
            metricsService.setPendingClick("PACKAGE_PLACEMENT_NUDGE_APPEARED");
            eventBus.post(new ShowPackagePlacementNudgeEvent());
        } else {
            // The activity compares this eventId with its own event before it shows the thanks
            // screen.
            eventBus.post(new FeedbackRatingSubmittedEvent(activityEvent.getEventId(), rating));
        }
    }

    /**
     * Hides loading, logs the failure and offers a retry dialog; retry resubmits whatever the form
     * holds at that time.
     */
    private void onSubmitError(View view, Throwable throwable) throws Exception {
        overlayEvent.set(OverlayEvent.HIDE);
        LogUtils.error(TAG, "Unable to save rating", throwable);
        dialogFactory.buildDefaultDialog(
                view.getContext(),
                (dialog, which) -> onRetryClicked(view, dialog, which))
                .show();
    }

    /**
     * A failure in either the submit or the reload goes to onSubmitError, and results are
     * delivered on the schedulers chosen by observableSchedulers.
     */
    public void submit(View view) {
        overlayEvent.set(OverlayEvent.LOADING);

        submitRating()
                .andThen(activityEventRepository.getEventWithChildren(activityEvent.getEventId()))
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(
                        realActivityEvent -> onRatingSaved(realActivityEvent),
                        throwable -> onSubmitError(view, throwable)
                );
    }

    /**
     * Takes the base list from the first matching delivery type, in the order van, garage, lock,
     * box. Grocery deliveries add item quality only for garage, lock or box, and Other is appended
     * to any non-empty list unless it is a box delivery. Example: a grocery garage delivery gives
     * driver, timing, placement, garage, camera, item quality, other. With no matching type the
     * list is empty and gets no Other.
     */
    public List<FeedbackCategory> getCategories() {
        List<FeedbackCategory> categories;
        if (isVanDelivery()) {
            categories = new ArrayList<>(vanCategories);
        } else if (isGarageDelivery()) {
            categories = new ArrayList<>(garageCategories);
        } else if (isLockDelivery()) {
            categories = new ArrayList<>(lockCategories);
        } else if (isBoxDelivery()) {
            categories = new ArrayList<>(boxCategories);
        } else {
            // This list is immutable, yet nothing is ever added to it: the grocery branch needs
            // garage, lock or box, any of which takes an earlier branch, and Other needs a
            // non-empty list.
            categories = Collections.emptyList();
        }

        if (isGroceryDelivery(activityEvent)
                && (isGarageDelivery() || isLockDelivery() || isBoxDelivery())) {
            categories.addAll(itemQualityCategories);
        }

        if (!categories.isEmpty() && !isBoxDelivery()) {
            categories.add(DELIVERY_OTHER);
        }

        return categories;
    }

    /**
     * True for van deliveries handed to a person, and for every household-member delivery.
     */
    public boolean needsHandoffAnswer() {
        return (isVanDelivery() && isDeliveredToPerson(activityEvent))
                || isHouseholdMemberDelivery(activityEvent);
    }

    /**
     * Only the event, rating and title change here; comments, answers and selected categories keep
     * their values.
     */
    public void bindEvent(ActivityEvent activityEvent, int initialRating) {
        this.activityEvent = activityEvent;
        this.rating = initialRating;

        if (isHouseholdMemberDelivery(activityEvent)) {
            titleResId.set(R.string.pp_household_member_feedback_title);
        }
    }

    /**
     * Has the parameter shape of a text watcher's onTextChanged so the layout can bind to it; only
     * s is used.
     */
    public void onCommentTextChanged(CharSequence s, int start, int before, int count) {
        comments = s.toString();
        updateSubmitState();
    }

    void updateToolbarTitle() {
        eventBus.post(new ChangeToolbarTextEvent(getToolbarTitleResId()));
    }

    private int getNudgeShownCount() {
        return storageManager.getInt("KEY_TIMES_PACKAGE_PLACEMENT_NUDGE_SHOWN", 0);
    }

    private int getToolbarTitleResId() {
        // Ratings below 5 get the low-rating title and 5 or more get the thank-you title; for
        // example, 4 gives the low-rating title.
        return rating < 5 ? R.string.feedback_rating_dialog_title_low : R.string.thank_you;
    }

    private void onRetryClicked(View view, DialogInterface dialog, int which) {
        submit(view);
    }

    @Override
    public void onSelectionUpdated(Set<FeedbackCategory> categories) {
        updateSubmitState();
    }

    public FeedbackCategoriesSelector getCategoriesSelector() {
        return categoriesSelector;
    }

    public boolean isBoxDelivery() {
        return isInsideBoxDelivery(activityEvent);
    }

    public boolean isGarageDelivery() {
        return isInsideGarageDelivery(activityEvent);
    }

    /**
     * Lock deliveries are those the inside-home check accepts.
     */
    public boolean isLockDelivery() {
        return isInsideHomeDelivery(activityEvent);
    }

    /**
     * Van deliveries are those the inside-car check accepts.
     */
    public boolean isVanDelivery() {
        return isInsideCarDelivery(activityEvent);
    }

}
