/*
 * Pins the regexes TqGlob.toRegEx builds from glob patterns. ** spans whole path segments and *
 * stays inside one. ?, [] and {} are syntax only while extended is on, and flags turn on
 * case-insensitivity and matching inside a longer path.
 */
package io.fenvezo.glob

import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class TqGlobTest {
	private fun matches(pattern: String, path: String) = TqGlob.toRegEx(pattern).matches(path)

	@Test
	fun globstarMatchesWholeSegmentsOnly() {
		listOf("a/b", "a/x/b", "a/x/y/b").forEach { assertTrue(matches("a/**/b", it), it) }
		assertFalse(matches("a/**/b", "a/xb"))
		assertTrue(matches("**/b", "b"))
		assertTrue(matches("**/b", "x/b"))
		assertFalse(matches("**/b", "xb"))
		assertTrue(matches("src/**", "src/a/b.kt"))
		// Without slashes on both sides, ** acts like * and cannot cross a slash.
		assertTrue(matches("a**b", "axb"))
		assertFalse(matches("a**b", "ax/b"))
		// With globstar off, * crosses slashes, so "*.kt" matches a nested path.
		assertTrue(TqGlob.toRegEx("*.kt", globstar = false).matches("a/b.kt"))
	}

	@Test
	fun starStaysInsideOneSegment() {
		assertTrue(matches("*.kt", "a.kt"))
		assertFalse(matches("*.kt", "a/b.kt"))
	}

	@Test
	fun extendedSyntaxOrLiterals() {
		assertTrue(matches("a?c", "abc"))
		assertTrue(matches("[ab].kt", "b.kt"))
		assertTrue(matches("{a,b}.kt", "a.kt"))
		val literal = { p: String, s: String -> TqGlob.toRegEx(p, extended = false).matches(s) }
		assertFalse(literal("a?c", "abc"))
		assertTrue(literal("[ab]", "[ab]"))
		assertTrue(literal("{a,b}", "{a,b}"))
	}

	@Test
	fun insensitiveAndContains() {
		assertTrue(TqGlob.toRegEx("*.KT", insensitive = true).matches("a.kt"))
		assertFalse(matches("*.KT", "a.kt"))
		// contains lets the pattern match part of the path instead of the whole of it.
		assertTrue(TqGlob.toRegEx("b/*.kt", contains = true).matches("src/b/c.kt"))
		assertFalse(matches("b/*.kt", "src/b/c.kt"))
	}
}
