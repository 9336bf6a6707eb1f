/*
 * Contract for an error screen's model: a title, a message, and handlers for two buttons.
 */
package com.amazon.cosmos.ui.oobe.common;

import android.view.View;

public interface SetupErrorViewModel {
    String getTitle();

    String getMessage();

    void onPrimaryAction(View view);

    void onSecondaryAction(View view);
}
