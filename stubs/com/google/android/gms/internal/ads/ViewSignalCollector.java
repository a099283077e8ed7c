// Stand-in for Google Mobile Ads' view signal collector: gives its signals.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ViewSignalCollector {
    public final String signals;

    public ViewSignalCollector(String signals) {
        this.signals = signals;
    }

    public String getViewSignals(Context context, View view, Activity activity) {
        return signals;
    }
}
