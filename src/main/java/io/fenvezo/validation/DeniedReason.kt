/*
 * A denial reason pairs a machine code with a readable message.
 */
package io.fenvezo.validation

interface DeniedReason {
	val code: String
	val message: String
}
