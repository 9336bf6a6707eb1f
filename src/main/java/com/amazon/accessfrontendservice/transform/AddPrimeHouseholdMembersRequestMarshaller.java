/*
 * Builds the ClientRequest for AddPrimeHouseholdMembers. It serializes the request object with the
 * constructor's Gson and attaches the operation's fully qualified name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.AddPrimeHouseholdMembersRequest;
import com.google.gson.Gson;

public class AddPrimeHouseholdMembersRequestMarshaller implements Marshaller<AddPrimeHouseholdMembersRequest>{
    private final Gson gson;

    //ignore default constructor
    private AddPrimeHouseholdMembersRequestMarshaller() {
        gson = null;
    }

    public AddPrimeHouseholdMembersRequestMarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }

    @Override
    public ClientRequest marshal(AddPrimeHouseholdMembersRequest clientInput) {
        String rawJson = null;

        // For null input serialization is skipped and the request is returned with a null body.
        if (clientInput != null) {
            rawJson = this.gson.toJson(clientInput);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.AddPrimeHouseholdMembers" , rawJson);
    }
}
