// Stand-in for Google Mobile Ads' provider of the signal generator.
package com.google.android.gms.internal.ads;

public class SignalGeneratorProvider implements Provider<SignalGenerator> {
    public final SignalGenerator signals;

    public SignalGeneratorProvider(SignalGenerator signals) {
        this.signals = signals;
    }

    @Override
    public SignalGenerator get() {
        return signals;
    }
}
