/*
 * Data object for a user with shared access: access role, email, relationship id, a list of shared
 * devices, status and user name. Every field starts null and setters store values as given. equals
 * compares all six fields through Helper.equals, and hashCode mixes the same six with a class-name
 * seed, so equal users hash alike.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class SharedUser implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SharedUser");
  private String accessRole;
  private String email;
  private String relationshipId;
  /**
   * The list holds untyped Objects and is kept by reference, so the caller's later changes show
   * through getSharedDevices and change equality.
   */
  private List<Object> sharedDevices;
  private String status;
  private String userName;

  public boolean equals(Object other) {
    if (!(other instanceof SharedUser)) {
      return false;
    }
    other = (SharedUser)other;
    // All six fields must match; a new field must be added both here and in hashCode to keep them
    // consistent.
    if ((Helper.equals(this.accessRole, ((SharedUser)other).accessRole)) && (Helper.equals(this.email, ((SharedUser)other).email)) && (Helper.equals(this.relationshipId, ((SharedUser)other).relationshipId)) && (Helper.equals(this.sharedDevices, ((SharedUser)other).sharedDevices)) && (Helper.equals(this.status, ((SharedUser)other).status)) && (Helper.equals(this.userName, ((SharedUser)other).userName))) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.accessRole, this.email, this.relationshipId, this.sharedDevices, this.status, this.userName);
  }

  public String getAccessRole() {
    return this.accessRole;
  }

  public String getEmail() {
    return this.email;
  }

  public String getRelationshipId() {
    return this.relationshipId;
  }

  public List<Object> getSharedDevices() {
    return this.sharedDevices;
  }

  public String getStatus() {
    return this.status;
  }

  public String getUserName() {
    return this.userName;
  }

  public void setAccessRole(String accessRole) {
    this.accessRole = accessRole;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setRelationshipId(String relationshipId) {
    this.relationshipId = relationshipId;
  }

  public void setSharedDevices(List<Object> sharedDevices) {
    this.sharedDevices = sharedDevices;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
