// Stand-in for WebRTC's org.webrtc.GlRectDrawer (not served by any registry); a renderer is not rebuilt, nothing is drawn.
package org.webrtc;

public class GlRectDrawer {
}
