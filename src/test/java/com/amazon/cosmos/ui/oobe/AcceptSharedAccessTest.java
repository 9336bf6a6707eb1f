package com.amazon.cosmos.ui.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerAcceptAccessConfirmationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/**
 * An invitee, from the side menu, finds the invitation by mobile number (after a number with none), enters the
 * texted code (after a wrong one) and accepts: the shared home is among theirs and the main screen opens at it.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptSharedAccessTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The setup screens name their environment after the device service endpoint, so the backend
        // stand-in takes the port of the default endpoints.
        backend = BackendServer.start(8765);
        // The invitee is signed in (the sign-in stand-in): the accepted home is synced into their devices.
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anAcceptedInvitationAddsTheSharedHomeToTheInvitee() throws Exception {
        MultiOwnerOOBEActivity activity = Robolectric.buildActivity(MultiOwnerOOBEActivity.class,
                MultiOwnerOOBEActivity.Companion.createIntent("SIDE_MENU")).setup().get();
        idle();
        // A number with no invitation stays on the look-up; the invitee's own number goes on.
        Fragment lookUp = current(activity);
        find(lookUp.getView(), EditText.class).setText("2065550199");
        Screen.tap(activity, "Find invitation");
        idle();
        assertSame(lookUp, current(activity));
        assertTrue(shows(lookUp.getView(), activity.getString(R.string.oobeIAVNotFound)));
        find(lookUp.getView(), EditText.class).setText("2065550100");
        Screen.tap(activity, "Find invitation");
        idle();
        // A wrong code stays on the code entry; the texted code goes on.
        Fragment verify = current(activity);
        String code = backend.getVerificationCode("+12065550100");
        find(verify.getView(), EditText.class).setText(code.equals("000000") ? "000001" : "000000");
        Screen.tap(activity, "Verify");
        idle();
        assertSame(verify, current(activity));
        assertTrue(shows(verify.getView(), activity.getString(R.string.oobeVAVIncorrect)));
        find(verify.getView(), EditText.class).setText(code);
        Screen.tap(activity, "Verify");
        idle();
        // The "verified" screen moves on by itself; one inviter's invitations open for confirmation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();

        assertTrue(current(activity) instanceof OOBEMultiOwnerAcceptAccessConfirmationFragment);
        Screen.tap(activity, "Accept");
        idle();

        // The main screen opens at the shared home, whose address is now among the invitee's.
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("ap-parents", main.getStringExtra(MainActivity.EXTRA_ACCESS_POINT_ID));
        assertTrue(CosmosApplication.getInstance().getAppComponent().addressRepository()
                .getAddresses(CommonConstants.getLocalizedText(), false).blockingFirst().containsKey("address-parents"));
        assertTrue(activity.isFinishing());
    }

    private static Fragment current(MultiOwnerOOBEActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper while the steps' calls to the backend stand-in come back. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
