package com.amazon.cosmos.ui.guestaccess.data;

import com.amazon.accesscommontypes.SharedResourceBaseItem;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.data.schedules.AlwaysSchedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the edited state in ProfileChangeModel with its base profile. Keypad pin codes come
 * from the injected generator.
 */
public class EditProfileDelegate extends BaseProfileDelegate {
  private final Function<String, Observable<String>> pinCodeGenerator;

  public EditProfileDelegate(ProfileChangeModel model, Function<String, Observable<String>> pinCodeGenerator) {
    super(model);
    this.pinCodeGenerator = pinCodeGenerator;
  }

  /**
   * Sets the profile name.
   *
   * @param name profile name
   */
  public void setName(String name) {
    getModel().profileName = name;
  }

  /**
   * Sets the owner id.
   *
   * @param contact owner id
   */
  public void setContact(String contact) {
    getModel().ownerId = contact;
  }

  /**
   * Sets the note.
   *
   * @param note the note
   */
  public void setNote(String note) {
    // The note is stored in the model's accountId field.
    getModel().accountId = note;
  }

  /**
   * Notifies the delegate that an access point is about to be unassigned
   * via the multi-select.
   */
  public void markPending(String accessPointId) {
    // Marks the id as pending removal. getResourceForEdit takes the id out of this set again.
    getModel().excludedIds.add(accessPointId);
  }

  /**
   * Returns whether an access point has not yet been assigned.
   *
   * @return whether an access point has been assigned.
   */
  public boolean isAccessPointUnassigned(String accessPointId) {
    return !getModel().isPinValid(accessPointId);
  }

  /**
   * Returns whether an access point is unsupported.
   *
   * @return whether an access point is unsupported.
   */
  public boolean isAccessPointUnsupported(String accessPointId) {
    return !getModel().hasValidSchedules(accessPointId);
  }

  /**
   * Returns <tt>true</tt> if a profile has any resource with the
   * keypad capability.
   *
   * @return whether the profile has keypad resources
   */
  public boolean hasKeypadProfileResources() {
    UserProfile baseProfile = getModel().baseProfile;
    if (baseProfile == null) return false;
    List<SharedResource> profileResources = baseProfile.getResources();
    return hasCapability(profileResources, "KEYPAD");
  }

  /**
   * Returns <tt>true</tt> if a profile has any resource with the
   * convert capability.
   *
   * @return whether the profile has convertible resources
   */
  public boolean hasConvertibleProfileResources() {
    UserProfile baseProfile = getModel().baseProfile;
    if (baseProfile == null) return false;
    return hasCapability(baseProfile.getResources(), "CONVERT");
  }

  /**
   * Returns <tt>true</tt> only if a profile has no resources.
   *
   * @return whether there are resources associated with the profile
   */
  public boolean hasNoResources() {
    UserProfile baseProfile = getModel().baseProfile;
    if (baseProfile == null) return true;
    return baseProfile.getResources().isEmpty();
  }

  /**
   * With no base profile the edit is for a new profile. Otherwise it is compared with the base.
   */
  public boolean hasChanges() {
    final ProfileChangeModel localModel = getModel();
    if( localModel.baseProfile == null ) {
      return hasNewProfileChanges(localModel);
    }

    return hasExistingProfileChanges(localModel);
  }

  private boolean hasNewProfileChanges(final ProfileChangeModel localModel) {
    final boolean nameChanged =
        isFieldChanged( localModel.profileName, null, false );
    final boolean ownerIdChanged =
        isFieldChanged( ProfileChangeModel.extractDigits( localModel.ownerId ), null, true );
    // A new profile counts as changed only if it has a name or owner id and at least one resource
    // not pending removal.
    if( !nameChanged && !ownerIdChanged ) {
      return false;
    }

    final List<SharedResource> pendingResources = Observable
        .fromIterable( localModel.resourceMap.values() )
        .filter( resource -> isNotPendingNew( resource ) )
        .toList()
        .blockingGet();
    return !pendingResources.isEmpty();
  }

  private boolean isNotPendingNew( final SharedResource resource ) throws Exception {
    final Set<String> excludedIds = getModel().excludedIds;
    return !excludedIds.contains( resource.getAccessPointId() );
  }

