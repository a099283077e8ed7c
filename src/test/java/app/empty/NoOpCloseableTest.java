package app.empty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoOpCloseableTest {

    @Test
    public void closeCanBeRepeated() {
        NoOpCloseable.INSTANCE.close();
        NoOpCloseable.INSTANCE.close();
    }
}
