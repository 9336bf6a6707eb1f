/*
 * Shows the camera picker for log uploads by inflating one layout bound to a new
 * FeedbackSelectCameraViewModel, which starts loading devices through this fragment's loader
 * manager as soon as it is constructed.
 */
package com.amazon.cosmos.ui.feedback.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.feedback.viewModels.FeedbackSelectCameraViewModel;

/**
 * Fragment used to select for which camera user wants logs to be uploaded
 */
public class FeedbackSelectDeviceFragment extends AbstractFragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // A new view model is built on every onCreateView, so its constructor's initLoader call
        // with id 1 runs again each time the view is recreated.
        return inflateView(inflater, container, R.layout.feedback_select_device_fragment,
                new FeedbackSelectCameraViewModel(getActivity(), getLoaderManager()));
    }
}