  /**
   * Returns a boolean whether there is a change in user edit(existing) profile.
   *
   * @param localModel user edited model
   * @return true or false value depending on the change in localModel
   */
  private boolean hasExistingProfileChanges(final ProfileChangeModel localModel) {
    // If any change in name field.
    final String tempProfileName = localModel.profileName != null ? localModel.profileName.trim() : localModel.profileName;
    // Both names are trimmed, so surrounding spaces alone are not a change. A null name stays
    // null.
    final String tempBaseProfileName = localModel.baseProfile.getName() != null ? localModel.baseProfile.getName().trim() : localModel.baseProfile.getName();
    final boolean nameChanged =
        isFieldChanged( tempProfileName, tempBaseProfileName, false );

    // If any change in mobile number field.
    final String tempOwnerId = localModel.ownerId;
    // A null owner id means the field was not edited, so it never counts as a change. Both sides
    // are compared after extractDigits.
    final boolean ownerIdChanged = tempOwnerId == null? false :
        isFieldChanged( ProfileChangeModel.extractDigits( tempOwnerId ), ProfileChangeModel.extractDigits( localModel.baseProfile.getMobileNumber() ), true );

    if( nameChanged || ownerIdChanged) {
      return true;
    }

    // toMap keys by access point id. If two resources share an id, the later one replaces the
    // earlier.
    final Map<String, SharedResource> baseResources = Observable
        .fromIterable( localModel.baseProfile.getResources() )
        .toMap(SharedResourceBaseItem::getAccessPointId)
        .blockingGet();
    // Any resource included in this list is
    // pending removal from the profile.
    final Set<String> exclusions = getModel().excludedIds;
    final Collection<SharedResource> baseResourceLst = baseResources.values();
    // A base resource marked for removal is a change by itself.
    for(final SharedResource resource : baseResourceLst) {
      final String accessPointId = resource.getAccessPointId();
      if(exclusions.contains(accessPointId)) {
        return true;
      }
    }

    final List<SharedResource> pendingResources = Observable
        .fromIterable( localModel.resourceMap.values() )
        .filter( resource -> isNotPendingExisting( resource ) )
        .toList()
        .blockingGet();
    // Among the edited resources still kept, one missing from the base is an addition. Others are
    // compared by schedules and pin.
    for(final SharedResource resource : pendingResources) {
      final SharedResource oldResource = baseResources.get( resource.getAccessPointId() );
      // If no resource exists in the list, profile has changed.
      if(oldResource == null) {
        return true;
      }
      if(isResourceChanged(resource, oldResource)){
        return true;
      }
    }

    return false;
  }

  private boolean isNotPendingExisting(final SharedResource resource) throws Exception {
    final Set<String> exclusions = getModel().excludedIds;
    return !exclusions.contains( resource.getAccessPointId() );
  }

  /**
   * An empty edited value counts as a change only when allowZeroLength is set and the other value
   * is non-empty. For example, ("", "5", true) is true and ("", "5", false) is false. A non-empty
   * value against null is a change, as ("Ann", null, false) is true.
   */
  private static boolean isFieldChanged(final String editedValue,
                                        final String baseValue,
                                        final boolean allowZeroLength) {
    if(TextUtilsComppai.isEmpty(editedValue)) {
      return allowZeroLength && !TextUtilsComppai.isEmpty(baseValue);
    }

    if(baseValue == null) {
      return true;
    }

    return !editedValue.equals( baseValue );
  }

  /**
   * Returns a boolean whether there is a change in user edit(existing) resource.
   *
   * @param pendingResource user edited resource
   * @param oldResource existing access resource
   * @return true or false value depending on the change in pendingResource
   */
  private boolean isResourceChanged(SharedResource pendingResource, SharedResource oldResource) {
    // Schedules are compared pairwise by position, so the same schedules in another order count as
    // changed.
    final List<Schedule> pendingResourceSchedules = Schedule.parseAll(pendingResource.getScheduleList());
    final List<Schedule> oldResourceSchedules = Schedule.parseAll(oldResource.getScheduleList());

    if (pendingResourceSchedules.size() != oldResourceSchedules.size()) {
      return true;
    }

    for (int index = 0; index < pendingResourceSchedules.size(); index++) {

      final Schedule pendingResourceSchedule = pendingResourceSchedules.get(index);
      final Schedule oldResourceSchedule = oldResourceSchedules.get(index);

      if (pendingResourceSchedule.getType() != oldResourceSchedule.getType()) {
        return true;
      }

      if (pendingResourceSchedule.getTemporalExpressionType() == null ?
          oldResourceSchedule.getTemporalExpressionType() != null :
          !pendingResourceSchedule.getTemporalExpressionType().equals(oldResourceSchedule.getTemporalExpressionType())) {
        return true;
      }
    }

    // Both resources must have auth code maps.
    final String pendingResourcePinCode = pendingResource.getAuthCodes().get("PIN_CODE");
    final String oldPinCode = oldResource.getAuthCodes().get("PIN_CODE");

    // A cleared pin, where pending is null and the old pin is set, is a change. When the old pin
    // is null, this method reports no pin change.
    if(pendingResourcePinCode == null && oldPinCode != null) {
      return true;
    }

    return oldPinCode != null && !pendingResourcePinCode.equals(oldPinCode);
  }

