/*
 * Builds DeliveryListItemsUtil from the app component's event bus, access point utilities and
 * account manager, plus a do-not-enter store of its own, and seeds two access points: one enabled
 * and one disabled. The tests then ask the util and AccessPointUtils about those points by id.
 * Between the questions they change the do-not-enter store or attach a camera, and check that the
 * answers follow.
 */
package com.amazon.cosmos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.DneSetting;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A delivery card shows an issue, and moves to the next day, while its access point is disabled or
 * do-not-enter is on for it; the access point checks run through the app's own AccessPointUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryListItemsUtilTest {

    /**
     * One hour in milliseconds, used to build do-not-enter windows around the current time.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private AppComponent component;
    private DneSettingStorage dneSettings;
    private DeliveryListItemsUtil util;

    @Before
    public void setUp() {
        component = ((CosmosApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        // A do-not-enter store on its own persistent storage named test_dne; the util reads it
        // through DneUtils, so putting a setting here changes the util's answers.
        dneSettings = new DneSettingStorage(PersistentStorageManager.getInstance("test_dne"),
                component.eventBus(), new Gson(), new StorageCleaner());
        util = new DeliveryListItemsUtil(component.eventBus(), new UIUtils(), component.accessPointUtils(),
                new DneUtils(dneSettings), new AccessPointLanguageUtil(component.accessPointUtils()),
                component.accountManager());
        // Two points are stored before each test: home is enabled and disabled is not.
        component.accessPointStorage().put(point("home", true));
        component.accessPointStorage().put(point("disabled", false));
    }

    /**
     * Makes a RESIDENCE access point named Home plus its id; for example, id disabled gives Home
     * disabled, which the expected issue text below uses.
     */
    private static AccessPoint point(String id, boolean enabled) {
        AccessPoint accessPoint = AccessPoint.create(id, "Home " + id, "RESIDENCE", null);
        accessPoint.setActivationState(enabled);
        return accessPoint;
    }

    @Test
    public void disabledPointOrActiveDoNotEnterMovesTheDeliveryToTheNextDay() {
        assertFalse(util.hasIssue("home"));
        assertTrue(util.isDeliveryActive("home"));
        assertEquals("", util.getIssueText("home").toString());

        assertTrue(util.hasIssue("disabled"));
        assertTrue(util.isNextDayDelivery("disabled"));
        assertFalse(util.shouldCheckDeliveryDate("disabled"));
        // The expected text is the residence message filled in with the point's action label and
        // its name.
        assertEquals(ResourceHelper.getFormattedString(R.string.access_point_disabled_residence,
                        new AccessPointLanguageUtil(component.accessPointUtils()).getActionLabel("disabled"), "Home disabled"),
                util.getIssueText("disabled").toString());

        long now = System.currentTimeMillis();
        // A window from an hour ago to an hour ahead contains now, so home gets the do-not-enter
        // issue and its text.
        dneSettings.put(new DneSetting("home", AdmsUtils.createDneSetting(now - HOUR, now + HOUR)));
        assertTrue(util.hasIssue("home"));
        assertEquals(ResourceHelper.getString(R.string.dne_text), util.getIssueText("home").toString());

        // A do-not-enter window that is over no longer blocks the delivery.
        dneSettings.put(new DneSetting("home", AdmsUtils.createDneSetting(now - 2 * HOUR, now - HOUR)));
        assertFalse(util.hasIssue("home"));
    }

    @Test
    public void ringCameraMakesAPointRingPeripheralAndCameralessOnlyWithoutCameras() {
        assertFalse(component.accessPointUtils().hasRingPeripheralById("home"));
        assertFalse(component.accessPointUtils().hasCamera("home"));

        // home is read back from storage, given the device cam-1 and put back, so that the checks
        // by id see the device.
        AccessPoint home = component.accessPointStorage().get("home");
        home.addDevice("cam-1", "cam-1");
        component.accessPointStorage().put(home);
        // The camera is tied to home only through the device id cam-1 that both share.
        CameraDevice camera = new CameraDevice();
        camera.setDeviceId("cam-1");
        camera.setVendorName("RING");
        component.cameraDeviceStorage().put(camera);

        assertTrue(component.accessPointUtils().hasCamera("home"));
        assertTrue(component.accessPointUtils().hasRingPeripheralById("home"));
        assertFalse(component.accessPointUtils().isCameralessGarageDoorById("home"));
        // isSameAccessPoint compares the stored object with the one returned by id.
        assertTrue(component.accessPointUtils().isSameAccessPoint(home, component.accessPointUtils().getAccessPointById("home")));
    }
}
