/*
 * Holds one server instruction: an id used in status updates, plus action and type enums exposed
 * through getters.
 */
package com.amazon.cosmos.networking.otalogpull.appmanagement;

public class Instruction {
    private String id;
    private InstructionActions action;
    private InstructionTypes type;

    public InstructionActions getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public InstructionTypes getType() { return type; }
}
