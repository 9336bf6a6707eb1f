package com.amazon.CoralAndroidClient.ClientBase;

/**
 * Stand-in for the Coral Android client runtime's Marshaller: turns an operation's input into the
 * ClientRequest that ClientBase posts.
 */
public interface Marshaller<T> {
    ClientRequest marshal(T input);
}
