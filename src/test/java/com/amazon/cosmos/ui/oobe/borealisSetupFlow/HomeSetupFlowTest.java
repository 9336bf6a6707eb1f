/*
 * Drives home setup from the set-up dashboard's lock entry through BorealisOOBEManagerActivity to
 * HomeWelcomeOOBEActivity and on toward lock selection. Each activity is built by hand from the
 * intent the previous one started, and results are handed back with receiveResult. Input goes
 * through real touch events: dragUp sends a down, move and up sequence through the root view, and
 * fill drags a field fully into view before touching and typing. The class runs on a 1200dp-high
 * screen, and one test overrides that to 400dp so that fields start out of view. Backend state is
 * checked through admsClient after Next.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import static com.amazon.cosmos.MainLooper.idle;import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.amazon.cosmos.Screen.field;
import static com.amazon.cosmos.Screen.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * Home setup, tapped through from the set-up screen: the welcome page leads to the address choice, a new address
 * made there is saved at the backend and joins the choice, and the address picked leads to the lock choice. On a
 * short screen, Next scrolls to a required field left empty and focuses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeSetupFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aNewAddressMadeOnTheWayIsSavedAndLeadsToTheLockChoice() throws Exception {
        final BorealisOOBEManagerActivity manager = openManager();
        // openManager has already let the manager start its first page, so the next
        // started-for-result intent is the one for the welcome page.
        final Intent welcomeIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        final HomeWelcomeOOBEActivity welcome = openNewAddressForm(welcomeIntent);
        // An empty form is refused, each field with its own text.
        tap(welcome, "Next");
        // If the empty form raised no errors, both values would be null and equal, so this also
        // shows that the form was refused.
        assertNotEquals(errorOf(field(welcome, "City")), errorOf(field(welcome, "Phone number")));
        // The city's error is seen under its field.
        final TextInputLayout city = layoutOf(field(welcome, "City"));
        // textinput_error is the view TextInputLayout uses to show its error text, so comparing it
        // with getError and checking its visible rect proves the message is on screen.
        final TextView cityError = city.findViewById(R.id.textinput_error);
        assertEquals(city.getError(), cityError.getText());
        assertTrue(cityError.getGlobalVisibleRect(new Rect()));
        // The form is filled field by field by finger.
        fill(welcome, "Full name", "New Customer");
        fill(welcome, "Street address", "500 Pine St");
        fill(welcome, "City", "Seattle");
        fill(welcome, "State", "WA");
        fill(welcome, "ZIP code", "98101");
        fill(welcome, "Phone number", "2065550101");
        tap(welcome, "Next");
        idle();

        AddressInfo created = null;
        // The address made above is found by its first line. The loop keeps the last match, and
        // created stays null if nothing matches.
        for (AddressInfo address : CosmosApplication.getInstance().getAppComponent().admsClient()
                .getAddressesByCustomerId(null)) {
            created = "500 Pine St".equals(address.getAddress1()) ? address : created;
        }
        // With no match, this line throws a NullPointerException rather than failing the
        // assertion.
        assertFalse(created.isDefaultShippingAddress());
        // Tapping the street text selects the newly listed address before Next.
        tap(welcome, "500 Pine St");
        tap(welcome, "Next");
        assertTrue(welcome.isFinishing());

        // The welcome page's result is passed back to the manager by hand, which is what makes it
        // start the next page.
        shadowOf(manager).receiveResult(welcomeIntent, shadowOf(welcome).getResultCode(),
                shadowOf(welcome).getResultIntent());
        idle();
        final Intent lockIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(LockSelectionOOBEActivity.class.getName(), lockIntent.getComponent().getClassName());
        final ResidenceSetupState.SetupProgress progress = lockIntent.getParcelableExtra("progress");
        // The progress parcel carries the value 10 for the step reached.
        assertEquals(10, progress.progressSoFar);
    }

    /** On a short screen, a required field left empty and scrolled away is scrolled to by Next, with its error. */
    @Test
    @Config(qualifiers = "h400dp")
    public void nextScrollsToAnEmptyFieldAndFocusesIt() throws Exception {
        final HomeWelcomeOOBEActivity welcome =
                openNewAddressForm(shadowOf(openManager()).getNextStartedActivityForResult().intent);
        fill(welcome, "Street address", "500 Pine St");
        fill(welcome, "City", "Seattle");
        fill(welcome, "State", "WA");
        fill(welcome, "ZIP code", "98101");
        fill(welcome, "Phone number", "2065550101");
        final EditText name = field(welcome, "Full name");
        // On the 400dp screen the name field starts scrolled out of view, which is what this test
        // needs.
        assertFalse(name.getGlobalVisibleRect(new Rect()));

        tap(welcome, "Next");
        // Focus and a visible rect together show that Next scrolled to the empty field and moved
        // focus to it.
        assertTrue(name.hasFocus());
        assertTrue(name.getGlobalVisibleRect(new Rect()));
        final TextView nameError = layoutOf(name).findViewById(R.id.textinput_error);
        assertEquals(errorOf(name), nameError.getText());
        assertTrue(nameError.getGlobalVisibleRect(new Rect()));
    }

    /** From the set-up screen's lock entry to the home setup's manager, which opens the welcome page. */
    private static BorealisOOBEManagerActivity openManager() throws InterruptedException {
        final SelectDeviceSetupActivity dashboard = Robolectric.buildActivity(SelectDeviceSetupActivity.class,
                SelectDeviceSetupActivity.Companion.createDefaultIntent()).setup().get();
        idle();
        tap(dashboard, "Lock thumbnail label");
        // The dashboard's tap started the manager, whose intent is taken here to build it.
        final Intent managerIntent = shadowOf(dashboard).getNextStartedActivity();
        final BorealisOOBEManagerActivity manager =
                Robolectric.buildActivity(BorealisOOBEManagerActivity.class, managerIntent).setup().get();
        idle();
        return manager;
    }

    /** The welcome page, on to the new-address form. */
    private static HomeWelcomeOOBEActivity openNewAddressForm(Intent welcomeIntent) throws InterruptedException {
        // Guards that the manager opened the welcome page first.
        assertEquals(HomeWelcomeOOBEActivity.class.getName(), welcomeIntent.getComponent().getClassName());
        final HomeWelcomeOOBEActivity welcome =
                Robolectric.buildActivity(HomeWelcomeOOBEActivity.class, welcomeIntent).setup().get();
        idle();

        // Next on the welcome page leads to the address choice.
        tap(welcome, "Next");
        // On a short screen a finger drags the address choice up until its link shows whole above the help button.
        final String link = "Setup home select address link";
        // Waits until the link is shown or the list holds more than one row. Because && binds
        // tighter than ||, the null check runs before getChildCount.
        MainLooper.idleUntil(() -> Screen.shows(welcome, link) || listOf(welcome.getWindow().getDecorView()) != null
                && listOf(welcome.getWindow().getDecorView()).getChildCount() > 1);
        // At most five drags are made. If the link is not found at all, shownWhole gets null and
        // returns false, so all five drags run before the tap.
        for (int drags = 0; drags < 5 && !shownWhole(Screen.find(welcome.getWindow().getDecorView(),
                v -> v instanceof TextView && link.contentEquals(((TextView) v).getText()))); drags++) {
            dragUp(listOf(welcome.getWindow().getDecorView()));
        }
        tap(welcome, link);
        return welcome;
    }

    /** A finger drags the form up until the field shows whole, then touches it and types. */
    private static void fill(Activity activity, String hint, String text) throws InterruptedException {
        final EditText field = field(activity, hint);
        // Also capped at five drags. The touch happens either way, and the focus assertion below
        // names the field by its hint if that fails.
        for (int drags = 0; drags < 5 && !shownWhole(field); drags++) {
            dragUp(scrollViewOf(field));
        }
        Screen.touch(field);
        assertTrue(hint, field.hasFocus());
        field.setText(text);
    }

    private static RecyclerView listOf(View view) {
        // Depth-first search that returns the first visible RecyclerView. Hidden lists and their
        // children are still searched.
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final RecyclerView list = listOf(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static boolean shownWhole(View view) {
        final Rect shown = new Rect();
        // A field 120px tall with only 80px inside the window is not whole. Views that are off
        // screen or null give false.
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** A slow drag from low in the view to high in it, held still before lifting so it doesn't fling. */
    private static void dragUp(View view) throws InterruptedException {
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        final float x = at[0] + view.getWidth() / 2f;
        // The last y is repeated so that the finger rests at 20% of the height before lifting.
        final float[] ys = {at[1] + view.getHeight() * 0.8f, at[1] + view.getHeight() * 0.5f,
                at[1] + view.getHeight() * 0.2f, at[1] + view.getHeight() * 0.2f};
        final long down = SystemClock.uptimeMillis();
        // The loop runs ys.length + 1 = 5 times: DOWN at 80%, MOVE at 50%, 20% and 20%, then UP at
        // the last y thanks to Math.min. Events are 200ms apart, from 0 to 800ms.
        for (int i = 0; i <= ys.length; i++) {
            final int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == ys.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Events carry window coordinates from getLocationInWindow and go to the root view, so
            // normal dispatch finds the scrolling view.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 200L * i, action, x,
                    ys[Math.min(i, ys.length - 1)], 0));
        }
        // Lets the scroll and layout settle before the caller checks visibility again.
        idle();
    }

    private static ScrollView scrollViewOf(View field) {
        // The view must sit inside a ScrollView, since the walk only stops on one.
        while (!(field instanceof ScrollView)) {
            field = (View) field.getParent();
        }
        return (ScrollView) field;
    }

    private static CharSequence errorOf(View field) {
        // Returns null when the field's layout shows no error.
        return layoutOf(field).getError();
    }

    private static TextInputLayout layoutOf(View field) {
        // The view must sit inside a TextInputLayout, since the walk only stops on one.
        while (!(field instanceof TextInputLayout)) {
            field = (View) field.getParent();
        }
        return (TextInputLayout) field;
    }
}
