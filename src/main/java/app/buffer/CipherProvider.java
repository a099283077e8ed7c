/*
 * Supplies either a Cipher for a transformation or one of several values read from shared
 * suppliers, chosen by kind. The no-argument constructor leaves kind at 0, and the Object and t1_2
 * constructors set 9 and 10; get sends all three to its default branch. TableReader's constructor
 * fills the static instance slot if it is empty, and isMainThread compares the current thread's
 * Looper with the main one.
 */
package app.buffer;

import android.os.Looper;

import androidx.appcompat.widget.t1_2;

import com.google.android.gms.internal.ads.CipherFactory;
import com.google.android.gms.internal.measurement.FlagSupplier;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.mc;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.ub;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * kind picks which value get supplies; it is fixed by the constructor used.
 */
public final class CipherProvider implements CipherFactory, FlagSupplier {
    public static CipherProvider instance;
    public int kind = 0;

    @Override
    public final Object get() {
        switch (kind) {
            case 11:
                return r9_2.w.get().b();
            case 12:
                return q9_2.w.get().D();
            case 13:
                return (int) q9_2.w.get().o();
            case 14:
                return q9_2.w.get().e();
            case 15:
                return mc.w.get().a();
            case 16:
                return ub.w.get().b();

            default:
                return ia_2.w.get().g();
        }
    }

    @Override
    public final Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets Cipher search the installed providers; otherwise the given Provider
        // must supply the transformation.
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }

    public CipherProvider(int kind) {
        this.kind = kind;

    }

    public CipherProvider() {
    }

    /**
     * locker is ignored, and kind 9 has no case of its own in get.
     */
    public CipherProvider(Object locker) {
        this(9);
    }

    /**
     * suppliers is ignored, and kind 10 also reaches get's default branch.
     */
    public CipherProvider(t1_2 suppliers) {
        this.kind = 10;
    }
    /**
     * A thread with no Looper gets null from myLooper and so returns false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
