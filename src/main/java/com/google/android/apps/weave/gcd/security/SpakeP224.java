package com.google.android.apps.weave.gcd.security;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.apps.weave.apis.guava.Preconditions;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Implements SPAKE2 over the elliptic curve P-224, with SHA-256 password hashing.
 */
public class SpakeP224 implements Parcelable {

  private static final String TAG = "SpakeP224";
  /**
   * All curve constants are written in hex, and the parcel form also stores the scalars in hex.
   */
  private static final int HEX_RADIX = 16;

  private static final String UTF8 = "UTF-8";

  /**
   * The minimum allowable password size before hashing, in bytes.
   */
  public static final int MIN_PASSWORD_LENGTH = 4;

  private final static int POINT_SIZE_BITS = 224;
  /**
   * 224 / 8 = 28 bytes per coordinate, so an encoded point is 56 bytes.
   */
  final static int POINT_SIZE_BYTES = POINT_SIZE_BITS / 8;

  /**
   * KM is the client's password multiplier in computeCommitment and the peer's in computeKey, and
   * KN the reverse. Both sides must keep this pairing, or neither can strip the other's password
   * term.
   */
  static final BigInteger KM[] = {
    new BigInteger("4D48C8EA8D23392E07E851FA6AA82048094E051372499C6FBA62A74B", HEX_RADIX),
    new BigInteger("6C185CABD52E2E8A9E2D21B0EC4EE141211FE29D64EA4D04463AE833", HEX_RADIX),
  };

  static final BigInteger KN[] = {
    new BigInteger("0B1CFC6A407CDCB15DC1704CD13EDAAB8FDEFF8CFBFB50D2C81DE2C2", HEX_RADIX),
    new BigInteger("3E14F62996080907B56DD282071AA7A121C39934BC30DA5BCBC6A3CC", HEX_RADIX),
  };

  /**
   * Elliptic curve P224 (FIPS 186-3) is y^2=x^3+ax+b and is utilized in the SPAKE2
   * algorithm in its Jacobian Representation.
   */

  // EC_P224_P is the prime for the finite field.
  private final static BigInteger EC_P224_P = new BigInteger(
      "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF000000000000000000000001", HEX_RADIX);
  // EC_P224_A is the a-coefficient of the curve equation.
  private final static BigInteger EC_P224_A = new BigInteger(
      "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFE", HEX_RADIX);
  // EC_P224_B is the b-coefficient of the curve equation.
  private final static BigInteger EC_P224_B = new BigInteger(
      "B4050A850C04B3ABF54132565044B0B7" + "D7BFD8BA270B39432355FFB4", HEX_RADIX);
  /**
   * Base point G, which the random scalar multiplies to form mPointX.
   */
  static final BigInteger[] EC_P224_G = {
      new BigInteger("B70E0CBD6BB4BF7F321390B94A03C1D356C21122343280D6115C1D21", HEX_RADIX),
      new BigInteger("BD376388B5F723FB4C22DFE6CD4375A05A07476444D5819985007E34", HEX_RADIX) };

  private static final BigInteger ZERO = BigInteger.ZERO;
  private static final BigInteger ONE = BigInteger.ONE;
  private static final BigInteger TWO = BigInteger.valueOf(2);
  private static final BigInteger THREE = BigInteger.valueOf(3);
  private static final BigInteger FOUR = BigInteger.valueOf(4);
  private static final BigInteger EIGHT = BigInteger.valueOf(8);

  /**
   * Thrown for protocol failures: malformed or off-curve points, results at infinity, and equal
   * points passed to the add routine.
   */
  public static class SpakeException extends Exception {

    public SpakeException(String message) {
      super(message);
    }

    public SpakeException(String message, Exception e) {
      super(message, e);
    }

    public SpakeException(Exception e) {
      super(e);
    }
  }

  // Jacobian point at infinity is by definition (1, 1, 0) in coordinates (X, Y, Z).
  private static final BigInteger INFINITY[] = { ONE, ONE, ZERO };

