/*
 * Walks the signal pipeline under Robolectric. Click links gain a nas parameter from a named
 * service call, and impression links on the allowed host gain view signals. Request fields become
 * a bundle, and signal responses become JSON readers or pipes. Requests run through the background
 * flag, the restricted key list and the timeout. A direct executor makes most stages complete on
 * the calling thread, while a single-thread timer drives the timeouts; flags and the restricted
 * list are static, so tearDown resets them after each test.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import ads.client.Globals;
import ads.core.Services;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.*;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SignalsTest {
    /**
     * Runs each task at once on the calling thread, so chained stages finish before apply returns.
     */
    private static final Executor DIRECT = Runnable::run;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test gets its own timer, which tearDown shuts
     * down.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    /**
     * The host and path lists decide which impression links receive view signals.
     */
    private final SignalService service = new SignalService(context, DIRECT,
            Collections.singletonList("doubleclick.net"), Collections.singletonList("/pagead/adview"));

    @After
    public void tearDown() {
        timer.shutdownNow();
        Globals.settings.values.set(AdFlags.SIGNAL_TIMEOUT_SECONDS, null);
        Globals.settings.values.set(AdFlags.BACKGROUND_SIGNALS, null);
        // Services.INSTANCE is shared across tests, so keys added to its restricted list must be
        // removed.
        Services.INSTANCE.urlChecker.restricted.clear();
    }

    private static Throwable failure(ListenableFuture future) throws Exception {
        // Waits at most 5 seconds and returns the underlying cause so that tests can check its
        // type.
        return assertThrows(ExecutionException.class, () -> future.get(5, TimeUnit.SECONDS)).getCause();
    }

    @Test
    public void clickSignalsAddTheNasValueToTheLink() throws Exception {
        Uri link = Uri.parse("https://ad.doubleclick.net/pagead/adview?x=1");
        assertEquals("x", NasJsonExtractor.INSTANCE.apply(new JSONObject("{\"nas\":\"x\"}")));
        // An object without nas gives an empty string, not null.
        assertEquals("", NasJsonExtractor.INSTANCE.apply(new JSONObject()));
        assertSame(link, new NasUriMapper(link).apply(""));
        // Empty or null values return the very same Uri unchanged.
        assertSame(link, new NasUriMapper(link).apply(null));
        // A value is appended as a nas query parameter after the existing ones.
        assertEquals("https://ad.doubleclick.net/pagead/adview?x=1&nas=v",
                new NasUriMapper(link).apply("v").toString());

        // Registers a fake result for the named service method that the click loader calls.
        service.methods.put("google.afma.nativeAds.getPublisherCustomRenderedClickSignals", () -> new JSONObject("{\"nas\":\"n1\"}"));
        Uri plain = Uri.parse("https://example.com/c");
        // The nas parameter is added whatever the host, unlike with impression links.
        assertEquals("https://example.com/c?nas=n1", new ClickSignalLoader(service).apply(plain).get().toString());
    }

    @Test
    public void errorLogFunctionLogsAndGivesNull() {
        Exception error = new Exception("boom");
        // Logs at error level with the throwable under the Ads tag and returns null.
        assertNull(ErrorLogFunction.INSTANCE.apply(error));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals(Log.ERROR, item.type);
        assertSame(error, item.throwable);
    }

    @Test
    public void impressionLinksGetViewSignalsOnGoogleHostsOnly() throws Exception {
        Uri google = Uri.parse("https://ad.doubleclick.net/pagead/adview?ai=1");
        Uri other = Uri.parse("https://example.com/pagead/adview");
        ArrayList<Uri> links = new ArrayList<>(Arrays.asList(google, other));
        IObjectWrapper view = ObjectWrapper.wrap(new View(context));

        // With no view signal collector set, the whole call fails.
        Exception noSignals = assertThrows(Exception.class, () -> new ImpressionUrlCollector(service, links, view).call());
        assertEquals("Failed to get view signals.", noSignals.getMessage());

        service.signalProvider.collector = new ViewSignalCollector("S1");
        List<?> result = (List<?>) new ImpressionUrlCollector(service, links, view).call();
        // Only the doubleclick link gets ms=S1; the example.com link with the same path stays
        // unchanged, and the order is kept.
        assertEquals(Arrays.asList(Uri.parse("https://ad.doubleclick.net/pagead/adview?ai=1&ms=S1"), other), result);

        // An empty list is an error, not an empty result.
        Exception empty = assertThrows(Exception.class, () -> new ImpressionUrlCollector(service, new ArrayList(), view).call());
        assertEquals("Empty impression URLs result.", empty.getMessage());
    }

    @Test
    public void signalCollectorPassesTheRequestFieldsInOrder() {
        QueryInfoRequest request = new QueryInfoRequest();
        request.format = "banner";
        request.adUnitId = "unit";
        request.query = "q";
        request.requestId = "r1";
        Bundle extras = new Bundle();
        extras.putString("extra", "e");
        // The bundle carries the package name as app, the four request fields under snake_case
        // keys, and the extras merged in.
        Bundle info = (Bundle) new SignalCollector(service, request, extras).call();
        assertEquals(context.getPackageName(), info.getString("app"));
        assertEquals("banner", info.getString("format"));
        assertEquals("unit", info.getString("ad_unit_id"));
        assertEquals("q", info.getString("query"));
        assertEquals("r1", info.getString("request_id"));
        assertEquals("e", info.getString("extra"));
    }

    /**
     * Each request carries parameters with format set to banner; tests change the key or the
     * parameters to steer the handler.
     */
    private static SignalRequest request(String key) {
        SignalRequest request = new SignalRequest();
        request.key = key;
        Bundle parameters = new Bundle();
        parameters.putString("format", "banner");
        request.parameters = parameters;
        return request;
    }

    private static SignalResponse response() {
        // The body is "{}" and the metadata is "meta".
        return new SignalResponse(new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8)), "meta");
    }

    @Test
    public void signalResponsesBecomeReadersOrPipes() throws Exception {
        // Kind 0 builds the reader body from the request parameters as JSON, not from the response
        // stream, and keeps the metadata.
        JsonSignalReader reader = (JsonSignalReader) new SignalResponseReader(0, request("k")).apply(response()).get();
        assertEquals("{\"format\":\"banner\"}", reader.body);
        assertEquals("meta", reader.metadata);

        SignalRequest unencodable = request("k");
        unencodable.parameters = "not a bundle";
        // Parameters that are not a Bundle fall back to an empty JSON object.
        assertEquals("{}", ((JsonSignalReader) new SignalResponseReader(0, unencodable).apply(response()).get()).body);

        InputStream body = new ByteArrayInputStream("signals".getBytes(StandardCharsets.UTF_8));
        // Kind 1 needs no request; it copies the stream into a pipe and returns the pipe's read
        // end.
        ParcelFileDescriptor readEnd = (ParcelFileDescriptor) new SignalResponseReader(1, null).apply(body).get();
        // The copy runs on ThreadPools.background; Robolectric's pipe is a file, so read until it is all there.
        StringBuilder read = new StringBuilder();
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(readEnd)) {
            // 7 is the length of "signals", and 200 tries of 10 ms bound the wait at about two
            // seconds.
            for (int i = 0; i < 200 && read.length() < 7; i++) {
                read.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                Thread.sleep(10);
            }
        }
        assertEquals("signals", read.toString());
    }

    @Test
    public void signalRequestsRunThroughTheFlaggedPathAndTheTimeout() throws Exception {
        AtomicInteger submitted = new AtomicInteger();
        // The submitter counts each task it receives and runs it at once.
        SignalGenerator signals = new SignalGenerator(timer, DIRECT, new SignalGenerator.Submitter(task -> {
            submitted.incrementAndGet();
            task.run();
        }), r -> Futures.immediateFuture(response()));
        SignalRequestHandler handler = new SignalRequestHandler(DIRECT, signals);

        assertEquals("{\"format\":\"banner\"}", ((JsonSignalReader) handler.apply(request("k")).get()).body);
        // With the BACKGROUND_SIGNALS flag unset, the submitter is bypassed.
        assertEquals(0, submitted.get());
        Globals.settings.values.set(AdFlags.BACKGROUND_SIGNALS, true);
        assertTrue(handler.apply(request("k")).get() instanceof JsonSignalReader);
        // With the flag set, each request goes through the submitter once.
        assertEquals(1, submitted.get());

        Services.INSTANCE.urlChecker.restricted.add("blocked");
        // A key on the restricted list fails with code 1.
        assertEquals(1, ((SignalRequestException) failure(handler.apply(request("blocked")))).code);

        Globals.settings.values.set(AdFlags.BACKGROUND_SIGNALS, false);
        Globals.settings.values.set(AdFlags.SIGNAL_TIMEOUT_SECONDS, 0);
        // The flag is turned off first because this generator has no submitter; a future that
        // never completes, with a 0-second timeout, must fail with TimeoutException.
        SignalGenerator silent = new SignalGenerator(timer, DIRECT, null, r -> new FluentFuture());
        assertTrue(failure(new SignalRequestHandler(DIRECT, silent).apply(request("k"))) instanceof TimeoutException);
    }

    @Test
    public void signalsFetcherRunsTheGenerateSignalsStage() throws Exception {
        SignalGenerator signals = new SignalGenerator(timer, DIRECT, null, r -> Futures.immediateFuture(response()));
        SignalConsumer consumer = new SignalConsumer();
        SignalsFetcher fetcher = new SignalsFetcher((DependencyProvider) () -> new SignalTaskGraph(DIRECT, timer),
                new SignalSourceHolder(new SignalGeneratorProvider(signals)), new RequestConfigurationProvider(new RequestConfiguration(request("k"))), (DependencyProvider) () -> consumer);
        // The fetcher returns a future tagged with the GENERATE_SIGNALS stage.
        StageFuture result = (StageFuture) fetcher.get();
        assertEquals(TaskStage.GENERATE_SIGNALS, result.stage);
        JsonSignalReader reader = (JsonSignalReader) result.get(5, TimeUnit.SECONDS);
        assertEquals("{\"format\":\"banner\"}", reader.body);
        // The consumer may receive the result after the future completes, so the test polls for up
        // to about one second.
        for (int i = 0; i < 100 && consumer.result == null; i++) {
            Thread.sleep(10);
        }
        assertSame(reader, consumer.result);

        Globals.settings.values.set(AdFlags.SIGNAL_TIMEOUT_SECONDS, 0);
        SignalGenerator silent = new SignalGenerator(timer, DIRECT, null, r -> new FluentFuture());
        StageFuture late = (StageFuture) new SignalsFetcher((DependencyProvider) () -> new SignalTaskGraph(DIRECT, timer),
                new SignalSourceHolder(new SignalGeneratorProvider(silent)), new RequestConfigurationProvider(new RequestConfiguration(request("k"))), (DependencyProvider) () -> consumer).get();
        // The same stage times out when the generator never answers.
        assertTrue(failure(late) instanceof TimeoutException);
    }
}
