// Stand-in for com.amazon.dp.discovery.client.RetryableException (outside the tree): a failure that
// the caller may try again.
package com.amazon.dp.discovery.client;

public class RetryableException extends Exception {
    public RetryableException() {
        super();
    }
}