  /**
   * Adds two points on the secp224r1 curve.
   *
   * @param p1 However do not assume that the returned value is p1 (i.e. do not compare for
   *        reference equality). The point add algorithm on the Jacobian Projective curve may
   *        return a point equivalent to p1, but a different reference object.
   * @param p2 The returned value may be the p2 reference object itself.
   *
   */
  static BigInteger[] addJacobianPoints(BigInteger[] p1, BigInteger[] p2) throws SpakeException {
    // A point with any null coordinate acts as the identity. scalarMultiplyJacobianPoint starts
    // its accumulator this way, so its first add returns the table entry itself.
    if (p1[0] == null || p1[1] == null || p1[2] == null) {
      return p2;
    }
    // Z == 0 is the point at infinity whatever X and Y are.
    if (p1[2].compareTo(ZERO) == 0) {
      return p2;
    }
    if (p2[0] == null || p2[1] == null || p2[2] == null) {
      return p1;
    }
    if (p2[2].compareTo(ZERO) == 0) {
      return p1;
    }

    // Brings both points to a common scale (X1*Z2^2 against X2*Z1^2, Y1*Z2^3 against Y2*Z1^3), so
    // equal points are detected even when their Jacobian coordinates differ.
    BigInteger p1z2 = p1[2].pow(2).mod(EC_P224_P);
    BigInteger p2z2 = p2[2].pow(2).mod(EC_P224_P);
    BigInteger p1x = p1[0].multiply(p2z2).mod(EC_P224_P);
    BigInteger p2x = p2[0].multiply(p1z2).mod(EC_P224_P);
    BigInteger p1y = p1[1].multiply(p2[2]).multiply(p2z2).mod(EC_P224_P);
    BigInteger p2y = p2[1].multiply(p1[2]).multiply(p1z2).mod(EC_P224_P);

    // Equal points make H zero and cannot be added here, so doubling must go through
    // doubleJacobianPoint. When only X matches (P and -P), H is zero and the result has Z = 0,
    // which is infinity.
    if (p1x.compareTo(p2x) == 0 && p1y.compareTo(p2y) == 0) {
      throw new SpakeException("Cannot subtract two equal points");
    }

    // P is the return value.
    BigInteger H = p2x.subtract(p1x).mod(EC_P224_P);
    // HHHH holds (2H)^2 and HHH holds H*(2H)^2. r is doubled to match this scaling.
    BigInteger HHHH = TWO.multiply(H).pow(2).mod(EC_P224_P);
    BigInteger HHH = H.multiply(HHHH).mod(EC_P224_P);
    BigInteger r = TWO.multiply(p2y.subtract(p1y)).mod(EC_P224_P);
    BigInteger V = p1x.multiply(HHHH).mod(EC_P224_P);
    BigInteger Px = r.pow(2).subtract(HHH).subtract(TWO.multiply(V)).mod(EC_P224_P);
    BigInteger Py = r.multiply(V.subtract(Px)).subtract(TWO.multiply(p1y).multiply(HHH))
        .mod(EC_P224_P);
    // ((Z1+Z2)^2 - Z1^2 - Z2^2) * H equals 2*Z1*Z2*H.
    BigInteger Pz = p1[2].add(p2[2]).pow(2).subtract(p1z2).subtract(p2z2)
        .multiply(H).mod(EC_P224_P);

    return new BigInteger[] {
      Px, Py, Pz
    };
  }

  /**
   * Computes the Sha256 hash of this string and returns a BigInteger of the appropriate size
   * for the selected curve. The size is trimmed if necessary and constrained to a positive
   * value.
   */
  static BigInteger computePositivePasswordHash(byte[] passwordBytes) {
    // SHA-256 gives 32 bytes, and only the first 28 are kept so the hash fits a 224-bit scalar.
    // Signum 1 keeps the value non-negative even when the first byte has its high bit set.
    byte[] hashed = Arrays.copyOf(Sha256.compute(passwordBytes), POINT_SIZE_BYTES);
    return new BigInteger(1, hashed);
  }

  /**
   * Concatenates the input arrays into the output array.
   */
  private static byte[] concat(byte[]... inputs) {
    int totalLength = 0;
    for (byte[] input : inputs) {
      totalLength += input.length;
    }
    byte[] result = new byte[totalLength];
    int counter = 0;
    for (byte[] input : inputs) {
      System.arraycopy(input, 0, result, counter, input.length);
      counter += input.length;
    }
    return result;
  }

