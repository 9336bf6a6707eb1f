// Stand-in for ExoPlayer 1's com.google.android.exoplayer.ExoPlayer (ExoPlayer 1 is not served by any registry).
// The player reads the sources of the renderers it is prepared with on its own thread (PREPARING, BUFFERING, then
// READY, or an error); nothing is decoded or rendered, and the position follows the clock while playing. As the library
// does, its listeners hear of state changes and errors on the Looper of the thread that made it (the main one if none).
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The Factory hands out a Player whose state is read from any thread, while every listener call is
 * posted to the Handler of the Looper it was made on.
 */
public interface ExoPlayer {
    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_BUFFERING = 3;
    int STATE_READY = 4;
    int STATE_ENDED = 5;
    long UNKNOWN_TIME = -1;

    interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
        void onPlayWhenReadyCommitted();
        void onPlayerError(ExoPlaybackException error);
    }

    interface ExoPlayerComponent {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    final class Factory {
        private Factory() {
        }

        /**
         * The three arguments are ignored here; the library sizes its renderer array and its
         * buffering thresholds from them.
         */
        public static ExoPlayer newInstance(int rendererCount, int minBufferMs, int minRebufferMs) {
            return new Player();
        }
    }

    void addListener(Listener listener);
    void prepare(TrackRenderer... renderers);
    void sendMessage(ExoPlayerComponent target, int messageType, Object message);
    void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message);
    int getPlaybackState();
    void setPlayWhenReady(boolean playWhenReady);
    boolean getPlayWhenReady();
    void seekTo(long positionMs);
    long getCurrentPosition();
    long getDuration();
    int getBufferedPercentage();
    void stop();
    void release();

    /** The stand-in player. */
    final class Player implements ExoPlayer {
        private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
            Thread t = new Thread(runnable, "ExoPlayer");
            t.setDaemon(true);
            return t;
        });
        private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        private final List<Listener> listeners = new CopyOnWriteArrayList<>();
        private final Set<SampleSource> sources = new LinkedHashSet<>();
        private volatile int state = STATE_IDLE;
        private volatile boolean playWhenReady;
        private long positionMs;
        private long playingSinceMs = -1;
        private Future<?> loading;

        private void setState(int newState) {
            if (state != newState) {
                state = newState;
                final boolean ready = playWhenReady;
                handler.post(() -> {
                    for (Listener listener : listeners) {
                        listener.onPlayerStateChanged(ready, newState);
                    }
                });
            }
        }

        @Override
        public void addListener(Listener listener) {
            listeners.add(listener);
        }

        @Override
        public synchronized void prepare(TrackRenderer... renderers) {
            sources.clear();
            for (TrackRenderer renderer : renderers) {
                if (renderer != null && renderer.source != null) {
                    sources.add(renderer.source);
                }
            }
            positionMs = 0;
            loading = thread.submit(this::load);
        }

        private void load() {
            setState(STATE_PREPARING);
            setState(STATE_BUFFERING);
            try {
                for (SampleSource source : sources) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    source.prepare(positionMs * 1000);
                }
            } catch (IOException | RuntimeException e) {
                setState(STATE_IDLE);
                handler.post(() -> {
                    for (Listener listener : listeners) {
                        listener.onPlayerError(new ExoPlaybackException(e));
                    }
                });
                return;
            }
            synchronized (this) {
                if (playWhenReady) {
                    playingSinceMs = System.currentTimeMillis();
                }
            }
            setState(STATE_READY);
        }

        @Override
        public void sendMessage(ExoPlayerComponent target, int messageType, Object message) {
            thread.execute(() -> deliver(target, messageType, message));
        }

        @Override
        public void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message) {
            // Runs the message on the calling thread at once, where the library hands it to its
            // playback thread and waits until it is handled.
            deliver(target, messageType, message);
        }

        private void deliver(ExoPlayerComponent target, int messageType, Object message) {
            try {
                target.handleMessage(messageType, message);
            } catch (ExoPlaybackException e) {
                handler.post(() -> {
                    for (Listener listener : listeners) {
                        listener.onPlayerError(e);
                    }
                });
            }
        }

        @Override
        public int getPlaybackState() {
            return state;
        }

        @Override
        public synchronized void setPlayWhenReady(boolean playWhenReady) {
            if (this.playWhenReady == playWhenReady) {
                return;
            }
            positionMs = getCurrentPosition();
            playingSinceMs = playWhenReady && state == STATE_READY ? System.currentTimeMillis() : -1;
            this.playWhenReady = playWhenReady;
            handler.post(() -> {
                for (Listener listener : listeners) {
                    listener.onPlayWhenReadyCommitted();
                    listener.onPlayerStateChanged(playWhenReady, state);
                }
            });
        }

        @Override
        public boolean getPlayWhenReady() {
            return playWhenReady;
        }

        @Override
        public synchronized void seekTo(long positionMs) {
            this.positionMs = Math.max(0, positionMs);
            playingSinceMs = playingSinceMs >= 0 ? System.currentTimeMillis() : -1;
        }

        @Override
        public synchronized long getCurrentPosition() {
            return playingSinceMs >= 0 ? positionMs + System.currentTimeMillis() - playingSinceMs : positionMs;
        }

        @Override
        public long getDuration() {
            // Always UNKNOWN_TIME here, where the library reports the media's duration once it is
            // known.
            return UNKNOWN_TIME;
        }

        @Override
        public int getBufferedPercentage() {
            int total = 0;
            for (SampleSource source : sources) {
                total += source.getBufferedPercentage();
            }
            return sources.isEmpty() ? 0 : total / sources.size();
        }

        @Override
        public synchronized void stop() {
            if (loading != null) {
                loading.cancel(true);
            }
            for (SampleSource source : sources) {
                source.release();
            }
            playingSinceMs = -1;
            setState(STATE_IDLE);
        }

        @Override
        public void release() {
            stop();
            thread.shutdownNow();
        }
    }
}
