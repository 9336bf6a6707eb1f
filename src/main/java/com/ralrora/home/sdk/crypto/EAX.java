/*
 * Encrypts and decrypts byte arrays with AES in EAX mode through Spongy Castle, adding or checking
 * a 96-bit tag. The instance methods build each nonce from a caller's secret, a direction byte and
 * a counter kept in the object, so every call uses up the next counter value in its direction, and
 * resetCounters sets both back to 1. The static overloads use a fixed one-byte nonce and keep no
 * state.
 */
package com.ralrora.home.sdk.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.engines.AESEngine;
import org.spongycastle.crypto.modes.AEADBlockCipher;
import org.spongycastle.crypto.modes.EAXBlockCipher;
import org.spongycastle.crypto.params.AEADParameters;
import org.spongycastle.crypto.params.KeyParameter;

public final class EAX
{
	/**
	 * Counter for outgoing messages; only its low byte goes into the encryption nonce, so 256
	 * becomes 0.
	 */
	private int clientCounter = 1;
	/**
	 * Counter for incoming messages, used the same way in the decryption nonce.
	 */
	private int serverCounter = 1;

	/**
	 * Nonce is secretBA, then direction byte 3, then 0, 0 and the low byte of serverCounter, so a
	 * 12-byte secret gives a 16-byte nonce.
	 */
	public byte[] decryptAESEAX(final byte[] enc, final byte[] keyBA,final byte[] secretBA)
	{

		byte[] nonceAndCounter = null;
		final ByteArrayOutputStream bas = new ByteArrayOutputStream();
		try
		{
			bas.write(secretBA);
			bas.write(new byte[]
			{ 3 });
			bas.write(new byte[]
			{ 0, 0, (byte) serverCounter });
		} catch (final IOException e)
		{
		}
		nonceAndCounter = bas.toByteArray();
		// Advanced before decryption, so a message that fails authentication still uses up its
		// counter value.
		serverCounter++;
		final AEADParameters parameters = new AEADParameters(new KeyParameter(keyBA), 96,
				nonceAndCounter);
		final AEADBlockCipher eax = new EAXBlockCipher(new AESEngine());
		eax.init(false, parameters);
		// Output leaves out the 12-byte tag, so 32 input bytes give 20 plaintext bytes.
		final byte[] plainText = new byte[eax.getOutputSize(enc.length)];
		final int offset = eax.processBytes(enc, 0, enc.length, plainText, 0);
		try
		{
			eax.doFinal(plainText, offset);
		} catch (final InvalidCipherTextException e)
		{
			throw new IllegalArgumentException("Message authentication failed", e);
		}
		return plainText;
	}

	public byte[] encryptAESEAX(final byte[] plainText, final byte[] keyBA, final byte[] secretBA)
	{

		byte[] nonceAndCounter = null;
		final ByteArrayOutputStream bas = new ByteArrayOutputStream();
		try
		{
			bas.write(secretBA);
			// Direction byte 1 keeps client nonces apart from server nonces, which use 3.
			bas.write(new byte[]
			{ 1 });
			bas.write(new byte[]
			{ 0, 0, (byte) clientCounter });
		} catch (final IOException e)
		{
		}
		nonceAndCounter = bas.toByteArray();
		clientCounter++;
		final AEADParameters parameters = new AEADParameters(new KeyParameter(keyBA), 96,
				nonceAndCounter);
		final AEADBlockCipher eax = new EAXBlockCipher(new AESEngine());
		eax.init(true, parameters);
		// Room for the data plus the 12-byte tag, so 20 bytes in give 32 out.
		final byte[] cText = new byte[eax.getOutputSize(plainText.length)];
		final int offset = eax.processBytes(plainText, 0, plainText.length, cText, 0);
		try
		{
			eax.doFinal(cText, offset);
		} catch (final InvalidCipherTextException e)
		{
		}
		return cText;

	}

	public void resetCounters()
	{
		clientCounter = 1;
		serverCounter = 1;
	}

	public static byte[] decryptAESEAX(final byte[] enc, final byte[] keyBA)
	{
		// Fixed nonces: {1} here for decrypting and {0} in the static encryptAESEAX, with no
		// counter.
		final byte[] nonce = new byte[]
		{ 1 };
		final AEADParameters parameters = new AEADParameters(new KeyParameter(keyBA), 96, nonce);
		final AEADBlockCipher eax = new EAXBlockCipher(new AESEngine());
		eax.init(false, parameters);
		final byte[] plainText = new byte[eax.getOutputSize(enc.length)];
		final int offset = eax.processBytes(enc, 0, enc.length, plainText, 0);
		try
		{
			eax.doFinal(plainText, offset);
		} catch (final InvalidCipherTextException e)
		{
			throw new IllegalArgumentException("Message authentication failed", e);
		}
		return plainText;
	}

	public static byte[] encryptAESEAX(final byte[] plainText, final byte[] keyBA)
	{
		final byte[] nonce = new byte[]
		{ 0 };
		final AEADParameters parameters = new AEADParameters(new KeyParameter(keyBA), 96, nonce);
		final AEADBlockCipher eax = new EAXBlockCipher(new AESEngine());
		eax.init(true, parameters);
		final byte[] cText = new byte[eax.getOutputSize(plainText.length)];
		final int offset = eax.processBytes(plainText, 0, plainText.length, cText, 0);
		try
		{
			eax.doFinal(cText, offset);
		} catch (final InvalidCipherTextException e)
		{
		}
		return cText;
	}

}
