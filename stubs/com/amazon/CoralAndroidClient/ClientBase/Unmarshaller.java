package com.amazon.CoralAndroidClient.ClientBase;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;

/**
 * Stand-in for the Coral Android client runtime's Unmarshaller: decodes an operation's answer,
 * the output of a successful call or the exception for a service error answer.
 */
public interface Unmarshaller {
    ClientOutput UnmarshalOutput(String responseData) throws NativeException;

    CoralException UnmarshalException(String responseData) throws NativeException;
}
