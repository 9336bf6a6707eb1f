/*
 * Returns a new ECDH KeyAgreement from the security provider registered as "SC" on each call, and
 * reports lookup failures as CryptoDependencyException.
 */
package com.amazon.whispercloak.keygen.provider;

import com.amazon.whispercloak.error.CryptoDependencyException;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyAgreement;

/**
 * Provides an instance of a KeyAgreement suitable for use with an ECDH key.
 */
public class EcdhKeyAgreementProvider implements KeyAgreementProvider {

    @Override
    public KeyAgreement getKeyAgreement() throws CryptoDependencyException {
        try {
            // The returned instance must be initialised with a private key before use.
            return KeyAgreement.getInstance("ECDH", "SC");
        } catch (NoSuchAlgorithmException e) {
            // Both failure cases wrap the cause, so callers see one exception type whether the
            // algorithm or the provider is missing.
            throw new CryptoDependencyException(e);
        } catch (NoSuchProviderException e) {
            throw new CryptoDependencyException(e);
        }
    }
}
