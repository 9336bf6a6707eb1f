/*
 * Describes an invited person by access role, email and name, all plain strings. Each field has a
 * getter and a setter, and equals and hashCode cover all three after a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class InvitedUser implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.InvitedUser");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof InvitedUser)) {
      return false;
    }
    InvitedUser other = (InvitedUser)obj;
    
    // Compared in the order accessRole, email, name, stopping at the first mismatch; a null
    // argument returns false.
    return (Helper.equals(this.accessRole, other.accessRole)) && (Helper.equals(this.email, other.email)) && (Helper.equals(this.name, other.name));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.accessRole, this.email, this.name });
  }
  
  /**
   * Held as a free-form string, with no set of allowed values enforced here.
   */
  private String accessRole;
  private String email;
  private String name;
  
  public String getAccessRole()
  {
    return this.accessRole;
  }
  
  public String getEmail()
  {
    return this.email;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public void setAccessRole(String accessRole)
  {
    this.accessRole = accessRole;
  }
  
  public void setEmail(String email)
  {
    this.email = email;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
}
