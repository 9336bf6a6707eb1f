// Stand-in for the HERE map SDK's com.here.android.mpa.mapping.MapFragment: a platform Fragment that
// holds a Map and its MapGesture. The map SDK is a renderer and is not rebuilt: the fragment shows
// an empty view, and its engine is ready as soon as init is called.
package com.here.android.mpa.mapping;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.here.android.mpa.common.OnEngineInitListener;

public class MapFragment extends Fragment {
    private final Map map = new Map();
    private final MapGesture mapGesture = new MapGesture();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public void init(OnEngineInitListener listener) {
        listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE);
    }

    public Map getMap() {
        return map;
    }

    public MapGesture getMapGesture() {
        return mapGesture;
    }
}
