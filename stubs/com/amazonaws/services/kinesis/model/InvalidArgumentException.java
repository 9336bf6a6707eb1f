// Stand-in for the AWS SDK's com.amazonaws.services.kinesis.model.InvalidArgumentException: an
// unchecked error for a bad argument.
package com.amazonaws.services.kinesis.model;

public class InvalidArgumentException extends RuntimeException {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
