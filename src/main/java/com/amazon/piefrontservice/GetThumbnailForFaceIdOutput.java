/*
 * Carries a thumbnail as a ByteBuffer together with a separate integer size, comparing and hashing
 * on both after a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.nio.ByteBuffer;

public class GetThumbnailForFaceIdOutput implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetThumbnailForFaceIdOutput");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetThumbnailForFaceIdOutput)) {
      return false;
    }
    GetThumbnailForFaceIdOutput other = (GetThumbnailForFaceIdOutput)obj;
    
    return (Helper.equals(this.thumbnail, other.thumbnail)) && (Helper.equals(this.thumbnailSize, other.thumbnailSize));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.thumbnail, this.thumbnailSize });
  }
  
  /**
   * The buffer is stored and returned by reference, so relative reads through it advance a
   * position that every holder of this object sees.
   */
  private ByteBuffer thumbnail;
  /**
   * Kept apart from the buffer: nothing here checks it against the buffer's capacity or remaining
   * bytes, and it is null until set.
   */
  private Integer thumbnailSize;
  
  public ByteBuffer getThumbnail()
  {
    return this.thumbnail;
  }
  
  public Integer getThumbnailSize()
  {
    return this.thumbnailSize;
  }
  
  public void setThumbnail(ByteBuffer thumbnail)
  {
    this.thumbnail = thumbnail;
  }
  
  public void setThumbnailSize(Integer thumbnailSize)
  {
    this.thumbnailSize = thumbnailSize;
  }
}
