/*
 * Adds no fields to SharedResourceBaseItem. It limits equality to SharedResource instances and
 * folds a class-name seed into the inherited hash.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.SharedResourceBaseItem;

public class SharedResource
  extends SharedResourceBaseItem
{
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.SharedResource");
  
  public boolean equals(Object other)
  {
    boolean sameType = other instanceof SharedResource;
    if (!sameType) {
      return false;
    }
    return super.equals(other);
  }
  
  public int hashCode()
  {
    return Helper.hash(super.hashCode(), classNameHashCode);
  }
}
