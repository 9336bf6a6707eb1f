package com.amazon.cosmos.ui.oobe.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Sign in: with nobody signed in the launcher shows the takeover; continuing signs an account in through the
 * sign-in service, and once the eligibility and devices load the home screen opens; the customer id loads, and
 * the app configuration reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInThroughTakeoverTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void continuingThroughTheTakeoverSignsInAndOpensTheHomeScreen() throws Exception {
        AccountManager accountManager = CosmosApplication.getInstance().getAppComponent().accountManager();
        assertFalse(accountManager.isSignedIn());
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The takeover comes after the launcher's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment takeover = activity.getSupportFragmentManager()
                .findFragmentByTag(DeprecationTakeoverFragment.class.getSimpleName());
        assertNotNull(takeover);

        // The primary button: continue to the app.
        Screen.touch(((ViewGroup) takeover.getView()).getChildAt(2));
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertTrue(accountManager.isSignedIn());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The customer id comes from the backend's customer record once signed in.
        MainLooper.idleUntil(() -> !accountManager.getTrimmedCustomerId().isEmpty());
        assertEquals("A2LOCALCUSTOMER1", accountManager.getTrimmedCustomerId());
        // Signing in sends the app configuration: the backend holds it and the app takes the call as done.
        BooleanSupplier sent = () -> ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.startsWith("Updated backend with app config"));
        MainLooper.idleUntil(sent);
        assertTrue(sent.getAsBoolean());
        assertEquals("PROD", backend.getAppConfiguration().get("ENDPOINT"));
    }
}
