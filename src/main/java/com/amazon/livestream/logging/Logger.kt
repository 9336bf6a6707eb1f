package com.amazon.livestream.logging

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Logging is routed through this class so that subclasses choose the output and whether to mask
 * sensitive values; the base class masks and emits nothing.
 */
open class Logger {

    /**
     *  Logging level
     */
    enum class LogLevel(val value: Int) {
        /**
         * Values rise with severity from 0 to 4, so a numeric threshold on value keeps the more
         * severe levels.
         */
        VERBOSE(0),
        DEBUG(1),
        INFO(2),
        WARNING(3),
        ERROR(4)
    }

    /**
     *  Whether sensitive information should be obfuscated
     *
     *  @return true if obfuscation is enabled
     */
    open fun isObfuscationEnabled(): Boolean {
        return true
    }

    /**
     *  Logs a message; does nothing by default
     *
     */
    open fun log(
        logLevel: LogLevel,
        tag: String,
        message: String,
        e: Throwable? = null) {
    }

    /**
     * Obfuscate sensitive information from logs
     *
     * @param str - string to obfuscated
     * @return obfuscated string
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun obfuscate(str: String): String {
        // The placeholder is the same for every input, so neither the content nor the length of
        // the masked value reaches the log.
        return if (isObfuscationEnabled()) {
            "[######]"
        } else str
    }

    /**
     * Obfuscate IP addresses in within a given string
     *
     * @param str - string to be obfuscated
     * @return string with all the IP addresses replaced
     */
    open fun obfuscateIPAddressesInString(str: String): String {
        return if (isObfuscationEnabled()) {
            // The IPv6 pattern matches only eight colon-separated groups of lowercase hex digits,
            // such as 2001:0db8:0000:0000:0000:0000:0000:0001.
            IPV6_PATTERN.matcher(str).replaceAll(IPV6_REPLACEMENT).run {
                // The IPv4 pass runs on text that already has IPv6 replacements in it.
                IPV4_PATTERN.matcher(this).replaceAll(IPV4_REPLACEMENT)
            }
        } else str
    }

    /**
     * Obfuscate PIE DSNs within a given string
     *
     * @param str - string to be obfuscated
     * @return string with all the DSNs replaced
     */
    open fun obfuscateDSNInString(str: String): String {
        return if (isObfuscationEnabled()) {
            // Matches "G" plus 15 uppercase letters or digits, 16 characters in all, even inside a
            // longer token.
            PIE_DSN_PATTERN.matcher(str).replaceAll(PIE_DSN_REPLACEMENT)
        } else str
    }

    /**
     * Obfuscate ICE secrets within a given string
     *
     * @param str - string to be obfuscated
     * @return string with all the ICE secrets replaced
     */
    open fun obfuscateIceSecret(str: String): String {
        return if (isObfuscationEnabled()) {
            // With MULTILINE, ".*" stops at a line end, so only the rest of the a=ice- line is
            // replaced. For example, "a=ice-pwd:abc123" becomes "a=ice-pwd:<ICE_SECRET>".
            ICE_SECRET_PATTERN.replace(str) { matchResult ->
                if (matchResult.groupValues.size > 1) {
                    // Group 1 runs greedily to the last colon on the line, so only the text after
                    // that colon is dropped.
                    matchResult.groupValues[1] + ICE_SECRET_REPLACEMENT
                } else {
                    ICE_SECRET_REPLACEMENT
                }
            }
        } else str
    }

    /**
     * Obfuscate any sensitive information from the given SDP (session description protocol);
     * that is:
     *
     *  1. IP addresses
     *  2. ICE secret
     *
     * @param str - SDP
     * @return obfuscated SDP
     */
    open fun obfuscateSessionDescription(str: String): String {
        // IP addresses are masked first, then ICE secrets. DSNs are not masked here.
        return obfuscateIceSecret(obfuscateIPAddressesInString(str))
    }

    companion object {

        private const val IPV4_REPLACEMENT = "<IPv4_Address>"

        private const val IPV6_REPLACEMENT = "<IPv6_Address>"

        private const val PIE_DSN_REPLACEMENT = "<Pie_DSN>"

        private const val ICE_SECRET_REPLACEMENT = "<ICE_SECRET>"

        // Pattern to match a PIE DSN in SDPs and ice candidates
        private val PIE_DSN_PATTERN = Pattern.compile("(G[0-9A-Z]{15})")

        // Patterns to match an IPv4 or IPv6 address in an SDP.
        @Suppress("DEPRECATION")
        private val IPV4_PATTERN = Patterns.IP_ADDRESS
        private val IPV6_PATTERN = Pattern.compile("([0-9a-f]{1,4}:){7}([0-9a-f]){1,4}")

        // Pattern to match an ICE secret.
        // The capturing group keeps everything before the secret.
        private val ICE_SECRET_PATTERN = Regex("(a=ice-.*:).*", RegexOption.MULTILINE)
    }
}