  /**
   * Returns the list of new resources that have been added but
   * do not yet exist in the profile. Only resources beyond those
   * returned by {@link EditProfileDelegate#getUpdatedResources()}.
   *
   * @return updated resources in profile
   */
  public List<SharedResource> getNewResources() {

    // all edited resources are returned if profile is read-only
    if (isReadOnly()) {
      // For a read-only profile every edited resource counts as new.
      return new ArrayList<>(getModel().resourceMap.values());
    }

    UserProfile profile = getModel().baseProfile;
    if (profile == null) {
      // Callers on a profile that is not read-only must have a base profile loaded.
      throw new IllegalStateException("User profile not found while getting new resources");
    }

    final List<String> existingIds = Observable
        .fromIterable(profile.getResources())
        .map(SharedResourceBaseItem::getAccessPointId)
        .toList()
        .blockingGet();

    // Keeps the edited resources whose id is not among the base profile's ids.
    return Observable
        .fromIterable(getModel().getResources())
        .filter( resource -> isNotInProfile( existingIds, resource ) )
        .toList()
        .blockingGet();
  }

  private static boolean isNotInProfile( final List<String> existingIds,
                                         final SharedResource resource ) throws Exception {
    return !existingIds.contains( resource.getAccessPointId() );
  }

  /**
   * Returns the list of resources that have been modified from their
   * original state in the base profile.
   *
   * @return list of resources that have been modified
   */
  public List<SharedResource> getUpdatedResources() {

    // no updated resources if profile is read-only
    if (isReadOnly()) {
      return new ArrayList<>();
    }

    UserProfile profile = getModel().baseProfile;
    if (profile == null) {
      throw new IllegalStateException("User profile not found while getting pending resources");
    }

    final Map<String, SharedResource> baseResources = Observable
        .fromIterable(profile.getResources())
        .toMap(SharedResourceBaseItem::getAccessPointId)
        .blockingGet();

    // The isInMap filter runs first, so hasChangedFrom always finds a base resource to compare
    // with.
    return Observable
        .fromIterable(getModel().getResources())
        .filter( resource -> isInMap( baseResources, resource ) )
        .filter(resource -> hasChangedFrom( baseResources, resource ) )
        .toList()
        .blockingGet();
  }

  private static boolean isInMap( final Map<String, SharedResource> map,
                                  final SharedResource resource ) throws Exception {
    return map.containsKey( resource.getAccessPointId() );
  }

  private boolean hasChangedFrom( final Map<String, SharedResource> map,
                                  final SharedResource resource ) throws Exception {
    final SharedResource baseResource = map.get( resource.getAccessPointId() );
    return isResourceChanged(resource, baseResource);
  }

  /**
   * Returns the resources of the base profile that are pending
   * removal.
   *
   * @return list of excluded resources
   */
  public List<SharedResource> getExcludedResources() {

    // no excluded resources possible if profile is read-only
    if (isReadOnly()) {
      return new ArrayList<>();
    }

    UserProfile profile = getModel().baseProfile;
    if (profile == null) {
      throw new IllegalStateException("User profile not found while getting pending resources");
    }

    final List<SharedResource> baseResources = Observable
        .fromIterable(profile.getResources())
        .toList()
        .blockingGet();
    final Set<String> exclusions = getModel().excludedIds;
    // A profile with no base resources has nothing to exclude.
    if (baseResources.isEmpty()) {
      return new ArrayList<>();
    }

    return Observable
        .fromIterable(baseResources)
        .filter(resource -> isPendingRemoval(exclusions, resource))
        .toList()
        .blockingGet();
  }

  private static boolean isPendingRemoval(Set<String> exclusions,
                                          SharedResource resource) throws Exception {
    return exclusions.contains(resource.getAccessPointId());
  }

