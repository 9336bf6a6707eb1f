package com.amazon.cosmos.ui.oobe.vehicle;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.Screen.tap;
import static com.amazon.cosmos.Screen.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.Legibility;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentOobeAddressConfirmBinding;
import com.amazon.cosmos.databinding.FragmentOobeVehicleBackupDeliveryBinding;
import com.amazon.cosmos.databinding.FragmentOobeVehicleParkBinding;
import com.amazon.cosmos.databinding.FragmentOobeVehicleSignupBinding;
import com.amazon.cosmos.databinding.FragmentOobeVehicleTypeBinding;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleAddressConfirmFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleBackupDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleColorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSignUpFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;

/**
 * Vehicle setup opens on its welcome pages; paging through them with Next leads to the choice of the vehicle's make,
 * model and year, offered from the backend's supported vehicles. The carmaker's sign-in links its account, one of
 * its vehicles is picked, its colour (no exact match) is picked from the model's colours, and passing its name and
 * plate registers it in that colour at a new vehicle access point. The address step lists the customer's address,
 * and the setup goes on to its end with the vehicle at that address; each step on the way reads as words.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleSetupFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The default seed: the customer's account at the carmaker holds a second vehicle besides the one already set
        // up, whose colour is no exact match.
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aVehicleIsLinkedPickedAndRegistered() throws Exception {
        final VehicleOOBEActivity activity = Robolectric.buildActivity(VehicleOOBEActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehicleOOBEActivity.class)).setup().get();
        idle();
        assertTrue(current(activity) instanceof OOBEVehicleWelcomeContainer);

        // Next pages through the welcome and leaves it on the last page.
        final TextView next = activity.findViewById(R.id.next_button);
        assertEquals(activity.getString(R.string.next), next.getText().toString());
        for (int page = 0; page < 4; page++) {
            touch(next);
        }

        assertTrue(current(activity) instanceof OOBEVehicleTypeFragment);
        // The makes offered come from the backend's supported vehicle models. The first spinner (named for the year
        // in the binding) holds the makes; model and year follow it.
        final FragmentOobeVehicleTypeBinding type =
                DataBindingUtil.findBinding(current(activity).getView());
        pick(type.vehiclesRegistrationYear, "Car maker");
        pick(type.vehiclesRegistrationMake, "Sedan");
        pick(type.vehiclesRegistrationModel, "2020");
        tap(activity, "Next");

        // Before the carmaker's sign-in; its page ends on the redirect with the code, which links the account.
        tap(activity, "Next");
        final ViewGroup page = current(activity).getView().findViewById(R.id.webViewContainer);
        idleUntil(() -> page.getChildCount() > 0);
        final WebView webView = (WebView) page.getChildAt(0);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "https://carmaker.example/redirect?code=abc"));
        idleUntil(() -> current(activity) instanceof OOBEVehicleSelectFragment);

        tap(activity, "Family car");
        tap(activity, "Next");
        // The colour step offers the model's colours; a finger picks one.
        idleUntil(() -> current(activity) instanceof OOBEVehicleColorFragment);
        final Spinner colors = current(activity).getView().findViewById(R.id.spinner);
        idleUntil(() -> colors.getAdapter().getCount() == 5);
        pick(colors, "White");
        tap(activity, "Next");
        // Its name, then no plate.
        tap(activity, "Next");
        tap(activity, activity.getString(R.string.menu_skip_title));
        idleUntil(() -> current(activity) instanceof OOBEVehicleAddressConfirmFragment);

        final DeviceInfo registered = CosmosApplication.getInstance().getAppComponent().admsClient()
                .getDeviceInfoListByCustomerId("CARMAKER", "VEHICLE").getDeviceInfoList().stream()
                .filter(d -> d.getAccessPointId() != null && !"ap-car".equals(d.getAccessPointId()))
                .findFirst().get();
        assertEquals("Sedan", registered.getVendorDeviceData().get("modelId"));
        final AccessPoint accessPoint = CosmosApplication.getInstance().getAppComponent().admsClient()
                .getAccessPointById(registered.getAccessPointId());
        assertEquals("VEHICLE", accessPoint.getAccessPointType());
        assertEquals("White", accessPoint.getAttributesMap().get("VEHICLE_COLOR"));

        // The address step lists the customer's address; confirming it, declining a work address, and passing the
        // parking and backup delivery steps completes the setup with the vehicle at that address.
        final FragmentOobeAddressConfirmBinding addresses = DataBindingUtil.findBinding(current(activity).getView());
        idleUntil(() -> addresses.confirmButton.isShown());
        // Its title, subtitle and confirm button read as words, not as their strings' names.
        assertNotEquals(Legibility.named(activity, R.string.no_addresses_title),
                addresses.titleText.getText().toString());
        assertNotEquals(Legibility.named(activity, R.string.no_addresses_body),
                addresses.subtitleText.getText().toString());
        assertNotEquals("", addresses.confirmButton.getText().toString());
        touch(addresses.confirmButton);
        // The work address prompt asks its question in words, the parking step shows its words and picture.
        idleUntil(() -> current(activity) instanceof OOBEVehicleWorkAddressPromptFragment);
        assertTrue(((TextView) current(activity).getView().findViewById(R.id.home_address_text)).length() > 0);
        tap(activity, activity.getString(R.string.not_now));
        idleUntil(() -> current(activity) instanceof OOBEVehicleParkFragment);
        final FragmentOobeVehicleParkBinding park = DataBindingUtil.findBinding(current(activity).getView());
        for (TextView text
                : new TextView[] {park.heading, park.subheading, park.caption, park.message, park.footerText}) {
            assertTrue(text.length() > 0);
        }
        assertNotNull(park.parkImage.getDrawable());
        tap(activity, activity.getString(R.string.next));
        idleUntil(() -> current(activity) instanceof OOBEVehicleBackupDeliveryFragment);
        final FragmentOobeVehicleBackupDeliveryBinding backup =
                DataBindingUtil.findBinding(current(activity).getView());
        // The backup delivery step: its title and subtitle above its confirm button, each of its texts (the options
        // too) in words of its own, and a help control a finger can take.
        assertTrue(backup.titleText.length() > 0 && backup.subtitleText.length() > 0 && backup.button.length() > 0);
        assertTrue(backup.titleText.getTop() < backup.subtitleText.getTop()
                && backup.subtitleText.getTop() < backup.button.getTop());
        final List<String> texts = new ArrayList<>();
        shownTexts(backup.getRoot(), texts);
        assertEquals(texts.toString(), new HashSet<>(texts).size(), texts.size());
        final float finger = 48 * activity.getResources().getDisplayMetrics().density;
        assertNotNull(backup.imageButton.getDrawable());
        assertTrue(backup.imageButton.getWidth() >= finger && backup.imageButton.getHeight() >= finger);
        touch(backup.button);
        idleUntil(() -> current(activity) instanceof ConfirmationOverlayFragment);
        final AccessPoint completed = CosmosApplication.getInstance().getAppComponent().admsClient()
                .getAccessPointById(registered.getAccessPointId());
        assertEquals(Collections.singleton("address-home"), completed.getAddressIdSet());
        assertEquals("COMPLETED", completed.getSetupState());
        // When the confirmation gives way, the main screen opens.
        final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        idleUntil(() -> application.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), application.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSignUpTakesNoYearTheFieldNoLongerHolds() throws Exception {
        final VehicleOOBEActivity activity = Robolectric.buildActivity(VehicleOOBEActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehicleOOBEActivity.class)).setup().get();
        idle();
        for (int page = 0; page < 4; page++) {
            touch(activity.findViewById(R.id.next_button));
        }
        // Once a spinner is touched, the sign-up link shows.
        final FragmentOobeVehicleTypeBinding type = DataBindingUtil.findBinding(current(activity).getView());
        pick(type.vehiclesRegistrationYear, "Car maker");
        touch(type.vehiclesRegistrationHelpText);
        idleUntil(() -> current(activity) instanceof OOBEVehicleSignUpFragment);

        // A valid year edited into one that is no number: Next stays on the page and asks for the year.
        final FragmentOobeVehicleSignupBinding signUp = DataBindingUtil.findBinding(current(activity).getView());
        signUp.confirmInput.setText("2015");
        signUp.confirmInput.setText("20l5");
        signUp.emailInput.setText("Car maker");
        signUp.passwordInput.setText("Sedan");
        touch(signUp.skipButton);
        idle();
        assertTrue(current(activity) instanceof OOBEVehicleSignUpFragment);
        assertTrue(signUp.confirmLayout.getError().length() > 0);
    }

    /** Touches the spinner, as a finger opening it does, and picks the shown value. */
    private static void pick(Spinner spinner, String value) throws InterruptedException {
        touch(spinner);
        final SpinnerAdapter values = spinner.getAdapter();
        for (int i = 0; i < values.getCount(); i++) {
            if (value.equals(values.getItem(i))) {
                spinner.setSelection(i);
            }
        }
        idle();
        assertEquals(value, spinner.getSelectedItem());
    }

    /** The texts shown under the view, but empty ones. */
    private static void shownTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static Fragment current(VehicleOOBEActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
