/*
 * Opens the home's settings against a local backend and switches them to the name screen by
 * posting a navigation event on the app's event bus. It then keeps that screen's list for the
 * tests. Each test picks a row, leaves with back, and reads the name the access point service now
 * holds. In setUp the backend starts before the account is registered and devices are synced, and
 * both happen before any activity is built.
 */
package com.amazon.cosmos.ui.settings;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.databinding.FragmentDeviceNameListBinding;
import com.amazon.cosmos.databinding.ItemRadiobuttonTextInputBinding;
import com.amazon.cosmos.events.settings.residence.GoToResidenceGroupNameEvent;
import com.amazon.cosmos.ui.common.views.adapters.VerticalListAdapter;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsGroupNameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * Home settings: the home's name, picked from the suggestions or typed as a custom name, is saved on the home in
 * the backend when the name screen is left.
 */
@RunWith(RobolectricTestRunner.class)
public class RenameHomeTest {
    private BackendServer backend;
    private CosmosAppComponent component;
    private ResidenceSettingsActivity activity;
    /**
     * The name screen's RecyclerView, taken from its data binding in setUp; row and both tests
     * scroll and read it.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
        // Synced before the activities are built, so the app's stores already hold the home when
        // the settings screen opens.
        syncDevices();

        // The home screen is open behind the settings; the change reloads its pages.
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup();
        activity = Robolectric.buildActivity(ResidenceSettingsActivity.class, ResidenceSettingsActivity.newIntent("ap-home"))
                .setup().get();
        idle();
        component.eventBus().post(new GoToResidenceGroupNameEvent());
        // This idle lets the screen change that the event starts run; before it, findFragmentByTag
        // may not yet see the name fragment.
        idle();
        View nameScreen = activity.getSupportFragmentManager().findFragmentByTag(ResidenceSettingsGroupNameFragment.TAG)
                .getView();
        list = DataBindingUtil.<FragmentDeviceNameListBinding>getBinding(nameScreen).deviceList;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The row the app shows at the position, scrolled into view. */
    private View row(int position) throws InterruptedException {
        list.scrollToPosition(position);
        idle();
        // findViewHolderForAdapterPosition only returns a holder for a laid-out position, so the
        // scroll and idle come first; otherwise this dereferences null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String nameAtService() throws Exception {
        // blockingFirst waits for the service's answer, so the check reads what the backend stored
        // rather than what the screen shows.
        return component.admsClient().getAccessPointRx("ap-home").blockingFirst().getAccessPointName();
    }

    @Test
    public void typedNameIsSaved() throws Exception {
        // The last row adds a custom name.
        Screen.touch(row(list.getAdapter().getItemCount() - 1));
        // The row is looked up again after the touch rather than reused, so the binding is the one
        // laid out after it.
        ItemRadiobuttonTextInputBinding input = DataBindingUtil.getBinding(row(list.getAdapter().getItemCount() - 1));
        input.editText.setText("Lake house");
        idle();

        activity.onBackPressed();
        idle();

        assertEquals("Lake house", nameAtService());
    }

    @Test
    public void suggestedNameIsSaved() throws Exception {
        // The first suggestion after the home's current name.
        List<?> rows = ((VerticalListAdapter<?>) list.getAdapter()).getItems();
        int position = 0;
        // Skips rows that aren't radio-button items and the one reading Home; e.g. items [header,
        // Home, Beach house] stop at position 2. With no such row, rows.get throws
        // IndexOutOfBoundsException.
        while (!(rows.get(position) instanceof RadioButtonTextSelectListItem)
                || "Home".contentEquals(((RadioButtonTextSelectListItem) rows.get(position)).getText())) {
            position++;
        }
        // Read before the touch, so the expected name doesn't depend on what selecting the row
        // does to the items.
        String suggestion = ((RadioButtonTextSelectListItem) rows.get(position)).getText().toString();
        Screen.touch(row(position));

        activity.onBackPressed();
        idle();

        assertEquals(suggestion, nameAtService());
    }
}
