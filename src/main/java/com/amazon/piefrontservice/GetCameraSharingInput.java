/*
 * Field-less input marker whose equals and hashCode depend only on the type, so all its instances
 * behave as one value.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCameraSharingInput
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetCameraSharingInput");

  /**
   * Any GetCameraSharingInput instance, including one of a subclass, equals any other, matching
   * the constant hash from the class-name seed alone.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof GetCameraSharingInput))
      return false;
    return true;
  }

  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode) });
  }
}
