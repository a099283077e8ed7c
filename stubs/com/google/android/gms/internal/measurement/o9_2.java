// Stand-in for a Google measurement flag group (not served here): its values, off or 0 unless set.
package com.google.android.gms.internal.measurement;

public class o9_2 {
    public boolean a, b, d, e;
    public long m, o, f0;

    public boolean a() {
        return a;
    }

    public boolean b() {
        return b;
    }

    public boolean D() {
        return d;
    }

    public boolean e() {
        return e;
    }

    public long m() {
        return m;
    }

    public long o() {
        return o;
    }

    public long f0() {
        return f0;
    }
}
