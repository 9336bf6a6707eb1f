/*
 * Request payload that identifies a face through three strings: a device type, a dsn and a face
 * id. All three take part in equals and hashCode, checked in that order, with a class-name
 * constant leading the hash input.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetThumbnailForFaceIdInput implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetThumbnailForFaceIdInput");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetThumbnailForFaceIdInput)) {
      return false;
    }
    GetThumbnailForFaceIdInput other = (GetThumbnailForFaceIdInput)obj;
    
    // Short-circuits, so dsn is compared only when deviceType matched and faceId only when both
    // earlier fields matched; non-instances, including null, return false.
    return (Helper.equals(this.deviceType, other.deviceType)) && (Helper.equals(this.dsn, other.dsn)) && (Helper.equals(this.faceId, other.faceId));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.deviceType, this.dsn, this.faceId });
  }
  
  private String deviceType;
  private String dsn;
  private String faceId;
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public String getDsn()
  {
    return this.dsn;
  }
  
  public String getFaceId()
  {
    return this.faceId;
  }
  
  public void setDeviceType(String deviceType)
  {
    this.deviceType = deviceType;
  }
  
  public void setDsn(String dsn)
  {
    this.dsn = dsn;
  }
  
  public void setFaceId(String faceId)
  {
    this.faceId = faceId;
  }
}
