/*
 * Checks ResultAdapter, whose constructor arguments and kind number decide what it does.
 * notifyListener hands its target to a listener of the matching kind, while onSuccess and
 * onFailure record response timing or report to a signal client. Other constructors forward
 * requests, rebuild event messages or create cipher engines. The RESPONSE_TIMING flag is static,
 * so restoreFlags clears it after each test.
 */
package app.ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.client.Globals;
import ads.client.SignalData;
import ads.client.SignalInfo;
import ads.client.SignalListener;
import ads.error.AdErrorParcel;
import ads.error.ErrorCodeException;

import com.google.android.gms.internal.ads.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class ResultAdapterTest {
    @After
    public void restoreFlags() {
        Globals.settings.values.set(AdFlags.RESPONSE_TIMING, null);
    }

    /** A client whose remote calls fail. */
    private static final class BrokenClient extends SignalClientCallback {
        @Override
        public void onResponse(ParcelFileDescriptor response) throws RemoteException {
            throw new RemoteException("gone");
        }

        @Override
        public void onError(AdErrorParcel error) throws RemoteException {
            throw new RemoteException("gone");
        }
    }

    @Test
    public void notifyListenerHandsTheTargetToTheListenerByKind() {
        AdFailureListener failures = new AdFailureListener();
        new ResultAdapter(1, new AdLoadException("no ad")).notifyListener(failures);
        // Kind 1 turns the load exception into an error with code 12 and keeps its message.
        assertEquals(12, failures.error.code);
        assertEquals("no ad", failures.error.message);

        LoadedAdResponse response = new LoadedAdResponse();
        response.response.value = "config";
        AdResponseListener configListener = new AdResponseListener();
        // Kind 2 passes on the response's inner value, not the response object.
        new ResultAdapter(2, response).notifyListener(configListener);
        assertEquals("config", configListener.value);

        SignalData data = new SignalData();
        List<SignalData> received = new ArrayList<>();
        // Kind 8 passes the signal data object itself; a method reference acts as the listener to
        // capture it.
        new ResultAdapter(8, data).notifyListener((SignalListener) received::add);
        assertSame(data, received.get(0));

        SignalInfo info = new SignalInfo();
        SignalInfoListener infoListener = new SignalInfoListener();
        new ResultAdapter(9, info).notifyListener(infoListener);
        assertSame(info, infoListener.info);

        // The no-argument adapter must not throw when notified; nothing beyond that is asserted.
        new ResultAdapter().notifyListener(new AdEventListener());
    }

    @Test
    public void onSuccessAndOnFailureRecordTheResponseOnlyWithTheResponseTimingFlag() {
        AdRequestHolder request = new AdRequestHolder();
        ResultAdapter adapter = new ResultAdapter(request, 4);
        AdLoadResult result = new AdLoadResult();
        AdResponseTiming timing = new AdResponseTiming();
        timing.responseCode = 200;
        timing.time = 1234L;
        result.body.timing = timing;
        adapter.onSuccess(result);
        adapter.onFailure(new Exception("HTTP response code: 404"));
        // Without the flag, neither a success nor a 404 failure records anything, so the tracker
        // code stays 0.
        assertEquals(0, request.tracker.code);

        Globals.settings.values.set(AdFlags.RESPONSE_TIMING, true);
        adapter.onSuccess(result);
        assertEquals(200, request.tracker.code);
        assertEquals(1234L, request.tracker.time);
        adapter.onFailure(new Exception("HTTP response code: 404"));
        // A failure whose message reads "HTTP response code: 404" records 404.
        assertEquals(404, request.tracker.code);
        adapter.onFailure(new Exception("something else"));
        // A message without that form leaves the last recorded code unchanged.
        assertEquals(404, request.tracker.code);
    }

    @Test
    public void otherKindsReportToTheClientAndLogItsFailures() throws Exception {
        SignalClientCallback client = new SignalClientCallback();
        ResultAdapter adapter = new ResultAdapter(client);
        ParcelFileDescriptor readEnd = ParcelFileDescriptor.createPipe()[0];
        adapter.onSuccess(readEnd);
        // The pipe's read end reaches the client as the response.
        assertSame(readEnd, client.response);
        adapter.onFailure(new ErrorCodeException("No ad to show.", 3));
        // An ErrorCodeException reaches the client as an error with its code and message.
        assertEquals(3, client.error.code);
        assertEquals("No ad to show.", client.error.message);

        ResultAdapter broken = new ResultAdapter(new BrokenClient());
        broken.onSuccess(readEnd);
        // Both callbacks throw; the adapter logs each one under the Ads tag instead of passing the
        // exception on, so two entries appear.
        broken.onFailure(new Exception());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertEquals(2, logs.size());
        assertEquals("Ad service can't call client", logs.get(1).msg);
        assertTrue(logs.get(1).throwable instanceof RemoteException);
    }

    @Test
    public void requestSignalsUpdateAndGetEngineForwardToTheirTargets() throws Exception {
        RemoteSignalService service = new RemoteSignalService();
        SignalRequest request = new SignalRequest();
        // The future resolves to the same request the service received.
        assertSame(request, new ResultAdapter(new SignalServiceHolder(() -> service), 0).requestSignals(request).get());
        assertSame(request, service.request);
        // The service records the caller's Binder uid; on the test thread both reads give the same
        // value.
        assertEquals(Binder.getCallingUid(), service.callingUid);

        AdEventDetail value = new AdEventDetail();
        AdEventLogBuilder event = new AdEventLogBuilder();
        AdEventMessage before = event.instance.getMessage();
        new ResultAdapter(value, 0).update(event);
        assertSame(value, event.instance.getMessage().value);
        // update swaps in a new message holding the value and leaves the earlier one untouched,
        // with its value still null.
        assertNotSame(before, event.instance.getMessage());
        assertNull(before.value);

        CipherFactory factory = (transformation, provider) -> Cipher.getInstance(transformation);
        // The factory here ignores its provider argument, so the platform's default provider
        // supplies the AES cipher.
        Cipher cipher = (Cipher) new ResultAdapter(factory, 0).getEngine("AES/CBC/PKCS5Padding");
        assertEquals("AES/CBC/PKCS5Padding", cipher.getAlgorithm());
    }
}
