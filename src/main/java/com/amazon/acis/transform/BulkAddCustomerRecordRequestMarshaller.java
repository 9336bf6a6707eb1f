/*
 * Produces the client request for BulkAddCustomerRecord, turning the request object into JSON with
 * the injected Gson.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.BulkAddCustomerRecordRequest;
import com.google.gson.Gson;

public class BulkAddCustomerRecordRequestMarshaller implements Marshaller<BulkAddCustomerRecordRequest>  {

  private final Gson gson;

  /**
   * Every constructor must assign the final field, so this private one sets it to null.
   */
  private BulkAddCustomerRecordRequestMarshaller() {
    gson = null;
  }

  @Override
  public ClientRequest marshal(BulkAddCustomerRecordRequest obj) {

    // Null input leaves the body null.
    String requestStr = null;
    if (obj != null) {
      requestStr = gson.toJson(obj);
    }
    return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.BulkAddCustomerRecord", requestStr);
  }

  public BulkAddCustomerRecordRequestMarshaller(final Gson gson) {
    this.gson = gson;
  }
}
