package com.amazon.cosmos.events;

import android.annotation.SuppressLint;

import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;

/**
 * Adds nothing to the overlay-disappeared event; the annotation silences Android lint's
 * ParcelCreator check for this class.
 */
@SuppressLint("ParcelCreator")
public class VehicleSignUpFinishedEvent extends ConfirmationOverlayFragment.OverlayDisappearedEvent {
}