  /**
   * Doubles a point on the Jacobian curve secp224r1. Returns the result of the operation. Note
   * that the point at infinity is any value in coordinates (S, T, 0), where S and T are any
   * arbitrary value, so this function may return a different value than (1, 1, 0) to represent
   * infinity.
   */
  static BigInteger[] doubleJacobianPoint(BigInteger[] p) {
    if (p[0] == null || p[1] == null || p[2] == null) {
      return p;
    }
    // Any point with Z = 0 is infinity, and it is normalised to (1, 1, 0).
    if (p[2].compareTo(ZERO) == 0) {
      return INFINITY;
    }

    BigInteger delta = p[2].pow(2).mod(EC_P224_P);
    BigInteger gamma = p[1].pow(2).mod(EC_P224_P);
    BigInteger beta = p[0].multiply(gamma).mod(EC_P224_P);
    // alpha = THREE*(p[0] - delta)*(p[0] + delta)
    BigInteger alpha = THREE.multiply(p[0].subtract(delta))
        .multiply(p[0].add(delta)).mod(EC_P224_P);

    // P is the return value.
    BigInteger Px = alpha.pow(2).subtract(EIGHT.multiply(beta)).mod(EC_P224_P);
    // Py = alpha*(FOUR*beta - Px) - EIGHT*gamma^2
    BigInteger Py = alpha.multiply(FOUR.multiply(beta).subtract(Px))
        .subtract(EIGHT.multiply(gamma.pow(2))).mod(EC_P224_P);
    // Pz = (p[1] + p[2])^2 - gamma - delta
    BigInteger Pz = p[1].add(p[2]).pow(2).subtract(gamma).subtract(delta).mod(EC_P224_P);

    return new BigInteger[] {
        Px, Py, Pz
    };
  }

  /**
   * Checks that |input| is at most POINT_SIZE_BYTES long, and if so pad it on the left to
   * POINT_SIZE_BYTES bytes. Java's BigInteger encodes values in 2's complement, and
   * we require all of our parameters to be positive, so we remove any leading
   * 0x00 legacy sign-extension bytes before padding.
   */
  private static byte[] signedToUnsignedPadded(byte[] input) throws SpakeException {
    // Strip any legacy 2's complement positive sign byte.
    if (input[0] == (byte) 0x00) {
      // toByteArray adds a 0x00 only when the next byte has its high bit set. For example, 0x00
      // 0x80… (29 bytes) becomes 28 bytes. Any other leading zero is rejected.
      if ((input[1] & 0x80) == 0) {
        // A leading 0x00 byte is only allowed as a sign byte.
        throw new SpakeException("Non-compliant encoding");
      }
      input = Arrays.copyOfRange(input, 1, input.length);
    }
    // For example, a 25-byte coordinate gets 3 zero bytes in front to reach 28.
    if (input.length <= POINT_SIZE_BYTES) {
      int padding = POINT_SIZE_BYTES - input.length;
      if (padding == 0) {
        // Already correct size.
        return input;
      } else {
        // Pad it out.
        return concat(new byte[padding], input);
      }
    }
    // Do not pad.
    throw new IllegalArgumentException("Cannot pad, input too long.  Got " + input.length
        + " bytes, but expected no more than " + POINT_SIZE_BYTES + " bytes: "
        + Base64.encodeToString(input, Base64.NO_WRAP));
  }

  /**
   * Converts from Jacobian to affine coordinates.
   */
  static BigInteger[] toAffine(BigInteger[] p) throws SpakeException {
    // Jacobian points always carry X, Y, Z.
    Preconditions.checkArgument(p.length == 3);
    if (p[2].compareTo(ZERO) == 0) {
      // This indicates that the result of some scalar multiplication was the point at
      // infinity.
      throw new SpakeException("Cannot affinify point at infinity");
    }
    // Affine x = X / Z^2 and y = Y / Z^3, with both inverses taken mod P.
    return new BigInteger[] {
      p[0].multiply(p[2].pow(2).modInverse(EC_P224_P)).mod(EC_P224_P),
      p[1].multiply(p[2].pow(3).modInverse(EC_P224_P)).mod(EC_P224_P)
    };
  }

  /**
   * Converts from affine coordinates to Jacobian coordinates.
   */
  static BigInteger[] toJacobian(BigInteger[] p) {
    Preconditions.checkArgument(p.length == 2);

    // With Z = 1, X and Y equal the affine x and y.
    return new BigInteger[] {
      p[0], p[1], ONE
    };
  }

