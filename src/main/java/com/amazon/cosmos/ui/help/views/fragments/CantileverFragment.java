/*
 * Shows a web page in a WebView after first writing cookies for that page's scheme and host. The
 * cookies describe the app, the device, the network and the delivery types the feedback form
 * should offer. onViewCreated requests the eligibility state, and setCookies runs with that state
 * on success or with null on error. Only when that stream ends does initWebView build the web view
 * client and load the URL, so the cookies are in place before the first request. The feedback
 * cookie is a URL-encoded JSON list built from the fragment arguments, setup readiness and the
 * user's access points.
 */
package com.amazon.cosmos.ui.help.views.fragments;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewClient;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.extensions.AccessPointExtensionsKt;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.CompositeDisposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the WebView required for the Cantilever UI.
 */

public class CantileverFragment extends WebViewFragment implements CantileverMAPAndroidWebViewClient.CantileverListener {

    /**
     * Log tag built from the class; onEligibilityError also uses it.
     */
    public static final String TAG = LogUtils.getTag(CantileverFragment.class);

    /**
     * Holds the eligibility subscription added in onViewCreated; clearing it in onDestroy disposes
     * the request, and a disposed stream never reaches doAfterTerminate, so initWebView does not
     * run.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Assigned only in initWebView, so it stays null until eligibility loading ends, and onDestroy
     * sets it back to null.
     */
    private CantileverMAPAndroidWebViewClient webViewClient;
    /**
     * onThankYouPage pushes FEEDBACK_COMPLETE here; a PublishRelay passes each value only to
     * observers subscribed at that moment and keeps nothing for later ones.
     */
    private PublishRelay<Message> messageRelay = PublishRelay.create();

    /**
     * Package-private so CantileverFragment_MembersInjector can assign them; all are null until
     * the inject call in onCreate.
     */
    Gson gson;
    OSUtils osUtils;
    String marketplace;
    SetupHelper setupHelper;
    AccessPointUtils accessPointUtils;
    EligibilityStateRepository eligibilityStateRepository;
    SchedulerProvider schedulerProvider;

    public enum Message {
        FEEDBACK_COMPLETE
    }

    /**
     * A non-null args bundle is written into and used as is, which is how extra keys such as
     * OrderIds, TRId, TBAId, HelpUrl and the delivery-rating and access-point-type keys reach
     * setCookies; with null args a new bundle sized for the two entries is made.
     */
    public static CantileverFragment newInstance(
            final String url,
            final String title,
            final Bundle args) {
        final Bundle bundle = args != null ? args : new Bundle(2);
        bundle.putString("WebViewFragment.ARG_URL", url);
        bundle.putString("WebViewFragment.ARG_TITLE", title);

        final CantileverFragment fragment = new CantileverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so all inputs must
     * travel in the arguments bundle.
     */
    public CantileverFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fields are read: onViewCreated and setCookies use the injected
        // repository, schedulers, helpers and marketplace.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        if (getArguments() == null || !getArguments().containsKey("WebViewFragment.ARG_URL")) {
            throw new RuntimeException("Fragment argument required");
        }

