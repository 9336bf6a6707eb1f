/*
 * Gathers the fifteen fields of an access point update into one mutable bean: identifiers, names,
 * address and place sets, attribute maps, a setup state and three nullable flags. Each field has a
 * getter and setter that pass references through without copying. equals compares all fifteen
 * instance fields in declaration order through Helper.equals and stops at the first mismatch, and
 * hashCode feeds the same fifteen, after the class seed, to Helper.hash. Keeping those two lists
 * identical is what lets equal requests share a hash.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class UpdateAccessPointRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode;
  private String accessPointId;
  private String accessPointName;
  private Set<String> addressIdSet;
  /**
   * Boxed Boolean, so it is null until set, and the unset case is kept apart from false.
   */
  private Boolean applyDeliveryOverride;
  private Map<String, String> attributesMap;
  private Boolean autoEnableAccessPoint;
  private String defaultAddressId;
  private String encryptedCustomerId;
  private Set<String> placeIdSet;
  private String ringLocationId;
  private String ringOwnerId;
  /**
   * Like every map field here, stored by reference; the getter returns the same map, so edits
   * through it change this request.
   */
  private Map<String, String> secureAttributesMap;
  private Map<String, String> setupAttributes;
  private String setupState;
  private Boolean updateAddressEnabled;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.UpdateAccessPointRequest");
  }
  
  public boolean equals(Object object)
  {
    if (!(object instanceof UpdateAccessPointRequest)) {
      return false;
    }
    UpdateAccessPointRequest request = (UpdateAccessPointRequest)object;
    // Fields are compared in the same order as they are hashed below; the && chain returns false
    // at the first field that differs, so later fields are not checked.
    return (Helper.equals(this.accessPointId, request.accessPointId)) && (Helper.equals(this.accessPointName, request.accessPointName)) && (Helper.equals(this.addressIdSet, request.addressIdSet)) && (Helper.equals(this.applyDeliveryOverride, request.applyDeliveryOverride)) && (Helper.equals(this.attributesMap, request.attributesMap)) && (Helper.equals(this.autoEnableAccessPoint, request.autoEnableAccessPoint)) && (Helper.equals(this.defaultAddressId, request.defaultAddressId)) && (Helper.equals(this.encryptedCustomerId, request.encryptedCustomerId)) && (Helper.equals(this.placeIdSet, request.placeIdSet)) && (Helper.equals(this.ringLocationId, request.ringLocationId)) && (Helper.equals(this.ringOwnerId, request.ringOwnerId)) && (Helper.equals(this.secureAttributesMap, request.secureAttributesMap)) && (Helper.equals(this.setupAttributes, request.setupAttributes)) && (Helper.equals(this.setupState, request.setupState)) && (Helper.equals(this.updateAddressEnabled, request.updateAddressEnabled));
  }
  
  public int hashCode()
  {
    // The field order here matches equals; adding a field to one list without the other lets two
    // equal requests produce different hashes.
    return Helper.hash(classNameHashCode, this.accessPointId, this.accessPointName, this.addressIdSet, this.applyDeliveryOverride, this.attributesMap, this.autoEnableAccessPoint, this.defaultAddressId, this.encryptedCustomerId, this.placeIdSet, this.ringLocationId, this.ringOwnerId, this.secureAttributesMap, this.setupAttributes, this.setupState, this.updateAddressEnabled);
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public String getAccessPointName()
  {
    return this.accessPointName;
  }
  
  public Set<String> getAddressIdSet()
  {
    return this.addressIdSet;
  }
  
  public Map<String, String> getAttributesMap()
  {
    return this.attributesMap;
  }
  
  public String getDefaultAddressId()
  {
    return this.defaultAddressId;
  }
  
  public String getEncryptedCustomerId()
  {
    return this.encryptedCustomerId;
  }
  
  public Set<String> getPlaceIdSet()
  {
    return this.placeIdSet;
  }
  
  public String getRingLocationId()
  {
    return this.ringLocationId;
  }
  
  public String getRingOwnerId()
  {
    return this.ringOwnerId;
  }
  
  public Map<String, String> getSecureAttributesMap()
  {
    return this.secureAttributesMap;
  }
  
  public Map<String, String> getSetupAttributes()
  {
    return this.setupAttributes;
  }
  
  public String getSetupState()
  {
    return this.setupState;
  }
  
  /**
   * Returns the wrapper itself: assigning it to a primitive boolean unboxes it, which throws
   * NullPointerException when the flag was never set, so check for null first.
   */
  public Boolean isApplyDeliveryOverride()
  {
    return this.applyDeliveryOverride;
  }
  
  /**
   * Same null rule as the other flag getters: unset returns null, not false.
   */
  public Boolean isAutoEnableAccessPoint()
  {
    return this.autoEnableAccessPoint;
  }
  
  /**
   * Nullable like the two flag getters above; for example a fresh request gives null here, and if
   * (request.isUpdateAddressEnabled()) would throw.
   */
  public Boolean isUpdateAddressEnabled()
  {
    return this.updateAddressEnabled;
  }
  
  /**
   * Setters do no validation: null or empty values are stored as given.
   */
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setAccessPointName(String accessPointName)
  {
    this.accessPointName = accessPointName;
  }
  
  public void setAddressIdSet(Set<String> addressIdSet)
  {
    this.addressIdSet = addressIdSet;
  }
  
  public void setApplyDeliveryOverride(Boolean applyDeliveryOverride)
  {
    this.applyDeliveryOverride = applyDeliveryOverride;
  }
  
  public void setAttributesMap(Map<String, String> attributesMap)
  {
    this.attributesMap = attributesMap;
  }
  
  public void setAutoEnableAccessPoint(Boolean autoEnableAccessPoint)
  {
    this.autoEnableAccessPoint = autoEnableAccessPoint;
  }
  
  public void setDefaultAddressId(String defaultAddressId)
  {
    this.defaultAddressId = defaultAddressId;
  }
  
  public void setEncryptedCustomerId(String encryptedCustomerId)
  {
    this.encryptedCustomerId = encryptedCustomerId;
  }
  
  public void setPlaceIdSet(Set<String> placeIdSet)
  {
    this.placeIdSet = placeIdSet;
  }
  
  public void setRingLocationId(String ringLocationId)
  {
    this.ringLocationId = ringLocationId;
  }
  
  public void setRingOwnerId(String ringOwnerId)
  {
    this.ringOwnerId = ringOwnerId;
  }
  
  public void setSecureAttributesMap(Map<String, String> secureAttributesMap)
  {
    this.secureAttributesMap = secureAttributesMap;
  }
  
  public void setSetupAttributes(Map<String, String> setupAttributes)
  {
    this.setupAttributes = setupAttributes;
  }
  
  public void setSetupState(String setupState)
  {
    this.setupState = setupState;
  }
  
  public void setUpdateAddressEnabled(Boolean updateAddressEnabled)
  {
    this.updateAddressEnabled = updateAddressEnabled;
  }
}
