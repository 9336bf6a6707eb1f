package com.amazon.cosmos;

import static com.amazon.cosmos.MainLooper.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.Predicate;

/** Finds what an activity shows by its text, as a user would, and taps it. */
public final class Screen {

    private Screen() {
    }

    /** Taps the middle of the nearest clickable view around the shown text, which must be enabled. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        MainLooper.idleUntil(() -> shows(activity, text));
        View view = find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(text, view.isEnabled());
        touch(view);
    }

    /** Touches the middle of the shown text as a finger does: the topmost view there that takes touches gets it. */
    public static void touch(Activity activity, String text) throws InterruptedException {
        MainLooper.idleUntil(() -> shows(activity, text));
        touch(find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())));
    }

    /**
     * Touches the middle of the view as a finger does, through its window: whatever lies on top of it there gets the
     * touch, so a covered view is not clicked.
     */
    public static void touch(View view) throws InterruptedException {
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        final long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        idle();
    }

    /** The toolbar is on top: the content starts below its bottom and takes a height. */
    public static void assertBelowToolbar(View toolbar, View content) {
        final int[] bar = new int[2];
        final int[] below = new int[2];
        toolbar.getLocationInWindow(bar);
        content.getLocationInWindow(below);
        assertTrue(toolbar.getHeight() > 0 && bar[1] + toolbar.getHeight() <= below[1] && content.getHeight() > 0);
    }

    /** Whether the text is shown. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** The shown text field with this hint. */
    public static EditText field(Activity activity, String hint) {
        return (EditText) find(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.contentEquals(((EditText) v).getHint()));
    }

    /** The first shown view at or under this one that matches. */
    public static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE || match.test(view)) {
            return view.getVisibility() == View.VISIBLE ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
