/*
 * Checks, under Robolectric, that ad error parcels survive a parcel round trip and can be built
 * from throwables. It also checks that the background task takes its user agent from the
 * admob_user_agent cache or, when none is usable there, from WebSettings.
 */
package ads.error;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdErrorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adErrorParcelRoundTripsThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        new AdErrorParcel("No fill.", 3).writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise the creator would read past the written data.
        parcel.setDataPosition(0);
        AdErrorParcel read = AdErrorParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("No fill.", read.message);
        assertEquals(3, read.code);
    }

    @Test
    public void fromThrowableKeepsItsMessageOrTakesTheCodes() {
        AdErrorParcel coded = AdErrorParcel.fromThrowable(new ErrorCodeException("Network down", 2));
        assertEquals(2, coded.code);
        assertEquals("Network down", coded.message);
        AdErrorParcel plain = AdErrorParcel.fromThrowable(new IllegalStateException());
        // A throwable without a code gets code 0, with its simple class name as the message.
        assertEquals(0, plain.code);
        assertEquals("IllegalStateException", plain.message);
    }

    @Test
    public void userAgentComesFromTheCacheElseWebSettings() {
        SharedPreferences cache = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
        String webView = WebSettings.getDefaultUserAgent(context);
        assertFalse(webView.isEmpty());

        // With an empty cache, the task returns the WebView default and stores it under
        // user_agent.
        assertEquals(webView, new BackgroundTask(null, 0, context).call());
        assertEquals(webView, cache.getString("user_agent", null));

        // commit() writes synchronously, so the next call already sees the cached value.
        cache.edit().putString("user_agent", "Cached/1.0").commit();
        assertEquals("Cached/1.0", new BackgroundTask(context, (Object) null, 0).call());

        // An empty cached value counts as missing: the default comes back, yet the stored empty
        // string is left as it is.
        cache.edit().putString("user_agent", "").commit();
        assertEquals(webView, new BackgroundTask(context, 0, context).call());
        assertEquals("", cache.getString("user_agent", null));
    }
}
