/*
 * Instruction states; the job posts READ, COMPLETE and FAILED by name() in the update path.
 */
package com.amazon.cosmos.networking.otalogpull.appmanagement;

public enum InstructionStatus {
    QUEUED("QUEUED"),
    READ("READ"),
    COMPLETE("COMPLETE"),
    FAILED("FAILED");

    private final String status;
    InstructionStatus(String status) {
        this.status = status;
    }
}
