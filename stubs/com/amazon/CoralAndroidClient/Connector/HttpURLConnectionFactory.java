package com.amazon.CoralAndroidClient.Connector;

import com.amazon.CoralAndroidClient.Exception.NativeException;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * Stand-in for the Coral Android client runtime's connection factory: ClientBase opens every
 * service call's connection through the factory that the app sets on the client.
 */
public interface HttpURLConnectionFactory {
    HttpURLConnection create(URL url) throws NativeException;

    HttpURLConnection create(URL url, Proxy proxy) throws NativeException;
}
