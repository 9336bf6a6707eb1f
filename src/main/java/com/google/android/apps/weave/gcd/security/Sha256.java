package com.google.android.apps.weave.gcd.security;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Convenience class which computes SHA-256.
 */
public class Sha256 {

  private static final String SHA_256_ALGORITHM = "SHA-256";
  private static final String TAG = Sha256.class.getName();

  /**
   * Computes SHA-256 over the given input.
   */
  public static byte[] compute(byte[] input) {
    MessageDigest md = null;

    // Null input yields null rather than an exception, and computeAsBase64 passes that null
    // through.
    if (input == null) return null;

    try {
      md = MessageDigest.getInstance(SHA_256_ALGORITHM);
    } catch (NoSuchAlgorithmException e) {
      return null;
    }

    // The digest is always 32 bytes.
    return md.digest(input);
  }

  /**
   * Computes SHA-256 over the BASE64 encoded input.
   */
  public static String computeAsBase64(String input) {
    if (input == null) return null;
    // The hash is taken over the decoded bytes, not over the base-64 text itself.
    byte[] inputDecoded = Base64.decode(input, Base64.NO_WRAP);
    return computeAsBase64(inputDecoded);
  }

  /**
   * Computes SHA-256 over the given input.
   * Output is BASE64 encoded.
   */
  public static String computeAsBase64(byte[] input) {
    byte[] sha256 = compute(input);
    if (sha256 == null) return null;
    return Base64.encodeToString(sha256, Base64.NO_WRAP);
  }
}
