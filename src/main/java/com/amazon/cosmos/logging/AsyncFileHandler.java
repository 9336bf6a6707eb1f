package com.amazon.cosmos.logging;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.logging.FileHandler;
import java.util.logging.LogRecord;

/**
 * An implementation of {@link java.util.logging.FileHandler} that performs its publish operations
 * on a background thread to avoid blocking the caller.
 */
public class AsyncFileHandler extends FileHandler {
    /*
     * Static class used to write log records to the parent FileHandler's
     * stream.
     */
    private static class LogEntry {
        private final LogRecord record;
        private final AsyncFileHandler handler;

        LogEntry(LogRecord record, AsyncFileHandler handler) {
            this.record = record;
            this.handler = handler;
        }

        public boolean tryWrite() {
            // A record queued before its handler closed is dropped, so nothing is written to a
            // closed stream.
            if (handler.closed) {
                return false;
            }

            handler.writeRecord(record);
            return true;
        }
    }

    /*
     * Static private class used to maintain our background thread object.
     */
    private static class LoggerThread extends Thread {
        protected final boolean running;

        LoggerThread() {
            running = true;

            // Daemon, so this endless writer thread does not keep the JVM alive at exit.
            setDaemon(true);
            setName("AsyncFileHandlerWriter-" + System.identityHashCode(this));
        }

        public void run() {
            while (true) {
                try {
                    // Waits up to one second for an entry, then loops again. The loop never ends,
                    // and any exception other than an interrupt is printed and the loop goes on.
                    LogEntry entry = pendingEntries.poll(1000, TimeUnit.MILLISECONDS);
                    if (entry != null) {
                        /* Ignore the result, log entries of closed handlers may be lost. */
                        entry.tryWrite();
                    }

                } catch (InterruptedException e) {
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * All handler instances share this single queue and the one writer thread below. The queue
     * holds at most 1000 pending entries.
     */
    protected static final LinkedBlockingDeque<LogEntry> pendingEntries = new LinkedBlockingDeque<AsyncFileHandler.LogEntry>(
            1000);
    private static final LoggerThread writerThread = new LoggerThread();
    static {
        writerThread.start();
    }

    protected volatile boolean closed = false;

    public AsyncFileHandler(String pattern, int limit, int count, boolean append)
            throws IOException, SecurityException {
        super(pattern, limit, count, append);
        closed = false;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }

        // Marks the handler closed before closing the stream so the writer thread skips this
        // handler's queued records. Repeat calls return at the check above.
        closed = true;
        super.close();
    }

    @Override
    public void publish(LogRecord record) {
        if (!isLoggable(record)) {
            return;
        }

        // Resolve the caller on the calling thread before the record is queued
        record.getSourceMethodName();

        LogEntry newEntry = new LogEntry(record, this);

        // When the queue is full, the oldest entries are discarded until the new one fits. Publish
        // never blocks, but older records can be lost.
        while (!pendingEntries.offer(newEntry)) {
            pendingEntries.pollFirst();
        }
    }

    private void writeRecord(final LogRecord record) {
        super.publish(record);
    }
}
