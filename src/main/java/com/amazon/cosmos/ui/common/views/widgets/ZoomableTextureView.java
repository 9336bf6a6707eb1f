package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;

import com.amazon.cosmos.utils.LogUtils;

/**
 * TextureView that allows pinch and zoom and panning through gestures.
 */
public class ZoomableTextureView extends TextureView {
    /** Log tag for user actions */
    private static final String USER_ACTION = "UserAction";

    /** Minimum and max scaling factors for this video view, and the factor used to zoom out */
    private static final float ZOOMED_OUT_SCALING_FACTOR = 1.f;
    /**
     * zoomScale is always clamped to the range [1, 2.5] by scaleAt.
     */
    private static final float ZOOMED_IN_SCALING_FACTOR = 2.5f;
    /**
     * Used to zoom fully out: 2.5 × 0.4 = 1.0, and any smaller scale times 0.4 falls below 1 and
     * is clamped to 1. A single call therefore always resets the zoom.
     */
    private static final float MIN_SCALE_FACTOR = 0.4f;

    /** Max offsets of the video view, to allow panning */
    private float maxOffsetX;
    /**
     * Largest pan in pixels, equal to the size times zoomScale minus the size. Example: width 1000
     * at zoom 2.5 gives maxOffsetX 1500. The matrix translation is kept within [-maxOffset, 0].
     */
    private float maxOffsetY;
    private float zoomScale = 1;
    /** State of the touch mode for this view */
    private int touchMode = NONE;
    /** Identifiers for the touch mode of this view */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /** Pinch to zoom related variables, to hold state of the on going gesture */
    private final Matrix transformMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final PointF lastTouch = new PointF();
    private final PointF startTouch = new PointF();

    /** OnTouchListener to allow "Double tap", "Pinch to zoom" and "Pan" gestures */
    private final ZoomOnTouchListeners touchListener = new ZoomOnTouchListeners();

    /** Listener for the parent class to receive zoom state change events */
    private ZoomableTextureViewListener zoomListener;

    /**
     * Protocol definition through which the parent view can receive information regarding the
     * current zoom state of this view
     */
    public interface ZoomableTextureViewListener {
        /**
         * Invoked when ever the zoom state changes. Parent views can use this to withdraw any
         * controls currently visible for this view.
         *
         * @param inZoomedMode If inZoomedMode is true, then this view is in zoomed state, else
         *                     it is not in a zoomed state
         */
        void onZoomStateChanged(boolean inZoomedMode);

        /**
         * Invoked when this view is subject to a single tap. Parent views can use this information
         * to show controls when this view is subject to a single tap
         */
        void onSingleTap();
    }

    public ZoomableTextureView(Context context) {
        super(context);
    }

    /**
     * Handle pinch to zoom on the {@link ZoomableTextureView}
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleAt(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    /**
     * Handle double tap for zooming in and out on the {@link ZoomableTextureView}
     */
    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // zoomScale never drops below 1, so these two branches cover every state: zoomed in
            // resets, and fully out zooms to the maximum.
            if(zoomScale > ZOOMED_OUT_SCALING_FACTOR) {
                scaleAt(MIN_SCALE_FACTOR, e.getX(), e.getY());
                LogUtils.debug(USER_ACTION, "user double tapped to reset pinch to zoom (zoomed out)");
            } else if(zoomScale == ZOOMED_OUT_SCALING_FACTOR) {
                touchMode = ZOOM;
                scaleAt(ZOOMED_IN_SCALING_FACTOR, e.getX(), e.getY());
                LogUtils.debug(USER_ACTION, "user double tapped to maximize pinch to zoom (zoomed in)");
                if(zoomListener != null) {
                    zoomListener.onZoomStateChanged(true);
                }
            }

            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if(zoomListener != null) {
                zoomListener.onSingleTap();
            }

