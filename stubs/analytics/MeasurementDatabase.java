// Stand-in for Google measurement's database: a map.
package analytics;

import java.util.HashMap;
import java.util.Map;

public class MeasurementDatabase {
    public final Map<String, Object> rows = new HashMap<>();

    public Object lookup(String key) {
        return rows.get(key);
    }
}
