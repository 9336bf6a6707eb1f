/*
 * Sets up and runs an encrypted channel with one peer. Construction makes this side's key pair,
 * and getPemEncodedPublicKey hands out its public half. init must then receive the peer's PEM key
 * to derive the session key. Until init succeeds, encrypt and decrypt throw IllegalStateException
 * through crypt, which both use to run AES/GCM.
 */
package com.amazon.whispercloak;

import android.util.Base64;

import com.amazon.whispercloak.error.SecureChannelInitializationError;
import com.amazon.whispercloak.keygen.provider.EcdhKeyAgreementProvider;
import com.amazon.whispercloak.keygen.provider.EcdhKeyFactoryProvider;
import com.amazon.whispercloak.keygen.provider.EcdhKeyPairProvider;
import com.amazon.whispercloak.keygen.provider.KeyAgreementProvider;
import com.amazon.whispercloak.keygen.provider.KeyFactoryProvider;
import com.amazon.whispercloak.keygen.provider.KeyPairProvider;

import org.spongycastle.jce.provider.BouncyCastleProvider;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ECDHE_NISTP256_WITH_AES128_GCM: an ECDH agreement on P-256 between this side's fresh key pair and
 * the peer's public key; the AES-128 key is the first 16 bytes of the SHA-256 of the shared
 * secret. A message is its 12-byte IV followed by the AES-GCM ciphertext with a 128-bit tag.
 */
public class SecureChannelImpl implements SecureChannel {

    private static final String PEM_HEADER = "-----BEGIN PUBLIC KEY-----";
    private static final String PEM_FOOTER = "-----END PUBLIC KEY-----";
    /**
     * GCM nonce length in bytes; it is also the prefix length of every message.
     */
    private static final int IV_LENGTH = 12;
    /**
     * Tag length in bits, so the ciphertext is 16 bytes longer than the plaintext.
     */
    private static final int TAG_BITS = 128;

    static {
        // The key providers ask for the SpongyCastle provider ("SC").
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            // Registering only when absent avoids adding the provider twice. The check runs once,
            // when the class loads.
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    private final KeyPair mKeyPair;
    private final KeyFactoryProvider mKeyFactoryProvider;
    private final KeyAgreementProvider mKeyAgreementProvider;
    private final SecureRandom mRandom = new SecureRandom();
    /**
     * Null until init succeeds; a later successful init replaces it.
     */
    private SecretKeySpec mSessionKey;

    public SecureChannelImpl() {
        this(new EcdhKeyPairProvider(), new EcdhKeyFactoryProvider(), new EcdhKeyAgreementProvider());
    }

    public SecureChannelImpl(KeyPairProvider keyPairProvider,
                             KeyFactoryProvider keyFactoryProvider,
                             KeyAgreementProvider keyAgreementProvider) {
        // Each instance makes its key pair once, so a new channel object means a new public key to
        // exchange.
        mKeyPair = keyPairProvider.createNewKeyPair();
        mKeyFactoryProvider = keyFactoryProvider;
        mKeyAgreementProvider = keyAgreementProvider;
    }

    @Override
    public String getPemEncodedPublicKey() {
        // The encoded public key is in X.509 form, which init's X509EncodedKeySpec also expects,
        // written as one Base64 line between header and footer.
        return PEM_HEADER + "\n"
                + Base64.encodeToString(mKeyPair.getPublic().getEncoded(), Base64.NO_WRAP) + "\n"
                + PEM_FOOTER;
    }

    @Override
    public void init(String peerPemEncodedPublicKey) throws SecureChannelInitializationError {
        try {
            // Stripping the markers and all whitespace accepts both single-line and line-wrapped
            // PEM.
            String base64 = peerPemEncodedPublicKey
                    .replace(PEM_HEADER, "")
                    .replace(PEM_FOOTER, "")
                    .replaceAll("\\s", "");
            PublicKey peerKey = mKeyFactoryProvider.getKeyFactory()
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)));
            KeyAgreement keyAgreement = mKeyAgreementProvider.getKeyAgreement();
            keyAgreement.init(mKeyPair.getPrivate());
            keyAgreement.doPhase(peerKey, true);
            // SHA-256 gives 32 bytes; only the first 16 are kept, which makes an AES-128 key.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyAgreement.generateSecret());
            mSessionKey = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            throw new SecureChannelInitializationError("Failed to set up the secure channel", e);
        }
    }

    @Override
    public byte[] encrypt(Payload payload) {
        byte[] iv = payload.getIv();
        // Without a caller IV, a random 12-byte one is made for this message.
        if (iv == null) {
            iv = new byte[IV_LENGTH];
            mRandom.nextBytes(iv);
        }
        byte[] cipherText = crypt(Cipher.ENCRYPT_MODE, iv, payload.getData(), 0, payload.getData().length);
        // copyOf both copies the IV and sizes the result. For 5 bytes of data the ciphertext is 21
        // bytes and the message 33.
        byte[] message = Arrays.copyOf(iv, IV_LENGTH + cipherText.length);
        System.arraycopy(cipherText, 0, message, IV_LENGTH, cipherText.length);
        return message;
    }

    @Override
    public Payload decrypt(byte[] encryptedData) {
        // Exactly 12 bytes passes this check but leaves no tag, so crypt then fails with
        // IllegalArgumentException.
        if (encryptedData == null || encryptedData.length < IV_LENGTH) {
            throw new IllegalArgumentException("Encrypted data too short");
        }
        byte[] iv = Arrays.copyOf(encryptedData, IV_LENGTH);
        // The ciphertext is read in place from byte 12 onward, without being copied out.
        return new Payload(crypt(Cipher.DECRYPT_MODE, iv, encryptedData, IV_LENGTH, encryptedData.length - IV_LENGTH), iv);
    }

    private byte[] crypt(int mode, byte[] iv, byte[] data, int offset, int length) {
        if (mSessionKey == null) {
            throw new IllegalStateException("Secure channel not initialized");
        }
        try {
            // A new Cipher per call means no cipher state is shared between messages.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, mSessionKey, new GCMParameterSpec(TAG_BITS, iv));
            return cipher.doFinal(data, offset, length);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Secure channel " + (mode == Cipher.ENCRYPT_MODE ? "encryption" : "decryption") + " failed", e);
        }
    }
}
