/*
 * Builds the Main dispatcher from factories, falling back to a MissingDispatcher when creation
 * throws. isMissing detects that fallback through its delegate.
 */
package app.concurrent

import app.coroutines.MainDispatcher

// When set, a failed factory yields a placeholder dispatcher instead of rethrowing
@JvmField
internal val supportMissing = true

internal val MainDispatcher.isMissing: Boolean get() = delegate is MissingDispatcher

internal fun missingDispatcher(): Nothing {
    throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
}

internal fun DispatcherFactory.tryCreateDispatcher(factories: List<DispatcherFactory>): MainDispatcher {
    return try {
        createDispatcher(factories)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause, hintOnError())
    }
}

internal fun createMissingDispatcher(cause: Throwable? = null, errorHint: String? = null): MissingDispatcher {
    // When fallbacks are off, the original cause is rethrown, or the IllegalStateException from
    // missingDispatcher when there is none.
    if (!supportMissing) throw cause ?: missingDispatcher()
    return MissingDispatcher(cause, errorHint)
}