            return true;
        }
    }

    /**
     * Aggregated listener class for gesture detectors being used by the ZoomableTextureView
     */
    private class ZoomOnTouchListeners implements OnTouchListener {
        /** Android gesture detectors */
        private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        /**
         * Both detectors receive every event before the switch below, so double taps and pinches
         * see complete event sequences.
         */
        private final GestureDetector gestureDetector = new GestureDetector(getContext(), new TapListener());

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return handlePinchToZoomAndPan(event);
        }

        // Handle pinch to zoom and panning for this {@link ZoomableTextureView}
        private boolean handlePinchToZoomAndPan(MotionEvent motionEvent) {
            // Feed event to gesture detectors for further processing
            gestureDetector.onTouchEvent(motionEvent);
            scaleDetector.onTouchEvent(motionEvent);

            // Based on event action type, take appropriate action
            switch(motionEvent.getActionMasked()) {
                // When the user presses on the video screen
                case MotionEvent.ACTION_DOWN:
                    lastTouch.set(motionEvent.getX(), motionEvent.getY());
                    startTouch.set(lastTouch);
                    touchMode = DRAG;
                    break;

                // When the user releases the touch
                case MotionEvent.ACTION_UP:
                    // Zoom-state false is reported only when the finger lifts at scale 1; a pinch
                    // that ends zoomed in keeps the zoomed state.
                    touchMode = NONE;
                    // If zoom is reset also indicate with the parents
                    if(zoomScale == ZOOMED_OUT_SCALING_FACTOR) {
                        LogUtils.debug(USER_ACTION, "user stopped pinch to zoom gesture");
                        if(zoomListener != null) {
                            zoomListener.onZoomStateChanged(false);
                        }
                    }

                    break;

                // When a second finger is lifted
                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = NONE;
                    break;

                // When a second finger touches down, a pinch starts
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Resets the reference point so the next move measures its delta from this
                    // event and the view does not jump.
                    lastTouch.set(motionEvent.getX(), motionEvent.getY());
                    startTouch.set(lastTouch);
                    touchMode = ZOOM;
                    LogUtils.debug(USER_ACTION, "user started pinch to zoom gesture");
                    if(zoomListener != null) {
                        zoomListener.onZoomStateChanged(true);
                    }

                    break;

                // When the user moves a finger
                case MotionEvent.ACTION_MOVE:
                    // Pan while pinching, or while dragging a zoomed in view
                    if (touchMode == ZOOM || (touchMode == DRAG && zoomScale > ZOOMED_OUT_SCALING_FACTOR)) {
                        pan(motionEvent.getX(), motionEvent.getY());
                    }

                    break;
            }

            // Consumes every event so this view keeps getting the rest of the gesture.
            return true;
        }
    }

    /**
     * Scales the texture view based on the pinch gesture, while keeping the focus on the pinch
     */
    private void scaleAt(float scaleFactor, float x, float y) {
        // Clamps the zoom, then recomputes the factor so the matrix scales by what was really
        // applied. Example: zoom 2 with a pinch of 1.5 gives 3, clamped to 2.5, so the factor
        // becomes 1.25.
        float origScale = zoomScale;
        zoomScale *= scaleFactor;
        if(zoomScale > ZOOMED_IN_SCALING_FACTOR) {
            zoomScale = ZOOMED_IN_SCALING_FACTOR;
            scaleFactor = ZOOMED_IN_SCALING_FACTOR / origScale;
        } else if(zoomScale < ZOOMED_OUT_SCALING_FACTOR) {
            zoomScale = ZOOMED_OUT_SCALING_FACTOR;
            scaleFactor = ZOOMED_OUT_SCALING_FACTOR / origScale;
        }

        // Offsets must be recomputed before the clamp below, because they depend on the new
        // zoomScale.
        maxOffsetX = getWidth() * zoomScale - getWidth();
        maxOffsetY = getHeight() * zoomScale - getHeight();

        transformMatrix.postScale(scaleFactor, scaleFactor, x, y);
        // Only shrinking can push the current translation outside the new, smaller pan range.
        // These steps pull it back to the edge so no empty border shows.
        if(scaleFactor < 1) {
            transformMatrix.getValues(matrixValues);
            float x1 = matrixValues[Matrix.MTRANS_X];
            float y1 = matrixValues[Matrix.MTRANS_Y];
            if(scaleFactor < 1) {
                if (y1 < -maxOffsetY) {
                    transformMatrix.postTranslate(0, -(y1 + maxOffsetY));
                } else if (y1 > 0) {
                    transformMatrix.postTranslate(0, -y1);
                }

                if (x1 < -maxOffsetX) {
                    transformMatrix.postTranslate(-(x1 + maxOffsetX), 0);
                } else if (x1 > 0) {
                    transformMatrix.postTranslate(-x1, 0);
                }
            }
        }

        setTransform(transformMatrix);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The touch listener is installed only while the view is attached.
        setOnTouchListener(touchListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnTouchListener(null);
        // If view is in zoomed state before going away then reset zoom level and tell the zoomListener
        if(zoomScale > ZOOMED_OUT_SCALING_FACTOR) {
            // Resets the zoom around the last touch point so a reattached view starts unzoomed,
            // and tells the listener.
            scaleAt(MIN_SCALE_FACTOR, lastTouch.x, lastTouch.y);
            if(zoomListener != null) {
                zoomListener.onZoomStateChanged(false);
            }
        }
    }

    /**
     * Pans the texture view based on the panning gesture
     */
    private void pan(float x, float y) {
        transformMatrix.getValues(matrixValues);
        float x1 = matrixValues[Matrix.MTRANS_X];
        float y1 = matrixValues[Matrix.MTRANS_Y];

        // Moves relative to the previous touch, then stores this point as the new reference.
        float deltaX = x - lastTouch.x;
        float deltaY = y - lastTouch.y;
        float fixTransX = getFixDragTrans(deltaX, x1, maxOffsetX);
        float fixTransY = getFixDragTrans(deltaY, y1, maxOffsetY);
        transformMatrix.postTranslate(fixTransX, fixTransY);
        lastTouch.set(x, y);
        setTransform(transformMatrix);
        invalidate();
    }

    /**
     * Calculates translation to fix pan gesture
     */
    private float getFixDragTrans(float delta, float currentTrans, float maxTrans) {
        // Returns the translation that keeps the result within [-maxTrans, 0]. Example: current
        // -100 with delta +150 would give +50, so +100 is returned to land at 0. Current -450 with
        // delta -100 and max 500 returns -50.
        float newTrans = currentTrans + delta;
        if(newTrans > 0) {
            return -currentTrans;
        }

        return (newTrans < -maxTrans) ? (-maxTrans - currentTrans) : delta;
    }

    /**
     * Set the video view listener, this can be null
     */
    public void setZoomListener(ZoomableTextureViewListener listener) {
        zoomListener = listener;
    }
}
