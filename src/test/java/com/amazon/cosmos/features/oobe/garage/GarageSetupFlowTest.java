package com.amazon.cosmos.features.oobe.garage;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.Screen.tap;
import static com.amazon.cosmos.Screen.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager.GarageOOBEState;
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * Garage setup opens on the address choice for its session; a member's Next registers the garage at the address
 * touched as a new access point at the backend. Creating an address is a detour that returns to the choice, and
 * leaving the choice without one ends the flow. An address that can't take a garage is listed under a heading whose
 * help opens the addresses' guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GarageSetupFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The customer has a second address where a garage can take deliveries.
        final JsonObject seed = Seed.read();
        final JsonObject second = seed.getAsJsonArray("addresses").get(0).getAsJsonObject().deepCopy();
        second.addProperty("addressId", "address-second");
        second.addProperty("address1", "500 Pine St");
        second.addProperty("defaultShippingAddress", false);
        seed.getAsJsonArray("addresses").add(second);
        // A third lies outside the garage service's area.
        final JsonObject far = second.deepCopy();
        far.addProperty("addressId", "address-far");
        far.addProperty("zipCode", "10001");
        far.getAsJsonObject("addressEligibilityMap").remove("IN_GARAGE");
        seed.getAsJsonArray("addresses").add(far);
        backend = Seed.start(seed);
        // Garage setup needs the delivery benefit, read once the customer is signed in.
        backend.setPrimeMember(true);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void nextRegistersTheGarageAtTheTouchedAddress() throws Exception {
        final ActivityController<GarageOOBEActivity> controller = Robolectric.buildActivity(GarageOOBEActivity.class,
                GarageOOBEActivity.Companion.createIntent(null, "session-1")).setup();
        final GarageOOBEActivity activity = controller.get();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof GarageSelectAddressFragment);
        assertEquals(GarageOOBEState.ADDRESS_SELECTION, activity.getGarageOobeStateManager().getCurrentStep());

        // The second address lies below the first: a finger drags the list up to it and touches its radio.
        drag(find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView));
        final View street = find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && "500 Pine St".contentEquals(((TextView) v).getText()));
        touch(find((View) street.getParent(), v -> v instanceof RadioButton));
        // Leaving the app and coming back fetches the addresses again and keeps the choice.
        controller.pause().resume();
        idle();
        tap(activity, "Next");
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        final Intent result = shadowOf(activity).getResultIntent();
        assertEquals("address-second", result.getStringExtra("addressId"));
        final AccessPoint garage = CosmosApplication.getInstance().getAppComponent().admsClient()
                .getAccessPointById(result.getStringExtra("accessPointId"));
        assertEquals(Collections.singleton("address-second"), garage.getAddressIdSet());
        assertEquals("session-1", garage.getSetupAttributes().get("SESSION_ID"));
        // The customer's first garage door, by the name AccessPointUtils builds and reads back.
        assertEquals("Garage door", garage.getAccessPointName());
    }

    @Test
    public void anAddressThatCantTakeAGarageIsListedUnderAHeadingWhoseHelpOpensTheAddressesGuide() throws Exception {
        final GarageOOBEActivity activity = Robolectric.buildActivity(GarageOOBEActivity.class,
                GarageOOBEActivity.Companion.createIntent(null, "session-1")).setup().get();
        idle();
        // Below the two addresses that can take one, a finger drags the list up until the third's heading shows.
        final String heading = activity.getString(R.string.garage_select_address_refresh_heading);
        for (int i = 0; i < 5 && !Screen.shows(activity, heading); i++) {
            drag(find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView));
        }
        final View title = find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && heading.contentEquals(((TextView) v).getText()));
        touch(Screen.find((View) title.getParent(), v -> v instanceof ImageView && v.isClickable()));
        final Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserGuideActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("IN_HOME_ADDRESSES", help.getStringExtra("UserGuideActivity.EXTRA_HELP_KEY"));
    }

    /** Drags the view's content up by most of its height, slowly enough that it doesn't fling. */
    private static void drag(View view) throws InterruptedException {
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        final float x = at[0] + view.getWidth() / 2f;
        final long start = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            final int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            final float y = at[1] + view.getHeight() * (0.95f - 0.09f * Math.min(i, 10));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(start, start + 100L * i, action, x, y, 0));
        }
        idle();
    }

    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void addressCreationReturnsToSelectionAndSelectionEndsTheFlow() {
        final GarageOOBEStateManager stateManager = new GarageOOBEStateManager();
        stateManager.sessionId = "session-1";
        assertTrue(stateManager.getNextFragment(null) instanceof GarageSelectAddressFragment);

        stateManager.requestAddressCreation();
        assertTrue(stateManager.getNextFragment(null) instanceof AddAddressFragment);
        assertTrue(stateManager.getPreviousFragment() instanceof GarageSelectAddressFragment);
        assertNull(stateManager.getPreviousFragment());

        assertNull(stateManager.getNextFragment(null));
        assertEquals(GarageOOBEState.COMPLETED, stateManager.getCurrentStep());
    }
}
