/*
 * Pairs a cached value with its creation and last-access times in epoch milliseconds.
 */
package io.fenvezo.cache

/**
 * Only accessed can change; each default reads the clock separately, so the two times may differ
 * slightly.
 */
internal data class TqCacheElement<V>(
        val value: V,
        var accessed: Long = System.currentTimeMillis(),
        val created: Long = System.currentTimeMillis()
)
