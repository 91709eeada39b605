/*
 * An exception that carries denial reasons; its message is their messages joined with ", ".
 */
package io.fenvezo.validation

open class CheckException(val reasons: Collection<DeniedReason>) : Exception() {
	override val message: String? get() = reasons.joinToString { it.message }
}
