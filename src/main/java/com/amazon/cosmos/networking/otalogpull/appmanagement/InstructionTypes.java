/*
 * Instruction kinds; the job uploads only for LOGS.
 */
package com.amazon.cosmos.networking.otalogpull.appmanagement;

public enum InstructionTypes {
    LOGS("LOGS"),
    APP("APP");

    private final String type;
    InstructionTypes(String type) {
        this.type = type;
    }
}
