package com.amazon.cosmos.networking.acis.unmarshallers;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.acis.transform.UpdateGuestProfileActivityUnmarshaller;
import com.google.gson.Gson;

/**
 * The {@link UpdateGuestProfileExceptionUnmarshaller} is a responsible for
 * unmarshalling the {@link EntityAlreadyExistsException} in the UpdateGuestProfile API
 * while rest of the functionality is delegated to UpdateGuestProfileActivityUnmarshaller
 */
public class UpdateGuestProfileExceptionUnmarshaller extends UpdateGuestProfileActivityUnmarshaller {
    /**
     * Takes the Gson instance only to hand it to the superclass.
     */
    public UpdateGuestProfileExceptionUnmarshaller(Gson gson) {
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
