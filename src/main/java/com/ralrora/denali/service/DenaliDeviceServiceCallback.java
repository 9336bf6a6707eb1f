package com.ralrora.denali.service;

import com.ralrora.denali.model.RalroraLock;
import com.ralrora.denali.service.error.RalroraError;

public interface DenaliDeviceServiceCallback<T> {
    void onSuccess(RalroraLock ralroraLock, T result);
    /**
     * ralroraLock is null for failures raised before a lock is resolved.
     */
    void onFailure(RalroraLock ralroraLock, RalroraError error);
}
