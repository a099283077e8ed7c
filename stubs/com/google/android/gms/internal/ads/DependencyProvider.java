// Stand-in for Google Mobile Ads' injected provider of a module's dependency.
package com.google.android.gms.internal.ads;

public interface DependencyProvider<T> extends Provider<T> {
}
