// Stand-in for a Google measurement flag (not served here): its value, off unless set.
package com.google.android.gms.internal.measurement;

public class ha_2 {
    public boolean value;

    public boolean g() {
        return value;
    }
}
