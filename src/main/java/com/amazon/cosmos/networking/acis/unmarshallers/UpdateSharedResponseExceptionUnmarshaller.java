package com.amazon.cosmos.networking.acis.unmarshallers;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.acis.transform.UpdateSharedResourceActivityUnmarshaller;
import com.google.gson.Gson;

/**
 * The {@link UpdateSharedResponseExceptionUnmarshaller} is a responsible for
 * unmarshalling the {@link EntityAlreadyExistsException} in the UpdateSharedResource API
 * while rest of the functionality is delegated to UpdateSharedResourceActivityUnmarshaller
 */
public class UpdateSharedResponseExceptionUnmarshaller extends UpdateSharedResourceActivityUnmarshaller {
    /**
     * Takes the Gson instance only to hand it to the superclass.
     */
    public UpdateSharedResponseExceptionUnmarshaller(Gson gson) {
        super(gson);
    }

    /**
     * Checks for EntityAlreadyExistsException first and hands everything else to the superclass. A
     * body that is not JSON, or has no "__type", throws NativeException before the superclass sees
     * it.
     */
    @Override
    public CoralException UnmarshalException(String error) throws NativeException {
        EntityAlreadyExistsException ex = UnmarshallerUtils.parseEntityAlreadyExistsException(error);
        if(ex == null) {
            return super.UnmarshalException(error);
        } else {
            return ex;
        }
    }
}
