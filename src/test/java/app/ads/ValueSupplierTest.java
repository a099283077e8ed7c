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
        assertEquals("banner", new ValueSupplier(0, new AdFormatSpec(new ResultAdapter("BANNER", 0))).b());
        assertEquals(4, ((CipherProvider) new ValueSupplier(1, null).b()).kind);
        pj0 holder = new pj0();
        holder.x = new ro0();
        assertSame(holder.x, new ValueSupplier(2, holder).b());
        hp0 value = new hp0();
        value.k = "k";
        assertEquals("k", new ValueSupplier(3, value).b());
        assertNull(new ValueSupplier(4, null).b());
        assertEquals("rewarded_interstitial", new ValueSupplier(5, new jm0(3)).b());
        assertEquals("rewarded", new ValueSupplier(6, new jm0(1)).b());
    }
}
