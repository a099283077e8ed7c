/*
 * Full-screen content callback that overrides no methods.
 */
package app.text;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class NoOpFullScreenContentCallback extends FullScreenContentCallback {
}
