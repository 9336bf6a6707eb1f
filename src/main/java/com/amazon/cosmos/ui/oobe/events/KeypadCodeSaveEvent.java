/*
 * Immutable event whose single flag reports whether saving a keypad code succeeded.
 */
package com.amazon.cosmos.ui.oobe.events;

/**
 * 这个事件是在保存键盘代码时发布的。
 */
public class KeypadCodeSaveEvent {
    public final boolean saved;

    public KeypadCodeSaveEvent(boolean saved) {
        this.saved = saved;
    }
}
