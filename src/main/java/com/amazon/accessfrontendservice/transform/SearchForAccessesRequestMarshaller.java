package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SearchForAccessesRequest;
import com.google.gson.Gson;

/**
 *  <p>
 *       Marshaller for SearchForAccessesRequest
 *  </p>
 */
public class SearchForAccessesRequestMarshaller implements Marshaller<SearchForAccessesRequest> {

       private final Gson gson;

        /**
        * Marshalls SearchForAccessesRequest to ClientRequest
        *
        * @param input The modeled SearchForAccessesRequest to serialize to send
        * @return The ClientRequest with the method name and the request as a JSON string
        */
        @Override
        public ClientRequest marshal(SearchForAccessesRequest input) {
             // Null input stays a null body instead of Gson's "null" text.
             String jsonString = (input == null) ? null : gson.toJson(input);
             // This literal selects the remote operation; a mismatch is only seen at run time.
             return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SearchForAccesses", jsonString);
        }

	/**
	 * Assigns the final field only; it cannot be called from outside.
	 */
	private SearchForAccessesRequestMarshaller() { gson = null; }

	public SearchForAccessesRequestMarshaller(Gson gson) { this.gson = gson; }
}
