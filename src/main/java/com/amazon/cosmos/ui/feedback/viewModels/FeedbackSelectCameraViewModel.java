/*
 * Loads the user's devices through a loader and publishes an adapter for them in an observable
 * field that data binding can watch. The constructor starts loading at once with loader id 1, and
 * onCreateLoader supplies a PieDeviceLoader for it. Each finished load replaces the adapter with a
 * new FeedbackSelectDeviceAdapter over the delivered list.
 */
package com.amazon.cosmos.ui.feedback.viewModels;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.PieDeviceLoader;
import com.amazon.cosmos.ui.feedback.adapters.FeedbackSelectDeviceAdapter;

import java.util.List;

public class FeedbackSelectCameraViewModel extends BaseObservable
        implements LoaderManager.LoaderCallbacks<List<PieDevice>> {
    private final Context context;
    /**
     * Stays empty until the first load finishes, and bound views see each new adapter through the
     * field's change notification.
     */
    public ObservableField<FeedbackSelectDeviceAdapter> adapter = new ObservableField<>();

    public FeedbackSelectCameraViewModel(Context context,
                                         LoaderManager loaderManager) {
        this.context = context;
        loaderManager.initLoader(1, null, this);
    }

    @Override
    public Loader<List<PieDevice>> onCreateLoader(int id, Bundle args) {
        return new PieDeviceLoader(context);
    }

    @Override
    public void onLoadFinished(Loader<List<PieDevice>> loader, List<PieDevice> pieDevices) {
        updateAdapter(loader, pieDevices);
    }

    public void updateAdapter(Loader<List<PieDevice>> loader, List<PieDevice> pieDevices) {
        adapter.set(new FeedbackSelectDeviceAdapter(pieDevices));
    }

    @Override
    public void onLoaderReset(Loader<List<PieDevice>> loader) {}
}
