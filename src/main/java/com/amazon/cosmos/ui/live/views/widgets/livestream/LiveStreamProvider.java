/*
 * Builds the view shown for one device in a live stream screen. For a camera it picks one of two
 * headers by vendor name, and for a Pie device it fetches a view model and wraps it in a
 * PieLiveStreamView. The fragment given at construction provides the context, and for Pie devices
 * it also serves as view model store and lifecycle owner. The metrics and the factory are only
 * passed through.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderView;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.UpdateKeyHeaderViewBuilder;

import io.reactivex.Observable;

public class LiveStreamProvider {
    /**
     * Supplies the context for header views, and for Pie views also the ViewModel scope and the
     * lifecycle owner.
     */
    private final AbstractFragment fragment;
    private final LiveStreamMetrics metrics;
    private final ViewModelProvider.Factory viewModelFactory;

    public LiveStreamProvider(AbstractFragment fragment,
                              LiveStreamMetrics metrics,
                              ViewModelProvider.Factory viewModelFactory) {
        this.fragment = fragment;
        this.metrics = metrics;
        this.viewModelFactory = viewModelFactory;
    }

    private View createThirdPartyHeader(Context context, ViewGroup parent, CameraDevice cameraDevice, Observable<StreamLifecycleEvent> lifecycleObservable) {
        return new ThirdPartyCameraHeaderView(context, parent, cameraDevice, lifecycleObservable).getDatabindingRoot();
    }

    /**
     * Returns null for a null camera. The vendor check uses exact, case-sensitive equals, so a
     * null or differently cased vendor name gets the update-key header.
     */
    public View createDeviceView(final ViewGroup parent, final Observable<StreamLifecycleEvent> lifecycleObservable, CameraDevice cameraDevice) {
        if (cameraDevice == null)
            return null;

        // Only these vendors get the third-party camera header
        if (!"DARKMATTER".equals(cameraDevice.getVendorName()) &&
                !"RING".equals(cameraDevice.getVendorName()) &&
                !"CHAMBERLAIN".equals(cameraDevice.getVendorName())) {
            // The lifecycle observable is not used on this path, because the update-key header
            // takes only a context and a parent.
            return createUpdateKeyHeader(fragment.getContext(), parent);
        }

        return createThirdPartyHeader(fragment.getContext(), parent, cameraDevice, lifecycleObservable);
    }

    private View createUpdateKeyHeader(Context context, ViewGroup parent) {
        return new UpdateKeyHeaderViewBuilder(context, parent).getRootView();
    }

    public View createPieView(PieLiveStreamView.LiveStreamViewContainer container,
                              PieDevice device,
                              Observable<StreamLifecycleEvent> lifecycleObservable,
                              LayoutInflater inflater,
                              ViewGroup parent) {
        // Keyed by the device identifier string, so each device gets its own view model in the
        // fragment's store. A second call for the same device returns the same instance and binds
        // it again.
        PieLiveStreamViewModel viewModel = ViewModelProviders
                .of(fragment, viewModelFactory)
                .get(device.getIdentifierString(), PieLiveStreamViewModel.class);
        viewModel.bindDevice(device, fragment);
        // The view is built after bindDevice, and bindViewModel must follow construction because
        // the view's lifecycle and event handling dereference the view model.
        PieLiveStreamView pieLiveStreamView = new PieLiveStreamView(container,
                device.getDeviceIdentifier(), metrics, inflater, parent);
        pieLiveStreamView.bindViewModel(fragment, lifecycleObservable, viewModel);
        return pieLiveStreamView.getRoot();
    }

}
