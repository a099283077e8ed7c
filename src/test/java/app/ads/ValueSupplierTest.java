/*
 * Checks that ValueSupplier picks what get() returns by the integer kind given to its constructor,
 * reading from the second argument for most kinds. Kinds 1 and 4 ignore that argument, so null is
 * passed for them.
 */
package app.ads;

import static org.junit.Assert.*;

import app.buffer.CipherProvider;

import com.google.android.gms.internal.ads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueSupplierTest {
    @Test
    public void eachKindSuppliesItsValue() {
        // Kind 0 gives the format name in lower case, so "BANNER" comes back as "banner".
        assertEquals("banner", new ValueSupplier(0, new AdFormatSpec(new ResultAdapter("BANNER", 0))).get());
        // Kind 1 builds a new CipherProvider whose kind field is 4.
        assertEquals(4, ((CipherProvider) new ValueSupplier(1, null).get()).kind);
        AdListenerHolder holder = new AdListenerHolder();
        holder.listener = new ro0();
        // Kinds 2 and 3 hand back the object held by their argument, not a copy.
        assertSame(holder.listener, new ValueSupplier(2, holder).get());
        ValueHolder value = new ValueHolder();
        value.value = "k";
        assertEquals("k", new ValueSupplier(3, value).get());
        assertNull(new ValueSupplier(4, null).get());
        // Kinds 5 and 6 map the configuration number to a format name: 3 gives
        // "rewarded_interstitial" and 1 gives "rewarded".
        assertEquals("rewarded_interstitial", new ValueSupplier(5, new AdConfigurationProvider(3)).get());
        assertEquals("rewarded", new ValueSupplier(6, new AdConfigurationProvider(1)).get());
    }
}
