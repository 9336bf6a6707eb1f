/*
 * Reports whether a network is available, as a single final flag.
 */
package com.amazon.cosmos.events;

public class NetworkStateChangeEvent {
    public final boolean networkAvailable;

    public NetworkStateChangeEvent(boolean isNetworkAvailable) {
        this.networkAvailable = isNetworkAvailable;
    }

    /**
     * Prints the flag under the name isNetworkAvailable, for example
     * NetworkStateChangeEvent{isNetworkAvailable=true}.
     */
    @Override
    public String toString() {
        return "NetworkStateChangeEvent{" +
                "isNetworkAvailable=" + networkAvailable +
                '}';
    }
}
