/*
 * Checks that DefaultCheckTranslator joins the code, field and location into one code, and fills
 * {{name}} placeholders from a Map or an object's properties.
 */
package io.fenvezo.validation

import kotlin.test.Test
import kotlin.test.assertEquals

data class Limits(val min: Int)

class DefaultCheckTranslatorTest {
	@Test
	fun joinsCodeAndFillsPlaceholders() {
		val reason = DefaultCheckTranslator.translate(
			"length", "name", "body", "must be {{min}} to {{max}} long", mapOf("min" to 2, "max" to 8)
		)
		assertEquals(DefaultDeniedReason("length name at body", "must be 2 to 8 long"), reason)
		assertEquals("at least 3", DefaultCheckTranslator.translate("min", null, null, "at least {{min}}", Limits(3)).message)
	}

	@Test
	fun nullPartsAndData() {
		// With no message the code serves as the message, and with no data placeholders stay as
		// written.
		assertEquals(DefaultDeniedReason("required", "required"), DefaultCheckTranslator.translate("required", null, null, null, null))
		assertEquals("over {{max}}", DefaultCheckTranslator.translate("max", "age", null, "over {{max}}", null).message)
	}
}
