/*
 * Carries customer, marketplace, address identifiers and two boolean-valued maps as a mutable bean
 * with one getter and setter per field. Setters keep the reference passed in without copying, so a
 * caller that changes a map after setting it changes this request too, and its hash. equals and
 * hashCode both cover exactly the five instance fields; a new field must be added to both or equal
 * objects could hash differently.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class TestSetAddressAttributesRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode;
  private Map<String, Boolean> addressAttributesMap;
  private Set<String> addressIdSet;
  private Map<String, Boolean> bedBenefitsMap;
  private String encryptedCustomerId;
  private String marketplaceId;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.TestSetAddressAttributesRequest");
  }
  
  /**
   * The instanceof test returns false for null and for other types before the cast runs; an
   * instance of a subclass still passes it.
   */
  public boolean equals(Object object)
  {
    if (!(object instanceof TestSetAddressAttributesRequest)) {
      return false;
    }
    TestSetAddressAttributesRequest request = (TestSetAddressAttributesRequest)object;
    return (Helper.equals(this.addressAttributesMap, request.addressAttributesMap)) && (Helper.equals(this.addressIdSet, request.addressIdSet)) && (Helper.equals(this.bedBenefitsMap, request.bedBenefitsMap)) && (Helper.equals(this.encryptedCustomerId, request.encryptedCustomerId)) && (Helper.equals(this.marketplaceId, request.marketplaceId));
  }
  
  public int hashCode()
  {
    // Hashing a map or set that later changes gives a different value, so do not mutate one while
    // this object sits in a hashed collection.
    return Helper.hash(classNameHashCode, this.addressAttributesMap, this.addressIdSet, this.bedBenefitsMap, this.encryptedCustomerId, this.marketplaceId);
  }
  
  public Map<String, Boolean> getAddressAttributesMap()
  {
    return this.addressAttributesMap;
  }
  
  public Set<String> getAddressIdSet()
  {
    return this.addressIdSet;
  }
  
  public Map<String, Boolean> getBedBenefitsMap()
  {
    return this.bedBenefitsMap;
  }
  
  public String getEncryptedCustomerId()
  {
    return this.encryptedCustomerId;
  }
  
  public String getMarketplaceId()
  {
    return this.marketplaceId;
  }
  
  public void setAddressAttributesMap(Map<String, Boolean> addressAttributesMap)
  {
    this.addressAttributesMap = addressAttributesMap;
  }
  
  public void setAddressIdSet(Set<String> addressIdSet)
  {
    this.addressIdSet = addressIdSet;
  }
  
  public void setBedBenefitsMap(Map<String, Boolean> bedBenefitsMap)
  {
    this.bedBenefitsMap = bedBenefitsMap;
  }
  
  public void setEncryptedCustomerId(String encryptedCustomerId)
  {
    this.encryptedCustomerId = encryptedCustomerId;
  }
  
  public void setMarketplaceId(String marketplaceId)
  {
    this.marketplaceId = marketplaceId;
  }
}