  /**
   * Returns the base resources that fail the pin status or schedule
   * checks and are neither pending removal nor updated.
   *
   * @return list of resources
   */
  public List<SharedResource> getRemovedResources() {

    // no removed resources possible if profile is read-only
    if (isReadOnly()) {
      return new ArrayList<>();
    }

    UserProfile profile = getModel().baseProfile;
    if (profile == null) {
      throw new IllegalStateException("User profile not found while getting pending resources");
    }

    // Keyed by id so resources already reported as updated are left out below.
    final Map<String, SharedResource> updatedResources = Observable
        .fromIterable(getUpdatedResources())
        .toMap(SharedResourceBaseItem::getAccessPointId)
        .blockingGet();
    final List<SharedResource> baseResources = profile.getResources();
    final Set<String> pendingIds = getModel().excludedIds;

    // Keeps base resources with a bad pin status or invalid schedules, except those pending
    // removal or already updated. A resource therefore never appears both here and in the updated
    // list.
    return Observable
        .fromIterable(baseResources)
        .filter(resource -> needsUpdate(resource))
        .filter(resource -> isNotPendingRemoval(pendingIds, resource))
        .filter(resource -> isNotInMap(updatedResources, resource))
        .toList()
        .blockingGet();
  }

  /**
   * Returns whether an access point is not pending removal.
   *
   * @param exclusions the set of access points to remove
   * @param resource   the current access point resource
   * @return whether to work on removal list
   */
  private static boolean isNotPendingRemoval(Set<String> exclusions,
                                             SharedResource resource) throws Exception {
    return !exclusions.contains(resource.getAccessPointId());
  }

  /**
   * Returns whether an access point resource has an invalid
   * pin status or invalid schedules.
   *
   * @param resource the access point resource
   * @return whether it needs updating
   */
  private static boolean needsUpdate(SharedResource resource) throws Exception {
    return !ProfileChangeModel.isPinStatusOk(resource) || !ProfileChangeModel.areSchedulesValid(resource);
  }

  /**
   * Returns whether an access point is not in the map.
   *
   * @param map      the map of access point resources
   * @param resource the current access point resource
   * @return whether the access point is missing from the map
   */
  private static boolean isNotInMap(Map<String, SharedResource> map,
                                    SharedResource resource) throws Exception {
    return !map.containsKey(resource.getAccessPointId());
  }

  /**
   * Returns whether a particular capability is found
   * among a list of resources.
   *
   * @param profileResources the list of resources
   * @param capability       the requested capability
   * @return whether the capability exists
   */
  private boolean hasCapability(final List<SharedResource> profileResources,
                                String capability) {

    // assert list has at least one member of
    // that capability
    for (SharedResource profileResource : profileResources) {
      if (capability.equals(profileResource.getLockPadCapability())) {
        return true;
      }
    }
    return false;
  }

