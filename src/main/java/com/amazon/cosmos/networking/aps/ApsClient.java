/*
 * Wraps the APS client so that service discovery is exposed as an RxJava Observable.
 * discoverServices builds an empty DiscoverServicesRequest and hands
 * RxUtils.observableFromCallable a lambda that makes the blocking client call.
 */
package com.amazon.cosmos.networking.aps;

import com.amazon.aps.DiscoverServicesRequest;
import com.amazon.aps.DiscoverServicesResponse;
import com.amazon.aps.api.AccessProvisioningServiceClientImp;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.Observable;

public class ApsClient {
    private static final String logTag = LogUtils.getTag(ApsClient.class);

    private final AccessProvisioningServiceClientImp client;

    public ApsClient(final AccessProvisioningServiceClientImp client) {
        this.client = client;
    }

    public Observable<DiscoverServicesResponse> discoverServices() {
        final DiscoverServicesRequest request = new DiscoverServicesRequest();
        // One request object is created per discoverServices call and captured by the lambda. Any
        // exception from the client call is thrown from the callable and left to
        // observableFromCallable.
        return RxUtils.observableFromCallable(() -> doDiscoverServices(request));
    }

    private DiscoverServicesResponse doDiscoverServices(final DiscoverServicesRequest request) throws Exception {
        return client.discoverServices(request);
    }
}
