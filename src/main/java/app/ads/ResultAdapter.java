/*
 * Adapts one target object to several callback roles. kind selects what the three switch methods
 * do: notify ad listeners of a failure, a response or signal data; pass future results to a
 * SignalClientCallback; or record response codes and timing on an AdRequestHolder tracker. The
 * other methods ignore kind and only cast target. requestSignals forwards to a remote signal
 * service with the caller's uid, update writes an AdEventDetail into an event log message, and
 * getEngine builds a cipher. An instance can therefore serve only the roles whose casts its target
 * satisfies.
 */
package app.ads;

import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdEventDetail;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.AdEventLogBuilder;
import com.google.android.gms.internal.ads.AdEventLogUpdater;
import com.google.android.gms.internal.ads.AdEventMessage;
import com.google.android.gms.internal.ads.AdEventMessageBuilder;
import com.google.android.gms.internal.ads.AdFailureListener;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdLoadException;
import com.google.android.gms.internal.ads.AdLoadResult;
import com.google.android.gms.internal.ads.AdRequestHolder;
import com.google.android.gms.internal.ads.AdRequestTracker;
import com.google.android.gms.internal.ads.AdResponseListener;
import com.google.android.gms.internal.ads.AdResponseTiming;
import com.google.android.gms.internal.ads.CallbackTarget;
import com.google.android.gms.internal.ads.CipherFactory;
import com.google.android.gms.internal.ads.CryptoEngineFactory;
import com.google.android.gms.internal.ads.ErrorInfos;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.hh1;
import com.google.android.gms.internal.ads.ListenerNotifier;
import com.google.android.gms.internal.ads.LoadedAdResponse;
import com.google.android.gms.internal.ads.RemoteSignalService;
import com.google.android.gms.internal.ads.SignalClientCallback;
import com.google.android.gms.internal.ads.SignalInfoListener;
import com.google.android.gms.internal.ads.SignalRequest;
import com.google.android.gms.internal.ads.SignalRequestSource;
import com.google.android.gms.internal.ads.SignalServiceHolder;
import com.google.android.gms.internal.ads.wj1;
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
 * One class serves several callback interfaces. kind picks what notifyListener, onSuccess and
 * onFailure do, and target must have the type that kind casts it to.
 */
public final class ResultAdapter implements ListenerNotifier, FutureCallback, SignalRequestSource, AdEventLogUpdater, wj1, CryptoEngineFactory, hh1 {
    // Selects which callback behaviour this instance provides.
    public final int kind;
    /**
     * Not final. The no-argument constructor leaves it null.
     */
    public Object target;

