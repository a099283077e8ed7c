package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class DelegatingDataStore(private val delegate: DataStore<Preferences>) :
    DataStore<Preferences> {

        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
            // The transform's result must be a MutablePreferences or the cast throws; the delegate
            // stores a frozen copy of it (freeze() itself is internal to datastore).
            return delegate.updateData { original ->
                val modified = transform(original)
                (modified as MutablePreferences).toPreferences()
            }
        }



    override val data: Flow<Preferences>
        get() = delegate.data

}
