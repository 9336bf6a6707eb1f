package com.amazon.cosmos.utils;

import android.util.Patterns;

import com.amazon.accesscommontypes.ServiceDependencyErrorMessage;
import com.amazon.accesscommontypes.ServiceDependencyException;

import java.util.Locale;

/**
 * Text helpers that work without Android's TextUtils, so they also run in plain unit tests.
 */
public final class TextUtilsComppai {

    private TextUtilsComppai() {
    }

    public static boolean isEmpty(final CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(final CharSequence text) {
        return !isEmpty(text);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(final CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasText(final CharSequence text) {
        return !isBlank(text);
    }

    /** Null becomes the empty string. */
    public static String nullToEmpty(final String text) {
        return text == null ? "" : text;
    }

    /** Whether text is a web URL. */
    public static Boolean isWebUrl(final String text) {
        return !isBlank(text) && Patterns.WEB_URL.matcher(text).matches();
    }

    public static boolean equals(final CharSequence a, final CharSequence b) {
        return contentEquals(a, b);
    }

    /** Equal characters; two nulls are equal. */
    public static boolean contentEquals(final CharSequence a, final CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.toString().contentEquals(b);
    }

    public static boolean contentEqualsIgnoreCase(final CharSequence a, final CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.toString().equalsIgnoreCase(b.toString());
    }

    /** "delayed by weather" gives "Delayed by weather". */
    public static String capitalize(final String text) {
        if (isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    public static String getFirstWord(final String text) {
        if (text == null) {
            return "";
        }
        final String trimmed = text.trim();
        final int space = trimmed.indexOf(' ');
        return space < 0 ? trimmed : trimmed.substring(0, space);
    }

    /** Up to maxInitials upper-case initials of the words, e.g. ("Jane Doe", 2) gives "JD". */
    public static String getInitials(final String text, final int maxInitials) {
        final StringBuilder initials = new StringBuilder();
        if (text != null) {
            for (final String word : text.trim().split("\\s+")) {
                if (initials.length() >= maxInitials) {
                    break;
                }
                if (!word.isEmpty()) {
                    initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
                }
            }
        }
        return initials.toString();
    }

    /** The last three characters, e.g. the end of a device's serial-based name. */
    public static String formatLastThreeDigits(final String text) {
        if (text == null) {
            return "";
        }
        return text.length() <= 3 ? text : text.substring(text.length() - 3);
    }

    /** All but the last three characters masked, e.g. "Camera 1A2" gives "*******1A2". */
    public static String maskWithLastThreeDigits(final String text) {
        if (text == null) {
            return null;
        }
        final StringBuilder masked = new StringBuilder();
        for (int i = 0; i < text.length() - 3; i++) {
            masked.append('*');
        }
        return masked.append(formatLastThreeDigits(text)).toString();
    }

    /**
     * The failure reason a service dependency error carries (e.g. ENGINE_ON), looked up through
     * the causes; null when there is none.
     */
    public static String getServiceErrorReason(final Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof ServiceDependencyException) {
                final ServiceDependencyErrorMessage message =
                        ((ServiceDependencyException) t).getServiceDependencyErrorMessage();
                return message == null ? null : message.getFailureReason();
            }
        }
        return null;
    }
}
