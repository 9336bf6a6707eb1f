/*
 * Builds ActivityEvent objects from attribute key/value pairs and binds each one into a
 * FeedbackRatingViewModel created with all-null dependencies. The tests then read which feedback
 * categories the form offers and whether it asks a handoff question. They exercise only bindEvent,
 * getCategories, needsHandoffAnswer and titleResId, and the nulls are enough for those paths.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_BOX;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_CAMERA;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_DRIVER;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_GARAGE;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_ITEM_QUALITY;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_OTHER;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_PACKAGE;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_PLACEMENT;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_TIMING;
import static com.amazon.cosmos.data.FeedbackCategory.DELIVERY_VEHICLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.model.ActivityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rating form asks about what the delivery went through: the categories follow the place the package was left,
 * and a handed-over delivery asks whether it reached the customer.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRatingViewModelTest {

    /**
     * The varargs are read in pairs, with each even index a key and the next one its value;
     * ("A","B","C","D") becomes {A=B, C=D}. An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static ActivityEvent delivery(String... attributes) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < attributes.length; i += 2) {
            map.put(attributes[i], attributes[i + 1]);
        }
        ActivityEvent event = new ActivityEvent();
        event.setEventId("delivery");
        // Every event uses the same id and RESIDENCE access point type, so only the attributes
        // differ between cases.
        event.setAccessPointType("RESIDENCE");
        event.setAttributesMap(map);
        return event;
    }

    private static FeedbackRatingViewModel rate(ActivityEvent event) {
        FeedbackRatingViewModel viewModel = new FeedbackRatingViewModel(null, null, null, null, null, null, null, null);
        // Every case is bound with the same second argument, 2.
        viewModel.bindEvent(event, 2);
        return viewModel;
    }

    @Test
    public void categoriesFollowWhereThePackageWasLeft() {
        // List equality also checks order, so the car delivery must offer exactly these five
        // categories in this sequence.
        assertEquals(List.of(DELIVERY_DRIVER, DELIVERY_TIMING, DELIVERY_PACKAGE, DELIVERY_VEHICLE, DELIVERY_OTHER),
                rate(delivery("DELIVERY_COMPLETED_METHOD", "DELIVERED_INSIDE_CAR")).getCategories());
        // A garage delivery that also names a service provider offers seven categories, including
        // camera and item quality.
        assertEquals(List.of(DELIVERY_DRIVER, DELIVERY_TIMING, DELIVERY_PLACEMENT, DELIVERY_GARAGE, DELIVERY_CAMERA,
                        DELIVERY_ITEM_QUALITY, DELIVERY_OTHER),
                rate(delivery("DELIVERY_COMPLETED_METHOD", "DELIVERED_INSIDE_GARAGE",
                        "SERVICE_PROVIDER_NAME", "AMAZON_FRESH")).getCategories());
        assertEquals(List.of(DELIVERY_DRIVER, DELIVERY_TIMING, DELIVERY_PLACEMENT, DELIVERY_BOX),
                rate(delivery("DELIVERY_COMPLETED_METHOD", "DELIVERED_INSIDE_BOX")).getCategories());
        // A doorstep delivery offers no categories at all.
        assertTrue(rate(delivery("DELIVERY_COMPLETED_METHOD", "DELIVERED_TO_DOORSTEP")).getCategories().isEmpty());
    }

    @Test
    public void handedOverDeliveriesAskWhetherTheyReachedTheCustomer() {
        FeedbackRatingViewModel household = rate(delivery("DELIVERY_COMPLETED_METHOD", "DELIVERED_TO_HOUSEHOLD_MEMBER"));
        assertTrue(household.needsHandoffAnswer());
        // A household-member handoff also switches the form's title resource.
        assertEquals(R.string.pp_household_member_feedback_title, household.titleResId.get());

        // The completed method decides here: a delivery completed to the customer asks the
        // question even though a car delivery was intended.
        assertTrue(rate(delivery("INTENDED_DELIVERY_METHOD", "DELIVERED_INSIDE_CAR",
                "DELIVERY_COMPLETED_METHOD", "DELIVERED_TO_CUSTOMER")).needsHandoffAnswer());
        assertFalse(rate(delivery("DELIVERY_COMPLETED_METHOD", "DELIVERED_INSIDE_CAR")).needsHandoffAnswer());
    }
}
