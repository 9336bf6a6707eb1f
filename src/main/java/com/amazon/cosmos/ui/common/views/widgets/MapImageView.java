/*
 * Shows a static map fetched with Glide from a URL built out of string resources, then draws a
 * home icon, or an origin marker and a vehicle pin, onto the bitmap. Data binding calls refresh
 * with a MapRefreshData. refresh keeps that data, but only fetches once onMeasure has stored a
 * size, and onMeasure runs it again while no bitmap is shown. Each fetch gets a generation number,
 * so the result of a superseded request is dropped. Success and failure are counted through the
 * injected MetricsHelper.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.ui.common.datamodels.MapRefreshData;
import com.amazon.cosmos.utils.BitmapBuilder;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.MapsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import javax.inject.Inject;

public class MapImageView extends ImageView {
    private static final String TAG = LogUtils.makeLogTag(MapImageView.class);

    private double zoomLevel;
    private int mapScale;
    private MapsUtil.Coordinates origin;
    private MapsUtil.Coordinates destination;
    private boolean hasCoordinates;
    private boolean animate;
    private int measuredHeight;
    private int measuredWidth;
    private String motionState;
    private MapRefreshData refreshData;
    /**
     * Incremented for every request; a callback whose captured number differs has been superseded.
     */
    private int loadGeneration;

    @Inject MetricsHelper metricsHelper;

    public MapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        readAttributes(attrs);
        configureScaleType();
    }

    private String buildMapUrl(MapsUtil.Coordinates origin, int measuredWidth, int measuredHeight) {
        // Without an origin there is nothing to build the map around, so no request is made.
        if (origin == null) {
            return null;
        }

        Resources res = getResources();
        int secondaryColorRes = R.color.map_accent_ok;
        int primaryColorRes = R.color.map_fill_ok;

        // The ok colors are the default. Coordinates with animate switch to the missing colors. No
        // coordinates with a motion state other than SLEEP_MODE or ENGINE_ON switch to the error
        // colors, so a null motion state also gets error colors.
        if (hasCoordinates) {
            if (animate) {
                primaryColorRes = R.color.map_fill_missing;
                secondaryColorRes = R.color.map_accent_missing;
            }
        } else if (!"SLEEP_MODE".equals(motionState) && !"ENGINE_ON".equals(motionState)) {
            // Colors for a vehicle in an unknown motion state
            primaryColorRes = R.color.map_fill_error;
            secondaryColorRes = R.color.map_accent_error;
        }

        // Colors go in as Integer.toHexString of the ARGB value, so an opaque color yields eight
        // hex digits starting with ff; width and height are the capped sizes from onMeasure.
        return res.getString(R.string.map_image_text, res.getString(R.string.map_image_text_3), res.getString(R.string.map_image_text_2),
                origin.toLocationString(), Integer.toHexString(res.getColor(primaryColorRes)),
                Integer.toHexString(res.getColor(secondaryColorRes)), Integer.toString(mapScale),
                Double.toString(zoomLevel), Integer.toString(measuredWidth), Integer.toString(measuredHeight));
    }

    /**
     * Reads the view's styled attributes.
     */
    private void readAttributes(AttributeSet attrs) {
        Theme t = getContext().getTheme();

        TypedArray attributes = t.obtainStyledAttributes(attrs, R.styleable.MapImageView, 0, 0);
        try {
            this.hasCoordinates = attributes.getBoolean(R.styleable.MapImageView_mapHasCoordinates, false);
            this.animate = attributes.getBoolean(R.styleable.MapImageView_mapAnimate, false);
            // The defaults of 100 and 15 apply until the first refresh overwrites both from the
            // data.
            this.mapScale = attributes.getInteger(R.styleable.MapImageView_mapScale, 100);
            this.zoomLevel = attributes.getInteger(R.styleable.MapImageView_mapZoomLevel, 15);
        } finally {
            attributes.recycle();
        }
    }

    private boolean hasBitmap() {
        BitmapDrawable drawable = (BitmapDrawable) getDrawable();
        return drawable != null && drawable.getBitmap() != null;
    }

    public void refresh(MapRefreshData data) {
        // Stored before the size check so that onMeasure can retry with it once a size is known.
        refreshData = data;
        if (measuredHeight == 0 && measuredWidth == 0) {
            // Wait until onMeasure has been called before deciding what to do
            return;
        }

        this.zoomLevel = data.getZoom();
        this.origin = data.getOrigin();
        this.destination = data.getDestination();
        this.animate = data.isAnimate();
        this.mapScale = data.getPadding();
        this.motionState = data.getTitle();
        // A destination is what switches drawing to the marker and pin.
        this.hasCoordinates = (destination != null) ? true : false;

        // Animated maps ignore the zoom from the data and use 15.
        if (animate) {
            this.zoomLevel = 15;
        }

        final int width = measuredWidth;
        final int height = measuredHeight;
        final String url = buildMapUrl(origin, width, height);
        if (url == null) {
            return;
        }
        // Everything the callback needs is copied into finals, since a later refresh overwrites
        // the fields before this load may finish.
        final int generation = ++loadGeneration;
        final boolean requestHasCoordinates = hasCoordinates;
        final boolean requestAnimate = animate;
        final MapsUtil.Coordinates requestOrigin = origin;
        final MapsUtil.Coordinates requestDestination = destination;
        final double requestZoomLevel = zoomLevel;

        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.map_placeholder)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A newer refresh has started, so this bitmap would show outdated data.
                        if (generation != loadGeneration) {
                            return;
                        }
                        BitmapBuilder bmpBuilder = new BitmapBuilder(resource);
                        // These values are the ones captured when the bitmap was requested.
                        if (requestHasCoordinates) {
                            int icon = requestAnimate ? R.drawable.ic_map_marker_animated : R.drawable.ic_map_marker;
                            bmpBuilder.drawResourceCentered(MapImageView.this.getContext(), icon);

                            int pin = requestAnimate ? R.drawable.ic_car_pin_animated : R.drawable.ic_car_pin;
                            // The pin is placed by projecting the destination relative to the
                            // origin with the same width, height and zoom the URL was built with,
                            // so it lines up with the map.
                            Point coordinates = MapsUtil.toPixelPoint(requestDestination,
                                    requestOrigin, width, height, requestZoomLevel);
                            bmpBuilder.drawResourceAt(MapImageView.this.getContext(), pin, coordinates.x, coordinates.y);
                        } else {
                            bmpBuilder.drawResourceCentered(MapImageView.this.getContext(), R.drawable.ic_map_home);
                        }
                        MapImageView.this.setImageBitmap(bmpBuilder.getBitmap());
                        metricsHelper.recordNonAnonymousCounter("GEO_MAPS", "MAP_LOAD_FEED_SUCCESS");
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Failures are counted even for a superseded request, since there is no
                        // generation check here.
                        super.onLoadFailed(errorDrawable);
                        metricsHelper.recordNonAnonymousCounter("GEO_MAPS", "MAP_LOAD_FEED_FAIL");
                    }
                });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int pw = getPaddingLeft() + getPaddingRight();
        int ph = getPaddingTop() + getPaddingBottom();

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize - pw;
        int height = heightSize - ph;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        // A WRAP_CONTENT width becomes 300 and a WRAP_CONTENT height becomes width / 1.5, so a
        // view that wraps both sizes measures 300 by 200.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            width = 300;
        }

        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            height = (int) (width / 1.5f);
        }

        // The view's own size is set before the cap below, so only the requested map is limited,
        // not the view.
        setMeasuredDimension(width + pw, height + ph);
        // Cap the requested map size at 2048 pixels per side, keeping the aspect ratio
        if (width > 2048) {
            // Multiplying before dividing keeps integer precision: 3000 by 1500 becomes 2048 by
            // 1024, and in the second branch 1000 by 4096 becomes 500 by 2048.
            height *= 2048;
            height /= width;
            width = 2048;
        }

        if (height > 2048) {
            width *= 2048;
            width /= height;
            height = 2048;
        }

        measuredWidth = width;
        measuredHeight = height;

        // Runs a pending refresh on each measure pass while no bitmap is shown; each such call
        // starts a new request and supersedes the one before.
        if (refreshData != null && !hasBitmap()) {
            refresh(refreshData);
        }
    }

    private void configureScaleType() {
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    @BindingAdapter({ "refreshData" })
    public static void refreshView(MapImageView mapImageView, MapRefreshData data) {
        // A null value leaves the current map in place.
        if (data != null) {
            mapImageView.refresh(data);
        }
    }
}
