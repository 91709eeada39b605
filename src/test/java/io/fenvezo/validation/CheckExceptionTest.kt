/*
 * Checks that a CheckException's message joins its reasons' messages with ", " and is empty when
 * there are no reasons.
 */
package io.fenvezo.validation

import kotlin.test.Test
import kotlin.test.assertEquals

class CheckExceptionTest {
	@Test
	fun messageJoinsReasons() {
		val reasons = listOf(DefaultDeniedReason("a", "first"), DefaultDeniedReason("b", "second"))
		assertEquals("first, second", CheckException(reasons).message)
		assertEquals("", CheckException(emptyList()).message)
	}
}
