/*
 * Turns a CheckCustomerEligibility request into a client request named for the
 * CheckCustomerEligibility operation, with the object serialised to JSON by the injected Gson.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.CheckCustomerEligibilityRequest;
import com.google.gson.Gson;

public class CheckCustomerEligibilityRequestMarshaller implements Marshaller<CheckCustomerEligibilityRequest>  {

  private final Gson gson;

  /**
   * The final field must be set by every constructor, so this private one assigns null.
   */
  private CheckCustomerEligibilityRequestMarshaller() {
    gson = null;
  }

  @Override
  public ClientRequest marshal(CheckCustomerEligibilityRequest obj) {

    String requestStr = null;
    if (obj != null) {
      requestStr = gson.toJson(obj);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.CheckCustomerEligibility", requestStr);
  }

  public CheckCustomerEligibilityRequestMarshaller(final Gson gson) {
    this.gson = gson;
  }
}
