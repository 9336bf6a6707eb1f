package com.amazon.cosmos.events;

/**
 * Produced to trigger the next stage in OOBE when triggered from a different
 * activity
 */
public class OOBENextStepEvent<T> {

    private T data;

    /**
     * Leaves data null, so every receiver of getData must handle null.
     */
    public OOBENextStepEvent() {
        this.data = null;
    }

    public OOBENextStepEvent(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

}
