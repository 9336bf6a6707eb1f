package com.amazon.livestream.media

import com.amazon.livestream.media.MediaClient.SessionDescription
import java.util.regex.Pattern

/**
 * Each validator only reports whether a codec appears. It does not return the codec's payload
 * type.
 */
interface RequiredCodecsValidator {
    /*
     * This pattern are based on the line in a session description of format:
     * The actual number is replaced by \d+
     *
     * Line format example:
     *
     *  a=rtpmap:<PayloadType> <EncodingName>/<ClockRate> [/<encodingParameters>]
     */
    fun isCodecFound(sessionDescription: SessionDescription): Boolean

    companion object {
        /**
         * Case-sensitive, so "h264" does not match. An optional trailing CR is allowed. For
         * example, "a=rtpmap:96 H264/90000" matches.
         */
        private val H264_CODEC_PATTERN = Pattern.compile("^a=rtpmap:(\\d+) H264(/\\d+)+[\r]?$")

        /**
         * For example, "a=rtpmap:111 opus/48000/2" matches. The payload type and every rate part
         * must be digits.
         */
        private val OPUS_CODEC_PATTERN = Pattern.compile("^a=rtpmap:(\\d+) opus(/\\d+)+[\r]?$")

        /**
         * Lines are split on CRLF only. Lines joined by a bare LF stay together and fail the
         * whole-line match.
         */
        private fun checkPatternLineByLine(
            description: SessionDescription,
            pattern: Pattern
        ) = description.description
            .split("\r\n")
            .any { line ->
                pattern.matcher(line).matches()
            }

        /*
         * Checks for SDP attributes for H264 matching a regex.
         */
        val h264CodecValidator = object : RequiredCodecsValidator {
            override fun isCodecFound(
                sessionDescription: SessionDescription
            ) = checkPatternLineByLine(sessionDescription, H264_CODEC_PATTERN)
        }

        /*
        * Checks for SDP attributes for OPUS matching a regex.
        */
        val opusCodecValidator = object : RequiredCodecsValidator {
            override fun isCodecFound(
                sessionDescription: SessionDescription
            ) = checkPatternLineByLine(sessionDescription, OPUS_CODEC_PATTERN)
        }
    }
}
