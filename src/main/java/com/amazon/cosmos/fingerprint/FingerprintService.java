/*
 * Tracks whether the app is locked and manages the Android keystore key that fingerprint and
 * device-credential unlock depend on. Lock state lives in the locked flag and lastAuthTime:
 * updateLockState relocks once an unlock method is enabled and the timeout has passed, unlock
 * clears the flag, and updateLastAuthTime and setPincodeEnabled refresh the timestamp. Enabled
 * methods are read from persistent storage on every query and filtered by what the device
 * currently offers. Keys are created lazily: on M and later an AES key under a fixed alias backs
 * an encrypt cipher, and below M an RSA key pair's public key backs an RSA cipher, with both paths
 * sharing keyStore and secretKey.
 */
package com.amazon.cosmos.fingerprint;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.OSUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.inject.Inject;
import javax.security.auth.x500.X500Principal;

public class FingerprintService {

    /**
     * Fixed input that only enrollPincode reads, encrypting it once to prove the cipher works.
     */
    private final static byte[] sampleData = new byte[]{0x01, 0x02, 0x03, 0x04, 0x05, 0x06};
    /**
     * Starts true, so a new service reports needsUnlock whenever any unlock method is enabled,
     * until unlock() or updateLockState clears it.
     */
    private boolean locked;
    private final FingerprintManagerCompat fingerprintManager;
    private final PersistentStorageManager storageManager;
    private final DebugPreferences debugPreferences;
    private final KeyguardManager keyguardManager;
    private final OSUtils osUtils;
    /**
     * Created on first key creation and reused afterwards; the AES and RSA paths share it.
     */
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    // The AES key, or below M the RSA key pair's public key
    private Key secretKey;
    /**
     * Epoch milliseconds of the last recorded authentication; while still 0, isTimedOut compares
     * against the epoch and is true for any timeout smaller than the current time.
     */
    private long lastAuthTime = 0L;

    @Inject
    public FingerprintService(FingerprintManagerCompat fingerprintManager,
                              PersistentStorageManager storageManager,
                              DebugPreferences debugPreferences,
                              KeyguardManager keyguardManager,
                              OSUtils osUtils) {
        this.locked = true;
        this.fingerprintManager = fingerprintManager;
        this.storageManager = storageManager;
        this.debugPreferences = debugPreferences;
        this.keyguardManager = keyguardManager;
        this.osUtils = osUtils;
    }

