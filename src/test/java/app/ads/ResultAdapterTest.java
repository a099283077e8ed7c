package app.ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.client.Globals;
import ads.client.SignalData;
import ads.client.SignalInfo;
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
    private static final class BrokenClient extends w30 {
        @Override
        public void S(ParcelFileDescriptor response) throws RemoteException {
            throw new RemoteException("gone");
        }

        @Override
        public void U(AdErrorParcel error) throws RemoteException {
            throw new RemoteException("gone");
        }
    }

    @Test
    public void eHandsTheTargetToTheListenerByKind() {
        zm0 failures = new zm0();
        new ResultAdapter(1, new vr0("no ad")).e(failures);
        assertEquals(12, failures.error.code);
        assertEquals("no ad", failures.error.message);

        yn0 response = new yn0();
        response.w.e0 = "config";
        ao0 configListener = new ao0();
        new ResultAdapter(2, response).e(configListener);
        assertEquals("config", configListener.value);

        SignalData data = new SignalData();
        List<SignalData> received = new ArrayList<>();
        new ResultAdapter(8, data).e((ads.client.SignalListener) received::add);
        assertSame(data, received.get(0));

        SignalInfo info = new SignalInfo();
        rk infoListener = new rk();
        new ResultAdapter(9, info).e(infoListener);
        assertSame(info, infoListener.info);

        new ResultAdapter().e(new ep2());
    }

    @Test
    public void fAndIRecordTheResponseOnlyWithFlagW5() {
        f11 request = new f11();
        ResultAdapter adapter = new ResultAdapter(request, 4);
        nl1 result = new nl1();
        il1 timing = new il1();
        timing.e = 200;
        timing.f = 1234L;
        result.b.c = timing;
        adapter.f(result);
        adapter.i(new Exception("HTTP response code: 404"));
        assertEquals(0, request.e.code);

        Globals.settings.values.set(AdFlags.RESPONSE_TIMING, true);
        adapter.f(result);
        assertEquals(200, request.e.code);
        assertEquals(1234L, request.e.c);
        adapter.i(new Exception("HTTP response code: 404"));
        assertEquals(404, request.e.code);
        adapter.i(new Exception("something else"));
        assertEquals(404, request.e.code);
    }

    @Test
    public void otherKindsReportToTheClientAndLogItsFailures() throws Exception {
        w30 client = new w30();
        ResultAdapter adapter = new ResultAdapter(client);
        ParcelFileDescriptor readEnd = ParcelFileDescriptor.createPipe()[0];
        adapter.f(readEnd);
        assertSame(readEnd, client.response);
        adapter.i(new ErrorCodeException("No ad to show.", 3));
        assertEquals(3, client.error.code);
        assertEquals("No ad to show.", client.error.message);

        ResultAdapter broken = new ResultAdapter(new BrokenClient());
        broken.f(readEnd);
        broken.i(new Exception());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertEquals(2, logs.size());
        assertEquals("Ad service can't call client", logs.get(1).msg);
        assertTrue(logs.get(1).throwable instanceof RemoteException);
    }

    @Test
    public void kHJForwardToTheirTargets() throws Exception {
        m31 service = new m31();
        SignalRequest request = new SignalRequest();
        assertSame(request, new ResultAdapter(new h21(() -> service), 0).k(request).get());
        assertSame(request, service.request);
        assertEquals(Binder.getCallingUid(), service.callingUid);

        om value = new om();
        no event = new no();
        go before = event.w.Q();
        new ResultAdapter(value, 0).h(event);
        assertSame(value, event.w.Q().value);
        assertNotSame(before, event.w.Q());
        assertNull(before.value);

        pc2 factory = (transformation, provider) -> Cipher.getInstance(transformation);
        Cipher cipher = (Cipher) new ResultAdapter(factory, 0).j("AES/CBC/PKCS5Padding");
        assertEquals("AES/CBC/PKCS5Padding", cipher.getAlgorithm());
    }
}
