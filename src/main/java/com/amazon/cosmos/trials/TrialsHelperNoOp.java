/*
 * Implements TrialsHelper with a schedule() that does nothing.
 */
package com.amazon.cosmos.trials;

public class TrialsHelperNoOp implements TrialsHelper {
    @Override
    public void schedule() {
    }
}
