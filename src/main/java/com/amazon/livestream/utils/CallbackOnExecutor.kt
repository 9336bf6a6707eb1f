package com.amazon.livestream.utils

import java.util.concurrent.Executor

/**
 * A [Callback] that runs each [delegate] call on [executor] instead of the calling thread.
 */
class CallbackOnExecutor<T, E>(
    private val executor: Executor,
    private val delegate: Callback<T, E>
) : Callback<T, E> {
    override fun onSuccess(result: T) {
        executor.execute { delegate.onSuccess(result) }
    }

    override fun onError(error: E) {
        executor.execute { delegate.onError(error) }
    }
}
