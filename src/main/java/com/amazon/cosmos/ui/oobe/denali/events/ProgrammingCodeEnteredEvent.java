/*
 * Event carrying the code string typed on the entry screen, which posts it only after the length
 * check passes.
 */
package com.amazon.cosmos.ui.oobe.denali.events;

public class ProgrammingCodeEnteredEvent {
    public final String code;

    public ProgrammingCodeEnteredEvent(String code) {
        this.code = code;
    }
}
