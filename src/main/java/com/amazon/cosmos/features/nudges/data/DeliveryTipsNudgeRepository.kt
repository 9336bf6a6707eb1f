/*
 * Builds delivery-tip nudges for each visible access point and tracks which ones the user
 * dismissed. getUserNudges runs a shared, replayed refresh that computes tips only for access
 * points missing from cachedTips, using one eligibility snapshot, then turns every cached tip into
 * a UserNudge. computeTips gathers candidate tips from the access point's devices, permissions,
 * address data and service flags, drops those whose nudge ids are stored as dismissed, and records
 * a one-time shown event per tip. Access point change events and user-data destruction empty the
 * cache so tips get recomputed, and dismissUserNudge persists the id before recomputing that one
 * access point.
 */
package com.amazon.cosmos.features.nudges.data

import com.amazon.accessfrontendservice.nudge.coral.UserNudge
import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.data.memory.AddressCache
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.adms.AddressInfoUtils
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementActivity
import com.amazon.cosmos.utils.StorageCleaner

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.ConcurrentHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements UserDataDestroyer so destroy can be reached through the StorageCleaner it registers
 * with in init.
 */
open class DeliveryTipsNudgeRepository(
    private val accessPointUtils: AccessPointUtils,
    private val deliveryTipsDismissedStorage: DeliveryTipsDismissedStorage,
    private val addressCache: AddressCache,
    private val accountManager: AccountManager,
    private val oobeMetrics: OOBEMetrics,
    private val serviceConfigurations: ServiceConfigurations,
    eventBus: EventBus,
    storageCleaner: StorageCleaner,
    private val eligibilityStateRepository: EligibilityStateRepository
) : StorageCleaner.UserDataDestroyer {
    /**
     * Filtered tips per access point id. A missing key means the access point still needs
     * computeTips; an empty set means it was computed and no candidate survived.
     */
    private val cachedTips: ConcurrentHashMap<String, Set<DeliveryTips>> = ConcurrentHashMap()
    /**
     * True from the start of a refresh until its nudges are emitted or it fails. While true, getUserNudges
     * returns cachedNudges and access point changes don't clear cachedTips.
     */
    private var refreshing = false
    /**
     * Last refresh observable handed out; reused while refreshing so overlapping callers share one
     * computation and its replayed result.
     */
    private var cachedNudges: Observable<List<UserNudge>>? = null
    /**
     * Tips that already produced a DeliveryTipShown event, keyed by tip alone, so a tip shown for
     * two access points records one event until destroy clears the set.
     */
    private val shownTips = mutableSetOf<DeliveryTips>()

    init {
        // Registration needs onAccessPointsChanged to stay public and annotated with @Subscribe;
        // from then on each AccessPointsChangedEvent reaches this instance on the main thread.
        eventBus.register(this)
        storageCleaner.register(this)
    }

    private fun hasGateCode(accessPoint: AccessPoint): Boolean {
        // Only the first address id is checked; no id or no cached address counts as no gate code,
        // which lets the delivery instructions tip be offered.
        val addressId = accessPoint.addressIdSet.firstOrNull() ?: return false
        val address = addressCache.get(addressId) ?: return false
        return address.address.gateCode.isNullOrEmpty().not()
    }

    private fun markTipShown(deliveryTip: DeliveryTips) {
        // We want to only record the first time we show a tip for "nudge shown".
        if (!shownTips.contains(deliveryTip)) {
            shownTips.add(deliveryTip)
            val event = DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setEvent("DeliveryTipShown")
                    .setScreenName(deliveryTip.name)
                    .build()
            oobeMetrics.recordSetupEvent(event)
        }
    }

    private fun updateMissingTips() {
        // Blocks the calling thread until the eligibility stream emits; since the refresh
        // Completable runs on subscription, this happens on whatever thread subscribes.
        val eligibilityState = eligibilityStateRepository.eligibility.blockingFirst()
        // Computes only ids missing from cachedTips. Example: visible A, B and C with A cached
        // computes B and C, and A keeps its earlier tips.
        accessPointUtils.getVisibleAccessPoints().map {
            it.accessPointId
        }.minus(cachedTips.keys).forEach {
            computeTips(it, eligibilityState)
        }
    }

    private fun computeTips(
        accessPointId: String,
        eligibilityState: EligibilityState
    ) {
        // An unknown id leaves cachedTips without an entry, so the next updateMissingTips tries it
        // again.
        val accessPoint = accessPointUtils.getAccessPointById(accessPointId) ?: return
        // With nothing stored yet, an empty set is written at once, giving the access point a
        // record that dismissUserNudge can extend later.
        val dismissedList = deliveryTipsDismissedStorage.get(accessPointId)?.dismissedTips ?: {
            val dismissedTipSet = DismissedTipSet(accessPointId, linkedSetOf())
            deliveryTipsDismissedStorage.put(dismissedTipSet)
            dismissedTipSet.dismissedTips
        }()

        // linkedSetOf keeps insertion order, so the add calls below fix the order of this access
        // point's nudges; adding a tip twice keeps its first position.
        val potentialDeliveryTips = linkedSetOf<DeliveryTips>()

        addDeprecationTips(accessPoint, potentialDeliveryTips)
        addRetailTips(potentialDeliveryTips, accessPoint.accessType)
        addGroceryTips(potentialDeliveryTips, accessPoint.accessType)
        addAddAlarmTip(eligibilityState, accessPoint, potentialDeliveryTips)
        addAlarmInformationTip(eligibilityState, accessPoint, potentialDeliveryTips)
        addMultiOwnerTip(accessPoint, GuestAccessActivity.addFlowActive, potentialDeliveryTips)
        addNoTips(potentialDeliveryTips)

        addCgiCameraTip(accessPoint, potentialDeliveryTips, eligibilityState)

        // Garage tips branch on door count: one garage door gets the how-it-works group, which
        // itself adds delivery instructions, while other setups get delivery instructions directly
        // plus a box photo tip when a box exists.
        if (accessPoint.isInGarageDelivery()) {
            addEnableGdoTip(accessPoint, potentialDeliveryTips, eligibilityState)
            addVideolessDeliveryTip(accessPoint, potentialDeliveryTips, eligibilityState)
            if (accessPointUtils.hasSingleGarageDoorById(accessPointId)) {
                addHowItWorksTips(accessPoint, potentialDeliveryTips, eligibilityState)
            } else {
                addDeliveryInstructionsTip(
                    accessPoint,
                    potentialDeliveryTips,
                    eligibilityState
                )
                if (accessPointUtils.hasBoxById(accessPointId)) {
                    addBoxPhotoTip(accessPoint, potentialDeliveryTips, eligibilityState)
                }
            }
        }

        if (accessPoint.accessPointType == "BARRIER") {
            addRacpTips(potentialDeliveryTips)
        }

        // Filtering also calls markTipShown for each remaining tip, so computing tips counts as
        // showing them for metrics.
        val validDeliveryTips =
            filterDismissedTips(potentialDeliveryTips, dismissedList, accessPointId)
        // Replaces any earlier entry, which is how a dismissed tip disappears from the next built
        // list.
        cachedTips[accessPointId] = validDeliveryTips
    }

    /**
     * Unlike addAddAlarmTip this needs an in-garage delivery and an existing single security
     * panel, and it waits on hasSingleSecurityPanel with blockingGet.
     */
    private fun addAlarmInformationTip(
        eligibilityState: EligibilityState,
        accessPoint: AccessPoint,
        potentialDeliveryTips: MutableSet<DeliveryTips>
    ) {
        //Alarm Information
        if (eligibilityState.isAlarmEligible() && eligibilityState.isDeliveryEligible() && accessPointUtils.hasSingleLock(accessPoint) &&
            accessPointUtils.hasSingleSecurityPanel(accessPoint).blockingGet() &&
            accessPoint.isInGarageDelivery()
        ) {
            potentialDeliveryTips.add(DeliveryTips.ALARM_INFORMATION)
        }
    }

    /**
     * Needs no single security panel yet, one lock, one camera and permission to edit panel
     * settings; the panel check is the opposite of addAlarmInformationTip's, so the two alarm tips
     * exclude each other.
     */
    private fun addAddAlarmTip(
        eligibilityState: EligibilityState,
        accessPoint: AccessPoint,
        potentialDeliveryTips: MutableSet<DeliveryTips>
    ) {
        //Add Alarm
        if (eligibilityState.isAlarmEligible() && eligibilityState.isDeliveryEligible() &&
            accessPointUtils.hasSingleLock(accessPoint) && accessPointUtils.hasSingleCamera(
                accessPoint
            ) &&
            !accessPointUtils.hasSingleSecurityPanel(accessPoint)
                .blockingGet() && accessPointUtils.hasPermission(
                accessPoint,
                "EDIT_SECURITY_PANEL_SETTINGS"
            )
        ) {
            potentialDeliveryTips.add(DeliveryTips.ADD_ALARM)
        }
    }

    /**
     * The deprecation tip wins when isEnabled is true; the upsell flag is read only otherwise, so
     * at most one RACP tip is added.
     */
    private fun addRacpTips(potentialDeliveryTips: MutableSet<DeliveryTips>) {
        if (serviceConfigurations.isEnabled) {
            potentialDeliveryTips.add(DeliveryTips.RACP_DEPRECATED)
        } else if (serviceConfigurations.isLeoRacpUpsellEnabled) {
            potentialDeliveryTips.add(DeliveryTips.RACP_NOW_AVAILABLE)
        }
    }

    /**
     * Reached only for in-garage access points with a box and not a single garage door; needs no
     * stored image, ALL permission and delivery eligibility.
     */
    private fun addBoxPhotoTip(
        accessPoint: AccessPoint,
        potentialDeliveryTips: MutableSet<DeliveryTips>,
        eligibilityState: EligibilityState
    ) {
        if (accessPoint.imageUrl.isNullOrEmpty() && accessPointUtils.hasPermission(
                accessPoint, "ALL")) {
            if (eligibilityState.isDeliveryEligible()) {
                potentialDeliveryTips.add(DeliveryTips.BOX_PHOTO)
            }
        }
    }

    /**
     * Runs for every access point, garage or not: offered when there is no single camera, a door
     * opener exists, the user may edit camera settings and both eligibility checks pass.
     */
    private fun addCgiCameraTip(
        accessPoint: AccessPoint,
        potentialDeliveryTips: MutableSet<DeliveryTips>,
        eligibilityState: EligibilityState
    ) {
        if (!accessPointUtils.hasSingleCamera(accessPoint)
                && eligibilityState.isDeliveryEligible()
                && eligibilityState.isCgiCameraEligible()
                && accessPointUtils.hasPermission(accessPoint, "EDIT_CAMERA_SETTINGS")
                && accessPointUtils.hasDoorOpener(accessPoint)) {
            potentialDeliveryTips.add(DeliveryTips.CGI_CAMERA)
        }
    }

    private fun addDeliveryInstructionsTip(accessPoint: AccessPoint, potentialDeliveryTips: MutableSet<DeliveryTips>, eligibilityState: EligibilityState) {
        if (!hasGateCode(accessPoint) && accessPointUtils.hasPermission(accessPoint, "ALL")) {
            if (eligibilityState.isDeliveryEligible()) {
                potentialDeliveryTips.add(DeliveryTips.DELIVERY_INSTRUCTIONS)
            }
        }
    }

    /**
     * HOW_IT_WORKS is always added here; PACKAGE_PLACEMENT needs either the service flag or the
     * activity's own switch, plus no placement image and ALL permission.
     */
    private fun addHowItWorksTips(accessPoint: AccessPoint, potentialDeliveryTips: MutableSet<DeliveryTips>, eligibilityState: EligibilityState) {
        potentialDeliveryTips.add(DeliveryTips.HOW_IT_WORKS)
        if (!accessPointUtils.hasSingleCamera(accessPoint) && accessPointUtils.hasPermission(accessPoint, "EDIT_CAMERA_SETTINGS")) {
            potentialDeliveryTips.add(DeliveryTips.MONITORING_DELIVERIES)
        }
        addDeliveryInstructionsTip(accessPoint, potentialDeliveryTips, eligibilityState)
        if (accessPoint.imageUrl.isNullOrEmpty() && accessPointUtils.hasPermission(
                accessPoint, "ALL")) {
            potentialDeliveryTips.add(DeliveryTips.OUTSIDE_PHOTO)
        }
        val hasBoxPermission = accessPointUtils.hasPermission(accessPoint,
            "ALL"
        )
        if ((serviceConfigurations.isPackagePlacementPhotoEnabled ||
                PackagePlacementActivity.isEnabled())
            && accessPoint.packagePlacementImageUrl.isNullOrEmpty()
            && hasBoxPermission) {
            potentialDeliveryTips.add(DeliveryTips.PACKAGE_PLACEMENT)
        }
    }

    /**
     * Needs a single camera, hasVideoUnavailableDelivery true while isDeliverWithoutVideo is
     * false, videoless eligibility and ALL permission.
     */
    private fun addVideolessDeliveryTip(accessPoint: AccessPoint, potentialDeliveryTips: MutableSet<DeliveryTips>, eligibilityState: EligibilityState) {
        if (accessPointUtils.hasSingleCamera(accessPoint) && accessPoint.hasVideoUnavailableDelivery() &&
                !accessPointUtils.isDeliverWithoutVideo(accessPoint) && eligibilityState.isVideolessDeliveryEligible()
                    && accessPointUtils.hasPermission(accessPoint, "ALL")) {
            potentialDeliveryTips.add(DeliveryTips.VIDEOLESS_DELIVERY)
        }
    }

    /**
     * At most one deprecation tip: a lock reporting the Zigbee protocol takes precedence, and the
     * PIE device check runs only when that is false or no lock device exists.
     */
    fun addDeprecationTips(accessPoint: AccessPoint, potentialDeliveryTips: MutableSet<DeliveryTips>) {
        val lockDevice = accessPointUtils.getLockDevice(accessPoint.accessPointId)
        val isEncryptionProtocol = lockDevice?.isZigbeeProtocol() ?: false

        when {
            isEncryptionProtocol ->
                potentialDeliveryTips.add(DeliveryTips.ZIGBEE_LOCK_DEPRECATION)
            accessPointUtils.hasPieDevices(accessPoint.accessPointId) ->
                potentialDeliveryTips.add(DeliveryTips.CLOUD_CAM_DEPRECATION)
        }
    }

    /**
     * Reads the first entry of addressInfoMap, not an address tied to this access point. Both
     * providers eligible gives the combined GROCERY_DELIVERIES tip, one gives its own tip, and
     * neither or a null access type adds nothing.
     */
    fun addGroceryTips(potentialDeliveryTips: MutableSet<DeliveryTips>, accessType: String?) {
        if (accessType == null) return
        val firstAddressInfo = addressCache.addressInfoMap.values.firstOrNull()
        if (firstAddressInfo != null) {
            val freshExists = AddressInfoUtils.hasEligibilityForProvider(firstAddressInfo, "AMAZON_FRESH", accessType)
            val wholeFoodsExists = AddressInfoUtils.hasEligibilityForProvider(firstAddressInfo, "WHOLE_FOODS_MARKET", accessType)
            if (freshExists && wholeFoodsExists) {
                potentialDeliveryTips.add(DeliveryTips.GROCERY_DELIVERIES)
            } else if (freshExists) {
                potentialDeliveryTips.add(DeliveryTips.AMAZON_FRESH_DELIVERIES)
            } else if (wholeFoodsExists) {
                potentialDeliveryTips.add(DeliveryTips.WHOLE_FOODS_DELIVERIES)
            }
        }
    }

    /**
     * Uses the same first address info; with AMAZON_RETAIL eligibility, IN_GARAGE and IN_BOX pick
     * their own tip and any other non-null access type gets the home tip.
     */
    fun addRetailTips(potentialDeliveryTips: MutableSet<DeliveryTips>, accessType: String?) {
        if (accessType == null) return
        val firstAddressInfo = addressCache.addressInfoMap.values.firstOrNull()
        if (firstAddressInfo != null) {
            if (AddressInfoUtils.hasEligibilityForProvider(firstAddressInfo, "AMAZON_RETAIL", accessType)) {
                if (accessType == "IN_GARAGE") {
                    potentialDeliveryTips.add(DeliveryTips.RETAIL_DELIVERIES_GARAGE)
                } else if (accessType == "IN_BOX") {
                    potentialDeliveryTips.add(DeliveryTips.RETAIL_DELIVERIES_BOX)
                } else {
                    potentialDeliveryTips.add(DeliveryTips.RETAIL_DELIVERIES_HOME)
                }
            }
        }
    }

    private fun addNoTips(potentialDeliveryTips: MutableSet<DeliveryTips>) {}

    /*
     Adds Enable GDO deliveries tip
     */
    fun addEnableGdoTip(accessPoint: AccessPoint, deliveryTipSet: MutableSet<DeliveryTips>, eligibilityState: EligibilityState) {
        // A residence-eligible access point gets no enable tip, whatever its door setup.
        if (accessPointUtils.isResidenceEligible(accessPoint, eligibilityState)) return
        if (accessPointUtils.isSingleGarageDoorAccessById(accessPoint.accessPointId) &&
                accessPointUtils.hasPermission(accessPoint, "ALL")) {
            deliveryTipSet.add(DeliveryTips.ENABLE_GDO_DELIVERY)
        }
    }

    // Shown while the add flow is active and the access point is eligible for it
    fun addMultiOwnerTip(accessPoint: AccessPoint, addFlowActive: Boolean, potentialDeliveryTips: MutableSet<DeliveryTips>) {
        if (addFlowActive && GuestAccessActivity.hasEligibleAccessPoint(listOf(accessPoint), addFlowActive, accessPointUtils)) {
            potentialDeliveryTips.add(DeliveryTips.MULTI_OWNER_AVAILABLE)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onAccessPointsChanged(accessPointsChangedEvent: AccessPointStorage.AccessPointsChangedEvent) {
        if (!refreshing) {
            cachedTips.clear()
        }
    }

    private fun filterDismissedTips(originalDeliveryTips: Set<DeliveryTips>,
                                    dismissedTips: Set<String>,
                                    accessPointId: String) =
            originalDeliveryTips.filterNot {
                dismissedTips.contains(it.getNudgeId(accessPointId))
            }.toSet().apply {
                forEach(::markTipShown)
            }

    private fun buildUserNudges(): List<UserNudge> {
        // Returns before reading the customer id when nothing is cached.
        if (cachedTips.isEmpty()) {
            return emptyList()
        }

        val customerId = accountManager.trimmedCustomerId

        // Entries come out in ConcurrentHashMap iteration order, so only the order within one
        // access point's set is fixed.
        return cachedTips.flatMap { (apId, deliveryTipsSet) ->
            deliveryTipsSet.map {
                it.createNudge(apId, customerId)
            }
        }
    }

    /**
     * Clears only in-memory tip state; stored dismissed sets, cachedNudges and refreshing keep
     * their values.
     */
    override fun destroy() {
        cachedTips.clear()
        shownTips.clear()
    }

    /**
     * refreshing turns true before anyone subscribes, so until a subscriber runs the chain every
     * call returns this same observable; once it emits, a new chain is built that still reuses
     * cached entries.
     */
    open fun getUserNudges(): Observable<List<UserNudge>> {
        val nudges = cachedNudges
        if (refreshing && nudges != null) {
            return nudges
        }

        refreshing = true

        // cache() replays the single result to later subscribers, and nothing runs until the first
        // subscription. If the chain errors, refreshing is reset so the next call starts a new
        // refresh.
        val cachedNudge = buildRefreshCompletable().andThen(
            Observable.fromCallable(::buildUserNudges))
                    .doOnNext { refreshing = false }
                    .doOnError { refreshing = false }.cache()

        cachedNudges = cachedNudge
        return cachedNudge
    }

    /**
     * Work runs on subscription: the id is added to the stored set, where a repeated id changes
     * nothing, that access point's tips are recomputed with fresh eligibility, and the parsed
     * nudge comes back marked dismissed.
     */
    open fun dismissUserNudge(userNudgeId: String): Observable<UserNudge> =
            Observable.fromCallable {
                val eligibilityState = eligibilityStateRepository.eligibility.blockingFirst()
                val accessPointId = DeliveryTips.getAccessPointId(userNudgeId)
                val dismissedTipSet = (deliveryTipsDismissedStorage.get(accessPointId)?.dismissedTips
                        ?: emptySet())

                deliveryTipsDismissedStorage.put(
                        DismissedTipSet(
                                accessPointId,
                                dismissedTipSet + userNudgeId
                        )
                )

                // Recomputing one access point rather than clearing the cache keeps other entries;
                // any tip still present goes through markTipShown again, which skips tips already
                // recorded.
                computeTips(accessPointId, eligibilityState)
                val customerId = accountManager.trimmedCustomerId

                DeliveryTips.parseNudge(userNudgeId, customerId).apply {
                    state = "dismissed"
                }
            }

    /**
     * fromAction defers updateMissingTips, including its blocking eligibility read, until
     * subscription.
     */
    private fun buildRefreshCompletable(): Completable =
        Completable.fromAction(::updateMissingTips)

    companion object
}
