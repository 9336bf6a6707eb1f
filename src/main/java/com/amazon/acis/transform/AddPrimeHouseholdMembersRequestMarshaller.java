/*
 * Builds the client request for AddPrimeHouseholdMembers by serialising the request object to JSON
 * with the Gson supplied to the public constructor.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.AddPrimeHouseholdMembersRequest;
import com.google.gson.Gson;

public class AddPrimeHouseholdMembersRequestMarshaller implements Marshaller<AddPrimeHouseholdMembersRequest>  {

  private final Gson gson;

  private AddPrimeHouseholdMembersRequestMarshaller() {
    gson = null;
  }

  @Override
  public ClientRequest marshal(AddPrimeHouseholdMembersRequest obj) {

    // Stays null when no request object is given, so the returned request has the operation name
    // and a null body.
    String requestStr = null;
    if (obj != null) {
      requestStr = gson.toJson(obj);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.AddPrimeHouseholdMembers", requestStr);
  }

  public AddPrimeHouseholdMembersRequestMarshaller(final Gson gson) {
    this.gson = gson;
  }
}
