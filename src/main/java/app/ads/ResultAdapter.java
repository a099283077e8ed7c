package app.ads;

import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.ads.dp2;
import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.ep2;
import com.google.android.gms.internal.ads.f11;
import com.google.android.gms.internal.ads.f12;
import com.google.android.gms.internal.ads.f41;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.g21;
import com.google.android.gms.internal.ads.go;
import com.google.android.gms.internal.ads.h21;
import com.google.android.gms.internal.ads.hh1;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.il1;
import com.google.android.gms.internal.ads.m31;
import com.google.android.gms.internal.ads.nc2;
import com.google.android.gms.internal.ads.nl1;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.pc2;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.SignalRequest;
import com.google.android.gms.internal.ads.vr0;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.ads.wj1;
import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.zm0;
import com.google.common.util.concurrent.ListenableFuture;

import ads.client.Globals;
import ads.client.SignalData;
import ads.client.SignalInfo;
import ads.client.SignalListener;

import ads.error.AdErrorParcel;
import ads.logging.Logger;

import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;

import javax.crypto.NoSuchPaddingException;

/**
 * One class serves several callback interfaces. kind picks what e, f and i do, and target must
 * have the type that kind casts it to.
 */
public final class ResultAdapter implements ep0, f12, g21, il, wj1, nc2, hh1 {
    // Selects which callback behaviour this instance provides.
    public final int kind;
    public Object target;

    public ResultAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(final Object obj) {
        switch (this.kind) {
            case 1: {
                // Kind 1 needs a vr0 target. Its message is passed on with code 12 and a null
                // third argument.
                Throwable th = (vr0) this.target;
                ((zm0) obj).n(fm1.d(12, th.getMessage(), null));
                return;
            }
            case 2: {
                yn0 source = (yn0) this.target;
                ((ao0) obj).k(source.w.e0);
                return;
            }
            // Kinds 8 and 9 pass the target unchanged to the listener given as obj.
            case 8:
                ((SignalListener) obj).onSignal((SignalData) this.target);
                return;
            case 9:
                ((rk) obj).j0((SignalInfo) this.target);
                return;
            default: {
                ep2 ignored = (ep2) obj;
                return;
            }
        }
    }

    @Override
    public final void f(final Object obj) {
        switch (this.kind) {
            case 4: {
                nl1 result = (nl1) obj;
                Flag flag = AdFlags.RESPONSE_TIMING;
                // The result is applied only when the AdFlags.RESPONSE_TIMING setting is on. Otherwise it is
                // dropped.
                if ((Boolean) Globals.settings.values.get(flag)) {
                    ((f11) this.target).e.f(((il1) result.b.c).e);
                    f41 tracker = ((f11) this.target).e;
                    long value = ((il1) result.b.c).f;
                    // c is written while holding tracker.h.
                    synchronized (tracker.h) {
                        tracker.c = value;
                    }
                }
                return;
            }
            // Every kind other than 4 treats target as a w30 and obj as a ParcelFileDescriptor.
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                try {
                    ((w30) this.target).S(descriptor);
                } catch (RemoteException e) {
                    // A failing remote call is logged and swallowed, so the caller is not told.
                    Logger.error("Ad service can't call client", e);
                }
                return;
            }
        }
    }

    @Override
    public final void i(final Throwable th) {
        switch (this.kind) {
            case 4: {
                Flag flag = AdFlags.RESPONSE_TIMING;
                if ((Boolean) Globals.settings.values.get(flag)) {
                    // Only messages that fully match f11.h are used. A null message throws
                    // NullPointerException, and a group 1 that is not an integer makes parseInt
                    // throw NumberFormatException.
                    Matcher matcher = f11.h.matcher(th.getMessage());
                    if (matcher.matches()) {
                        String code = matcher.group(1);
                        ((f11) this.target).e.f(Integer.parseInt(code));
                    }
                }
                return;
            }
            default:
                try {
                    ((w30) this.target).U(AdErrorParcel.fromThrowable(th));
                } catch (RemoteException e) {
                    Logger.error("Ad service can't call client", e);
                }
                return;
        }
    }

    @Override
    public final ListenableFuture k(final SignalRequest request) {
        // Binder.getCallingUid reports the sender of the transaction on the current thread, so it
        // must be read here before any hop to another thread.
        return ((m31) ((h21) this.target).c.get()).m4(request, Binder.getCallingUid());
    }

    @Override
    public final void h(no no) {
        fo builder = no.w.Q().i();
        om value = (om) this.target;
        builder.o();
        go.G(builder.w, value);
        no.q(builder);
    }

    @Override
    public final Object j(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((pc2) this.target).c(str, null);
    }

    /**
     * This constructor always sets kind 11 for a dp2 target.
     */
    public ResultAdapter(dp2 dp2) {
        this.kind = 11;
        this.target = dp2;
    }

    public ResultAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * This constructor always sets kind 6. f and i then call the w30, because kind 6 is not 4.
     */
    public ResultAdapter(w30 service) {
        this.kind = 6;
        this.target = service;
    }

    /**
     * kind is 0 and target stays null.
     */
    public ResultAdapter() {
        this.kind = 0;
    }
}
