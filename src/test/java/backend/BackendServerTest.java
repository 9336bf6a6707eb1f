/*
 * Runs the generated device-management, customer-info and frontend service clients, and a drive
 * client, against a BackendServer that is started fresh for each test. Each test checks that an
 * answer reflects what earlier calls in the same test changed. setUp starts the server and points
 * each client at the path for its named service. tearDown stops the server, so no state carries
 * from one test to the next. The tests cover lock actions, access-point setup, guest profiles,
 * shared-access invitations, deleting events and clips, and eligibility.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.amazon.CoralAndroidClient.ClientBase.ClientBase;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.AccessPoint;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessdevicemanagementservice.CreateAccessPointRequest;
import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.CreateAddressRequest;
import com.amazon.accessdevicemanagementservice.DeleteActivityEventRequest;
import com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusRequest;
import com.amazon.accessdevicemanagementservice.NewDeviceInfo;
import com.amazon.accessdevicemanagementservice.PerformActionOnDeviceRequest;
import com.amazon.accessdevicemanagementservice.api.AccessDeviceManagementServiceClientImp;
import com.amazon.accessfrontendservice.AccessPointInfo;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdRequest;
import com.amazon.accessfrontendservice.GetRootActivityEventsRequest;
import com.amazon.accessfrontendservice.GetSharedAccessInvitationsRequest;
import com.amazon.accessfrontendservice.SendVerificationCodeRequest;
import com.amazon.accessfrontendservice.UpdateSharedAccessRequest;
import com.amazon.accessfrontendservice.ValidateVerificationCodeRequest;
import com.amazon.accessfrontendservice.api.AccessFrontendServiceClientImp;
import com.amazon.acis.CreateGuestProfileRequest;
import com.amazon.acis.DeleteGuestProfileRequest;
import com.amazon.acis.GetGuestListForOwnerRequest;
import com.amazon.acis.IsCustomerEligibleRequest;
import com.amazon.acis.OwnerGuestRelationship;
import com.amazon.acis.SharedResource;
import com.amazon.acis.api.AccessCustomerInfoServiceClientImp;
import com.amazon.clouddrive.configuration.AccountConfiguration;
import com.amazon.clouddrive.configuration.ClientConfiguration;
import com.amazon.clouddrive.configuration.EndpointsCache;
import com.amazon.clouddrive.exceptions.ResourceNotFound;
import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.clouddrive.model.GetNodeRequest;
import com.amazon.clouddrive.model.MoveNodeToTrashRequest;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The generated service clients, configured as the app's modules configure them, against the backend stand-in
 * on a free loopback port: each answer comes from the state that the calls before it left.
 */
public class BackendServerTest {
    /**
     * Started in setUp and stopped in tearDown. url(service) supplies each client's endpoint.
     * Tests also read and change server state directly through getVerificationCode and
     * setPrimeMember.
     */
    private BackendServer backend;
    private AccessDeviceManagementServiceClientImp adms;
    private AccessCustomerInfoServiceClientImp acis;
    private AccessFrontendServiceClientImp afs;

