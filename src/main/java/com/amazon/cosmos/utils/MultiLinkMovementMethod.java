/*
 * Handles touches on a TextView's clickable spans. It colours the link under the finger while it
 * is pressed and fires that link's onClick only when the finger lifts on the same span it went
 * down on. onTouchEvent finds the span under each event through findClickableSpan, then adds or
 * removes a foreground colour through highlightSpan and clearHighlight. pressedSpan and
 * spanHighlighted carry state from one event to the next. Because getInstance hands out one shared
 * object, that state is shared by every TextView that uses it.
 */
package com.amazon.cosmos.utils;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.amazon.cosmos.R;

/**
 * Allows for clickable spans with highlighting of the pressed link.
 */
public class MultiLinkMovementMethod extends LinkMovementMethod {
    /**
     * Created lazily by getInstance and reused afterwards, so all callers share one press state.
     */
    private static MultiLinkMovementMethod instance;
    private final RectF linkBounds = new RectF();
    private ClickableSpan pressedSpan;
    /**
     * Stops repeated MOVE events from stacking extra colour spans; only clearHighlight sets it
     * back to false.
     */
    private boolean spanHighlighted = false;

    private void highlightSpan(final TextView widget, final ClickableSpan clickableSpan, final Spannable buffer) {
        if (spanHighlighted) {
            return;
        }

        int spanStart = buffer.getSpanStart(clickableSpan);
        int spanEnd = buffer.getSpanEnd(clickableSpan);
        // Spans that are not attached to the text are never highlighted.
        if (spanStart >= 0 && spanEnd <= buffer.length()) {
            spanHighlighted = true;
            // The colour span takes the link's own start and end, so it covers exactly the link
            // text.
            buffer.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.text_link)), spanStart, spanEnd,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Setting the buffer again makes the widget show the newly added span.
            widget.setText(buffer);
        }
    }

    public static MultiLinkMovementMethod getInstance() {
        if (instance == null)
            instance = new MultiLinkMovementMethod();

        return instance;
    }

    private void clearHighlight(final TextView widget) {
        if (!spanHighlighted) {
            return;
        }

        spanHighlighted = false;

        final Spannable buffer = (Spannable) widget.getText();
        // Removes every ForegroundColorSpan across the whole text, not just the one highlightSpan
        // added, so any other foreground colours on the text are removed as well.
        ForegroundColorSpan[] foregroundSpans = buffer.getSpans(0, buffer.length(), ForegroundColorSpan.class);
        for (final ForegroundColorSpan span : foregroundSpans) {
            buffer.removeSpan(span);
        }

        widget.setText(buffer);
    }

    protected ClickableSpan findClickableSpan(final TextView widget, final Spannable spannable, final MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts the touch point from view coordinates to layout coordinates by subtracting the
        // padding and adding the scroll offset. For example, a touch at x=50 with 10 of left
        // padding and no scroll becomes x=40.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        // The touch is checked against the line's real text bounds, so a tap in the blank space
        // past the end of a short line does not match the span at the nearest offset.
        linkBounds.left = layout.getLineLeft(line);
        linkBounds.top = layout.getLineTop(line);
        linkBounds.right = linkBounds.left + layout.getLineWidth(line);
        linkBounds.bottom = layout.getLineBottom(line);
        if (linkBounds.contains(x, y)) {
            // A zero-width range at off returns the spans that cover that character, and the first
            // one found is used.
            ClickableSpan[] links = spannable.getSpans(off, off, ClickableSpan.class);
            for (Object o : links) {
                if (o instanceof ClickableSpan) {
                    return (ClickableSpan) o;
                }
            }
        }

        return null;
    }

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
        final ClickableSpan activeLinkSpan = findClickableSpan(widget, buffer, event);
        // Read before pressedSpan is overwritten, so UP and MOVE report whether the press began on
        // a link.
        final boolean wasLinkPressed = pressedSpan != null;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (activeLinkSpan != null) {
                    highlightSpan(widget, activeLinkSpan, buffer);
                }
                pressedSpan = activeLinkSpan;
                // Returns whether a span is pressed by this event.
                return activeLinkSpan != null;

            case MotionEvent.ACTION_UP:
                // The click fires only when the finger lifts on the span it pressed.
                // activeLinkSpan is non-null here, because wasLinkPressed means pressedSpan is
                // non-null and the two are equal.
                if (wasLinkPressed && activeLinkSpan == pressedSpan) {
                    activeLinkSpan.onClick(widget);
                }

                clearHighlight(widget);
                return wasLinkPressed;

            case MotionEvent.ACTION_MOVE:
                if (activeLinkSpan != null) {
                    highlightSpan(widget, activeLinkSpan, buffer);
                } else {
                    clearHighlight(widget);
                }
                return wasLinkPressed;

            case MotionEvent.ACTION_CANCEL:
                clearHighlight(widget);
                break;
        }

        // CANCEL and any unhandled action return false and leave pressedSpan unchanged until the
        // next DOWN replaces it.
        return false;
    }
}
