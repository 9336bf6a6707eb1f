package com.amazon.cosmos.ui.guestaccess;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.databinding.FragmentVerticallistviewBinding;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.notification.fcm.services.CosmosFcmListenerService;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatus;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.data.schedules.RecurringSchedule;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionController;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.guestaccess.views.widgets.DayOfWeekSelectionView.DayTextView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import backend.BackendServer;

/**
 * Guests, by touch: a guest added by hand with a typed number is saved with it and invited by SMS, whose text names
 * the guest and the home with the PIN and the invitation's link, and opens again with the whole name; a guest's
 * changed PIN or schedule ends saved from the toolbar's Save, and a day picked for the schedule is seen as picked; a
 * selected guest is deleted by the deletion service, and no row stays marked for deletion once the service ends; a
 * PIN refused as a duplicate while its screen was away doesn't stop the rebuilt screen coming back. The lock confirms
 * a guest's PIN code by a push, which the stand-in can't send: the test hands it to the app as FCM does. The owner's
 * row shows the owner's name.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestInviteTest {
    private BackendServer backend;
    private CosmosAppComponent component;
    private ActivityController<GuestAccessActivity> controller;
    private GuestAccessActivity activity;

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
        controller = Robolectric.buildActivity(GuestAccessActivity.class, GuestAccessActivity.newIntent()).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aGuestAddedByHandIsSavedWithTheTypedNumberInvitedAndOpensWithTheWholeName() throws Exception {
        // The owner's row names the owner as the drawer does: the stand-in's account's name, not its id.
        assertTrue(Screen.shows(activity, "Local Customer"));
        Screen.touch(activity, activity.getString(R.string.add_user_source_title_4));
        Screen.touch(activity, activity.getString(R.string.add_user_source_title_2));
        type(fields().get(0), "Morgan Ellis");
        type(fields().get(1), "2065550188");
        scrollToEnd();
        Screen.tap(activity, activity.getString(R.string.add_user_save_button_text));
        pinConfirmedByTheLock("ADD", "Morgan Ellis");

        Screen.tap(activity, activity.getString(R.string.send_invite_text_5));
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:12065550188", sms.getDataString());
        // The invite's text names the guest and the home, and gives the PIN and the invitation's link.
        String text = sms.getStringExtra("sms_body");
        assertTrue(text, text.contains("Morgan") && text.contains("Home")
                && text.contains(saved("Morgan Ellis").getPinCode("ap-home"))
                && text.contains("http://127.0.0.1:8765/help/guest-invitation"));
        Screen.touch(activity, "Morgan Ellis");
        assertEquals("Morgan Ellis", fields().get(0).getText().toString());
    }

    @Test
    public void aGuestsChangedPinIsSavedFromTheToolbar() throws Exception {
        openDanasRow(R.string.keypad_code_row_title);
        fields().get(0).setText("1357");
        Screen.tap(activity, activity.getString(R.string.save));
        pinConfirmedByTheLock("UPDATE", "Dana");

        // Saved: back on the guest, with no "Couldn't save".
        assertTrue(Screen.shows(activity, activity.getString(R.string.edit_user_toolbar_text)));
        assertEquals("1357", saved("Dana").getPinCode("ap-home"));
    }

    @Test
    public void aGuestsChangedScheduleIsSavedFromTheToolbar() throws Exception {
        openDanasRow(R.string.schedule_row_title);
        Screen.touch(activity, activity.getString(R.string.guest_schedule_recurring_item));
        // A day the finger picks reads apart from the days left unpicked, and readable on the white screen.
        DayTextView picked = shown(DayTextView.class).stream().filter(day -> !day.isChecked()).findFirst().get();
        Screen.touch(picked);
        assertTrue(picked.isChecked());
        DayTextView unpicked = shown(DayTextView.class).stream().filter(day -> !day.isChecked()).findFirst().get();
        assertNotEquals(unpicked.getCurrentTextColor(), picked.getCurrentTextColor());
        assertTrue(ColorUtils.calculateContrast(picked.getCurrentTextColor(), Color.WHITE) >= 4.5);
        // A touch on the repeating schedule's title folds its days and times away.
        String title = activity.getString(R.string.recurring_schedule_text_2, 1);
        Screen.touch(activity, title);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!((com.amazon.cosmos.databinding.ItemRecurringScheduleBinding) DataBindingUtil.findBinding(found.get(0)))
                .firstTimeButton.isShown());
        Screen.tap(activity, activity.getString(R.string.save));
        pinConfirmedByTheLock("UPDATE", "Dana");

        assertTrue(Screen.shows(activity, activity.getString(R.string.edit_user_toolbar_text)));
        assertTrue(saved("Dana").getSchedules("ap-home").get(0) instanceof RecurringSchedule);
    }

    @Test
    public void aSelectedGuestIsDeletedByTheDeletionService() throws Exception {
        deleteDanaByTheService();

        assertNull(saved("Dana"));
    }

    @Test
    public void noRowStaysMarkedForDeletionOnceTheDeletionServiceEnds() throws Exception {
        ServiceController<GuestDeletionService> deletion = deleteDanaByTheService();
        GuestDeletionController deleter = ReflectionHelpers.getField(deletion.get(), "guestDeletionController");
        UserRowStatusDao rows = ReflectionHelpers.getField(deleter, "userRowStatusDao");
        deletion.destroy();
        idle();

        // Else a later deletion takes Dana up again.
        assertTrue(offMain(rows::getAllStatuses).stream().noneMatch(UserRowStatus::isDisabled));
    }

    @Test
    public void aPinThatAnotherHasRefusedWhileTheScreenWasAwayComesBackOnTheRebuiltScreen() throws Exception {
        openDanasRow(R.string.keypad_code_row_title);
        // The owner's PIN: the save ends refused as a duplicate after the screen has gone to the background.
        fields().get(0).setText("2580");
        View save = Screen.find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && activity.getString(R.string.save).contentEquals(((TextView) v).getText()));
        while (!save.isClickable()) {
            save = (View) save.getParent();
        }
        save.performClick();
        controller.pause().stop();
        idle();
        // The system rebuilds the screen (a configuration change) before the user comes back to it.
        controller.recreate().restart().start().resume();
        activity = controller.get();
        idle();

        assertEquals("2580", fields().get(0).getText().toString());
    }

    /** Selects Dana by a touch on the avatar, deletes from the menu and runs the deletion service until it stops. */
    private ServiceController<GuestDeletionService> deleteDanaByTheService() throws InterruptedException {
        // A touch on a guest's avatar selects the guest.
        Screen.touch(activity, "D");
        Screen.tap(activity, activity.getString(R.string.menu_delete_title));
        ServiceController<GuestDeletionService> deletion = Robolectric.buildService(GuestDeletionService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        idleUntil(() -> shadowOf(deletion.get()).isStoppedBySelf());
        return deletion;
    }

    private void openDanasRow(int rowTitle) throws InterruptedException {
        Screen.touch(activity, "Dana");
        scrollToEnd();
        Screen.touch(activity, activity.getString(rowTitle));
    }

    private void scrollToEnd() throws InterruptedException {
        RecyclerView form = ((FragmentVerticallistviewBinding) DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.content).requireView())).list;
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        idle();
    }

    /** Types into the field as a finger and keyboard do: only an enabled field takes the text. */
    private static void type(EditText field, String text) throws InterruptedException {
        assertTrue(field.isEnabled());
        field.setText(text);
        idle();
    }

    /** The text fields shown, top to bottom. */
    private List<EditText> fields() {
        return shown(EditText.class);
    }

    /** The views of this kind shown, top to bottom. */
    private <T extends View> List<T> shown(Class<T> kind) {
        List<T> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), kind, views);
        return views;
    }

    private static <T extends View> void collect(View view, Class<T> kind, List<T> views) {
        if (kind.isInstance(view) && view.isShown()) {
            views.add(kind.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), kind, views);
        }
    }

    /** The lock's push that the guest's PIN code is set, once the save has reached the stand-in. */
    private void pinConfirmedByTheLock(String changeType, String guest) throws Exception {
        UserProfile profile = saved(guest);
        for (int i = 0; i < 50 && profile == null; i++) {
            profile = saved(guest);
        }
        assertNotNull(guest, profile);
        Bundle push = new Bundle();
        push.putString("google.message_id", "m-pin");
        push.putString("d.ID", "n-pin");
        push.putString("d.TYPE", "silent");
        push.putString("d.SUB_TYPE", "LOCK_PIN_CHANGE");
        push.putString("d.TIMESTAMP_IN_MILLIS", String.valueOf(System.currentTimeMillis()));
        push.putString("d.changeType", changeType);
        push.putString("d.success", "true");
        push.putString("d.accessPointId", "ap-home");
        push.putString("d.userProfileId", profile.getProfileId());
        Robolectric.buildService(CosmosFcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(push));
        idle();
        // The saving overlay fades out before the screen moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private UserProfile saved(String name) throws Exception {
        UserProfileRepository profiles = ReflectionHelpers.getField(activity, "userProfileRepository");
        return offMain(() -> profiles.getProfiles(true).blockingFirst()).stream()
                .filter(profile -> name.equals(profile.getName())).findFirst().orElse(null);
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
