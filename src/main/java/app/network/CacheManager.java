/*
 * Groups unrelated callbacks around one source object, which each method casts to the type it
 * needs: a CountDownLatch for the task listeners; a QueryInfoGenerator, TimingsHolder,
 * ResultHolder, ConfigurationContentLoader or CurrentTimeProvider for the others; and a
 * NetworkCacheProvider for the cache-file methods. An instance therefore supports only the methods
 * whose cast matches its source, and the rest throw ClassCastException. The cache-file methods
 * derive a file name from a key and format, look for an existing file by format, and stream new
 * content into a temporary-named file.
 */
package app.network;

import ads.client.QueryInfoGenerator;
import ads.client.TimingsHolder;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.ads.AdResult;
import com.google.android.gms.internal.ads.QueryInfoSupplier;
import com.google.android.gms.internal.ads.ResultHolder;
import com.google.android.gms.internal.ads.ResultListener;
import com.google.android.gms.internal.ads.StepTimingListener;
import com.google.android.gms.internal.measurement.ConfigurationContentLoader;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import crashreport.CurrentTimeProvider;
import crashreport.DefaultSettingsJsonTransform;
import crashreport.Settings;
import crashreport.SettingsJsonTransform;
import crashreport.SettingsV3JsonTransform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheManager implements QueryInfoSupplier, StepTimingListener, ResultListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Object source;

    /**
     * The count of 1 means the first of onCanceled, onSuccess or onFailure releases waiters; later
     * calls change nothing.
     */
    public CacheManager() {
        this.source = new CountDownLatch(1);
    }

    public CacheManager(Object source) {
        this.source = source;
    }

    public static String buildCacheName(String cacheKey, CacheFormat cacheFormat, boolean isTemp) {
        String suffix = cacheFormat.suffix;
        if (isTemp) {
            suffix = ".temp" + suffix;
        }

        // \W is ASCII-only here, so each run of characters other than letters, digits and
        // underscore is dropped and the result is pure ASCII.
        String cleanKey = cacheKey.replaceAll("\\W+", "");

        // Keys that are too long are replaced by their MD5 hex digest
        int preferredLength = 242 - suffix.length();
        // The limit keeps names within 255 characters: 13 for the prefix plus 242 shared by key
        // and suffix, so .json leaves 237 for the key and .temp.json leaves 232.
        if (cleanKey.length() > preferredLength) {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException ignored) {
                // Without MD5, cutting the key to the limit keeps the same 255-character bound.
                cleanKey = cleanKey.substring(0, preferredLength);
                return "lottie_cache_" + cleanKey + suffix;
            }

            // Because the cleaned key is ASCII, the default charset doesn't change these bytes.
            byte[] digest = md.digest(cleanKey.getBytes());
            StringBuilder hashCodeBuilder = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints negative bytes as two unsigned hex digits,
                // so the 16-byte digest becomes 32 characters.
                hashCodeBuilder.append(String.format("%02x", b));
            }

            cleanKey = hashCodeBuilder.toString();
        }

        return "lottie_cache_" + cleanKey + suffix;
    }

    @Override
    public QueryInfo get() {
        QueryInfoGenerator generator = (QueryInfoGenerator) this.source;
        // Passes the generator's own context, the format string "BANNER", nulls and a fresh empty
        // Bundle, then unwraps the QueryInfo.
        return generator.generate(generator.context, null, "BANNER", null, null, new Bundle()).getQueryInfo();
    }

    @Override
    public void onStepDone(int type, long start) {
        // start must be a System.currentTimeMillis reading, since elapsed is wall-clock time
        // measured from it.
        long elapsed = System.currentTimeMillis() - start;
        ((TimingsHolder) source).timings.onElapsed(type, elapsed);
    }

    public File getNetworkCacheDir() {
        Context context = ((NetworkCacheProvider) this.source).context;
        File cache = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file at the directory's path is deleted so that mkdirs can create the directory
        // there.
        if (cache.isFile()) {
            cache.delete();
        }
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    /**
     * Version 3 uses SettingsV3JsonTransform; any other version is logged and falls back to
     * DefaultSettingsJsonTransform. A missing or non-integer "settings_version" escapes as an
     * undeclared JSONException.
     */
    public Settings parseSettings(JSONObject json) {
        try {
            SettingsJsonTransform transformer = null;
            int code = json.getInt("settings_version");
            switch (code) {
                case 3:
                    transformer = new SettingsV3JsonTransform();
                    break;
                default:
                    Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " +
                            code +
                            ". Using default settings values.", null);
                    transformer = new DefaultSettingsJsonTransform();
                    break;
            }
            // The source doubles as the transform's time provider, so this path needs a
            // CurrentTimeProvider source.
            return transformer.buildFromJson((CurrentTimeProvider) source, json);
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onStepDone(int type, long start, String payload) {
        long elapsed = System.currentTimeMillis() - start;
        ((TimingsHolder) source).timings.onElapsed(type, elapsed, null, null, payload);
    }

    @Override
    public void onResult(AdResult result) {
        ((ResultHolder) source).setResult(result);
    }

    public Object readMap() {
        ConfigurationContentLoader loader = (ConfigurationContentLoader) source;
        Cursor cursor = loader.resolver.query(loader.uri, ConfigurationContentLoader.PROJECTION, null, null, null);
        // A null cursor or zero rows gives the shared empty map, which can't be modified.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map<String, String> map;
            // Up to 256 rows use ArrayMap; larger results use a HashMap sized to count with load
            // factor 1.0, so all rows fit without a resize.
            if (count <= 256) {
                map = new ArrayMap<>(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value; a repeated key keeps the last row's
                // value.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) source).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) source).countDown();
    }

    @Override
    public void onFailure(Exception result) {
        ((CountDownLatch) source).countDown();
    }

    public File findCachedFile(String cacheKey) {
        // Checks JSON, then ZIP, then GZIP and returns the first file that exists, or null;
        // because these names use isTemp false, files still under their .temp name never match.
        File jsonFile = new File(getNetworkCacheDir(), buildCacheName(cacheKey, CacheFormat.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getNetworkCacheDir(), buildCacheName(cacheKey, CacheFormat.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getNetworkCacheDir(), buildCacheName(cacheKey, CacheFormat.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    public File writeToCache(String cacheKey, InputStream stream, CacheFormat format) throws IOException {
        String cacheName = buildCacheName(cacheKey, format, true);
        File file = new File(getNetworkCacheDir(), cacheName);

        try {

            // Opening without append truncates any earlier file of this name.
            FileOutputStream outputStream = new FileOutputStream(file);

            try {

                byte[] buffer = new byte[1024];

                int bytesRead;
                while ((bytesRead = stream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                outputStream.flush();
            } finally {

                outputStream.close();
            }
        } finally {

            // The input stream is closed on every path, even when the file can't be opened, so
            // this method takes ownership of it.
            stream.close();
        }

        return file;

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast does nothing
        // at run time and the original exception propagates unchanged.
        throw (T) thrown;
    }

}
