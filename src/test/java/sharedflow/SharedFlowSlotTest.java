/*
 * Checks that SharedFlowSlot.freeSlot lowers count by one per call, keeps nextIndex while slots
 * remain, resets nextIndex to 0 when count reaches zero, and passes the flow to the freed slot's
 * free on each call.
 */
package sharedflow;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedFlowSlotTest {

    @Test
    public void freeSlotCountsDownAndResetsAtZero() {
        List<Object> freedFrom = new ArrayList<>();
        AbstractSlot<Object> slot = new AbstractSlot<Object>() {
            @Override public void free(Object flow) { freedFrom.add(flow); }
        };
        // An empty anonymous subclass lets the abstract class be created and its fields set
        // directly.
        SharedFlowSlot<AbstractSlot<?>> flow = new SharedFlowSlot<AbstractSlot<?>>() { };
        flow.count = 2;
        flow.nextIndex = 3;
        flow.freeSlot(slot);
        assertEquals(1, flow.count);
        assertEquals(3, flow.nextIndex);
        flow.freeSlot(slot);
        assertEquals(0, flow.count);
        assertEquals(0, flow.nextIndex);
        assertEquals(Arrays.asList(flow, flow), freedFrom);
    }
}
