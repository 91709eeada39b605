/*
 * A plain DeniedReason value that pairs a code with its message.
 */
package io.fenvezo.validation

data class DefaultDeniedReason(override val code: String, override val message: String) : DeniedReason
