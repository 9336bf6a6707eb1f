/*
 * Holds a message string and an icon resource ID as observable fields for a confirmation overlay,
 * both set once in the constructor.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ConfirmationOverlayViewModel extends BaseObservable {
    public ObservableField<String> message = new ObservableField<>();
    public ObservableInt iconResId = new ObservableInt();

    public ConfirmationOverlayViewModel(final String msg, final int iconId) {
        message.set(msg);
        iconResId.set(iconId);
    }
}