        // The fallback page is used only when the key is present but maps to null, because
        // getString with a default also returns the default for a null value.
        url = getArguments().getString("WebViewFragment.ARG_URL", "file:///android_asset/help/404.html");
        title = getArguments().getString("WebViewFragment.ARG_TITLE");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before eligibility loading ended, when
        // initWebView never ran.
        if (webViewClient != null) {
            webViewClient.dispatchLoadingFinished();
        }
        webViewClient = null;
        subscriptions.clear();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Putting initWebView in doAfterTerminate creates the client once, whether the stream
        // completes or errors, and only after every setCookies call for that stream. doOnSubscribe
        // hands the Disposable to subscriptions so that onDestroy can cancel the request.
        eligibilityStateRepository.getEligibility()
            .compose(schedulerProvider.observableSchedulers())
            .doOnSubscribe(subscriptions::add)
            .doAfterTerminate(this::initWebView)
            .subscribe(this::onEligibilityLoaded, this::onEligibilityError);
    }

    /**
     * Cookies are still written on failure, with a null state, so the page loads with the fallback
     * delivery types from addFeedbackPairs.
     */
    private void onEligibilityError(final Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "Error encountered while verifying customer eligibility: " , throwable);
        setCookies(null);
    }

    private void onEligibilityLoaded(final EligibilityState state) throws Exception {
        setCookies(state);
    }

    private void initWebView() throws Exception {
        // The fragment passes itself as listener so the client can call back into onThankYouPage.
        webViewClient = new CantileverMAPAndroidWebViewClient(getContext(), this);
        loadUrl(getUrl());
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return webViewClient;
    }

    @Override
    public void onThankYouPage() {
        messageRelay.accept(Message.FEEDBACK_COMPLETE);
    }

    private void setCookies(final EligibilityState state) {
        final CookieManager instance = CookieManager.getInstance();
        // Only the scheme and host are kept, so the path and query are dropped and the cookies
        // cover every page on that host.
        final Uri parsedUrl = Uri.parse(url);
        final String specifier = String.format("%s://%s", parsedUrl.getScheme(), parsedUrl.getHost());
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "appName", getContext().getPackageName()));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "appVersionCode", String.valueOf(osUtils.getAppVersionCode())));
        // cookie template taking an integer value
        instance.setCookie(specifier, getString(R.string.cantilever_text, "osVersion", Build.VERSION.SDK_INT));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "osName", "Android"));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "deviceName", Build.MODEL));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "deviceType", getString(R.string.cantilever_cookie_device_type_android)));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "deviceSerialNumber", CosmosApplication.getInstance().fetchDeviceSerialNumber()));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "manufacturer", Build.MANUFACTURER));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "connectivity", getConnectivityType()));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "displayLocale", "en_US"));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "appMarketplace", marketplace));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "theme", "dark"));
        instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "isBeta", String.valueOf(false)));
        // The JSON keeps list order: the delivery-type pairs from addFeedbackPairs come first,
        // then any OrderIds, TRId, TBAId and HelpUrl arguments, then DeliveryGeneral, which is
        // always last and always true.
        final List<FeedbackPair> feedbackPairs = new ArrayList<>();
        addFeedbackPairs(feedbackPairs, state);

        // Each optional argument adds a pair only when its key is present; a key present with a
        // null value still adds a pair whose value is null.
        if (getArguments().containsKey("OrderIds")) {
            feedbackPairs.add(new FeedbackPair<>("OrderIds", getArguments().getString("OrderIds")));
        }
        if (getArguments().containsKey("TRId")) {
            feedbackPairs.add(new FeedbackPair<>("TRId", getArguments().getString("TRId")));
        }
        if (getArguments().containsKey("TBAId")) {
            feedbackPairs.add(new FeedbackPair<>("TBAId", getArguments().getString("TBAId")));
        }
        if (getArguments().containsKey("HelpUrl")) {
            feedbackPairs.add(new FeedbackPair<>("HelpUrl", getArguments().getString("HelpUrl")));
        }
        feedbackPairs.add(new FeedbackPair<>("DeliveryGeneral", Boolean.TRUE));

        // Gson writes the list as a JSON array of objects keyed a and b; for example, home only
        // gives [{"a":"CosmosHome","b":true},{"a":"DeliveryGeneral","b":true}].
        final String json = gson.toJson(feedbackPairs);
        try {
            // URL-encoding turns the JSON's quotes, braces, commas and spaces into percent escapes
            // or plus signs, so the whole array fits in one cookie value.
            instance.setCookie(specifier, getString(R.string.cantilever_cookie_id_template, "feedback", URLEncoder.encode(json, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            LogUtils.error("Unable to UTF-8 encode json string '" + json + "'");
        }
    }

    /**
     * With both delivery-rating keys present, the arguments alone decide; otherwise setup
     * readiness and the access points decide, with a fixed fallback when nothing matches. state is
     * read only in that fallback and may be null.
     */
    private void addFeedbackPairs(final List<FeedbackPair> pairs, final EligibilityState state) {
        if (getArguments().containsKey("CantileverFragment.ARG_FOR_DELIVERY_RATING") &&
                getArguments().containsKey("CantileverFragment.ARG_ACCESS_POINT_TYPE")) {
            // we are looking for feedback for a specific delivery so we should
            // pull the value from the arguments.
            if ("RESIDENCE".equals(getArguments().getString("CantileverFragment.ARG_ACCESS_POINT_TYPE"))) {
                addCosmosHome(pairs);
            } else {
                throw new IllegalArgumentException("Unknown access point type encountered!");
            }
        } else {
            // otherwise we should just base our feedback options on
            // which types of access points the user currently has
            boolean hasCosmosGarage = false;
            boolean hasCosmosHome = false;
            boolean hasCosmosBox = false;

            // A residence ready for setup counts as home before any access point is checked, and
            // it puts CosmosHome first in the list.
            if (setupHelper.isResidenceSetupReady()) {
                hasCosmosHome = true;
                addCosmosHome(pairs);
            }

            // Home, garage and box are each added at most once, guarded by their flags.
            final List<AccessPoint> points = accessPointUtils.getAllAccessPoints();

            // Null points and points with a blank type are skipped, and only RESIDENCE points set
            // any flag; for example, one RESIDENCE point with a single lock and a single garage
            // door, not in a box, gives CosmosHome then CosmosGarage, and the fallback below does
            // not run.
            if (!CollectionUtils.isNullOrEmptyCollection(points)) {
                for (final AccessPoint ap : points) {
                    if (ap == null) {
                        continue;
                    }

                    final String type = ap.getAccessPointType();
                    if (TextUtilsComppai.isBlank(type)) {
                        continue;
                    }

                    if ("RESIDENCE".equals(type)) {
                        if (!hasCosmosHome && accessPointUtils.hasSingleLock(ap)) {
                            hasCosmosHome = true;
                            addCosmosHome(pairs);
                        }

                        if (!hasCosmosGarage && accessPointUtils.hasSingleGarageDoor(ap)) {
                            hasCosmosGarage = true;
                            addCosmosGarage(pairs);
                        }

                        if (!hasCosmosBox && AccessPointExtensionsKt.isInBox(ap)) {
                            hasCosmosBox = true;
                            addCosmosBox(pairs);
                        }
                    }

                    // Stops scanning once all three are found, because nothing more can be added.
                    if (hasCosmosHome && hasCosmosGarage && hasCosmosBox) {
                        break;
                    }
                }
            }

            // Runs only when nothing matched, and adds garage only for a non-null state with
            // garage door access enabled; so after an eligibility error with no matching points,
            // the list is CosmosHome, CosmosBox.
            if (!hasCosmosHome && !hasCosmosGarage && !hasCosmosBox) {
                addCosmosHome(pairs);

                if (state != null && EligibilityStateUtils.isGarageDoorAccessEnabled(state)) {
                    addCosmosGarage(pairs);
                }

                addCosmosBox(pairs);
            }
        }
    }

    private void addCosmosHome(
            final List<FeedbackPair> pairs) {
        pairs.add(new FeedbackPair<>("CosmosHome", Boolean.TRUE));
    }

    private void addCosmosGarage(
            final List<FeedbackPair> pairs) {
        pairs.add(new FeedbackPair<>("CosmosGarage", Boolean.TRUE));
    }

    private void addCosmosBox(
            final List<FeedbackPair> pairs) {
        pairs.add(new FeedbackPair<>("CosmosBox", Boolean.TRUE));
    }

    /**
     * Any metered network is reported as MOBILE, and every other result as WIFI.
     */
    private static String getConnectivityType() {
        return NetworkUtils.isMeteredNetwork() ? "MOBILE" : "WIFI";
    }

    /**
     * One entry of the feedback JSON; the list uses the raw type so that Boolean and String values
     * can share it, and each value is written according to its runtime type.
     */
    private static final class FeedbackPair<T> {
        // serialized names match the JSON keys the feedback page receives
        @SerializedName("a")
        public final String key;
        @SerializedName("b")
        public final T value;

        FeedbackPair(String key, T value) {
            this.key = key;
            this.value = value;
        }
    }
}
