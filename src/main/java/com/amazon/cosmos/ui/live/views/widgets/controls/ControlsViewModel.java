/*
 * Data-binding base class that holds a property-change callback. The callback turns each property
 * change of an observable into a call to onStreamStateChanged.
 */
package com.amazon.cosmos.ui.live.views.widgets.controls;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

public abstract class ControlsViewModel<T> extends BaseObservable {

    private OnPropertyChangedCallback propertyChangedCallback = new StreamStatePropertyChangedCallback();

    /**
     * The changed property id is passed through unchanged as the state value.
     */
    private class StreamStatePropertyChangedCallback extends OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            onStreamStateChanged(propertyId);
        }
    }

    public abstract void onStreamStateChanged(int state);
}
