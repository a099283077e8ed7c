package app.buffer;

import android.os.Looper;

import androidx.appcompat.widget.t1_2;

import com.google.android.gms.internal.ads.CipherFactory;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.mc;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.pc;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.ub;
import com.google.android.gms.internal.measurement.xb;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import r5.c0_2;
import r5.j0_2;

/**
 * kind picks which value a_6 supplies; it is fixed by the constructor used.
 */
public final class CipherProvider implements CipherFactory, j0_2 {
    public static CipherProvider instance;
    public int kind = 0;

    @Override
    public final Object a_6() {
        // Only kinds 11 to 16 have their own case; every other kind, including 0, 9 and 10, falls
        // to the default.
        switch (kind) {
            case 11:
                List list = c0_2.a;
                return ((u9_2) r9_2.w.get()).b();
            case 12:
                List list2 = c0_2.a;
                return ((o9_2) q9_2.w.get()).D();
            case 13:
                List list3 = c0_2.a;
                // The long is narrowed to int, keeping only its low 32 bits.
                return (int) ((o9_2) q9_2.w.get()).o();
            case 14:
                List list4 = c0_2.a;
                return ((o9_2) q9_2.w.get()).e();
            case 15:
                List list5 = c0_2.a;
                return ((pc) mc.w.get()).a();
            case 16:
                List list6 = c0_2.a;
                return ((xb) ub.w.get()).b();

            default:
                List list7 = c0_2.a;
                return ((ha_2) ia_2.w.get()).g();
        }
    }

    @Override
    public final Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets Cipher choose from the installed providers.
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }

    public CipherProvider(int i) {
        this.kind = i;

    }

    public CipherProvider() {
    }

    /**
     * The argument is ignored; this only sets kind 9.
     */
    public CipherProvider(Object locker) {
        this(9);
    }

    /**
     * The argument is ignored; this only sets kind 10.
     */
    public CipherProvider(t1_2 suppliers) {
        this.kind = 10;
    }
    /**
     * A thread with no looper gets null from myLooper, so this returns false there.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
