/*
 * Shows a confirmation overlay with a message and icon taken from its arguments, then posts an
 * event on the EventBus about three seconds after each resume. onCreateView wraps the arguments in
 * an OOBEOverlayDataGetter and reads the message, icon, screen name and event from it. It binds a
 * ConfirmationOverlayViewModel to the layout and only then injects eventBus and oobeMetrics.
 * Between onStart and onStop the fragment is registered as a back-press listener and the back
 * arrow is shown. The screen name read from the arguments becomes the metrics ScreenInfo.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.models.OOBEOverlayDataGetter;
import com.amazon.cosmos.ui.oobe.viewModels.ConfirmationOverlayViewModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationOverlayFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    EventBus eventBus;
    OOBEMetrics oobeMetrics;
    private OOBEOverlayDataGetter overlayDataGetter;
    private String screenName;
    private OverlayDisappearedEvent overlayDisappearedEvent;

    /**
     * The event carries no data: writeToParcel writes nothing and the Parcel constructor reads
     * nothing, so a copy rebuilt from a parcel is simply a new empty instance.
     */
    public static class OverlayDisappearedEvent implements Parcelable {
        public static final Creator<OverlayDisappearedEvent> CREATOR = new Creator<OverlayDisappearedEvent>() {
            @Override
            public OverlayDisappearedEvent createFromParcel(Parcel in) {
                return new OverlayDisappearedEvent(in);
            }

            @Override
            public OverlayDisappearedEvent[] newArray(int size) {
                return new OverlayDisappearedEvent[size];
            }
        };

        public OverlayDisappearedEvent() {
        }

        protected OverlayDisappearedEvent(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Returns a Bundle sized for one entry, holding the screen name under the key
     * "key_screen_name".
     */
    public static Bundle screenArgs(String screenName) {
        Bundle bundle = new Bundle(1);
        bundle.putString("key_screen_name", screenName);
        return bundle;
    }

    /**
     * Starts from the screen-name bundle and adds the message under "key_confirmation_message", so
     * one bundle carries both values.
     */
    public static Bundle confirmationArgs(String message, String screenName) {
        Bundle args = screenArgs(screenName);
        args.putString("key_confirmation_message", message);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The getter is kept in a field because onPause later calls unregisterFromBus on it.
        this.overlayDataGetter = new OOBEOverlayDataGetter(getArguments());
        String message = this.overlayDataGetter.getConfirmationMessage();
        int iconResId = this.overlayDataGetter.getIconResId();
        this.screenName = this.overlayDataGetter.getScreenName();
        this.overlayDisappearedEvent = this.overlayDataGetter.getOverlayEvent();
        View v = inflateView(inflater, container, R.layout.fragment_confirmation_overlay, new ConfirmationOverlayViewModel(message, iconResId));
        // Injection runs after inflation; eventBus is first read in the delayed post that onResume
        // schedules, which happens later.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.overlayDataGetter.unregisterFromBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The single value is emitted after 3000 ms. RxJava's delay uses the computation scheduler
        // by default, so the post happens off the main thread. bindToLifecycle disposes the timer
        // at the matching lifecycle event; if the fragment pauses within three seconds, nothing is
        // posted, and each resume starts a new three-second wait.
        Observable.just(Integer.valueOf(1)).delay(3000, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(integer -> postOverlayDisappeared(integer));
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity hostActivity = getActivity();
        // Only a host that implements the broadcaster routes back presses here; for any other
        // host, onBackPressed is never called through this path.
        if (hostActivity instanceof OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) hostActivity).addListener(this);
        }
        // The arrow is shown while started and hidden again in onStop, so both calls must stay
        // paired.
        if (hostActivity instanceof HideBackArrow) {
            ((HideBackArrow) hostActivity).setHideBackArrow(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) hostActivity).removeListener(this);
        }
        if (hostActivity instanceof HideBackArrow) {
            ((HideBackArrow) hostActivity).setHideBackArrow(true);
        }
    }

    /**
     * The Integer from the timer is ignored. The method posts whatever event the data getter
     * supplied in onCreateView.
     */
    private void postOverlayDisappeared(Integer integer) throws Exception {
        this.eventBus.post(this.overlayDisappearedEvent);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo(this.screenName);
    }

    /**
     * Returns true for every activity without doing anything else, and this applies to each back
     * press between onStart and onStop.
     */
    @Override
    public boolean onBackPressed(Activity activity) {
        return true;
    }
}