  public boolean hasConvertibleResources() {

    // assert list has at least one member of
    // the convertible capability
    List<SharedResource> profileResources = getModel().getResources();
    for (SharedResource profileResource : profileResources) {
      // Checks the model's resources, not the base profile's as hasConvertibleProfileResources
      // does.
      if ("CONVERT".equals(profileResource.getLockPadCapability())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Normalizes a profile field.
   *
   * @param value a profile field value
   * @return the normalized form
   */
  public String normalizeValue(String value) {
    return ProfileChangeModel.extractDigits(value);
  }

  /**
   * Starts from objectCloner.copy of the base resource when one exists. Otherwise it starts from a
   * new resource holding only the id. A missing schedule list becomes a single immutable
   * always-schedule list, to be replaced rather than added to.
   */
  private SharedResource getOrCreateResource(String accessPointId) {
    final ProfileChangeModel localModel = getModel();
    SharedResource targetResource = null;
    if (localModel.baseProfile != null) {
      targetResource = localModel.objectCloner.cloneObject(localModel.baseProfile.getResource(accessPointId));
    }

    if (targetResource == null) {
      // no base resource, create
      targetResource = new SharedResource();

      // add access point id
      targetResource.setAccessPointId(accessPointId);
    }

    // ensure auth code map exists
    if (targetResource.getAuthCodes() == null) {

      // create empty auth code map
      targetResource.setAuthCodes(new HashMap<>());
    }

    // ensure list of schedules exists
    if (targetResource.getScheduleList() == null) {

      // create infinite schedule
      targetResource.setScheduleList(Collections.singletonList(new AlwaysSchedule().toAccessSchedule()));
    }

    // Every resource prepared for editing is marked enabled, whatever status it held before.
    targetResource.setStatus("ENABLED");
    return targetResource;
  }

  /**
   * Fetches a new pin code unless it is found already
   * in the edited or base resources.
   *
   * @return pin code for the access point
   */
  private Observable<String> fetchPinCode(String accessPointId) {
    final ProfileChangeModel localModel = getModel();
    SharedResourceBaseItem sharedResource = null;
    // The edited resource takes precedence over the base one. A non-empty pin found in either is
    // reused instead of generating a new code.
    if (localModel.resourceMap.containsKey(accessPointId)) {
      sharedResource = localModel.resourceMap.get(accessPointId);
    } else if (localModel.baseProfile != null) {
      sharedResource = localModel.baseProfile.getResource(accessPointId);
    }

    // return existing pin code
    if (sharedResource != null) {
      // The found resource must have an auth code map.
      String pinCode = sharedResource.getAuthCodes().get("PIN_CODE");
      if (!TextUtilsComppai.isEmpty(pinCode)) {
        return Observable.just(pinCode);
      }
    }

    // return generated code
    try {
      // An exception thrown by the generator becomes an error Observable. An empty generated code
      // also ends in an error through validateCode.
      return pinCodeGenerator.apply(accessPointId).map(EditProfileDelegate::validateCode);
    } catch (Exception e) {
      return Observable.error(e);
    }
  }

  private static String validateCode(final String pinCode) throws Exception {
    // Ensure pin code is not empty
    if (TextUtilsComppai.isEmpty(pinCode)) {
      throw new IllegalStateException("Generated pin code was empty!");
    }
    return pinCode;
  }

  /**
   * Leaves baseProfile and accountId as they are.
   */
  public void reset() {
    getModel().profileName = null;
    getModel().ownerId = null;
    getModel().excludedIds.clear();
    getModel().resourceMap.clear();
  }

  public Observable<SharedResource> getResourceForEdit(String accessPointId) {

    final ProfileChangeModel localModel = getModel();

    final Set<String> exclusions = localModel.excludedIds;
    // Opening an access point for editing cancels any pending removal of it.
    exclusions.remove( accessPointId );

    // Return the base resource if it
    // has not been edited yet
    if( !localModel.resourceMap.containsKey( accessPointId )
        && localModel.baseProfile != null
        && localModel.baseProfile.hasResource( accessPointId ) ) {
      // An unedited base resource is returned as is and is not stored in resourceMap.
      final SharedResource sharedResource = localModel.baseProfile.getResource(accessPointId);
      if( sharedResource != null ) {
        return Observable.just(sharedResource);
      }
    }

    return loadResource(accessPointId);
  }

  /**
   * Returns the resource specified by its
   * unique identifier. If it has not been edited yet,
   * a new one is prepared and stored in the model.
   *
   * @param accessPointId the id of access point
   * @return resource matching access point
   */
  protected Observable<SharedResource> loadResource(String accessPointId) {
    final ProfileChangeModel localModel = getModel();
    // Return resource if found in map
    if (localModel.resourceMap.containsKey(accessPointId)) {
      return Observable.just(localModel.resourceMap.get(accessPointId));
    }

    // Else a new profile or an existing
    // resource not yet changed
    SharedResource sharedResource = getOrCreateResource(accessPointId);

    // Nothing is stored before doOnNext runs, so an unknown id leaves the model unchanged.
    if (localModel.accessPointUtils.getAccessPointById(accessPointId) == null) {
      return Observable.error(new IllegalArgumentException("Access point not found"));
    }

    Observable<SharedResource> result = Observable.just(sharedResource);

    // For keypad access points the resource is emitted, and stored, only once a pin code arrives.
    // If fetching the pin fails, nothing is stored.
    if (localModel.accessPointUtils.hasLockDeviceFlag(accessPointId)) {
      sharedResource.setLockPadCapability("KEYPAD");
      result = result.zipWith(fetchPinCode(accessPointId), EditProfileDelegate::applyPinCode);
    } else {
      sharedResource.setLockPadCapability("CONVERT");
    }
    sharedResource.setRoleId(localModel.getRoleId());

    // Store updated resource in model
    return result.doOnNext((resource) -> storeResource(localModel, accessPointId, resource));
  }

  /**
   * Runs on each emission, so each subscription stores the resource again.
   */
  private static void storeResource(final ProfileChangeModel localModel,
                                    final String accessPointId,
                                    final SharedResource resource ) throws Exception {
    localModel.resourceMap.put(accessPointId, resource);
  }

  private static SharedResource applyPinCode(final SharedResource resource,
                                             final String pinCode ) throws Exception {
    // Set the returned pin code
    resource.getAuthCodes().put("PIN_CODE", pinCode);
    return resource;
  }
}
