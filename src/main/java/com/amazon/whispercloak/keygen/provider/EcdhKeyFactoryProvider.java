package com.amazon.whispercloak.keygen.provider;

import com.amazon.whispercloak.error.CryptoDependencyException;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * Key Factory Provider for ECDH keys
 */
public class EcdhKeyFactoryProvider implements KeyFactoryProvider {

    /**
     * Gets a KeyFactory for ECDH
     * @see KeyFactoryProvider#getKeyFactory()
     * @return Initialised KeyFactory
     */
    @Override
    public KeyFactory getKeyFactory() {
        try {
            // The "SC" provider must be registered. Otherwise the lookup failure is rethrown as
            // CryptoDependencyException, which this method does not declare.
            return KeyFactory.getInstance("ECDH", "SC");
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoDependencyException(e);
        } catch (NoSuchProviderException e) {
            throw new CryptoDependencyException(e);
        }
    }
}
