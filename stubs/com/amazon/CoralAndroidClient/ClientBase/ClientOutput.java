package com.amazon.CoralAndroidClient.ClientBase;

/**
 * Stand-in for the Coral Android client runtime's ClientOutput: marks a type that a client
 * returns.
 */
public interface ClientOutput {
}
