package app.text;

import com.google.android.gms.internal.ads.v0_2;

/**
 * Adds no members; all behaviour comes from the superclass.
 */
public class AdsSettings extends v0_2 {
}
