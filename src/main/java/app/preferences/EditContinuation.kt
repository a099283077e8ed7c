/*
 * Copies the incoming preferences into a MutablePreferences, applies the edit lambda to that copy
 * and returns it, which is the type DelegatingDataStore.updateData casts the transform result to.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class EditContinuation(
    private val transform: suspend (MutablePreferences) -> Unit
) : suspend (Preferences) -> MutablePreferences {
    override suspend fun invoke(original: Preferences): MutablePreferences {
        // Unfrozen copy of the current preferences
        val mutable = original.toMutablePreferences()
        transform(mutable)
        return mutable
    }
}
