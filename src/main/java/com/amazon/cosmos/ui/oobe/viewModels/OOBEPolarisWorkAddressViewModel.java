/*
 * Turns taps on the work address screen's OK and add-address buttons into messages on a relay that
 * the view reads through getMessages. The relay is the class's only state.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public class OOBEPolarisWorkAddressViewModel extends BaseObservable {
    private final PublishRelay<WorkAddressViewModelMessage> messages = PublishRelay.create();

    public enum WorkAddressViewModelMessage {
        OK,
        ADD_ADDRESS
    }

    public Observable<WorkAddressViewModelMessage> getMessages() {
        return messages.hide();
    }

    public void onAddAddressClicked(View view) {
        messages.accept(WorkAddressViewModelMessage.ADD_ADDRESS);
    }

    public void onOkClicked(View view) {
        messages.accept(WorkAddressViewModelMessage.OK);
    }
}