    /**
     * Clears both persisted flags; the pincode setter also stamps lastAuthTime.
     */
    public void disableUnlock() {
        // turn off pincode and fingerprint unlock
        setPincodeEnabled(false);
        setFingerprintEnabled(false);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void createAesKey() throws FingerprintException {
        try {
            if (keyStore == null) {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
            }
            if (keyGenerator == null) {
                keyGenerator = KeyGenerator.getInstance(android.security.keystore.KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            }

            // AndroidKeyStore must be loaded with a null parameter before keys can be generated in
            // it or read from it.
            keyStore.load(null);
            // The key is limited to AES-CBC with PKCS7 padding, matching the transformation in
            // createEncryptCipher, and cannot be used until the user has authenticated.
            KeyGenParameterSpec.Builder builder =
                    new KeyGenParameterSpec.Builder("com.amazon.cosmos.unlock",
                            android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // Without fingerprint hardware, the key is instead usable for 120000 / 1000 = 120
            // seconds after the user last authenticated to the device; with hardware no window is
            // set, so each use needs its own authentication.
            if (!fingerprintManager.isHardwareDetected()) {
                builder.setUserAuthenticationValidityDurationSeconds((int) (Long.valueOf(120000L) / 1000));

            }
            // invalidate the key whenever a new fingerprint is enrolled
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true);
            }
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
            // Each successful call generates a new key under the same alias and reads it back, so
            // secretKey then refers to the newly generated key.
            secretKey = (SecretKey) keyStore.getKey("com.amazon.cosmos.unlock", null);
        } catch (KeyStoreException e) {
            throw new FingerprintException("Error creating KeyStore", e);
        } catch (NoSuchProviderException | NoSuchAlgorithmException e) {
            throw new FingerprintException("Error in KeyStoreGenerator", e);
        } catch (IOException | CertificateException e) {
            throw new FingerprintException("Error loading keystore", e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new FingerprintException("Error initializing KeyGenerator", e);
        } catch (UnrecoverableKeyException e) {
            throw new FingerprintException("Error creating key", e);
        }
    }

    // used to enroll devices where M API is not supported
    private void createRsaKeyPair() throws FingerprintException {
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The certificate is valid from now until 20 years from now.
            end.add(Calendar.YEAR, 20);
            @SuppressWarnings("deprecation")
            KeyPairGeneratorSpec spec =
                    new KeyPairGeneratorSpec.Builder(CosmosApplication.getInstance().getApplicationContext())
                            .setAlias("com.amazon.cosmos.unlock")
                            .setSubject(new X500Principal("CN=AndroidKeyStore CA Certificate"))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(start.getTime())
                            .setEndDate(end.getTime())
                            .build();
            if (keyStore == null) {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
            }
            keyStore.load(null);

            KeyPairGenerator kpGen =
                    KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

            kpGen.initialize(spec);
            kpGen.generateKeyPair();
            // secretKey holds the certificate's public key, which createCipher uses to encrypt;
            // the private key is never read from the keystore here.
            secretKey = keyStore.getCertificate("com.amazon.cosmos.unlock").getPublicKey();
        } catch (KeyStoreException e) {
            throw new FingerprintException("Error creating KeyStore", e);
        } catch (NoSuchProviderException | NoSuchAlgorithmException e) {
            throw new FingerprintException("Error in KeyStoreGenerator", e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new FingerprintException("Error initializing KeyGenerator", e);
        } catch (CertificateException | IOException e) {
            throw new FingerprintException("Error loading keystore", e);
        }
    }

    /**
     * Always generates a fresh AES key, even when one exists, and returns a cipher already
     * initialised for encryption with it. Throws the unchecked FingerprintNotAvailableError when
     * there is no hardware or no enrolled fingerprint.
     */
    public EnrollmentResult enrollFingerprint() throws FingerprintException {
        if (!isFingerprintAvailable()) {
            throw new FingerprintNotAvailableError();
        }
        createAesKey();
        return new EnrollmentResult(true, createEncryptCipher());
    }

    /**
     * Unlike enrollFingerprint, reuses secretKey when it is set and picks the key type from the
     * SDK level reported by osUtils: M and later use AES, earlier versions use RSA. Keystore and
     * cipher failures reach the caller as FingerprintException.
     */
    public EnrollmentResult enrollPincode() throws FingerprintException {
        Cipher cipher;
        try {
            if (osUtils.getSdkVersion() >= Build.VERSION_CODES.M) {
                if (secretKey == null) {
                    createAesKey();
                }
                cipher = createEncryptCipher();
            } else {
                if (secretKey == null) {
                    createRsaKeyPair();
                }
                cipher = createCipher();
            }
            // run the cipher once over sample data
            cipher.doFinal(sampleData);
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            // Failures while encrypting sampleData are wrapped, so callers handle a single checked
            // exception type.
            throw new FingerprintException("Error during pincode", e);
        }
        return new EnrollmentResult(true, cipher);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public Cipher createEncryptCipher() throws FingerprintException {
        try {
            // Creates the AES key on first use, so callers need not enroll first.
            if (secretKey == null)
                createAesKey();
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return cipher;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new FingerprintException("Error getting Cipher", e);
        } catch (InvalidKeyException e) {
            throw new FingerprintException("Key is invalid", e);
        }
    }

    /**
     * Builds an RSA encrypt cipher from secretKey without creating any key, so createRsaKeyPair,
     * run through enrollPincode, must come first.
     */
    public Cipher createCipher() throws FingerprintException {
        final Cipher cipher;
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new FingerprintException("Error getting Cipher", e);
        } catch (InvalidKeyException e) {
            throw new FingerprintException("Key is invalid", e);
        }
        return cipher;
    }

    /**
     * Fingerprint takes priority: the pincode screen is returned whenever fingerprint unlock is
     * not enabled, whether or not pincode is enabled.
     */
    public Intent getUnlockIntent() {
        if (isFingerprintEnabled()) {
            return LockScreenActivity.getLaunchIntent();
        } else {
            return PincodeUnlockActivity.createIntent();
        }
    }

    /**
     * Refreshes the timestamp only while unlocked, so a locked session cannot extend its timeout
     * window.
     */
    public void updateLastAuthTime() {
        if (!locked) {
            lastAuthTime = System.currentTimeMillis();
        }
    }

    public void setPincodeEnabled(boolean value) {
        storageManager.putBoolean("pincode_enabled", value);
        // Changing the pincode setting counts as a fresh authentication, which postpones the next
        // timeout-based relock.
        this.lastAuthTime = System.currentTimeMillis();
    }

    private long getTimeoutMillis() {
        // The value is compared with a difference of millisecond timestamps, so it acts as a
        // timeout in milliseconds.
        return debugPreferences.getDebugTimeoutK();
    }

    private boolean isTimedOut() {
        final long time = System.currentTimeMillis();
        // The comparison is strictly greater: with lastAuthTime 10000 and a timeout of 5000, time
        // 15000 is not timed out but 15001 is.
        return (time - lastAuthTime) > getTimeoutMillis();
    }

    private boolean hasAnyUnlockMethod() {
        return isFingerprintEnabled() || isPincodeEnabled();
    }

    FingerprintManagerCompat getFingerprintManager() {
        return fingerprintManager;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isFingerprintAvailable() {
        // Needs both sensor hardware and at least one enrolled fingerprint.
        return isHardwareAvailable() && fingerprintManager.hasEnrolledFingerprints();
    }

    public boolean isHardwareAvailable() {
        return fingerprintManager.isHardwareDetected();
    }

    public boolean isKeyguardSecure() {
        return keyguardManager.isKeyguardSecure();
    }

    public boolean canUseUnlock() {
        // True when either fingerprint hardware or a secure lock screen exists; neither enrollment
        // nor the stored flags are checked.
        return isHardwareAvailable() || isKeyguardSecure();
    }

    public boolean needsUnlock() {
        return locked && hasAnyUnlockMethod();
    }

    public boolean isFingerprintEnabled() {
        // The stored flag counts only while fingerprints are actually available, so removing all
        // enrolled fingerprints turns it off without touching storage.
        return isFingerprintAvailable()
                && storageManager.getBoolean("fingerprint_enabled", false);
    }

    public boolean isPincodeEnabled() {
        // Pincode reads as enabled only when fingerprint does not, so the two are never enabled
        // together; it also needs a secure keyguard.
        return !isFingerprintEnabled()
                && isKeyguardSecure()
                && storageManager.getBoolean("pincode_enabled", false);
    }

    public void updateLockState() {
        // Relocks only when some unlock method is enabled and the timeout has passed, and
        // otherwise unlocks, so with no methods enabled this call never leaves the app locked.
        locked = hasAnyUnlockMethod() && isTimedOut();
    }

    public void setFingerprintEnabled(boolean value) {
        storageManager.putBoolean("fingerprint_enabled", value);
    }

    public void unlock() {
        locked = false;
    }

    /**
     * Both enrollment methods in this class pass true for success; cipher is the one created
     * during enrollment.
     */
    public static class EnrollmentResult {
        public EnrollmentResult(boolean fingerPrintEnabled, Cipher cipher) {
            this.success = fingerPrintEnabled;
            this.cipher = cipher;
        }

        public final boolean success;
        public final Cipher cipher;
    }

    /**
     * Checked wrapper that keeps the underlying keystore or cipher exception as its cause.
     */
    public static class FingerprintException extends Exception {
        public FingerprintException(String message, Throwable cause) {
            super(message, cause);
        }

    }

    /**
     * Unchecked and private, so code outside this class can only catch it as RuntimeException.
     */
    private class FingerprintNotAvailableError extends RuntimeException {
    }
}
