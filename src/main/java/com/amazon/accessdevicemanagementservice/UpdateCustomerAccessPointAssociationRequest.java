/*
 * Describes one change to the link between a customer and an access point: which access point,
 * which customer and marketplace, an AddressInfo and an operation given as a plain string. The
 * operation string is stored unchecked, so any value, including null, is accepted here. equals and
 * hashCode both cover the five instance fields in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateCustomerAccessPointAssociationRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode;
  private String accessPointId;
  /**
   * Held by reference, not copied: the getter returns the same AddressInfo object that was set.
   */
  private AddressInfo addressInfo;
  /**
   * A free-form string rather than an enum type, so this class accepts any value, including null
   * or empty.
   */
  private String customerAccessPointAssociationOperation;
  private String encryptedCustomerId;
  private String marketplaceId;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.UpdateCustomerAccessPointAssociationRequest");
  }
  
  public boolean equals(Object object)
  {
    if (!(object instanceof UpdateCustomerAccessPointAssociationRequest)) {
      return false;
    }
    UpdateCustomerAccessPointAssociationRequest request = (UpdateCustomerAccessPointAssociationRequest)object;
    // Compares accessPointId, addressInfo, operation, customer and marketplace in that order and
    // stops at the first difference.
    return (Helper.equals(this.accessPointId, request.accessPointId)) && (Helper.equals(this.addressInfo, request.addressInfo)) && (Helper.equals(this.customerAccessPointAssociationOperation, request.customerAccessPointAssociationOperation)) && (Helper.equals(this.encryptedCustomerId, request.encryptedCustomerId)) && (Helper.equals(this.marketplaceId, request.marketplaceId));
  }
  
  public int hashCode()
  {
    // Same five fields as equals in the same order, after the class seed; keep the two lists in
    // step when fields change.
    return Helper.hash(classNameHashCode, this.accessPointId, this.addressInfo, this.customerAccessPointAssociationOperation, this.encryptedCustomerId, this.marketplaceId);
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public AddressInfo getAddressInfo()
  {
    return this.addressInfo;
  }
  
  public String getCustomerAccessPointAssociationOperation()
  {
    return this.customerAccessPointAssociationOperation;
  }
  
  public String getEncryptedCustomerId()
  {
    return this.encryptedCustomerId;
  }
  
  public String getMarketplaceId()
  {
    return this.marketplaceId;
  }
  
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setAddressInfo(AddressInfo addressInfo)
  {
    this.addressInfo = addressInfo;
  }
  
  public void setCustomerAccessPointAssociationOperation(String customerAccessPointAssociationOperation)
  {
    this.customerAccessPointAssociationOperation = customerAccessPointAssociationOperation;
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
