/*
 * Output holding a content type string and a raw byte payload, compared and hashed by both.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.nio.ByteBuffer;

public class DeviceReadyOutput
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceReadyOutput");
  private String contentType;
  /**
   * The buffer is stored and returned as the same object. Relative reads by one caller advance its
   * position, and every other holder of the buffer, including this object, then sees that
   * position.
   */
  private ByteBuffer payload;
  
  public boolean equals(Object object)
  {
    if (!(object instanceof DeviceReadyOutput)) {
      return false;
    }
    DeviceReadyOutput other = (DeviceReadyOutput)object;
    // Both fields must match; a matching content type with a different payload gives false.
    return (Helper.equals(this.contentType, other.contentType)) && (Helper.equals(this.payload, other.payload));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.contentType, this.payload);
  }
  
  public String getContentType()
  {
    return this.contentType;
  }
  
  public ByteBuffer getPayload()
  {
    return this.payload;
  }
  
  public void setContentType(String contentType)
  {
    this.contentType = contentType;
  }
  
  public void setPayload(ByteBuffer payload)
  {
    this.payload = payload;
  }
}
