/*
 * Empty subclass of the ads library's Preconditions class; it adds no members.
 */
package app.text;

import com.google.android.gms.internal.ads.Preconditions;

public class AdsSettings extends Preconditions {
}
