/*
 * Each link becomes a browsable VIEW intent. It is resolved through the package manager to prove
 * that the manifest routes it to DeeplinkReceiverActivity, and that activity is then launched with
 * it. The helper idles the main looper until the receiver starts another activity, and asserts
 * that the receiver is finishing. The test checks which screen each host and state value opens,
 * and which extras or data arrive there.
 */
package com.amazon.cosmos.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A VIEW link of the app's scheme reaches DeeplinkReceiverActivity through the manifest; once eligibility is
 * known it opens the screen that the link's host (and "state") names, carrying the link along, and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRoutingTest {

    @Test
    public void linksOpenTheirScreensThroughTheReceiver() throws Exception {
        // The accesspointid query parameter is handed on as MainActivity's access point extra.
        Intent home = open("com.amazon.mobile.alpa://home?accesspointid=ap-7");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("ap-7", home.getStringExtra(MainActivity.EXTRA_ACCESS_POINT_ID));

        Intent settings = open("com.amazon.mobile.alpa://settings");
        assertEquals(GeneralSettingsActivity.class.getName(), settings.getComponent().getClassName());
        // A settings link marks its screen name as DEEP_LINK.
        assertEquals("DEEP_LINK", settings.getStringExtra("screenName"));

        // Same host, different state: garage_setup and garage_setup_1_5 open different activities,
        // so the state is matched as a whole value, not as a prefix.
        assertEquals(ConnectedDeviceOOBEActivity.class.getName(),
                open("com.amazon.mobile.alpa://setup?state=garage_setup").getComponent().getClassName());
        assertEquals(LinkGarageActivity.class.getName(),
                open("com.amazon.mobile.alpa://setup?state=garage_setup_1_5").getComponent().getClassName());
        Intent vendorRedirect = open("com.amazon.mobile.alpa://auth_redirect?state=vehicle_setup&code=abc");
        assertEquals(VehicleOOBEActivity.class.getName(), vendorRedirect.getComponent().getClassName());
        // The started intent carries the link as its data, so the vendor's code query parameter
        // reaches the vehicle setup.
        assertEquals("abc", vendorRedirect.getData().getQueryParameter("code"));
        // A state that no route knows falls back to the home screen.
        assertEquals(MainActivity.class.getName(),
                open("com.amazon.mobile.alpa://authredirect?state=nowhere").getComponent().getClassName());
    }

    /** Resolves the link as Android does, runs the receiver it resolves to and returns the intent it starts. */
    private static Intent open(String link) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // A null result, which means no manifest filter matches, fails on the next line with a
        // NullPointerException.
        ResolveInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(DeeplinkReceiverActivity.class.getName(), receiver.activityInfo.name);

        DeeplinkReceiverActivity activity = Robolectric.buildActivity(DeeplinkReceiverActivity.class,
                view.setClassName(receiver.activityInfo.packageName, receiver.activityInfo.name)).setup().get();
        Intent started = null;
        // Up to 40 rounds of 50 ms, about two seconds, because the receiver starts its screen only
        // after work that posts back to the main looper. Each round idles the looper and then
        // checks. If nothing starts, null is returned and the caller fails on getComponent.
        for (int i = 0; i < 40 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(50);
        }
        // Checked after the screen has started, so the receiver finishes as part of routing.
        assertTrue(activity.isFinishing());
        return started;
    }
}
