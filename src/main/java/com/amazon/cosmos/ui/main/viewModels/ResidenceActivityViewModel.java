/*
 * Manages a single banner on the residence screen and submits delivery ratings. loadBanner fetches
 * banners for an access point on the provider's schedulers. The first banner is shown, an empty or
 * null result hides the banner, and errors are only logged. refresh remembers the access point so
 * refreshAll can reload it later. Every subscription goes into one CompositeDisposable, which
 * onPause clears.
 */
package com.amazon.cosmos.ui.main.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.banners.Banner;
import com.amazon.cosmos.banners.BannerFactory;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.main.tasks.SubmitDeliveryRatingTask;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ResidenceActivityViewModel extends BaseObservable {

    private static final String TAG = LogUtils.getTag(ResidenceActivityViewModel.class);

    private final BannerFactory bannerFactory;
    private boolean hasBanner;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SubmitDeliveryRatingTask submitRatingTask;
    private Banner banner;
    private String lastAccessPointId;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<CharSequence> description = new ObservableField<>();
    public ObservableInt visibility = new ObservableInt(View.GONE);
    public ObservableBoolean dismissible = new ObservableBoolean(true);

    public ResidenceActivityViewModel(BannerFactory bannerFactory,
            SchedulerProvider schedulerProvider, SubmitDeliveryRatingTask submitRatingTask) {
        this.bannerFactory = bannerFactory;
        this.schedulerProvider = schedulerProvider;
        this.submitRatingTask = submitRatingTask;
    }

    private void onBannersLoaded(final BannerFactory.BannerData data) throws Exception {
        if (CollectionUtils.isNullOrEmptyCollection(data.banners)) {
            hideBanner();
        } else {
            // Only the first banner is shown; any others in the same result are ignored.
            banner = data.banners.get(0);
            showBanner(banner);
        }
    }

    public void loadBanner(final String accessPointId) {
        // Each call starts a new request without cancelling earlier ones. If several requests are
        // in flight, the one that completes last decides what is shown.
        disposables.add(bannerFactory.getBanners(accessPointId)
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(this::onBannersLoaded, ResidenceActivityViewModel::logBannerError));
    }

    public void hideBanner() {
        visibility.set(View.GONE);
        hasBanner = false;
        // notifyChange refreshes every binding, not just the observable fields changed here.
        notifyChange();
    }

    private void showBanner(final Banner banner) {
        title.set(banner.getStateId());
        description.set(banner.getMessage());
        visibility.set(View.VISIBLE);
        // Whether the banner can be dismissed follows the banner's enabled flag.
        dismissible.set(banner.isEnabled());
        hasBanner = true;
        notifyChange();
    }

    private static void logBannerError(final Throwable throwable) throws Exception {
        LogUtils.error(TAG, "Error encountered while configuring bannerState: ", throwable);
    }

    /**
     * Reloads the banner of the given access point; it is remembered for refreshAll.
     */
    public void refresh(final String accessPointId) {
        lastAccessPointId = accessPointId;
        loadBanner(accessPointId);
    }

    /**
     * Reloads the banner of the access point last refreshed, if any.
     */
    public void refreshAll() {
        if (lastAccessPointId != null) {
            loadBanner(lastAccessPointId);
        }
    }

    public void submitRating(final ActivityEvent activityEvent, final String feedback,
            final int rating) {
        // Added to the same container as banner loads, so onPause also cancels a rating submission
        // that has not finished.
        disposables.add(submitRatingTask.submitRating(activityEvent, feedback, rating));
    }

    // Tear down all disposables on pause
    public void onPause() {
        // clear() rather than dispose() keeps the container usable, so loads and submissions
        // started after resuming are tracked again.
        disposables.clear();
    }
}
