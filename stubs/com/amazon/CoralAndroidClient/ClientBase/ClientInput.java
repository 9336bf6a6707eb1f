package com.amazon.CoralAndroidClient.ClientBase;

/**
 * Stand-in for the Coral Android client runtime's ClientInput: marks a type that a client sends.
 */
public interface ClientInput {
}