  /**
   * Converts a big-endian unsigned integer to BigInteger's 2's complement encoding by
   * prefixing a 0x00 byte when the high bit of the first byte is set.
   */
  private static byte[] unsignedToPositiveSigned(byte[] input) {
    // A lone zero byte is already a valid non-negative encoding.
    if (input.length == 1 && input[0] == (byte) 0x00) {
      return input;
    } else if ((input[0] & 0x80) != 0) {
      // For example, 0x80 0x01 becomes 0x00 0x80 0x01, so BigInteger reads it as positive.
      return concat(new byte[] { 0 }, input);
    } else {
      return input;
    }
  }

  /**
   * Checks that a given curve point exists on the curve and throws a SpakeException if
   * otherwise.
   */
  private static BigInteger[] validateEcP224CurvePointAffine(BigInteger[] point)
      throws SpakeException {
    if (point == null || point.length != 2) {
      throw new SpakeException("Point must have x,y coordinates");
    }
    BigInteger x = point[0];
    BigInteger y = point[1];

    // Sanity check positivity on all the inputs. So, no 2's complement sign extension shenanigans
    // allowed anywhere, (i.e. all inputs must be positive and less than P).
    if (x.signum() != 1 || y.signum() != 1) {
      // Zero coordinates are rejected as well as negative ones.
      throw new SpakeException("Point encoding must use only positive integers");
    }
    if (x.compareTo(EC_P224_P) >= 0 || y.compareTo(EC_P224_P) >= 0) {
      throw new SpakeException("Point lies outside of the expected field");
    }

    // Verify the curve equation as follows:
    // (y^2 mod P) == ((((((x^2 mod P) + A) * x) mod P) + B) mod P)
    if (!y.multiply(y).mod(EC_P224_P).equals(
        x.multiply(x).mod(EC_P224_P).add(EC_P224_A).multiply(x).mod(EC_P224_P)
            .add(EC_P224_B).mod(EC_P224_P))) {
      throw new SpakeException("Point does not lie on the expected curve");
    }
    return point;
  }

  /**
   * Adds two points on the curve with the given coordinates.
   */
  static BigInteger[] addAffinePoints(BigInteger[] p1, BigInteger[] p2) throws SpakeException {
    return toAffine(addJacobianPoints(toJacobian(p1), toJacobian(p2)));
  }

  /**
   * Doubles a point on the curve with the given coordinates.
   */
  static BigInteger[] doubleAffinePoint(BigInteger[] p) throws SpakeException {
    return toAffine(doubleJacobianPoint(toJacobian(p)));
  }

  /**
   * Multiplies a point on the curve with the given coordinates.
   */
  static BigInteger[] scalarMultiplyAffinePoint(BigInteger[] p, BigInteger d) throws SpakeException {
    return toAffine(scalarMultiplyJacobianPoint(toJacobian(p), d));
  }

  /**
   * Subtracts two points on the curve with the given coordinates.
   */
  static BigInteger[] subtractAffinePoint(BigInteger[] p1, BigInteger[] p2) throws SpakeException {
    return toAffine(subtractJacobianPoints(toJacobian(p1), toJacobian(p2)));
  }

  /**
   * Multiplies a point on the Jacobian secp224r1 curve by a scalar of up to POINT_SIZE_BITS
   * bits.
   */
  static BigInteger[] scalarMultiplyJacobianPoint(BigInteger[] p, BigInteger d)
      throws SpakeException {
    // A zero scalar or an input at infinity yields infinity without any table work.
    if (d.compareTo(ZERO) == 0 || p[2].compareTo(ZERO) == 0) {
      return INFINITY;
    }

    BigInteger e = d;
    // pTable[i] holds 2^i * p for i in 0..223. Only bits 0..223 of d are tested, so higher bits
    // have no effect.
    BigInteger[][] pTable = new BigInteger[POINT_SIZE_BITS][3];
    pTable[0] = p;
    for (int i = 1; i < POINT_SIZE_BITS; i++) {
      pTable[i] = doubleJacobianPoint(pTable[i - 1]);
    }
    BigInteger[] result = { null, null, null };
    BigInteger[] tmp = { null, null, null };
    for (int i = 0; i < POINT_SIZE_BITS; i++) {
      // Double-and-add. For a clear bit the same addition is still performed into tmp, so every
      // bit costs one addition.
      if (e.testBit(i)) {
        result = addJacobianPoints(result, pTable[i]);
      } else {
        tmp = addJacobianPoints(result, pTable[i]);
      }
    }
    // Reject a zero Z coordinate in the last addition made for a clear bit.
    if (tmp[2].compareTo(ZERO) == 0) {
      throw new SpakeException("Unexpected zero in scalarMultiplication");
    }
    return result;
  }

