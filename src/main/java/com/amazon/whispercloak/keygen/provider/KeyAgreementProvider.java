package com.amazon.whispercloak.keygen.provider;

import com.amazon.whispercloak.error.CryptoDependencyException;

import javax.crypto.KeyAgreement;

/**
 * Provides the KeyAgreement that turns a private key and a peer's public key into a shared secret.
 */
public interface KeyAgreementProvider {
    KeyAgreement getKeyAgreement() throws CryptoDependencyException;
}
