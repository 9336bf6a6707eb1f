package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.amazon.cosmos.R;

/**
 * A subclass of {@link AppCompatEditText} that supports displaying the PIN as numbers and
 * automatically inserts a line under the number with equal spacing between all cells based on max-length.
 */
public class PinEntryEditText extends AppCompatEditText {

    private Paint paint;
    private int maxLength;
    private int cellSpacing;
    private int textOffset;
    private float[] charWidths;

    public PinEntryEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    /**
     * Initializes styling attributes and setup logic.
     *
     * @param context      {@link Context}
     * @param attributeSet {@link AttributeSet}
     */
    private void initAttributes(Context context, AttributeSet attributeSet) {
        setTextIsSelectable(false);
        setCursorVisible(false);
        // The background is removed so that only the drawn cell lines show.
        setBackgroundResource(0);

        int defaultSpacing;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PinEntryEditText, 0, R.style.Widget_CosmosClient_PinEntry);
        // The cell count comes from the length filter set by maxLength, and charWidths is sized to
        // match.
        maxLength = getMaxLength();
        defaultSpacing = context.getResources().getDimensionPixelSize(R.dimen.pin_entry_spacing);
        cellSpacing = typedArray.getDimensionPixelSize(R.styleable.PinEntryEditText_pinCellSpacing, defaultSpacing);
        textOffset = typedArray.getDimensionPixelSize(R.styleable.PinEntryEditText_pinTextOffset, defaultSpacing);
        typedArray.recycle();
        charWidths = new float[maxLength];

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.cosmos_purple));
        paint.setTextSize(getTextSize());
        paint.setAntiAlias(true);

        disableActionMode();

    }

    /**
     * Gets the max length filter attribute from {@link android.text.InputFilter.LengthFilter}.
     *
     * @return the max length as an integer.
     */
    private int getMaxLength() {
        // If several length filters are present, the last one wins.
        int length = 0;
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                length = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        if (length < 1) {
            // A missing or zero length would make onDraw divide by zero.
            throw new IllegalStateException("maxLength undefined or non-positive, use value > 0");
        }
        return length;
    }

    /**
     * Draws a line under each character cell and the entered characters above it.
     *
     * @param canvas {@link Canvas}
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Each cell gets an equal share of the width left after padding and gaps. For example,
        // width 400, padding 20+20, spacing 8 and 4 cells give (400-40-24)/4 = 84 px.
        int width = (getWidth() - getPaddingStart() - getPaddingEnd() - (cellSpacing * (maxLength - 1))) / maxLength;
        int startX = getPaddingStart();
        int bottom = getHeight() - getPaddingBottom();

        // This relies on the length filter keeping the text no longer than maxLength, the size of
        // charWidths.
        getPaint().getTextWidths(getText(), 0, getText().length(), charWidths);

        for (int i = 0; i < maxLength; i++) {
            // A line is drawn for every cell, whether or not it holds a character.
            canvas.drawLine(startX, bottom, startX + width, bottom, paint);
            if (getText().length() > i) {
                // Each character is centred over its cell and drawn textOffset above the line.
                canvas.drawText(getText(), i, i + 1, startX + (width / 2) - charWidths[i] / 2.0f, bottom - textOffset, paint);
            }

            startX += width + cellSpacing;
        }
    }

    /**
     * Replaces the selection action mode callback so the copy/select menu never shows.
     */
    private void disableActionMode() {
        // Returning false from onCreateActionMode keeps the selection menu from starting.
        super.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }
}
