package app.text2;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Declares no members of its own; all behaviour is inherited.
 */
public final class StyledText extends FullScreenContentCallback {
}
