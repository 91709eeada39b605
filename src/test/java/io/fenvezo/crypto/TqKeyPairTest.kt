/*
 * Checks that RSA keys rebuilt from bare numbers through TqKeyPair still work. A fresh 2048-bit
 * pair is split into its modulus and exponents and wrapped. The RSA KeyFactory turns the wrapped
 * specs back into keys, and a SHA256withRSA signature made with the private half must verify with
 * the public half.
 */
package io.fenvezo.crypto

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import kotlin.test.Test
import kotlin.test.assertTrue

class TqKeyPairTest {
	@Test
	fun specsMakeKeysThatSignAndVerify() {
		val generated = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
		val private = generated.private as RSAPrivateKey
		val public = generated.public as RSAPublicKey
		val pair = TqKeyPair(
			TqKeyPair.PrivateKey(private.modulus, private.privateExponent),
			TqKeyPair.PublicKey(public.modulus, public.publicExponent)
		)
		val factory = KeyFactory.getInstance("RSA")
		val data = "proof".toByteArray()
		val signature = Signature.getInstance("SHA256withRSA").run {
			// generatePrivate takes a KeySpec, so rsaKey must be one the RSA factory accepts.
			initSign(factory.generatePrivate(pair.privateKey.rsaKey))
			update(data)
			sign()
		}
		assertTrue(Signature.getInstance("SHA256withRSA").run {
			initVerify(factory.generatePublic(pair.publicKey.rsaKey))
			update(data)
			verify(signature)
		})
	}
}