    /**
     * Has the same effect as the (int, Object) constructor. Only the argument order differs.
     */
    public ResultAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void notifyListener(final Object obj) {
        switch (this.kind) {
            case 1: {
                // Kind 1 needs an AdLoadException target. Its message is passed on with code 12 and
                // a null third argument.
                Throwable th = (AdLoadException) this.target;
                ((AdFailureListener) obj).onAdFailed(ErrorInfos.create(12, th.getMessage(), null));
                return;
            }
            // Kind 2 needs a LoadedAdResponse target and passes the inner value of its response to
            // the listener.
            case 2: {
                LoadedAdResponse source = (LoadedAdResponse) this.target;
                ((AdResponseListener) obj).onAdResponse(source.response.value);
                return;
            }
            // Kinds 8 and 9 pass target itself to the listener, so target must already be the
            // SignalData or SignalInfo.
            case 8:
                ((SignalListener) obj).onSignal((SignalData) this.target);
                return;
            case 9:
                ((SignalInfoListener) obj).onSignalInfo((SignalInfo) this.target);
                return;
            // Any other kind, including 0, only casts the listener to AdEventListener. A listener
            // of another type throws ClassCastException, and a matching one is not called.
            default: {
                AdEventListener ignored = (AdEventListener) obj;
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final Object obj) {
        switch (this.kind) {
            case 4: {
                AdLoadResult result = (AdLoadResult) obj;
                // The result is applied only when the AdFlags.RESPONSE_TIMING setting is on. Otherwise it is
                // dropped.
                if ((Boolean) Globals.settings.values.get(AdFlags.RESPONSE_TIMING)) {
                    ((AdRequestHolder) this.target).tracker.setResponseCode(((AdResponseTiming) result.body.timing).responseCode);
                    // The tracker is read from target again after setResponseCode, so target must
                    // still be an AdRequestHolder at this point.
                    AdRequestTracker tracker = ((AdRequestHolder) this.target).tracker;
                    long value = ((AdResponseTiming) result.body.timing).time;
                    // time is written while holding tracker.lock.
                    synchronized (tracker.lock) {
                        tracker.time = value;
                    }
                }
                return;
            }
            // Every kind other than 4 treats target as a SignalClientCallback and obj as a
            // ParcelFileDescriptor.
            default: {
                // A RemoteException from the callback is logged and not rethrown, so the caller of
                // onSuccess sees no failure.
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                try {
                    ((SignalClientCallback) this.target).onResponse(descriptor);
                } catch (RemoteException e) {
                    Logger.error("Ad service can't call client", e);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(final Throwable th) {
        switch (this.kind) {
            // Kind 4 records a failure only as a response code on the tracker. The time field is
            // left as it is.
            case 4: {
                if ((Boolean) Globals.settings.values.get(AdFlags.RESPONSE_TIMING)) {
                    // Only messages that fully match AdRequestHolder.HTTP_RESPONSE_CODE are used.
                    // A null message throws NullPointerException, and a group 1 that is not an
                    // integer makes parseInt throw NumberFormatException.
                    Matcher matcher = AdRequestHolder.HTTP_RESPONSE_CODE.matcher(th.getMessage());
                    // When the pattern matches, group 1 is parsed as the code. For example, a
                    // group 1 of "404" sets the code to 404, and a message that does not match
                    // leaves the tracker unchanged.
                    if (matcher.matches()) {
                        ((AdRequestHolder) this.target).tracker.setResponseCode(Integer.parseInt(matcher.group(1)));
                    }
                }
                return;
            }
            // The Throwable is converted by AdErrorParcel.fromThrowable before it is sent. A
            // RemoteException from onError is logged, as in onSuccess.
            default:
                try {
                    ((SignalClientCallback) this.target).onError(AdErrorParcel.fromThrowable(th));
                } catch (RemoteException e) {
                    Logger.error("Ad service can't call client", e);
                }
                return;
        }
    }

    @Override
    public final ListenableFuture requestSignals(final SignalRequest request) {
        // serviceProvider is resolved on each call. Binder.getCallingUid gives the remote caller's
        // uid only while an incoming binder call is being handled on this thread. Otherwise it
        // gives this process's own uid.
        return ((RemoteSignalService) ((SignalServiceHolder) this.target).serviceProvider.get()).requestSignals(request, Binder.getCallingUid());
    }

    @Override
    public final void update(AdEventLogBuilder event) {
        // Builds a copy of the current message, sets target as its AdEventDetail and stores the
        // builder back in the event. copyOnWrite runs before setValue writes into
        // builder.instance, as protobuf-lite builders need before their instance is changed
        // directly.
        AdEventMessageBuilder builder = event.instance.getMessage().toBuilder();
        AdEventDetail value = (AdEventDetail) this.target;
        builder.copyOnWrite();
        AdEventMessage.setValue(builder.instance, value);
        event.setMessage(builder);
    }

    @Override
    public final Object getEngine(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // target must be a CipherFactory. null is always passed as the second getCipher argument.
        return ((CipherFactory) this.target).getCipher(transformation, null);
    }

    /**
     * This constructor always sets kind 11 for a CallbackTarget target.
     */
    public ResultAdapter(CallbackTarget target) {
        this.kind = 11;
        this.target = target;
    }

    public ResultAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor always sets kind 6. onSuccess and onFailure then call the
     * SignalClientCallback, because kind 6 is not 4.
     */
    public ResultAdapter(SignalClientCallback service) {
        this.kind = 6;
        this.target = service;
    }

    /**
     * Leaves target null. Of the switch branches, only notifyListener's default works without a
     * target, because it never reads it.
     */
    public ResultAdapter() {
        this.kind = 0;
    }
}