  /**
   * Subtracts a Jacobian point from another.
   */
  private static BigInteger[] subtractJacobianPoints(BigInteger[] p1, BigInteger[] p2)
      throws SpakeException {
    // Add p1 to p2 with its y coordinate negated.
    return addJacobianPoints(p1, new BigInteger[] {
        p2[0], p2[1].negate(), p2[2]
    });
  }

  /**
   * Returns POINT_SIZE_BYTES random bytes that do not encode zero.
   */
  private static byte[] getRandomBytes() {
    byte[] randomBytes = new byte[POINT_SIZE_BYTES];
    BigInteger zeroBigInteger = ZERO;
    do {
      // Retries until the 28 bytes are not all zero, so the scalar is never zero.
      new SecureRandom().nextBytes(randomBytes);
    } while (zeroBigInteger.compareTo(new BigInteger(randomBytes)) == 0);
    return randomBytes;
  }

  /**
   * Creates a new Client Instance with the given password.
   */
  public static SpakeP224 newClientInstance(String password) throws SpakeException {
    // UTF-8 makes the same password text give the same bytes on both peers.
    return newClientInstance(password.getBytes(Charset.forName(UTF8)));
  }

  /**
   * Creates a new Server Instance with the given password.
   */
  public static SpakeP224 newServerInstance(String password) throws SpakeException {
    return newServerInstance(password.getBytes(Charset.forName(UTF8)));
  }

  private final BigInteger mPasswordHash;
  private final BigInteger mValueX;
  private final BigInteger[] mPointX;
  private final boolean mIsClient;

  /**
   * Creates a new Client Instance with the given password.
   */
  public static SpakeP224 newClientInstance(byte[] password) throws SpakeException {
    return new SpakeP224(password, true);
  }

  /**
   * Creates a new Server Instance with the given password.
   */
  public static SpakeP224 newServerInstance(byte[] password) throws SpakeException {
    return new SpakeP224(password, false);
  }

  SpakeP224(byte[] password, boolean isClient) throws SpakeException {
    this(password, isClient, getRandomBytes());
  }

  SpakeP224(byte[] password, boolean isClient, byte[] randomBytes) throws SpakeException {
    // The minimum applies to raw bytes. For example, two 2-byte UTF-8 characters meet the 4-byte
    // minimum.
    Preconditions.checkArgument(password != null && password.length >= MIN_PASSWORD_LENGTH);
    Preconditions.checkArgument(randomBytes != null && randomBytes.length >= POINT_SIZE_BYTES);
    mIsClient = isClient;
    mPasswordHash = computePositivePasswordHash(password);
    // The bytes are read as a big-endian two's-complement value.
    mValueX = new BigInteger(randomBytes);
    // mPointX = mValueX * G, the random part of the commitment.
    BigInteger[] point = scalarMultiplyAffinePoint(EC_P224_G, mValueX);
    mPointX = validateEcP224CurvePointAffine(point);
  }

  /**
   * Returns the commitment for this SpakeP224 instance.
   */
  public byte[] computeCommitment() throws SpakeException {
    // Commitment = mValueX*G + passwordHash*KM for the client, or *KN for the server.
    BigInteger[] hashMultiplier = mIsClient ? KM : KN;
    BigInteger[] hashMultiplied =
        validateEcP224CurvePointAffine(scalarMultiplyAffinePoint(hashMultiplier,
            mPasswordHash));
    BigInteger[] added = validateEcP224CurvePointAffine(addAffinePoints(mPointX, hashMultiplied));
    return encodeAffinePoint(added);
  }

  /**
   * Returns the commitment, base64 encoded to a String.
   */
  public String computeCommitmentAsBase64() throws SpakeException {
    byte[] result = computeCommitment();
    return result == null ? null : Base64.encodeToString(result, Base64.NO_WRAP);
  }

  /**
   * Computes the shared key between the server and client from the peer's base64 encoded
   * commitment.
   */
  public byte[] computeKey(String base64Commitment) throws SpakeException {
    return computeKey(Base64.decode(base64Commitment, Base64.NO_WRAP));
  }

