/*
 * Shows a text banner with an optional dismiss button, configured from XML attributes and backed
 * by a stored banner state keyed by a storage id. Pressing dismiss looks that state up, records a
 * click metric, saves the state as dismissed, hides the banner layout and posts a
 * BannerDismissedEvent on the event bus. Dependencies are injected in initViews before any child
 * view is inflated.
 */
package com.amazon.cosmos.ui.common.views.widgets.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.banners.BannerState;
import com.amazon.cosmos.banners.persistence.BannerStateStorage;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.LogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BannerView extends FrameLayout {
    private static final String TAG = LogUtils.getTag(BannerView.class);

    @Inject
    BannerStateStorage bannerStateStorage;
    @Inject
    EventBus eventBus;
    @Inject
    MetricsService metricsService;

    private String storageId;
    private RelativeLayout bannerLayout;
    private TextView textView;
    private ImageButton dismissButton;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

        // Without attrs the banner keeps its layout defaults and no storage id, so setStorageId
        // must be called before a dismiss.
        if (attrs != null) {
            readAttributes(attrs);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BannerView, 0, 0);
        try {
            setStorageId(a.getString(R.styleable.BannerView_bannerStorageId));
            setText(a.getString(R.styleable.BannerView_bannerText));
            setDismissible(a.getBoolean(R.styleable.BannerView_bannerDismissible, true));
            // Defaults to INVISIBLE, so an unconfigured banner keeps its space but is not shown.
            setViewVisibility(a.getInt(R.styleable.BannerView_bannerVisibility, View.INVISIBLE));
            // Lets links inside the banner text respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } finally {
            a.recycle();
        }
    }

    private void initViews() {
        // Injection happens first so the storage, bus and metrics fields are set before the
        // dismiss listener can fire.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        inflate(getContext(), R.layout.banner_view, this);
        bannerLayout = findViewById(R.id.banner_layout);
        textView = findViewById(R.id.banner_text);
        dismissButton = findViewById(R.id.banner_dismiss);
        dismissButton.setOnClickListener(this::onDismissClicked);
    }

    /**
     * Hides the {@link BannerView} and stores its {@link BannerState} as dismissed.
     */
    private void dismiss() {
        final BannerState bannerState = bannerStateStorage.get(storageId);
        final String bannerName = bannerState.getBannerType();
        // A banner type of OFFLINE, for example, records the click as
        // OFFLINE_ERROR_BANNER_DISMISS_BUTTON.
        final String metricsString = bannerName + "_ERROR_BANNER_DISMISS_BUTTON";
        metricsService.recordClick(metricsString);
        bannerState.setBannerDismissed(true);
        // The dismissed flag is saved before the event is posted, so subscribers reading storage
        // see the banner as dismissed.
        bannerStateStorage.put(bannerState);
        // Hides only the inner layout; this frame itself stays in the hierarchy.
        setViewVisibility(GONE);
        eventBus.post(new BannerDismissedEvent(bannerState));
    }

    /**
     * Event posted when the banner has been dismissed.
     */
    public class BannerDismissedEvent {
        /**
         * An inner, non-static class, so each event also holds a reference to the BannerView that
         * posted it.
         */
        public final BannerState state;

        public BannerDismissedEvent(BannerState state) {
            this.state = state;
        }
    }

    private void onDismissClicked(final View view) {
        dismiss();
    }

    public void setBannerText(CharSequence text) {
        setText(text);
    }

    public void setDismissible(boolean isDismissible) {
        dismissButton.setVisibility(isDismissible ? VISIBLE : GONE);
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * Applies to the inflated banner layout rather than to this FrameLayout.
     */
    public void setViewVisibility(int visibility) {
        bannerLayout.setVisibility(visibility);
    }
}
