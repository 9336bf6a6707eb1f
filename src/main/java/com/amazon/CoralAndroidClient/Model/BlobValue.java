package com.amazon.CoralAndroidClient.Model;

import com.amazon.CoralAndroidClient.Exception.NativeException;

import java.nio.ByteBuffer;
import java.util.Base64;

/**
 * Mutable holder for binary data. The public field is replaced, never resized, by each setter, and
 * an empty array stands for "no data".
 */
public class BlobValue implements Value {
  public byte[] mData = new byte[0];

  /**
   * Creates empty blob
   */
  public BlobValue() {
    mData = new byte[0];
  }

  /**
   * Creates a blob holding a copy of the provided byte buffer's backing array.
   * @param data byte buffer contents to be turned into blob
   */
  public BlobValue(ByteBuffer data) {
    // A null buffer leaves the empty array from the field initializer in place.
    setValue(data);
  }

  /**
   * Updates value of blob using contents from byte buffer.
   * @param data byte buffer contents to be turned into blob
   */
  public void setValue(ByteBuffer data) {
    if (data != null) {
      // array() copies the whole backing array, ignoring position and limit. It throws for direct
      // or read-only buffers. A null buffer keeps the current value, unlike the byte[] overload.
      this.setValue(data.array());
    }
  }

  /**
   * Updates value of blob using contents provided as byte array.
   * @param data byte array contents to be turned into blob
   */

  public void setValue(byte[] data) {
    if (data == null) {
      mData = new byte[0];
    } else {
      mData = new byte[data.length];
      // Copied so that later writes to the caller's array do not change the blob.
      System.arraycopy(data, 0, mData, 0, data.length);
    }
  }

  /**
   * Returns byte array contents of blob. Used in serialization.
   * @return blob byte array contents
   */
  public byte[] getValue() {
    // Returns the internal array itself, so writes to it change the blob.
    return mData;
  }

  @Override
  public Object toJsonInternal() {
    return toBase64();
  }

  /**
   * Returns base64 representation of contents of blob. 
   * @return base64 string representation of blob byte array contents
   */
  public String toBase64() {
    // The null check is needed because the public field can be set to null from outside.
    if (mData == null || mData.length == 0) {
      return "";
    } else {
      return Base64.getEncoder().encodeToString(mData);
    }
  }
  
  /**
   * Updates representation of contents of blob using base64 string as input.
   * Used in deserialization.
   * 
   * @param base64Text base64 string to update representation of contents of blob with
   * @throws NativeException
   *           - if the value is not an valid base64 string
   */
  public void setValue(String base64Text) throws NativeException {
    if (base64Text == null || base64Text.length() == 0) {
      mData = new byte[0];
    } else {
      try {
        // The basic decoder rejects line breaks and any other character outside the standard
        // alphabet.
        mData = Base64.getDecoder().decode(base64Text);
      } catch (IllegalArgumentException e) {
        throw new NativeException("invalid base64 encoding", e);
      }
    }
  }
}
