package app.empty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoOpCloseableTest {

    @Test
    public void closeCanBeRepeated() {
        NoOpCloseable.INSTANCE.close();
        NoOpCloseable.INSTANCE.close();
    }
}
