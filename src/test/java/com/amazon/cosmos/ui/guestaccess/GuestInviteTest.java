package com.amazon.cosmos.ui.guestaccess;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.databinding.FragmentVerticallistviewBinding;
import com.amazon.cosmos.databinding.ItemUserBinding;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.data.schedules.RecurringSchedule;
import com.amazon.cosmos.ui.guestaccess.events.SaveUserWithNewAccessEvent;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import backend.BackendServer;

/**
 * Guests: the list names each guest, whose changed PIN or schedule is saved from the toolbar's Save; a guest saved with
 * new access is offered an invite, which opens the SMS composer addressed to the guest; a guest selected in the list is
 * deleted by the deletion service.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestInviteTest {
    private BackendServer backend;
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        // Without the service-residence feature a home with exactly one garage door takes no guests, so the home
        // here has its lock, which takes 4-6 digit PINs, and camera only.
        JsonObject seed = Seed.read();
        seed.getAsJsonArray("devices").remove(2);
        seed.getAsJsonArray("devices").get(0).getAsJsonObject().add("deviceCapabilities", new JsonParser().parse(
                "{pinCodeCapabilities: {minPinLength: 4, maxPinLength: 6, supportedSchedules: [ALWAYS, RECURRING]}}"));
        backend = Seed.start(seed);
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

    @Test
    public void aGuestsChangedPinIsSavedFromTheToolbar() throws Exception {
        GuestAccessActivity activity = Robolectric.buildActivity(GuestAccessActivity.class,
                GuestAccessActivity.newIntent()).setup().get();
        idle();
        ItemUserBinding dana = DataBindingUtil.findBinding(withText(activity.findViewById(R.id.content), "Dana"));
        assertEquals("Dana", dana.nameView.getText().toString());
        openDanasRow(activity, R.string.keypad_code_row_title);
        ((EditText) withText(activity.findViewById(R.id.content), "4821")).setText("1357");
        // The screen's toolbar title shows the toolbar's Save.
        View save = ReflectionHelpers.getField(DataBindingUtil.findBinding(activity.findViewById(R.id.content)), "statusText");
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        idle();

        assertEquals("1357", savedDana(activity).getPinCode("ap-home"));
    }

    @Test
    public void aGuestsChangedScheduleIsSavedFromTheToolbar() throws Exception {
        GuestAccessActivity activity = Robolectric.buildActivity(GuestAccessActivity.class,
                GuestAccessActivity.newIntent()).setup().get();
        idle();
        openDanasRow(activity, R.string.schedule_row_title);
        // The repeating schedule's time buttons are bound to the dates they report back.
        ((View) withText(activity.findViewById(R.id.content), activity.getString(R.string.guest_schedule_recurring_item)).getParent()).performClick();
        idle();
        ((View) ReflectionHelpers.getField(DataBindingUtil.findBinding(activity.findViewById(R.id.content)), "statusText")).performClick();
        idle();

        assertTrue(savedDana(activity).getSchedules("ap-home").get(0) instanceof RecurringSchedule);
    }

    @Test
    public void aSelectedGuestIsDeletedByTheDeletionService() throws Exception {
        GuestAccessActivity activity = Robolectric.buildActivity(GuestAccessActivity.class,
                GuestAccessActivity.newIntent()).setup().get();
        idle();
        ((View) withText(activity.findViewById(R.id.content), "Dana").getParent()).performLongClick();
        idle();
        activity.getWindow().getDecorView().findViewById(R.id.delete).performClick();
        idle();
        GuestDeletionService service = Robolectric.buildService(GuestDeletionService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        idleUntil(() -> shadowOf(service).isStoppedBySelf());

        UserProfileRepository profiles = ReflectionHelpers.getField(activity, "userProfileRepository");
        assertTrue(offMain(() -> profiles.getProfiles(true).blockingFirst()).stream()
                .noneMatch(profile -> "Dana".equals(profile.getName())));
    }

    private static void openDanasRow(GuestAccessActivity activity, int rowTitle) throws InterruptedException {
        ((View) withText(activity.findViewById(R.id.content), "Dana").getParent()).performClick();
        idle();
        RecyclerView form = ((FragmentVerticallistviewBinding) DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.content).requireView())).list;
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        idle();
        ((View) withText(activity.findViewById(R.id.content), activity.getString(rowTitle)).getParent()).performClick();
        idle();
    }

    private static UserProfile savedDana(GuestAccessActivity activity) throws Exception {
        UserProfileRepository profiles = ReflectionHelpers.getField(activity, "userProfileRepository");
        return offMain(() -> profiles.getProfiles(true).blockingFirst()).stream()
                .filter(profile -> "Dana".equals(profile.getName())).findFirst().get();
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && Objects.equals(text, ((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