    @Before
    public void setUp() throws Exception {
        // The clients are configured only after the server is running, because their endpoints
        // come from the running server's url.
        backend = BackendServer.start(0);
        adms = endpoint(new AccessDeviceManagementServiceClientImp(new Gson()), "device");
        acis = endpoint(new AccessCustomerInfoServiceClientImp(new Gson()), "account");
        afs = endpoint(new AccessFrontendServiceClientImp(new Gson()), "access");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Points a generated client at the server's path for the named service and gives it a request
     * timeout of 10000, the same for all three clients. It returns the same client so setUp can
     * assign it in one step.
     */
    private <C extends ClientBase> C endpoint(C client, String service) throws NativeException {
        client.setEndpoint(backend.url(service));
        client.setRequestTimeout(10000);
        return client;
    }

    /**
     * Reads one device's status with a SHALLOW check and takes the first map of the returned list;
     * tests read keys such as state and lastActionStatus from it. An empty list throws
     * IndexOutOfBoundsException.
     */
    private Map<String, String> status(String deviceId) throws Exception {
        GetDeviceStatusRequest request = new GetDeviceStatusRequest();
        request.setDeviceId(deviceId);
        request.setCheckMethod("SHALLOW");
        return adms.getDeviceStatus(request).getDeviceStatus().get(0);
    }

    /**
     * Ids of the customer's access points. With includeSetupInProgress false, the tests expect
     * points created with setupState IN_PROGRESS to be left out.
     */
    private List<String> accessPointIds(boolean includeSetupInProgress) throws Exception {
        GetAccessPointListByCustomerIdRequest request = new GetAccessPointListByCustomerIdRequest();
        request.setIncludeSetupInProgressAccessPoints(includeSetupInProgress);
        return adms.getAccessPointListByCustomerId(request).getAccessPointList().stream()
                .map(AccessPoint::getAccessPointId).collect(Collectors.toList());
    }

    @Test
    public void aLockActionChangesTheStatusThatTheNextReadReturns() throws Exception {
        // The lock is expected to start LOCKED, so the later UNLOCKED reading can only come from
        // the action below.
        assertEquals("LOCKED", status("device-lock").get("state"));
        PerformActionOnDeviceRequest unlock = new PerformActionOnDeviceRequest();
        unlock.setDeviceId("device-lock");
        unlock.setAction("UNLOCK");
        // The response is not checked. The effect is verified through the following status reads
        // and the activity feed.
        adms.performActionOnDevice(unlock);

        assertEquals("UNLOCKED", status("device-lock").get("state"));
        assertEquals("SUCCESS", status("device-lock").get("lastActionStatus"));
        GetRootActivityEventsRequest feed = new GetRootActivityEventsRequest();
        feed.setAccessPointId("ap-home");
        // With at most one result, the single event returned is expected to be the unlock just
        // performed, tagged only TYPE_UNLOCK.
        feed.setMaximumResultSize(1);
        assertEquals(Collections.singleton("TYPE_UNLOCK"),
                afs.getRootActivityEvents(feed).getActivityEventList().get(0).getEventTags());

        // The same request object is reused with an unknown device id, which must raise
        // EntityDoesNotExistException. fail() is reached only if the call returns normally.
        unlock.setDeviceId("device-gone");
        try {
            adms.performActionOnDevice(unlock);
            fail();
        } catch (EntityDoesNotExistException expected) {
        }
    }

    @Test
    public void setupCallsCreateWhatTheNextSyncReturns() throws Exception {
        // The address is created first because the access point refers to it by the returned id.
        AddressInfo address = new AddressInfo();
        address.setAddress1("1 Pine St");
        address.setCity("Seattle");
        address.setZipCode("98101");
        CreateAddressRequest createAddress = new CreateAddressRequest();
        createAddress.setAddressInfo(address);
        String addressId = adms.createAddress(createAddress).getAddressId();

        NewDeviceInfo lock = new NewDeviceInfo();
        lock.setDeviceType("LOCK");
        lock.setVendorName("YALE");
        CreateAccessPointRequest createAccessPoint = new CreateAccessPointRequest();
        createAccessPoint.setAccessPointType("RESIDENCE");
        createAccessPoint.setAddressIdSet(Collections.singleton(addressId));
        createAccessPoint.setOptionalNewDevice(lock);
        // The IN_PROGRESS setup state is what keeps the new point out of the default list checked
        // below.
        createAccessPoint.setSetupState("IN_PROGRESS");
        CreateAccessPointResponse created = adms.createAccessPoint(createAccessPoint);

        // Both list calls run against the same state: the new point appears only when in-progress
        // points are included.
        assertFalse(accessPointIds(false).contains(created.getAccessPointId()));
        assertTrue(accessPointIds(true).contains(created.getAccessPointId()));
        GetDeviceInfoListByAccessPointIdRequest devices = new GetDeviceInfoListByAccessPointIdRequest();
        devices.setAccessPointId(created.getAccessPointId());
        // The lock passed as the optional new device is created with the access point. Its id must
        // match the only device listed for that point, and it must read LOCKED.
        assertEquals(created.getDeviceId(), adms.getDeviceInfoListByAccessPointId(devices).getDeviceInfoList().get(0).getDeviceId());
        assertEquals("LOCKED", status(created.getDeviceId()).get("state"));
    }

    @Test
    public void aCreatedGuestIsListedAndHoldsItsPinCodeOnTheLock() throws Exception {
        // This profile is expected to exist under profile-owner before any call. Together with the
        // guest created next, it makes the two guests asserted below.
        String dana = "guest-dana";
        String sam = acis.createGuestProfile(guest("Sam", "1357")).getProfileId();

        GetGuestListForOwnerRequest list = new GetGuestListForOwnerRequest();
        list.setOwnerProfileId("profile-owner");
        // The list is keyed by guest profile id so the created guest can be found whatever the
        // list order; toMap throws on a duplicate id.
        Map<String, OwnerGuestRelationship> guests = acis.getGuestListForOwner(list).getOwnerGuestRelationshipList()
                .stream().collect(Collectors.toMap(OwnerGuestRelationship::getGuestProfileId, g -> g));
        assertEquals(2, guests.size());
        // The PIN given at creation is read back from the first resource's auth codes under
        // PIN_CODE.
        assertEquals("1357", guests.get(sam).getResourceList().get(0).getAuthCodes().get("PIN_CODE"));

        // A second guest with the same PIN on the same access point must be rejected as already
        // existing.
        try {
            acis.createGuestProfile(guest("Kim", "1357"));
            fail();
        } catch (EntityAlreadyExistsException expected) {
        }
        // A two-digit PIN must fail validation. Neither rejected call may add a guest, which the
        // final list of exactly one id confirms.
        try {
            acis.createGuestProfile(guest("Kim", "12"));
            fail();
        } catch (ValidationException expected) {
        }

        DeleteGuestProfileRequest delete = new DeleteGuestProfileRequest();
        delete.setGuestProfileId(dana);
        // Deleting the guest that already existed reports ap-home as the one impacted access
        // point. Afterwards only the guest created above remains.
        assertEquals(Collections.singleton("ap-home"), acis.deleteGuestProfile(delete).getImpactedAccessPointIdSet());
        assertEquals(Collections.singletonList(sam), acis.getGuestListForOwner(list).getOwnerGuestRelationshipList()
                .stream().map(OwnerGuestRelationship::getGuestProfileId).collect(Collectors.toList()));
    }

    /**
     * Builds a request from profile-owner sharing one resource, ap-home, with the given PIN as its
     * PIN_CODE auth code.
     */
    private static CreateGuestProfileRequest guest(String name, String pinCode) {
        SharedResource lock = new SharedResource();
        lock.setAccessPointId("ap-home");
        lock.setAuthCodes(Collections.singletonMap("PIN_CODE", pinCode));
        CreateGuestProfileRequest request = new CreateGuestProfileRequest();
        request.setOwnerProfileId("profile-owner");
        request.setGuestProfileName(name);
        request.setResourceList(Collections.singletonList(lock));
        return request;
    }

    @Test
    public void sharedAccessIsAcceptedWithTheTextedCodeOnly() throws Exception {
        String mobileNumber = "+12065550100";
        SendVerificationCodeRequest send = new SendVerificationCodeRequest();
        send.setMobileNumber(mobileNumber);
        afs.sendVerificationCode(send);
        ValidateVerificationCodeRequest validate = new ValidateVerificationCodeRequest();
        validate.setMobileNumber(mobileNumber);
        // Always picks a code that differs from the one the server issued: if 000000 was issued it
        // sends 111111, otherwise 000000. That makes the first validation fail.
        validate.setVerificationCode("000000".equals(backend.getVerificationCode(mobileNumber)) ? "111111" : "000000");
        try {
            afs.validateVerificationCode(validate);
            fail();
        } catch (ValidationException expected) {
        }
        // A failed validation must not leave any invitation behind.
        assertTrue(afs.getSharedAccessInvitationsByCustomerId(new GetSharedAccessInvitationsRequest())
                .getSharedAccessInvitationList().isEmpty());

        // The issued code is now sent; it must return the single invited point, ap-parents.
        validate.setVerificationCode(backend.getVerificationCode(mobileNumber));
        assertEquals(Collections.singleton("ap-parents"), afs.validateVerificationCode(validate).getAccessPointIds());
        AccessPointInfo accept = new AccessPointInfo();
        accept.setAccessPointId("ap-parents");
        accept.setIsSharedAccessInvitationAccepted(true);
        UpdateSharedAccessRequest update = new UpdateSharedAccessRequest();
        update.setAccessPointInfoList(Collections.singletonList(accept));
        // Accepting the invitation must put ap-parents in the customer's regular access-point list
        // and leave no pending invitation.
        afs.updateSharedAccess(update);

        assertTrue(accessPointIds(false).contains("ap-parents"));
        assertTrue(afs.getSharedAccessInvitationsByCustomerId(new GetSharedAccessInvitationsRequest())
                .getSharedAccessInvitationList().isEmpty());
    }

    @Test
    public void aDeletedEventAndATrashedClipAreGone() throws Exception {
        // The event is deleted through the device-management client and read through the frontend
        // client, so both must see the same server state.
        DeleteActivityEventRequest delete = new DeleteActivityEventRequest();
        delete.setEventId("event-delivery-1");
        adms.deleteActivityEvent(delete);
        GetRootActivityEventByEventIdRequest read = new GetRootActivityEventByEventIdRequest();
        read.setEventId("event-delivery-1");
        try {
            afs.getRootActivityEventByEventId(read);
            fail();
        } catch (EntityDoesNotExistException expected) {
        }

        // Endpoints are cached directly, with a null second argument, so the drive client's
        // requests go to the server's media path under /drive/v1.
        EndpointsCache endpoints = new EndpointsCache();
        endpoints.cacheEndpoints(backend.url("media") + "/drive/v1", null);
        // The connection factory opens each URL directly as an HttpURLConnection.
        AmazonCloudDriveExtendedClient drive = new AmazonCloudDriveExtendedClient(
                new AccountConfiguration(url -> (HttpURLConnection) url.openConnection(), endpoints),
                new ClientConfiguration("Test/1.0"));
        // The clip exists before it is trashed, so the later ResourceNotFound can only come from
        // the move to trash.
        assertEquals("video/mp4", drive.getNode(new GetNodeRequest("clip-1")).getContentProperties().getContentType());
        drive.moveNodeToTrash(new MoveNodeToTrashRequest("clip-1"));
        try {
            drive.getNode(new GetNodeRequest("clip-1"));
            fail();
        } catch (ResourceNotFound expected) {
        }
    }

    @Test
    public void primeMembershipIsOffUnlessSet() throws Exception {
        IsCustomerEligibleRequest request = new IsCustomerEligibleRequest();
        request.setFeatureNameSet(Collections.singleton("PRIME_ELIGIBLE"));
        // The eligibility flag must be false on a fresh server and true after
        // setPrimeMember(true). This shows the answer is read from server state on each call.
        assertEquals(Boolean.FALSE, acis.isCustomerEligible(request).getEligibilityStatusMap().get("PRIME_ELIGIBLE"));
        backend.setPrimeMember(true);
        assertEquals(Boolean.TRUE, acis.isCustomerEligible(request).getEligibilityStatusMap().get("PRIME_ELIGIBLE"));
    }
}
