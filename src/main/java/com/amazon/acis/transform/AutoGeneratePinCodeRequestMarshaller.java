/*
 * Serialises an AutoGeneratePinCode request to JSON with the Gson passed to the public constructor
 * and labels it with the AutoGeneratePinCode operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.AutoGeneratePinCodeRequest;
import com.google.gson.Gson;

public class AutoGeneratePinCodeRequestMarshaller implements Marshaller<AutoGeneratePinCodeRequest>  {

  private final Gson gson;

  private AutoGeneratePinCodeRequestMarshaller() {
    gson = null;
  }

  @Override
  public ClientRequest marshal(AutoGeneratePinCodeRequest obj) {

    // With a null request, the returned client request still carries a null body.
    String requestStr = null;
    if (obj != null) {
      requestStr = gson.toJson(obj);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.AutoGeneratePinCode", requestStr);
  }

  public AutoGeneratePinCodeRequestMarshaller(final Gson gson) {
    this.gson = gson;
  }
}
