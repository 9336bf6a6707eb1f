/*
 * Initializes the WebRTC library with a set of H264 field trials and hardware video acceleration,
 * then builds a peer connection factory. If the device lists a decoder named
 * OMX.MTK.VIDEO.DECODER.AVC, it first raises the pending H264 frame limit and reports that through
 * the configured metrics reporter. The first use of the object also turns off WebRTC's debug
 * logging.
 */
package com.amazon.livestream.media.peerconnection

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import com.amazon.livestream.client.ClientConfiguration
import com.amazon.livestream.metrics.MetricsReporter
import org.webrtc.Logging
import org.webrtc.MediaCodecVideoDecoder

object WebRTCPeerConnectionFactoryProvider {
    private const val VIDEO_H264_INTEL_HW_FIELDTRIAL = "WebRTC-IntelH264/Enabled/"
    private const val VIDEO_H264_MTK_HW_FIELDTRIAL = "WebRTC-MTKH264/Enabled/"
    private const val VIDEO_H264_MS_HW_FIELDTRIAL = "WebRTC-MSH264/Enabled/"
    private const val VIDEO_H264_AMLOGIC_HW_FIELDTRIAL = "WebRTC-AMLOGICH264/Enabled/"
    private const val VIDEO_H264_BRCM_HW_FIELDTRIAL = "WebRTC-BRCMH264/Enabled/"
    private const val VIDEO_H264_MTK_LOWLATENCY_FIELDTRIAL = "WebRTC-MTKH264-LowLatency/Enabled/"
    private const val VIDEO_H264_GOOGLE_SW_FIELDTRIAL = "WebRTC-GoogleH264/Enabled/"
    /**
     * Each trial string already ends with a slash, so plain concatenation yields one list of
     * name/group pairs.
     */
    private const val FIELD_TRAILS =
        VIDEO_H264_INTEL_HW_FIELDTRIAL +
        VIDEO_H264_MTK_HW_FIELDTRIAL +
        VIDEO_H264_MS_HW_FIELDTRIAL +
        VIDEO_H264_AMLOGIC_HW_FIELDTRIAL +
        VIDEO_H264_BRCM_HW_FIELDTRIAL +
        VIDEO_H264_MTK_LOWLATENCY_FIELDTRIAL +
        VIDEO_H264_GOOGLE_SW_FIELDTRIAL

    /**
     * Runs once, on first access to the object, before createPeerConnectionFactory runs. LS_NONE
     * stops WebRTC writing to debug output.
     */
    init {
        Logging.enableLogToDebugOutput(Logging.Severity.LS_NONE)
    }

    private const val MAX_PENDING_FRAMES_FOR_H264 = 10

    /**
     * Check whether the MTK AVC decoder is available on the device
     */
    private fun isMTKCodecOnDevice():Boolean {
        // Any failure while listing codecs counts as the decoder being absent, so the
        // pending-frame change is skipped.
        val videoCodecList: Array<MediaCodecInfo> = try {
            val mediaCodecList = MediaCodecList(MediaCodecList.ALL_CODECS)
            mediaCodecList.codecInfos
        } catch (exception: Exception) {
            return false
        }
        var isMTKCodecOnDevice = false
        for (codecInfo in videoCodecList) {
            if (codecInfo.name.equals("OMX.MTK.VIDEO.DECODER.AVC", ignoreCase = true)) {
                isMTKCodecOnDevice = true
                break
            }
        }
        return isMTKCodecOnDevice
    }

    /**
     * Create a WebRtc PeerConnectionFactory
     */
    fun createPeerConnectionFactory(config: ClientConfiguration): org.webrtc.PeerConnectionFactory {

        // The library is initialized before the factory constructor below, which needs an
        // initialized library.
        org.webrtc.PeerConnectionFactory.initialize(
            org.webrtc.PeerConnectionFactory.InitializationOptions.builder(
                config.applicationContext)
                .setFieldTrials(FIELD_TRAILS)
                .setEnableVideoHwAcceleration(true)
                .setEnableInternalTracer(false)
                .createInitializationOptions()
        )

        // Only on devices that list that decoder is the limit set to 10, with one event reported
        // for each factory created.
        if (isMTKCodecOnDevice()) {
            MediaCodecVideoDecoder.setMaxPendingFramesForH264(MAX_PENDING_FRAMES_FOR_H264)
            config.metricsReporter.reportEvent(MetricsReporter.SET_MAX_PENDING_FRAMES_HIGHER)
        }

        return org.webrtc.PeerConnectionFactory(null)
    }
}
