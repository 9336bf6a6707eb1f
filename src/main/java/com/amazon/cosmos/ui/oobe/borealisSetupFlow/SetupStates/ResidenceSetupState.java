/*
 * Defines one step of the residence setup flow. Each step reports an integer name, builds the
 * Intent for its screen from a shared FlowState, and reacts when the flow enters it and when it
 * moves past it. The constants are either step names or progress amounts that a step adds to
 * FlowState when it advances. Several constants share a value: 38 appears three times and 10 four
 * times. A value alone therefore does not tell which constant produced it. States are
 * Serializable, and SetupProgress carries two progress ints across a Parcel.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;

import java.io.Serializable;

public interface ResidenceSetupState extends Serializable {
    int CANCELLED = -1;
    int HOME_ADDRESS_SETUP = 10;
    int GARAGE_ADDRESS_SETUP = 15;
    int LOCK_SELECTION = 20;
    int LOCK_SETUP = 40;
    int CAMERA_SELECTION_SETUP = 29;
    int CAMERA_SETUP = 30;
    int ENABLE_DELIVERY = 200;
    int DEPRECATED = 401;
    int ENTRY_DEVICE_SELECTION = 19;
    int GARAGE_ADDRESS_SETUP_1_5 = 300;
    int KIT_SETUP = 50;
    int SECURITY_PANEL_SETUP = 60;
    int LINK_GARAGE = 400;
    int CONNECTED_DEVICE_PROGRESS = 38;
    int CONNECTED_LOCK_SETUP = 22;
    int DENALI_LOCK_SETUP = 41;
    int CONNECTED_GARAGE_SETUP = 23;
    int GARAGE_SETUP_PROGRESS = 38;
    int HOME_ADDRESS_SETUP_PROGRESS = 10;
    int GARAGE_ADDRESS_SETUP_PROGRESS = 10;
    int CAMERA_SETUP_PROGRESS = 40;
    int CONNECTED_CAMERA_SETUP = 24;
    int ENTRY_DEVICE_SELECT_PROGRESS = 2;
    int LOCK_SETUP_PROGRESS = 38;
    int LINK_GARAGE_PROGRESS = 20;
    /**
     * Evaluates to 80, because the cast truncates the double product toward zero.
     */
    int GARAGE_ADDRESS_SETUP_1_5_PROGRESS = (int) (0.8 * 100);
    int ENABLE_DELIVERY_PROGRESS = 2;
    int COMPLETE = 100;
    int CAMERA_SELECT_PROGRESS = 2;
    int SECURITY_PANEL_SETUP_PROGRESS = 10;
    int KIT_SETUP_PROGRESS = 10;

    int getName();

    Intent createIntent(FlowState flowState);

    void advance(FlowState flowState, Bundle params);

    void onEnter(FlowState flowState, Bundle bundle);

    /**
     * Immutable pair of the progress reached so far and the share that belongs to the current
     * step, passed between Android components as a Parcelable.
     */
    class SetupProgress implements Parcelable {
        public final int progressSoFar;
        public final int totalProgressForStep;

        public SetupProgress(final int progressSoFar, final int totalProgressForStep) {
            this.progressSoFar = progressSoFar;
            this.totalProgressForStep = totalProgressForStep;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor below, or
            // the two fields come back swapped.
            dest.writeInt(this.progressSoFar);
            dest.writeInt(this.totalProgressForStep);
        }

        protected SetupProgress(Parcel in) {
            this.progressSoFar = in.readInt();
            this.totalProgressForStep = in.readInt();
        }

        /**
         * Android needs this static CREATOR to rebuild instances from a Parcel and to allocate
         * typed arrays.
         */
        public static final Parcelable.Creator<SetupProgress> CREATOR = new Parcelable.Creator<SetupProgress>() {
            @Override
            public SetupProgress createFromParcel(Parcel source) {
                return new SetupProgress(source);
            }

            @Override
            public SetupProgress[] newArray(int size) {
                return new SetupProgress[size];
            }
        };
    }
}
