/*
 * Builds a DeniedReason from check details, replacing each {{path}} in the message with
 * TqCheck.getValue(data, path) as a string.
 */
package io.fenvezo.validation

object DefaultCheckTranslator : TqCheckTranslator {
	override fun translate(
		code: String,
		field: String?,
		at: String?,
		message: String?,
		data: Any?
	): DeniedReason {
		// Null parts drop out, so code "min", field "age" and at "3" give "min age at 3".
		val reasonCode = listOfNotNull(code, field, at?.let { "at $it" }).joinToString(" ")
		return DefaultDeniedReason(reasonCode, convertMessage(message ?: reasonCode, data))
	}

	private fun convertMessage(msg: String, data: Any?): String {
		if (data == null) return msg
		val regex = "\\{\\{(.+?)}}".toRegex()
		return msg.replace(regex) { match ->
			TqCheck.getValue(data, match.groupValues[1]).toString()
		}
	}
}
