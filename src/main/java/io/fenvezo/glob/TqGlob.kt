/*
 * Translates a glob pattern into a Regex in one pass, appending one regex fragment per character.
 * Four pieces of state carried between characters decide how stars, commas and slashes are
 * translated: the previous non-star character, a one-character lookahead, a count of consecutive
 * stars and a flag for an open brace group. The result is anchored to the whole input, or wrapped
 * in .* when contains is set.
 */
package io.fenvezo.glob

/**
 * An implementation of glob patterns.
 */
object TqGlob {
	/**
	 * Converts the Glob pattern into a RegEx pattern
	 */
	fun toRegEx(
		pattern: String,
		insensitive: Boolean = false,
		contains: Boolean = false,
		globstar: Boolean = true,
		extended: Boolean = true
	): Regex {
		val regexPattern = StringBuilder()
		val metacharacters = listOf('.', '$', '^', '|', '+', '(', ')', '=', '!', '/')
		var prev: Char? = null
		var next: Char? = null
		// Counts the current run of stars; -1 means a globstar has just absorbed the slash after
		// it, so the next character is skipped.
		var gstar = 0
		var inGroup = false
		pattern.forEachIndexed { i, char ->
			if (gstar == -1) {
				gstar = 0
				return@forEachIndexed
			}
			if (gstar > 0 && char != '*') {
				gstar = 0
			}
			next = if (i + 1 < pattern.length) {
				pattern[i + 1]
			} else null
			when {
				metacharacters.contains(char) -> {
					regexPattern.append("\\$char")
				}

				char == '*' -> {
					gstar++
					if (!globstar) {
						regexPattern.append(".*")
						return@forEachIndexed
					}
					// Only the last star of a run appends, so a globstar group stands alone for it.
					if (next == '*') return@forEachIndexed
					if (gstar > 1 && (prev == null || prev == '/') && (next == null || next == '/')) {
						regexPattern.append("((?:[^/]*(?:\\/|$))*)")
						gstar = -1
						return@forEachIndexed
					} else {
						regexPattern.append("([^/]*)")
					}
				}

				char == ',' -> {
					if (inGroup) regexPattern.append('|') else regexPattern.append("\\$char")
				}

				char == '?' -> {
					if (extended) regexPattern.append('.') else regexPattern.append("\\$char")
				}

				char == '[' || char == ']' -> {
					if (extended) regexPattern.append(char) else regexPattern.append("\\$char")
				}

				char == '{' -> {
					if (extended) {
						regexPattern.append('(')
						inGroup = true
					} else regexPattern.append("\\$char")
				}

				char == '}' -> {
					if (extended) {
						regexPattern.append(')')
						inGroup = false
					} else regexPattern.append("\\$char")
				}

				else -> regexPattern.append(char)
			}
			// Stars never update prev, so the globstar check sees the character before the whole
			// run of stars.
			if (char != '*') prev = char
		}
		if (!contains) regexPattern.insert(0, '^').append('$') else regexPattern.insert(0, ".*").append(".*")
		val options = setOfNotNull(if (insensitive) RegexOption.IGNORE_CASE else null)
		return Regex(regexPattern.toString(), options)
	}
}
