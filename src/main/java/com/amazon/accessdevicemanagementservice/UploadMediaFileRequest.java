/*
 * Bundles an image as a ByteBuffer with its subject string, an access point id and a customer id
 * for upload. The hash seed is set in its field initializer rather than a static block, with the
 * same effect of one value per class. equals and hashCode use all four instance fields in the same
 * order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.nio.ByteBuffer;

public class UploadMediaFileRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.UploadMediaFileRequest");
  private String accessPointId;
  private String encryptedCustomerId;
  /**
   * The buffer is shared, not copied: reading from it through getImageBlob moves the same position
   * this request holds, so read with duplicate() or reset the position if the bytes must be read
   * again.
   */
  private ByteBuffer imageBlob;
  private String imageSubject;
  
  public boolean equals(Object object)
  {
    if (!(object instanceof UploadMediaFileRequest)) {
      return false;
    }
    UploadMediaFileRequest request = (UploadMediaFileRequest)object;
    return (Helper.equals(this.accessPointId, request.accessPointId)) && (Helper.equals(this.encryptedCustomerId, request.encryptedCustomerId)) && (Helper.equals(this.imageBlob, request.imageBlob)) && (Helper.equals(this.imageSubject, request.imageSubject));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId, this.imageBlob, this.imageSubject);
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public String getEncryptedCustomerId()
  {
    return this.encryptedCustomerId;
  }
  
  public ByteBuffer getImageBlob()
  {
    return this.imageBlob;
  }
  
  public String getImageSubject()
  {
    return this.imageSubject;
  }
  
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setEncryptedCustomerId(String encryptedCustomerId)
  {
    this.encryptedCustomerId = encryptedCustomerId;
  }
  
  public void setImageBlob(ByteBuffer imageBlob)
  {
    this.imageBlob = imageBlob;
  }
  
  public void setImageSubject(String imageSubject)
  {
    this.imageSubject = imageSubject;
  }
}
