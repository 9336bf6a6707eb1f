package com.amazon.cosmos.ui.oobe.views;

/**
 * Specifies functionality required of an OOBEStateManager
 */
public interface OOBEStateManager<T> {

    /**
     * Gets the the scale that should be applied to the fragment View. This allows for animations
     * that make it look like OOBE is progressing through screens.
     *
     * @return The scale that should be applied to the fragment view.
     */
    float getScale();

    /**
     * Gets the current OOBE step that the app is on.
     * @return the current OOBE step.
     */
    T getCurrentStep();
}
