package app.text;

import androidx.datastore.preferences.protobuf.n_2;

/**
 * Declares no members of its own; all behaviour is inherited.
 */
public final class NoOpFullScreenContentCallback extends n_2 {
}
