// Stand-in for Google Mobile Ads' signal consumer: keeps the outcome.
package com.google.android.gms.internal.ads;

public class SignalConsumer {
    public volatile Object result;
    public volatile Throwable failure;
}
