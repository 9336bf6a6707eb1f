package com.google.android.apps.weave.gcd.security;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Convenience class which computes HMAC-SHA-256.
 */
public class HmacSha256Algorithm {

  /**
   * The JCA algorithm name, passed to both SecretKeySpec and Mac.getInstance so the key and the
   * Mac agree.
   */
  private static final String HMAC_SHA_256 = "HmacSHA256";
  private static final String TAG =
      HmacSha256Algorithm.class.getName();

  /**
   * Computes HMAC-SHA-256 with the given key over the given input, or null on failure.
   */
  public static byte[] compute(byte[] input, byte[] key) {
    try {
      // A null or empty key makes SecretKeySpec throw IllegalArgumentException, which is not
      // caught here and reaches the caller.
      SecretKeySpec keySpec = new SecretKeySpec(key, HMAC_SHA_256);
      Mac sha256HMAC = Mac.getInstance(HMAC_SHA_256);
      sha256HMAC.init(keySpec);
      return sha256HMAC.doFinal(input);
    } catch (NoSuchAlgorithmException | InvalidKeyException e) {
      // Null signals failure, and computeAsBase64 passes it through unchanged.
      return null;
    }
  }

  /**
   * Computes HMAC-SHA-256 with the given key over the given input.
   * Output is base-64 encoded.
   */
  public static String computeAsBase64(byte[] input, byte[] key) {
    byte[] sha256 = compute(input, key);
    if (sha256 != null) {
      // NO_WRAP keeps the output on one line with no trailing newline.
      return Base64.encodeToString(sha256, Base64.NO_WRAP);
    }

    return null;
  }

  /**
   * Computes HMAC-SHA-256 with the given key over the given input.
   *
   * Input, key and output are base-64 encoded.
   */
  public static String computeAsBase64(String input, String key) {
    // Base64.decode throws IllegalArgumentException on malformed input.
    byte[] inputDecoded = Base64.decode(input, Base64.NO_WRAP);
    byte[] keyDecoded = Base64.decode(key, Base64.NO_WRAP);
    return computeAsBase64(inputDecoded, keyDecoded);
  }
}
