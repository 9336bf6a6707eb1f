/*
 * Turns java.util.logging records into text that starts with the record's timestamp and an
 * Android-style level letter, followed by the formatted message and, when present, the stack
 * trace. A static table maps levels to letters. One shared Date is reset on every call, which is
 * why format is synchronized.
 */
package com.amazon.cosmos.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * An implementation of {@link Formatter} that writes Android style level letters.
 */
public class AndroidLogFormatter extends Formatter {

    /**
     * Levels with no entry here, such as Level.OFF or a custom level, look up as null, which %s
     * prints as the text "null".
     */
    private static Map<Level, String> levelCodes = new HashMap<Level, String>();

    static {
        levelCodes.put(Level.ALL, "D");
        levelCodes.put(Level.CONFIG, "D");
        levelCodes.put(Level.FINEST, "D");
        levelCodes.put(Level.FINER, "D");
        levelCodes.put(Level.FINE, "D");
        levelCodes.put(Level.INFO, "I");
        levelCodes.put(Level.WARNING, "W");
        levelCodes.put(Level.SEVERE, "E");
    }

    private final Date date = new Date();

    @Override
    public synchronized String format(LogRecord record) {
        // Reuses the single Date field instead of allocating one per record; without the lock,
        // concurrent calls could overwrite each other's time.
        date.setTime(record.getMillis());
        String source;
        if (record.getSourceClassName() != null) {
            source = record.getSourceClassName();
            if (record.getSourceMethodName() != null) {
                source += " " + record.getSourceMethodName();
            }
        } else {
            source = record.getLoggerName();
        }
        String message = formatMessage(record);
        String throwable = "";
        if (record.getThrown() != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // The leading empty line puts the stack trace below the message line rather than on
            // it.
            pw.println();
            record.getThrown().printStackTrace(pw);
            pw.close();
            throwable = sw.toString();
        }
        return String.format(Locale.getDefault(), "%1$tF %1$tT.%1$tL %4$s/%5$s%n%6$s", date, source,
                record.getLoggerName(), levelCodes.get(record.getLevel()), message, throwable);
    }
}
