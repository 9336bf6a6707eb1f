/*
 * Holds the five values of an upload-device-logs request as a mutable bean that the client base
 * can take as input or output. Callers fill it through the setters and read it back through the
 * getters. equals and hashCode both work over the same five fields plus a per-class hash, so two
 * instances with matching fields compare equal whatever order their setters ran in.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UploadDeviceLogsRequest implements ClientOutput, ClientInput {
  /**
   * Computed once, when the class loads, from the literal class name and mixed into every
   * hashCode; moving or renaming the class leaves this string as written.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UploadDeviceLogsRequest");
  
  private String customerId;
  
  private String deviceType;
  
  private String dsn;
  
  /**
   * Boxed, so an instance that never had setGuest called holds null.
   */
  private Boolean guest;
  
  private String uploadTag;
  
  public boolean equals(Object o)
  {
    boolean result = false;
    if (!(o instanceof UploadDeviceLogsRequest)) {
      return false;
    }
    o = (UploadDeviceLogsRequest)o;
    // All five fields must match; the && chain stops at the first pair that differs.
    if ((Helper.equals(this.customerId, ((UploadDeviceLogsRequest)o).customerId)) && (Helper.equals(this.deviceType, ((UploadDeviceLogsRequest)o).deviceType)) && (Helper.equals(this.dsn, ((UploadDeviceLogsRequest)o).dsn)) && (Helper.equals(this.guest, ((UploadDeviceLogsRequest)o).guest)) && (Helper.equals(this.uploadTag, ((UploadDeviceLogsRequest)o).uploadTag))) {
      result = true;
    }
    return result;
  }
  
  public int hashCode()
  {
    // Reads the same five fields as equals, after the class-name hash; a field added to one method
    // must be added to the other.
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.customerId, this.deviceType, this.dsn, this.guest, this.uploadTag });
  }
  
  public String getCustomerId()
  {
    return this.customerId;
  }
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public String getDsn()
  {
    return this.dsn;
  }
  
  public String getUploadTag()
  {
    return this.uploadTag;
  }
  
  public Boolean isGuest()
  {
    // May return null when setGuest was never called, and unboxing that to boolean throws
    // NullPointerException.
    return this.guest;
  }
  
  public void setCustomerId(String customerId)
  {
    this.customerId = customerId;
  }
  
  public void setDeviceType(String deviceType)
  {
    this.deviceType = deviceType;
  }
  
  public void setDsn(String dsn)
  {
    this.dsn = dsn;
  }
  
  public void setGuest(Boolean guest)
  {
    this.guest = guest;
  }
  
  public void setUploadTag(String uploadTag)
  {
    this.uploadTag = uploadTag;
  }
}
