/*
 * Shows a dimmed overlay holding either a progress area (optional animated icon, headline and
 * subhead) or a success view with its own icon. The constructor inflates the base layout and fills
 * a ViewStub with a small or large progress layout chosen by the overlayLarge attribute. Only then
 * does it bind child views, so bindViews and every show method depend on that order. setShouldHide
 * is the common reset: it hands hiding to the animating message layout, toggles the stub area and
 * icon animations, and always hides the success view. Both show methods call it first and then
 * turn on the parts they need.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amazon.cosmos.R;

/**
 * An overlay view used to dim content and focus on a spinner or a message.
 *
 */
public class OverlayView extends FrameLayout {

    /**
     * Dimmed backdrop whose alpha setBackgroundAlpha changes; it defaults to 0.8.
     */
    private View background;
    private View stubView;
    private View progressView;
    private AnimatingRelativeLayout animatingLayout;
    private ImageView successIcon;
    private ImageView animatedIcon;
    private TextView headlineView;
    private TextView subheadView;
    /**
     * Always given the same text as headlineView by setHeadline.
     */
    private TextView headlineMirror;


    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_overlay, this);
        // readAttributes also inflates the stub and binds the views, so every view field is null
        // until it returns.
        readAttributes(attrs);
    }

    private void bindViews() {
        background = findViewById(R.id.background);
        stubView = findViewById(R.id.stub);
        progressView = findViewById(R.id.progress_view);
        animatingLayout = findViewById(R.id.message_layout);
        successIcon = findViewById(R.id.progress_icon);
        animatedIcon = findViewById(R.id.image_view);
        headlineView = findViewById(R.id.message);
        subheadView = findViewById(R.id.submessage);
        headlineMirror = findViewById(R.id.headline_mirror);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.OverlayView, 0, 0);
            try {
                // Defaults when an attribute is absent: small layout, hidden, background alpha
                // 0.8, and a null headline.
                final boolean isLarge = a.getBoolean(R.styleable.OverlayView_overlayLarge, false);
                inflateLayout(isLarge);
                bindViews();
                setHeadline(a.getString(R.styleable.OverlayView_overlayHeadline));
                setShouldHide(a.getBoolean(R.styleable.OverlayView_overlayShouldHide, true));
                setBackgroundAlpha(a.getFloat(R.styleable.OverlayView_overlayBackgroundAlpha, 0.8f));
            } finally {
                a.recycle();
            }
        } else {
            // Without XML attributes the same defaults are applied directly, and no headline is
            // set.
            inflateLayout(false);
            bindViews();
            setShouldHide(true);
            setBackgroundAlpha(0.8f);
        }
    }
    public void inflateLayout(boolean isLarge) {
        // A ViewStub replaces itself once inflated, so this works only while R.id.stub is still
        // the uninflated stub, which is the case during construction.
        ViewStub staticViewStub = findViewById(R.id.stub);
        // Inflate the first static view
        staticViewStub.setLayoutResource(isLarge
                ? R.layout.dialog_progressbar_big
                : R.layout.dialog_progressbar);
        staticViewStub.inflate();
    }

    public void showOverlay(String headline,
                            String subhead,
                            Float alpha,
                            boolean viewAnimated) {

        // Called first because it also hides the success view and starts the animated icon's
        // drawable; the lines below then pick which parts stay visible.
        setShouldHide(false);
        // A null alpha keeps the current background alpha.
        if (alpha != null) {
            setBackgroundAlpha(alpha);
        }

        stubView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        // With viewAnimated false the icon is hidden, so showStatic shows text only.
        if (viewAnimated) {
            animatedIcon.setVisibility(VISIBLE);
            if (animatedIcon.getDrawable() instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) animatedIcon.getDrawable()).start();
            }
        } else {
            animatedIcon.setVisibility(GONE);
        }
        // A null headline or subhead hides that text view rather than keeping its old text.
        if (headline != null) {
            setHeadline(headline);
            headlineView.setVisibility(View.VISIBLE);
        } else {
            headlineView.setVisibility(View.GONE);
        }
        if (subhead != null) {
            setSubhead(subhead);
            subheadView.setVisibility(View.VISIBLE);
        } else {
            subheadView.setVisibility(View.GONE);
        }
    }

    public void showSuccessView(String headline,
                                Float alpha) {

        // setShouldHide(false) makes the stub area visible and hides the success view, so both are
        // switched right after in favour of the success view.
        setShouldHide(false);
        if (alpha != null) {
            setBackgroundAlpha(alpha);
        }

        stubView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        successIcon.setVisibility(View.VISIBLE);

        if (successIcon.getDrawable() instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) successIcon.getDrawable()).start();
        }

        // Unlike showOverlay, a null headline here keeps the previous text and leaves the headline
        // view's visibility unchanged.
        if (headline != null) {
            setHeadline(headline);
        }
    }

    /**
     * Sets the headline message.
     * @param headline the headline string
     */
    public void setHeadline(String headline){
        headlineView.setText(headline);
        headlineMirror.setText(headline);
    }

    /**
     * Sets the subhead message.
     * @param subhead the subhead string
     */
    private void setSubhead(String subhead){
        subheadView.setText(subhead);
    }

    /**
     * Hides the overlay.
     */
    public void hide() {
        setShouldHide(true);
    }

    /**
     * Sets the background opacity.
     *
     * @param alpha the alpha value to set
     */
    public void setBackgroundAlpha(Float alpha) {
        // alpha is unboxed, so it must be non-null; the show methods check for null before
        // calling.
        background.setAlpha(alpha);
    }

    /**
     * Sets whether we hide the whole view (when dismissing).
     */
    public void setShouldHide(Boolean shouldHide) {
        // Hiding the overlay itself is delegated to the animating layout, while the lines below
        // bring the stub area and icon animations in line with the new state.
        animatingLayout.setShouldHide(shouldHide);
        stubView.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        if (animatedIcon.getDrawable() instanceof AnimatedVectorDrawable) {
            if (shouldHide) {
                ((AnimatedVectorDrawable) animatedIcon.getDrawable()).stop();
            } else {
                ((AnimatedVectorDrawable) animatedIcon.getDrawable()).start();
            }
        }
        // The success view is hidden and its animation stopped in both cases, so showSuccessView
        // must turn it back on after calling this.
        progressView.setVisibility(View.GONE);
        if (successIcon.getDrawable() instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) successIcon.getDrawable()).stop();
        }
    }

    /**
     * showHeadline and showHeadlineAndSubhead animate the icon and keep the current alpha.
     * showStatic shows no animated icon and takes an optional alpha. showAnimated shows only the
     * animated icon, since a null headline hides the headline view.
     */
    public void showHeadline(String headline) {
        showOverlay(headline, null, null, true);
    }

    public void showHeadlineAndSubhead(String headline, String subhead) {
        showOverlay(headline, subhead, null, true);
    }

    public void showStatic(String headline, String subhead, Float alpha) {
        showOverlay(headline, subhead, alpha, false);
    }

    public void showAnimated() {
        showHeadline(null);
    }

    public void showSuccess(String headline) {
        showSuccessView(headline, null);
    }
}
