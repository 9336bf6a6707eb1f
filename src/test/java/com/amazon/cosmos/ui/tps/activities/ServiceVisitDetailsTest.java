package com.amazon.cosmos.ui.tps.activities;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.MediumSecondaryListItem;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A finished service visit opens on its details: the professional and provider are shown, and the call row dials
 * the provider.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceVisitDetailsTest {
    private static final String VISIT = "{\"eventId\":\"event-service-1\",\"accessPointId\":\"ap-home\","
            + "\"accessPointType\":\"RESIDENCE\",\"addressId\":\"address-home\",\"creationTimestamp\":1734400000000,"
            + "\"lastUpdateTimestamp\":1734403600000,\"eventTags\":[\"TYPE_SERVICE\",\"SERVICE_COMPLETED\"],"
            + "\"attributesMap\":{\"SERVICE_PROVIDER_NAME\":\"Dog walking\"},\"secureAttributesMap\":"
            + "{\"SERVICE_DESCRIPTION\":\"Walk for Rex\",\"SERVICE_PROFESSIONAL_NAME\":\"Sam\","
            + "\"SERVICE_PROVIDER_CONTACT_INFO\":\"+12065550199\"},\"childEvents\":[]}";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        JsonObject seed = Seed.read();
        seed.getAsJsonArray("events").add(new JsonParser().parse(VISIT));
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void serviceVisitShowsItsProfessionalAndCallsTheProvider() throws Exception {
        TPSDetailActivity activity = Robolectric.buildActivity(TPSDetailActivity.class,
                TPSDetailActivity.newIntent("event-service-1")).setup().get();
        idleUntil(() -> !activity.viewModel.items.isEmpty());

        boolean professionalShown = false;
        SettingsItemNormalViewModel callRow = null;
        for (BaseListItem item : activity.viewModel.items) {
            if (item instanceof MediumSecondaryListItem) {
                professionalShown |= ((MediumSecondaryListItem) item).getText().toString().contains("Sam");
            } else if (item instanceof SettingsItemNormalViewModel
                    && activity.getString(R.string.tps_detail_title_2, "Dog walking")
                    .equals(((SettingsItemNormalViewModel) item).getTitle())) {
                callRow = (SettingsItemNormalViewModel) item;
            }
        }
        assertTrue(professionalShown);

        callRow.onClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:%2B12065550199", dial.getData().toString());
    }
}