  /**
   * Computes the shared key between the server and client.
   *
   * If the received commitment is malformed, a SpakeException is thrown.
   */
  public byte[] computeKey(byte[] commitment) throws SpakeException {
    // The commitment is exactly 56 bytes: x then y, 28 bytes each, big-endian unsigned.
    if (commitment == null || commitment.length != POINT_SIZE_BYTES * 2) {
      throw new SpakeException("Incorrect commitment length");
    }
    // Parse the received commitment as big-endian unsigned positive integers and convert to the
    // expected BigInteger form
    BigInteger[] received = {
        new BigInteger(unsignedToPositiveSigned(Arrays.copyOfRange(
            commitment, 0, POINT_SIZE_BYTES))),
        new BigInteger(unsignedToPositiveSigned(Arrays.copyOfRange(
            commitment, POINT_SIZE_BYTES, POINT_SIZE_BYTES * 2)))
    };
    // The peer's point is checked against the curve before it meets the secret scalar.
    validateEcP224CurvePointAffine(received);

    // Remove the peer's password-hash term from the received commitment.
    BigInteger[] hashMultiplier = mIsClient ? KN : KM;
    BigInteger[] hashMultiplied =
        validateEcP224CurvePointAffine(scalarMultiplyAffinePoint(hashMultiplier,
            mPasswordHash));
    // What remains is the peer's random point, provided both sides used the same password.
    BigInteger[] subtracted =
        validateEcP224CurvePointAffine(subtractAffinePoint(received, hashMultiplied));

    // Multiply by value.
    BigInteger[] key = validateEcP224CurvePointAffine(scalarMultiplyAffinePoint(subtracted, mValueX));
    // Both sides reach the same 56-byte point only when their password hashes match.
    return encodeAffinePoint(key);
  }

  /**
   * Computes the cryptographic key shared between this instance's owner and the expected peer
   * claiming to know the same password.  The public Commitment from the peer should be
   * presented in Base-64 form and the key is returned in the same form.
   *
   * If the received commitment is malformed, a SpakeException is thrown.
   */
  public String computeKeyAsBase64(String base64Commitment) throws SpakeException {
    byte[] commitment = Base64.decode(base64Commitment, Base64.NO_WRAP);
    return computeKeyAsBase64(commitment);
  }

  /**
   * Computes the cryptographic key shared between this instance's owner and the expected peer
   * claiming to know the same password.  The key is returned in Base-64 form.
   *
   * If the received commitment is malformed, a SpakeException is thrown.
   */
  public String computeKeyAsBase64(byte[] commitment) throws SpakeException {
    byte[] key = computeKey(commitment);
    return key == null ? null : Base64.encodeToString(key, Base64.NO_WRAP);
  }

  /**
   * Converts the input point to the encoding we use over the wire.
   *
   * Each coordinate is encoded as a big-endian unsigned integer, left-padded with 0x00 bytes
   * to POINT_SIZE_BYTES, and the two coordinates are concatenated.
   */
  private static byte[] encodeAffinePoint(BigInteger[] p) throws SpakeException {
    // toByteArray may return 29 bytes with a sign byte, or fewer than 28, and both coordinates are
    // normalised to exactly 28.
    return concat(signedToUnsignedPadded(p[0].toByteArray()),
        signedToUnsignedPadded(p[1].toByteArray()));
  }

  public static final Parcelable.Creator<SpakeP224> CREATOR =
      new Parcelable.Creator<SpakeP224>() {

    @Override
    public SpakeP224 createFromParcel(Parcel parcel) {
      try {
        return new SpakeP224(parcel);
      } catch (SpakeException e) {
        e.getMessage();
        return null;
      }
    }

    @Override
    public SpakeP224[] newArray(int size) {
      return new SpakeP224[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are written to the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order (int, hex hash, hex scalar) must match the private Parcel constructor.
    // mPointX is not written and is recomputed on read.
    parcel.writeInt(mIsClient ? 1 : 0);
    // Hex text round-trips through new BigInteger(s, 16), including a leading '-' for a negative
    // value.
    parcel.writeString(mPasswordHash.toString(HEX_RADIX));
    parcel.writeString(mValueX.toString(HEX_RADIX));
  }

  private SpakeP224(Parcel parcel) throws SpakeException {
    mIsClient = parcel.readInt() != 0;
    mPasswordHash = new BigInteger(parcel.readString(), HEX_RADIX);
    mValueX = new BigInteger(parcel.readString(), HEX_RADIX);
    // Restoring from a parcel costs one full scalar multiplication.
    BigInteger[] point = scalarMultiplyAffinePoint(EC_P224_G, mValueX);
    mPointX = validateEcP224CurvePointAffine(point);
  }
}
