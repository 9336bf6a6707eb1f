/*
 * Declares the view references and view-model slot shared by the feedback-rating screen's binding.
 * The subclass maps the inflated layout into eight views, passes them to this constructor, and
 * stores a FeedbackRatingViewModel in mViewModel for executeBindings to read.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFeedbackRatingBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and may be null, in which case default values are bound.
     */
    protected FeedbackRatingViewModel mViewModel;

    public final Button mSubmitButton;

    public final GridLayout mRatingGrid;

    public final LinearLayout mButtonContainer;

    public final OverlayView mOverlayView;

    public final TextInputEditText mInputEditText;

    public final TextInputLayout mInputLayout;

    public final TextView mTitleText;

    public final TextView mFooterText;

    /**
     * The parameter order differs from the field order, so callers must pass views by parameter
     * position. localFieldCount is the number of observable slots the subclass watches; its
     * implementation passes five.
     */
    protected FragmentFeedbackRatingBinding(final Object bindingComponent,
                                            final View root,
                                            final int localFieldCount,
                                            final TextInputLayout inputLayout,
                                            final TextView titleText,
                                            final TextInputEditText inputEditText,
                                            final GridLayout ratingGrid,
                                            final OverlayView overlayView,
                                            final LinearLayout buttonContainer,
                                            final Button submit,
                                            final TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        mInputLayout = inputLayout;
        mTitleText = titleText;
        mInputEditText = inputEditText;
        mRatingGrid = ratingGrid;
        mOverlayView = overlayView;
        mButtonContainer = buttonContainer;
        mSubmitButton = submit;
        mFooterText = footerText;
    }
}
