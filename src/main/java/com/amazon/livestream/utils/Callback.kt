package com.amazon.livestream.utils

/**
 * Receives the outcome of an asynchronous call: exactly one of [onSuccess] or [onError].
 */
interface Callback<T, E> {
    fun onSuccess(result: T)
    fun onError(error: E)
}
