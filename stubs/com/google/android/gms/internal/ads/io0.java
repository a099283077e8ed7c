// Stand-in for a Google Mobile Ads ad event listener.
package com.google.android.gms.internal.ads;

public class io0 {
}
