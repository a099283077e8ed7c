// Stand-in for a Google measurement flag (not served here): its value, off unless set.
package com.google.android.gms.internal.measurement;

public class pc {
    public boolean value;

    public boolean a() {
        return value;
    }
}
