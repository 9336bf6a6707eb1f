package com.amazon.whispercloak.keygen.provider;

import com.amazon.whispercloak.error.CryptoDependencyException;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;

/**
 * Provides a Key Pair suitable for use with ECDH
 */
public class EcdhKeyPairProvider implements KeyPairProvider {

    /**
     * Created and initialised once in the constructor. Every createNewKeyPair call reuses it, so
     * all pairs are on P-256.
     */
    private KeyPairGenerator mKeyPairGenerator;

    /**
     * Stock constructor
     * @throws CryptoDependencyException if the algorithm, provider or curve is unavailable
     */
    public EcdhKeyPairProvider() throws CryptoDependencyException {
        try {
            mKeyPairGenerator = KeyPairGenerator.getInstance("ECDH", "SC");
            // Initialising here makes a missing curve fail at construction rather than at first
            // key generation.
            mKeyPairGenerator.initialize(getCurveSpec(), new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoDependencyException(e);
        } catch (NoSuchProviderException e) {
            throw new CryptoDependencyException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoDependencyException(e);
        }
    }

    /**
     * Gets a suitable elliptical curve parameter set for ECDH
     * @return the P-256 curve parameter spec
     */
    private AlgorithmParameterSpec getCurveSpec() {
        return new ECGenParameterSpec("P-256");
    }

    /**
     * create a new ECDH key pair
     * @see KeyPairProvider#createNewKeyPair()
     * @return KeyPair
     */
    @Override
    public KeyPair createNewKeyPair() {
        // Each call generates a fresh random pair. None is cached.
        return mKeyPairGenerator.generateKeyPair();
    }
}
