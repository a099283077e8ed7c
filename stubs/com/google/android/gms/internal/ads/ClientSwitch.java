// Stand-in for Google Mobile Ads' client-side switches (the SDK is not served here): all off.
package com.google.android.gms.internal.ads;

public final class ClientSwitch {
    public static final ClientSwitch a = new ClientSwitch();
    public static final ClientSwitch b = new ClientSwitch();
    public static final ClientSwitch d = new ClientSwitch();

    public Object get() {
        return Boolean.FALSE;
    }
}
