package com.amazon.cosmos.ui.settings.views.fragments;

import static com.amazon.cosmos.MainLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalWithButtonViewModel;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Linked accounts: the screen lists the customer's linked vendor, and unlinking it, confirmed in its dialog,
 * unlinks the account in the backend and leaves the emptied screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlinkVendorAccountTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The account clients are made on the default endpoints' port.
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void unlinkingTheListedVendorUnlinksItsAccount() throws Exception {
        AdmsClient adms = CosmosApplication.getInstance().getAppComponent().admsClient();
        assertTrue(adms.isAccountLinkedSingle("CHAMBERLAIN").blockingGet());
        GeneralSettingsActivity activity = Robolectric.buildActivity(GeneralSettingsActivity.class,
                GeneralSettingsActivity.createIntent("LINKED_ACCOUNTS")).setup().get();
        idle();
        LinkedAccountsFragment fragment = (LinkedAccountsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LinkedAccountsFragment.LOG_TAG);
        SettingsItemNormalWithButtonViewModel row = (SettingsItemNormalWithButtonViewModel) fragment.viewModel.adapter.getItems().get(0);
        assertEquals("Chamberlain", row.getTitle());

        row.getButtonClickListener().onClick(null);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(adms.isAccountLinkedSingle("CHAMBERLAIN").blockingGet());
        assertTrue(fragment.viewModel.adapter.getItems().isEmpty());
    }
}
