/*
 * Instruction actions; each constant stores its own name, and the job acts only on UPLOAD.
 */
package com.amazon.cosmos.networking.otalogpull.appmanagement;

// The network actions possible
public enum InstructionActions {
    UPLOAD("UPLOAD"),
    UPDATE("UPDATE");

    private final String action;

    InstructionActions(String action) {
        this.action = action;
    }
}
