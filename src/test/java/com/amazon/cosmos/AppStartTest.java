package com.amazon.cosmos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESplashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Android creates CosmosApplication from the manifest, it builds its component, and the
 * launcher opens on its splash screen; the app is visible while the screen is started and hidden
 * once it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appBuildsItsComponentAndOpensSignIn() {
        CosmosApplication app = (CosmosApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CosmosApplication.getInstance());
        assertNotNull(app.getAppComponent().eventBus());

        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.main_activity_container)
                instanceof OOBESplashFragment);
        assertTrue(app.isVisible());

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.isVisible());
    }
}
