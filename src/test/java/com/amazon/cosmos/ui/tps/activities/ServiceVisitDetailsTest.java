/*
 * Serves the seeded backend data plus one completed service visit and opens that visit's detail
 * activity. The test waits until the professional's name is visible, then checks that the view
 * lies below the toolbar and inside the window. It then taps the provider's call row and checks
 * the dial intent. find walks the view tree depth first and stops at the first visible match.
 */
package com.amazon.cosmos.ui.tps.activities;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A finished service visit opens on its details: the professional is shown below the toolbar, and a touch on the
 * call row dials the provider.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceVisitDetailsTest {
    /**
     * The visit as the backend returns it: its eventId is the one the test opens, the provider
     * name sits in attributesMap, and the professional and contact number in secureAttributesMap.
     */
    private static final String VISIT = "{\"eventId\":\"event-service-1\",\"accessPointId\":\"ap-home\","
            + "\"accessPointType\":\"RESIDENCE\",\"addressId\":\"address-home\",\"creationTimestamp\":1734400000000,"
            + "\"lastUpdateTimestamp\":1734403600000,\"eventTags\":[\"TYPE_SERVICE\",\"SERVICE_COMPLETED\"],"
            + "\"attributesMap\":{\"SERVICE_PROVIDER_NAME\":\"Dog walking\"},\"secureAttributesMap\":"
            + "{\"SERVICE_DESCRIPTION\":\"Walk for Rex\",\"SERVICE_PROFESSIONAL_NAME\":\"Sam\","
            + "\"SERVICE_PROVIDER_CONTACT_INFO\":\"+12065550199\"},\"childEvents\":[]}";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        JsonObject seed = Seed.read();
        // Added to the seed before the backend starts, so the served events include it.
        seed.getAsJsonArray("events").add(new JsonParser().parse(VISIT));
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void serviceVisitShowsItsProfessionalAndCallsTheProvider() throws Exception {
        TPSDetailActivity activity = Robolectric.buildActivity(TPSDetailActivity.class,
                TPSDetailActivity.newIntent("event-service-1")).setup().get();
        View root = activity.getWindow().getDecorView();
        // A one-slot array, because the lambda can't assign a local; it keeps the view the last
        // poll found.
        View[] professional = new View[1];
        idleUntil(() -> (professional[0] = find(root, "Sam")) != null);

        // Shown whole, below the toolbar.
        int[] at = new int[2];
        int[] toolbar = new int[2];
        professional[0].getLocationInWindow(at);
        activity.findViewById(R.id.toolbar).getLocationInWindow(toolbar);
        // The view's window y must reach the toolbar's bottom: with the toolbar at y 0 and 56 px
        // tall, the view's top must be at least 56.
        assertTrue(at[1] >= toolbar[1] + activity.findViewById(R.id.toolbar).getHeight());
        // Its bottom edge must not pass the window's height, so it isn't cut off below.
        assertTrue(at[1] + professional[0].getHeight() <= root.getHeight());

        Screen.tap(activity, activity.getString(R.string.tps_detail_title_2, "Dog walking"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The contact number reaches the dial URI with its plus sign percent-encoded as %2B.
        assertEquals("tel:%2B12065550199", dial.getData().toString());
    }

    /** The shown text view whose text holds the part, or null. */
    private static View find(View view, String part) {
        // An invisible view ends the search of its whole subtree, so a match never sits inside a
        // hidden parent; a visible TextView containing the part is returned itself.
        if (view.getVisibility() != View.VISIBLE
                || view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return view.getVisibility() == View.VISIBLE ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
