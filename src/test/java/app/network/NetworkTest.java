/*
 * Covers the network and cache helpers: CacheManager's file naming, cache folder and lookup, its
 * content-provider map reader, settings parsing and latch callbacks; FlagSet's bit flags, JSON
 * string lists and HTTP connections whose error bodies are read by HttpErrorReader. A test
 * ContentProvider and a local HttpServer supply real data, so the code under test runs against
 * actual cursors and sockets.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ads.client.FlagsListener;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.ConfigurationContentLoader;
import com.sun.net.httpserver.HttpServer;

import crashreport.CurrentTimeProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Builds a string of n 'a' characters for the cache-name length tests.
     */
    private static String repeat(int n) {
        return String.join("", Collections.nCopies(n, "a"));
    }

    @Test
    public void cacheNamesKeepWordCharactersAndHashKeysPastTheLimit() {
        // The formats print as their file extensions: ".json", ".zip" and ".gz".
        assertEquals(".json.zip.gz", "" + CacheFormat.JSON + CacheFormat.ZIP + CacheFormat.GZIP);
        assertEquals("lottie_cache_httpsabcjson.json", CacheManager.buildCacheName("https://a.b/c.json", CacheFormat.JSON, false));
        // The temp flag puts ".temp" in front of the extension.
        assertEquals("lottie_cache_httpsabcjson.temp.zip", CacheManager.buildCacheName("https://a.b/c.json", CacheFormat.ZIP, true));
        // 242 less ".json" leaves 237 characters for the key; one more and the key is its MD5.
        assertEquals("lottie_cache_" + repeat(237) + ".json", CacheManager.buildCacheName(repeat(237), CacheFormat.JSON, false));
        // At 238 characters the key is hashed, so the name's length no longer grows with the key.
        assertEquals("lottie_cache_5ac1e1609d82274371c349d5b7875298.json", CacheManager.buildCacheName(repeat(238), CacheFormat.JSON, false));
    }

    @Test
    public void cacheFolderTakesThePlaceOfAFileAndFindsJsonThenZipThenGzip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file already sits where the cache folder belongs.
        assertTrue(folder.createNewFile());
        // Getting the cache directory replaces the plain file with a directory of the same name.
        CacheManager cache = new CacheManager(new NetworkCacheProvider(context));
        assertEquals(folder, cache.getNetworkCacheDir());
        assertTrue(folder.isDirectory());

        AtomicBoolean closed = new AtomicBoolean();
        // Overriding close lets the test confirm that writeToCache closes the stream it was given.
        ByteArrayInputStream in = new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8)) {
            @Override
            public void close() {
                closed.set(true);
            }
        };
        // Writing goes to a ".temp" file named from the key and the format, holding the stream's
        // bytes.
        File temp = cache.writeToCache("k", in, CacheFormat.ZIP);
        assertEquals(new File(folder, "lottie_cache_k.temp.zip"), temp);
        assertEquals("{}", new String(Files.readAllBytes(temp.toPath()), StandardCharsets.UTF_8));
        assertTrue(closed.get());
        // Temp files are never returned by the lookup, so a key with only a temp file counts as
        // not cached.
        assertNull(cache.findCachedFile("k"));

        // Each file added next is of a more preferred format, and each becomes the new result. The
        // order of preference is json, then zip, then gz.
        File gz = new File(folder, "lottie_cache_k.gz");
        assertTrue(gz.createNewFile());
        assertEquals(gz, cache.findCachedFile("k"));
        File zip = new File(folder, "lottie_cache_k.zip");
        assertTrue(zip.createNewFile());
        assertEquals(zip, cache.findCachedFile("k"));
        File json = new File(folder, "lottie_cache_k.json");
        assertTrue(json.createNewFile());
        assertEquals(json, cache.findCachedFile("k"));
    }

    /** Answers each query with the cursor named by the Uri's path, or null. */
    public static class RowsProvider extends ContentProvider {
        /**
         * Every cursor handed out is kept, so the tests can check afterwards that the reader
         * closed it.
         */
        static final List<MatrixCursor> given = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The "/none" path returns a null cursor, to test that case.
            if (uri.getPath().equals("/none")) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            // Key k1 appears twice, so the map reader must keep the value from the later row.
            if (uri.getPath().equals("/rows")) {
                cursor.addRow(new Object[]{"k1", "v1"});
                cursor.addRow(new Object[]{"k2", "v2"});
                cursor.addRow(new Object[]{"k1", "v3"});
            }
            given.add(cursor);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Object readMap(String path) {
        Context context = RuntimeEnvironment.getApplication();
        // Each call builds a fresh loader for the given path under the test authority and reads it
        // into a map.
        return new CacheManager(new ConfigurationContentLoader(context.getContentResolver(), Uri.parse("content://rows.test" + path))).readMap();
    }

    @Test
    public void readMapTakesKeyAndValueColumnsWithTheLastRowWinningAndClosesTheCursor() {
        // Registers RowsProvider under the "rows.test" authority, so content URIs with that
        // authority reach it.
        Robolectric.setupContentProvider(RowsProvider.class, "rows.test");
        // Column 0 supplies the key and column 1 the value. The rows give k1 → v3 (the last row
        // wins) and k2 → v2.
        Object map = readMap("/rows");
        assertTrue(map instanceof ArrayMap);
        assertEquals(2, ((Map) map).size());
        assertEquals("v3", ((Map) map).get("k1"));
        assertEquals("v2", ((Map) map).get("k2"));
        assertTrue(RowsProvider.given.get(0).isClosed());

        // An empty cursor gives an empty map and is still closed.
        assertTrue(((Map) readMap("/empty")).isEmpty());
        assertTrue(RowsProvider.given.get(1).isClosed());
        // A null cursor gives an empty map instead of failing.
        assertTrue(((Map) readMap("/none")).isEmpty());
    }

    @Test
    public void settingsVersionThreeReadsTheJsonOthersTakeDefaultsAndAMissingVersionThrows() throws Exception {
        CacheManager cache = new CacheManager(new CurrentTimeProvider());
        // Only settings_version 3 copies the JSON's values into the result.
        assertEquals(60, cache.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":60}")).values.getInt("cache_duration"));
        // Any other version ignores the JSON's values and falls back to defaults, which do not
        // include cache_duration.
        assertFalse(cache.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}")).values.has("cache_duration"));
        // A missing settings_version is an error, raised as a JSONException.
        try {
            cache.parseSettings(new JSONObject("{\"cache_duration\":60}"));
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof JSONException);
        }
    }

    @Test
    public void successFailureAndCancelEachReleaseTheLatch() {
        // The no-argument constructor keeps a CountDownLatch in source, and each callback counts
        // it down.
        CacheManager success = new CacheManager();
        success.onSuccess("r");
        CacheManager failure = new CacheManager();
        failure.onFailure(new Exception());
        CacheManager canceled = new CacheManager();
        canceled.onCanceled();
        // A single success, failure or cancel is enough to bring the count to zero.
        for (CacheManager cache : Arrays.asList(success, failure, canceled)) {
            assertEquals(0, ((CountDownLatch) cache.source).getCount());
        }
    }

    @Test
    public void flagBitsAreAddedAndTestedAsAWholeAndPassedOnAsASet() {
        // 0b101 sets bits 0 and 2.
        FlagSet flags = new FlagSet(0b101);
        assertTrue(flags.hasFlag(1));
        // hasFlag needs every bit of its argument set: 3 is 0b011 and bit 1 is missing.
        assertFalse(flags.hasFlag(3));
        // An empty mask always matches.
        assertTrue(flags.hasFlag(0));
        // addFlags ORs the bits in, giving 0b111.
        flags.addFlags(0b010);
        assertTrue(flags.hasFlag(0b111));
        int[] given = new int[1];
        // The listener gets the whole combined value in one call, not one call per bit.
        flags.notifyListener((FlagsListener) value -> given[0] = value);
        assertEquals(0b111, given[0]);
    }

    @Test
    public void optStringListGivesNullWithoutAnArrayElseAnUnmodifiableListInOrder() throws Exception {
        JSONObject json = new JSONObject("{\"k\":[\"b\",\"a\"],\"s\":\"x\"}");
        // Null comes back for an absent key and for a value that is not an array.
        assertNull(FlagSet.optStringList("none", json));
        assertNull(FlagSet.optStringList("s", json));
        List list = FlagSet.optStringList("k", json);
        assertEquals(Arrays.asList("b", "a"), list);
        try {
            // The returned list keeps the array's order and cannot be changed.
            list.add("c");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void aGetGivesNoErrorOnSuccessAndTheUrlCodeAndBodyOnFailure() throws Exception {
        // Port 0 lets the system choose a free port, read back below to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only a GET to /ok succeeds, so a success also shows that the connection used GET.
            boolean ok = exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().equals("/ok");
            byte[] body = (ok ? "fine" : "no\nsuch").getBytes(StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getPath().equals("/same")) {
                // A response length of -1 sends headers with no body.
                exchange.sendResponseHeaders(304, -1);
            } else {
                exchange.sendResponseHeaders(ok ? 200 : 404, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            HttpErrorReader ok = FlagSet.openConnection(base + "/ok");
            assertNull(ok.readErrorBody());
            ok.close();
            HttpErrorReader missing = FlagSet.openConnection(base + "/missing");
            // The message is "Unable to fetch <url>. Failed with <code>" followed by each line of
            // the error body, and each line ends in a newline.
            assertEquals("Unable to fetch " + base + "/missing. Failed with 404\nno\nsuch\n", missing.readErrorBody());
            missing.close();
            // A status without an error body gives the status line alone.
            HttpErrorReader same = FlagSet.openConnection(base + "/same");
            assertEquals("Unable to fetch " + base + "/same. Failed with 304\n", same.readErrorBody());
            same.close();
        } finally {
            // Stopping with delay 0 frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
