package com.amazon.cosmos.ui.settings.views.fragments;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.Legibility;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalWithButtonViewModel;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Linked accounts: the screen lists the customer's linked vendor, and unlinking it, confirmed in its dialog,
 * unlinks the account in the backend and leaves the emptied screen; the home's banner then names that vendor and
 * opens its relinking, whose close control closes it and whose sign-in page links the vendor again, but not when the
 * sign-in is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlinkVendorAccountTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The account clients are made on the default endpoints' port.
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // The sync that sign-in runs before the home screen opens; it writes the stores off the main thread.
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void unlinkingTheListedVendorUnlinksItsAccount() throws Exception {
        AdmsClient adms = CosmosApplication.getInstance().getAppComponent().admsClient();
        assertTrue(adms.isAccountLinkedSingle("CHAMBERLAIN").blockingGet());
        // The home screen is open underneath: the unlink's sync shows its pages again.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup().get();
        idle();
        GeneralSettingsActivity activity = Robolectric.buildActivity(GeneralSettingsActivity.class,
                GeneralSettingsActivity.createIntent("LINKED_ACCOUNTS")).setup().get();
        idle();
        LinkedAccountsFragment fragment = (LinkedAccountsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LinkedAccountsFragment.LOG_TAG);
        SettingsItemNormalWithButtonViewModel row = (SettingsItemNormalWithButtonViewModel) fragment.viewModel.adapter.getItems().get(0);
        assertEquals("Chamberlain", row.getTitle());

        Screen.tap(activity, "Unlink");
        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertFalse(adms.isAccountLinkedSingle("CHAMBERLAIN").blockingGet());
        assertTrue(fragment.viewModel.adapter.getItems().isEmpty());

        // Once the home's first banner (push notifications) is dismissed, its account-error banner names the
        // unlinked vendor (not one never linked) and offers to reauthorize it, which opens its relinking.
        idleUntil(() -> home.findViewById(R.id.banner_dismiss) != null && home.findViewById(R.id.banner_dismiss).isShown());
        Screen.touch(home.findViewById(R.id.banner_dismiss));
        String link = home.getString(R.string.reauthorize_vendor_link_text);
        idleUntil(() -> withText(home.getWindow().getDecorView(), link) != null);
        TextView banner = withText(home.getWindow().getDecorView(), link);
        assertTrue(banner.getText().toString().contains("Chamberlain"));
        ((Spanned) banner.getText()).getSpans(0, banner.length(), ClickableSpan.class)[0].onClick(banner);
        idle();
        Intent relink = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VendorRelinkingActivity.class.getName(), relink.getComponent().getClassName());
        assertEquals("CHAMBERLAIN", relink.<VendorInfo>getParcelableExtra("KEY_VENDOR_INFO").getVendorName());

        // Relinking's close control, in its toolbar, closes it.
        ActivityController<VendorRelinkingActivity> closing =
                Robolectric.buildActivity(VendorRelinkingActivity.class, relink).setup();
        Screen.touch(closing.get().findViewById(R.id.closeVendorAuth));
        assertTrue(closing.get().isFinishing());
        closing.pause().stop().destroy();

        // Relinking shows its toolbar on top and the vendor's sign-in page below it; the vendor's redirect with its
        // code links the account again.
        VendorRelinkingActivity relinking = Robolectric.buildActivity(VendorRelinkingActivity.class, relink).setup().get();
        idleUntil(() -> relinking.findViewById(R.id.webViewContainer) != null
                && ((ViewGroup) relinking.findViewById(R.id.webViewContainer)).getChildCount() > 0);
        View toolbar = relinking.findViewById(R.id.vendor_relink_toolbar);
        Screen.assertBelowToolbar(toolbar, relinking.findViewById(R.id.container));
        WebView refused = (WebView) ((ViewGroup) relinking.findViewById(R.id.webViewContainer)).getChildAt(0);
        assertEquals("https://chamberlain.example/oauth", shadowOf(refused).getLastLoadedUrl());
        // A refused sign-in (a redirect without a code) doesn't relink: the app says the link failed, and its
        // dismissal goes back to the vendor's sign-in page.
        assertTrue(shadowOf(refused).getWebViewClient().shouldOverrideUrlLoading(refused,
                "com.amazon.mobile.alpa://auth_redirect?error=access_denied"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(adms.isAccountLinkedSingle("CHAMBERLAIN").blockingGet());
        // It says so in words: its title, message and buttons don't read as their strings' names.
        TextView[] shown = {failed.findViewById(androidx.appcompat.R.id.alertTitle),
                failed.findViewById(android.R.id.message), failed.getButton(DialogInterface.BUTTON_POSITIVE),
                failed.getButton(DialogInterface.BUTTON_NEGATIVE)};
        int[] strings = {R.string.privacy_mode_error_title, R.string.unlock_required_error_message,
                R.string.dialog_yes, R.string.dialog_no};
        for (int i = 0; i < shown.length; i++) {
            assertNotEquals(Legibility.named(relinking, strings[i]), shown[i].getText().toString());
        }
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        Screen.touch(failed.getButton(DialogInterface.BUTTON_NEGATIVE));
        idleUntil(() -> ((ViewGroup) relinking.findViewById(R.id.webViewContainer)).getChildCount() > 0
                && ((ViewGroup) relinking.findViewById(R.id.webViewContainer)).getChildAt(0) != refused);
        WebView webView = (WebView) ((ViewGroup) relinking.findViewById(R.id.webViewContainer)).getChildAt(0);
        assertEquals("https://chamberlain.example/oauth", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "com.amazon.mobile.alpa://auth_redirect?code=abc"));
        // The link's confirmation hides the toolbar.
        idleUntil(() -> toolbar.getVisibility() == View.INVISIBLE);
        assertTrue(adms.isAccountLinkedSingle("CHAMBERLAIN").blockingGet());
    }

    private static TextView withText(View view, String link) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(link)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), link);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
