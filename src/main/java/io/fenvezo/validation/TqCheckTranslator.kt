/*
 * Turns a failed check's code, field, location, message and data into a DeniedReason.
 */
package io.fenvezo.validation

interface TqCheckTranslator {
	fun translate(code: String, field: String?, at: String?, message: String?, data: Any?): DeniedReason
}
