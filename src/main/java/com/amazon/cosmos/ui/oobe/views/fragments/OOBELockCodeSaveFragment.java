/*
 * Saves a keypad code for an access point and reports the result on the event bus while the screen
 * shows progress and blocks the back button. onCreateView reads the access point ID and code from
 * the arguments and prepares a cached save request; onResume subscribes to it and onPause disposes
 * the subscription. On success the overlay shows a saved message, then after a further delay a
 * metrics event and KeypadCodeSaveEvent(true) are posted; on failure a toast, a metrics error and
 * KeypadCodeSaveEvent(false) are posted. The back arrow is hidden while the view exists and back
 * presses are consumed, so the screen leaves only when a subscriber to the save event moves on.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.acis.UpdateSharedResourceResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeSaveEvent;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class OOBELockCodeSaveFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    private static final String TAG = LogUtils.getTag(OOBELockCodeSaveFragment.class);

    EventBus eventBus;

    UserProfileRepository userProfileRepository;

    /**
     * Both values come from the arguments in onCreateView; startSave reports an error if either is
     * null.
     */
    private String accessPointId;
    private String keypadCode;
    /**
     * Cached request built in onCreateView; it stays null when the access point ID is empty, and
     * then startSave does nothing.
     */
    private Observable<UpdateSharedResourceResponse> saveObservable;
    /**
     * Holds the current save subscription so onPause can dispose it and startSave can clear it
     * before subscribing again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private OverlayView overlayView;

    /**
     * Keys written here must match those read in onCreateView.
     */
    public static OOBELockCodeSaveFragment createInstance(String accessPointId,
                                                          String keypadCode) {
        Bundle args = new Bundle();
        args.putString("accesspointid", accessPointId);
        args.putString("keypadcode", keypadCode);
        OOBELockCodeSaveFragment fragment = new OOBELockCodeSaveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every resume: clear() first drops any earlier subscription so resumes never stack
     * pipelines. The sequence is a 1000 ms delay after the response, the success overlay, a
     * further 2000 ms delay, then onSaveSuccess, so a quick response still shows saving for about
     * one second and saved for about two.
     */
    private void startSave() {
        if (accessPointId != null && keypadCode != null) {
            if (saveObservable != null) {
                disposables.clear();
                disposables.add(saveObservable
                        .subscribeOn(Schedulers.io())
                        .delay(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap((response) -> {
                            return showProgressAndDelay(response);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSaveSuccess, this::onSaveError, OOBELockCodeSaveFragment::onSaveComplete, this::onSaveStart));
            }
        } else {
            // Reached when the arguments lacked either value; it takes the same error path as a
            // failed request, posting a failed save event.
            onSaveError(new IllegalStateException("No keypad code to save!"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.fragment_oobe_save_pin_code, container, false);
        overlayView = (OverlayView) rootView.findViewById(R.id.overlay_view);
        // Injection runs before the save request is built below, since that needs
        // userProfileRepository.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // Registers for back presses so onBackPressed can consume them; onDestroyView removes the
        // same listener.
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) getActivity()).addListener(this);
        }

        // Set to true here and back to false in onDestroyView.
        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(true);
        }

        // cache() means the request runs only once; resubscribing after a pause replays its result
        // instead of setting the code again.
        if (getArguments() != null) {
            accessPointId = getArguments().getString("accesspointid");
            keypadCode = getArguments().getString("keypadcode");

            // A null keypad code with a non-empty ID still builds the request here, but startSave
            // rejects it before subscribing.
            if (!TextUtils.isEmpty(accessPointId)) {
                saveObservable = userProfileRepository.setKeypadCode(accessPointId, keypadCode)
                        .cache();
            }
        }

        return rootView;
    }

    /**
     * Undoes both changes made in onCreateView so the activity's back handling and arrow return to
     * normal.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }

        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(false);
        }
    }

    /**
     * Disposing here stops the delays and callbacks while the screen isn't visible; onResume
     * starts them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        startSave();
    }

    private static void onSaveComplete() throws Exception {
    }

    /**
     * Runs as the subscription starts, so the saving headline appears before any response.
     */
    private void onSaveStart(final Disposable disposable) throws Exception {
        overlayView.showHeadline(getString(R.string.keypad_code_saving));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_LOCK_SAVE_PINCODE");
    }

    /**
     * Returning true marks every back press as handled, so the user can't leave mid-save.
     */
    @Override
    public boolean onBackPressed(final Activity activity) {
        // We don't ever want user to back out of this screen
        return true;
    }

    /**
     * Shows the saved message as soon as a response arrives, then holds the response 2000 ms
     * before passing it on to onSaveSuccess.
     */
    private ObservableSource<UpdateSharedResourceResponse> showProgressAndDelay(final UpdateSharedResourceResponse response) throws Exception {
        overlayView.showSuccess(getString(R.string.keypad_code_saved));
        return Observable.just(response)
                .delay(2000, TimeUnit.MILLISECONDS);
    }

    /**
     * An EntityAlreadyExistsException whose entity identifier is "PIN_CODE" gets the
     * code-unavailable toast; every other failure gets the generic save-error toast. Both then
     * post an error metric with the exception message and a failed save event.
     */
    private void onSaveError(final Throwable throwable) {
        LogUtils.error(TAG, "could not save keypad code", throwable);
        if ((throwable instanceof EntityAlreadyExistsException) && ("PIN_CODE").equals(((EntityAlreadyExistsException) throwable).getEntityIdentifier())) {
            Toast.makeText(getContext(), R.string.pin_code_unavailable, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), getString(R.string.keypad_code_save_error), Toast.LENGTH_SHORT).show();
        }
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setErrorCode("SET_OWNER_KEYPAD_CODE_FAIL")
                .setErrorText(throwable.getMessage()));
        eventBus.post(new KeypadCodeSaveEvent(false));
    }


    /**
     * Posts a success metric and then KeypadCodeSaveEvent(true), which a subscriber uses to move
     * past this screen.
     */
    private void onSaveSuccess(final UpdateSharedResourceResponse response) throws Exception {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setEvent("SET_OWNER_KEYPAD_CODE_SUCCESS"));
        eventBus.post(new KeypadCodeSaveEvent(true));
    }
}
