/*
 * Turns on the shutdown feature by adding it to the seed's eligibleFeatures, starts the backend
 * and signs in. It then opens DeeplinkReceiverActivity with a VIEW intent and waits for that
 * activity to start KeyAppDeprecatedActivity. The shut-down screen is built from the captured
 * intent, its message and learn-more texts are checked, and a touch on learn-more must start a
 * VIEW intent for the help page.
 */
package com.amazon.cosmos.ui.deprecation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.deeplink.DeeplinkReceiverActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/**
 * While the service has shut the app down, a deep link opens the shut-down screen, which shows its message and a
 * learn-more button that opens the help page.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyAppShutdownTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        // The backend is still null if the test fails before Seed.start, for example when
        // Seed.read throws; the check keeps a NullPointerException from hiding that first failure.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void aDeepLinkOpensTheShutDownScreenWhoseButtonOpensTheHelpPage() throws Exception {
        JsonObject seed = Seed.read();
        // The feature is added before the server starts, so the server reports it as eligible from
        // the first request.
        seed.getAsJsonArray("eligibleFeatures").add("FEATURE_KEY_APP_DEPRECATION_SHUTDOWN");
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);

        ShadowActivity receiver = shadowOf(Robolectric.buildActivity(DeeplinkReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("com.amazon.mobile.alpa://home"))).setup().get());
        // A one-element array carries the captured intent out of the polling lambda.
        Intent[] started = new Intent[1];
        MainLooper.idleUntil(() -> (started[0] = receiver.getNextStartedActivity()) != null);
        assertEquals(KeyAppDeprecatedActivity.class.getName(), started[0].getComponent().getClassName());

        KeyAppDeprecatedActivity screen = Robolectric.buildActivity(KeyAppDeprecatedActivity.class, started[0])
                .setup().get();
        assertEquals(screen.getString(R.string.key_app_shutdown_message),
                ((TextView) screen.findViewById(R.id.shutdown_message)).getText().toString());
        TextView learnMore = screen.findViewById(R.id.learn_more);
        assertEquals(screen.getString(R.string.learn_more_link), learnMore.getText().toString());

        Screen.touch(learnMore);
        // The help link is read from the application's shadow rather than the screen's.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Only the host and the path prefix are checked: the link points at the local backend
        // server under /help/, whatever page follows.
        assertEquals("127.0.0.1", link.getData().getHost());
        assertTrue(link.getData().getPath().startsWith("/help/"));
    }
}
