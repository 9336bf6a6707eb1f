/*
 * Launches the sign-in activity under Robolectric in two situations. Online, the splash fragment
 * must fill the main container, and the application's visibility flag must follow the activity's
 * start and stop. With no active network, the internet connection error page must show a title and
 * a message that are distinct and visible. Looper draining after each lifecycle step lets posted
 * main-thread work finish before the assertions.
 */
package com.amazon.cosmos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.databinding.FragmentErrorBinding;
import com.amazon.cosmos.ui.error.ErrorCodes;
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
 * once it stops. Offline, it opens on the internet connection error page, whose title and message say what is wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appBuildsItsComponentAndOpensSignIn() {
        CosmosApplication app = (CosmosApplication) RuntimeEnvironment.getApplication();
        // The application Robolectric created from the manifest must be the same object that the
        // static getInstance returns.
        assertSame(app, CosmosApplication.getInstance());
        assertNotNull(app.getAppComponent().eventBus());

        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        // Runs posted main-thread work, so fragments committed during setup are attached before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.main_activity_container)
                instanceof OOBESplashFragment);
        assertTrue(app.isVisible());

        // Pausing and then stopping the activity is expected to clear the flag once the looper
        // drains.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.isVisible());
    }

    @Test
    public void offlineStartShowsTheInternetErrorPageInWords() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report itself offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Polls for up to 200 rounds of about 50 ms each, because the error page may appear only
        // after work on other threads completes.
        MainLooper.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(ErrorCodes.INTERNET_CONNECTION_ERROR.getTag()) != null);
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag(ErrorCodes.INTERNET_CONNECTION_ERROR.getTag());
        // The page's data binding is read from its root view, giving access to its title and
        // subtitle text views.
        FragmentErrorBinding error = DataBindingUtil.getBinding(page.getView());
        String title = error.titleText.getText().toString();
        String message = error.subtitleText.getText().toString();
        // Both strings must be the text of a visible TextView somewhere in the activity's window.
        assertTrue(Screen.shows(activity, title) && Screen.shows(activity, message));
        assertNotEquals(title, message);
        // The first argument prints both strings if either starts with "Error codes".
        assertFalse(title + " / " + message, title.startsWith("Error codes") || message.startsWith("Error codes"));
        // Each error page has its own title and message.
        for (ErrorCodes code : ErrorCodes.values()) {
            // Covers every error code, not just the internet one; each code's name becomes the
            // failure message.
            assertNotEquals(code.name(), code.getTitle(), code.getMessage());
        }
    }
}
