package com.amazon.cosmos.ui.guestaccess;

import static com.amazon.cosmos.MainLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.databinding.FragmentVerticallistviewBinding;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.events.SaveUserWithNewAccessEvent;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import backend.BackendServer;

/**
 * Guests: a guest saved with new access is offered an invite, which opens the SMS composer addressed to the guest.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestInviteTest {
    private BackendServer backend;
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
        DeviceSyncManager sync = ReflectionHelpers.getField(CosmosApplication.getInstance(), "deviceSyncManager");
        offMain(() -> {
            sync.syncDevices();
            return null;
        });
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void guestSavedWithNewAccessIsSentAnSmsInvite() throws Exception {
        GuestAccessActivity activity = Robolectric.buildActivity(GuestAccessActivity.class,
                GuestAccessActivity.newIntent()).setup().get();
        idle();
        UserProfileRepository profiles = ReflectionHelpers.getField(activity, "userProfileRepository");
        UserProfile dana = offMain(() -> profiles.getProfiles(false).blockingFirst()).stream()
                .filter(profile -> "Dana".equals(profile.getName())).findFirst().get();

        // As EditUserViewModel.postAccessSavedEvent posts it once the guest's access is saved.
        component.eventBus().post(new SaveUserWithNewAccessEvent(dana,
                Collections.singletonList(component.accessPointUtils().getAccessPointById("ap-home")), null));
        idle();
        FragmentVerticallistviewBinding invite = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.content).requireView());
        // The button that shows the view model's secondary text (its send action).
        invite.actionButton.performClick();
        idle();

        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:+12065550123", sms.getDataString());
    }

    private static <T> T offMain(Callable<T> call) throws Exception {
        // Room and the blocking clients run off the main thread, which the test keeps idling meanwhile.
        Future<T> result = Executors.newSingleThreadExecutor().submit(call);
        while (!result.isDone()) {
            idle();
        }
        return result.get();
    }
}
