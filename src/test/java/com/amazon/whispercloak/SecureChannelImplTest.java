/*
 * Checks that two channel instances that have been initialised with each other's PEM public key
 * can seal data for each other. The test also checks that sealed bytes do not reveal the
 * plaintext, that a one-bit change makes decryption fail, and that init rejects a malformed key.
 */
package com.amazon.whispercloak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.amazon.whispercloak.error.SecureChannelInitializationError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SecureChannelImplTest {

    @Test
    public void peersAgreeOnTheKeyAndTamperedDataIsRejected() throws Exception {
        SecureChannel phone = new SecureChannelImpl();
        SecureChannel device = new SecureChannelImpl();
        // Each side must be initialised with the other's key before it encrypts or decrypts.
        phone.init(device.getPemEncodedPublicKey());
        device.init(phone.getPemEncodedPublicKey());

        byte[] message = "{\"ssid\":\"home\",\"psk\":\"secret99\"}".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = phone.encrypt(new Payload(message, null));
        // ISO-8859-1 maps every byte to one character, so the substring search scans the raw bytes
        // without any decoding failure.
        assertFalse(new String(sealed, StandardCharsets.ISO_8859_1).contains("secret99"));
        assertArrayEquals(message, device.decrypt(sealed).getData());

        // Flips the lowest bit of the last byte. Decryption must then throw
        // IllegalArgumentException instead of returning data.
        sealed[sealed.length - 1] ^= 1;
        try {
            device.decrypt(sealed);
            fail("tampered data decrypted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test(expected = SecureChannelInitializationError.class)
    public void malformedPeerKeyFailsInit() throws Exception {
        new SecureChannelImpl().init("-----BEGIN PUBLIC KEY-----\nAAAA\n-----END PUBLIC KEY-----");
    }
}
