/*
 * Shows the details of one event, identified by an id passed in the launch intent, with
 * TPSDetailViewModel supplying the data and emitting messages. onCreate checks sign-in, binds the
 * layout to the view model and starts loading the event. onStart subscribes to the message stream
 * and onStop drops it, so messages are only handled between those two calls. handleMessage turns
 * each message into navigation: live view, a phone call, help, an in-app link, or the clip details
 * screen, which uses a clip list remembered from an earlier message.
 */
package com.amazon.cosmos.ui.tps.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.databinding.ActivityTpsDetailBinding;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.TaskUtils;
import com.amazon.cosmos.videoclips.model.VideoClip;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class TPSDetailActivity extends AbstractMetricsActivity {
    private static final String TAG = LogUtils.getTag(TPSDetailActivity.class);

    private List<VideoClip> clips;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The EVENT_ID extra set here is required by onCreate, which throws when it is missing.
     */
    public static Intent newIntent(String eventId) {
        final Bundle args = new Bundle();
        args.putString("EVENT_ID", eventId);
        Intent i = new Intent(CosmosApplication.getInstance(), TPSDetailActivity.class);
        i.putExtras(args);
        return i;
    }

    TPSDetailViewModel viewModel;
    AccountManager accountManager;
    AccessPointUtils accessPointUtils;
    ServiceEventUtil serviceEventUtil;
    HelpRouter helpRouter;
    OSUtils osUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // A signed-out user leaves before any view is bound or any event is loaded. The return
        // keeps the rest of onCreate from running on a finishing activity.
        if (!accountManager.isSignedIn()) {
            LogUtils.logMessage(TAG, "details activity was launched for a non logged in user");
            finish();
            return;
        }

        if (!getIntent().hasExtra("EVENT_ID")) {
            throw new IllegalStateException("Event ID missing");
        }

        // the binding is held by the base activity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tps_detail);
        binding.setVariable(BR.viewModel, viewModel);
        setUpToolbar(((ActivityTpsDetailBinding) binding).toolbar);

        viewModel.loadEvent(getIntent().getStringExtra("EVENT_ID"));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The fourth callback receives the subscription's Disposable and adds it to disposables,
        // so onStop can cancel it with clear().
        viewModel.getMessages()
                .subscribe(this::handleMessage,
                        TPSDetailActivity::logError,
                        TPSDetailActivity::onComplete,
                        disposables::add);
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.clearSubscriptions();
        // clear() disposes the current subscriptions but leaves the container usable, so onStart
        // can subscribe again after the activity restarts.
        disposables.clear();
    }

    /**
     * Dispatches on the message's integer type and casts to the matching message class; a type
     * with no case is ignored. The clip-details case relies on clips having been stored by the
     * clips-loaded case earlier, and passes that list cast to ArrayList.
     */
    private void handleMessage(TPSDetailViewModel.Message message) {
        switch (message.getType()) {
            case 1:
                TaskUtils.launchWithAccessPoint(((TPSDetailViewModel.GoToLiveViewMessage) message).eventId);
                break;
            case 3:
                OSUtils.dialPhone(((TPSDetailViewModel.GotoPhoneCallMessage) message).phoneNumber, this);
                break;
            case 2:
                helpRouter.route(this, ((TPSDetailViewModel.GotoHelpMessage) message).helpKey);
                break;
            case 4:
                osUtils.openLinkInApp(this, ((TPSDetailViewModel.GoToWebLinkMessage) message).url);
                break;
            case 5:
                clips = ((TPSDetailViewModel.NotifyVideoClipsLoaded) message).clips;
                break;
            case 0:
                TPSDetailViewModel.VideoClipDetailsMessage videoClipDetailsMessage = (TPSDetailViewModel.VideoClipDetailsMessage) message;
                startActivity(VideoClipDetailsActivity.createIntent((ArrayList<VideoClip>) clips, videoClipDetailsMessage.clipId));
                break;
        }
    }

    private static void logError(Throwable error) throws Exception {
        LogUtils.logException(TAG, error);
    }

    private static void onComplete() throws Exception {
        // no-op
    }

    @Override
    protected ScreenInfo getScreenInfo() {
        return null;
    }
}
