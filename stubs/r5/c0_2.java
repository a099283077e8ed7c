// Stand-in for Google measurement's flag registry (not served here): the list of known flags.
package r5;

import java.util.ArrayList;
import java.util.List;

public final class c0_2 {
    public static final List a = new ArrayList();
}
