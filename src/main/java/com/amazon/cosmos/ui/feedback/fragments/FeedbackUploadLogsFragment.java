package com.amazon.cosmos.ui.feedback.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.feedback.events.FeedbackUploadLogsResultEvent;
import com.amazon.cosmos.utils.LogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that starts the device and app log uploads and posts the
 * combined result once both uploads have finished.
 */
public class FeedbackUploadLogsFragment extends AbstractFragment {
    @Inject EventBus eventBus;
    @Inject LogUtils logUtils;

    // Used for constructing feedback request email's parameters
    private String deviceLogTag;
    private String appLogTag;

    // Upload status: 1 = succeeded, 2 = failed, 3 = still uploading
    private int deviceUploadStatus = 3;
    /**
     * The initial value 3 means neither side counts as finished until initUploadTags or an upload
     * event changes it.
     */
    private int appUploadStatus = 3;

    private PieDevice device;

    public static FeedbackUploadLogsFragment newInstance(PieDevice device) {
        Bundle args = new Bundle();
        // This key must match the one read in onCreate.
        args.putParcelable("extra.pie_device", device);
        FeedbackUploadLogsFragment fragment = new FeedbackUploadLogsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before initUploadTags, which needs logUtils.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // Without arguments, device stays null and the device side is marked failed.
        if (getArguments() != null) {
            device = getArguments().getParcelable("extra.pie_device");
        }

        // Uploads start here, once per fragment creation, after registering for their results.
        eventBus.register(this);
        initUploadTags();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Plain loading view; no view model is bound to it
        return inflater.inflate(R.layout.feedback_upload_logs_loading_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. EventBus rejects a second register of the same
        // subscriber, so every fragment creation needs this matching call.
        eventBus.unregister(this);
    }

    /**
     * Get the upload file tags for both device and app
     */
    private void initUploadTags(){
        appLogTag = logUtils.uploadAppLog();
        if (device != null) {
            deviceLogTag = logUtils.uploadDeviceLog(device);
        } else {
            // With no device there is no device upload. Counting it as failed lets the result be
            // posted once the app result alone arrives.
            deviceUploadStatus = 2;
        }
    }

    /**
     * Whether app or device upload succeed, firstly check if this is
     * the first one who updated the result, if yes, directly change
     * its status, otherwise change its status and post a signal to view
     * model to signal that we have all results to send a request email.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogUploadSuccess(LogUtils.LogUploadSuccess logSuccess) {
        updateUploadStatus(logSuccess.uploadTag, 1);
    }

    /**
     * MAIN delivery keeps every status read and write on one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogUploadFailed(LogUtils.LogUploadFailed logFailure){
        updateUploadStatus(logFailure.uploadTag, 2);
    }

    /**
     * Update upload status to be either success or failed
     * @param uploadTag tag of the uploaded file
     * @param status upload status of the uploaded file
     */
    private void updateUploadStatus(String uploadTag, int status) {
        // The device tag is checked first, so a tag equal to both updates only the device status.
        // A tag matching neither changes no status.
        if (uploadTag.equals(deviceLogTag)) {
            deviceUploadStatus = status;
        } else if (uploadTag.equals(appLogTag)) {
            appUploadStatus = status;
        }

        // A result is posted on every call made once both sides are settled, not only on the first
        // such call.
        if ((appUploadStatus != 3) &&
                (deviceUploadStatus != 3)) {
            boolean isDeviceUploadSuccess = (deviceUploadStatus == 1);
            boolean isAppUploadSuccess = (appUploadStatus == 1);

            eventBus.post(new FeedbackUploadLogsResultEvent(
                    deviceLogTag, isDeviceUploadSuccess, appLogTag, isAppUploadSuccess));
        }
    }
}
